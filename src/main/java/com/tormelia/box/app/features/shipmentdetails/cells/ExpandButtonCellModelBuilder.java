/*
 * Declares the chainable setters that place the show more / show less button row in an Epoxy list,
 * each returning the same builder. The id lets Epoxy match the row across rebuilds, and the other
 * setters attach click, binding, visibility and grid-span callbacks typed with the row's model and
 * view.
 */
package com.tormelia.box.app.features.shipmentdetails.cells;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setup for the show more / show less button row. Each call returns the builder, so
 * calls can be chained.
 */
public interface ExpandButtonCellModelBuilder {
  /**
   * Epoxy diffs rows by this id, so each row in one build needs its own id. The other overloads
   * turn keys or numbers into such an id.
   */
  ExpandButtonCellModelBuilder id(long id);

  ExpandButtonCellModelBuilder id(long id1, long id2);

  ExpandButtonCellModelBuilder id(CharSequence key);

  ExpandButtonCellModelBuilder id(CharSequence key1, long id2);

  ExpandButtonCellModelBuilder id(CharSequence key1, CharSequence... keys);

  ExpandButtonCellModelBuilder id(Number... ids);

  ExpandButtonCellModelBuilder onBind(
      OnModelBoundListener<ExpandButtonCellModel_, ExpandButtonCell> listener);

  ExpandButtonCellModelBuilder onUnbind(
      OnModelUnboundListener<ExpandButtonCellModel_, ExpandButtonCell> listener);

  ExpandButtonCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandButtonCellModel_, ExpandButtonCell> listener);

  ExpandButtonCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandButtonCellModel_, ExpandButtonCell> listener);

  /**
   * True shows the "show less" form of the button, false the "show more" form.
   */
  ExpandButtonCellModelBuilder expanded(boolean expanded);

  /**
   * This form also hands the callback the model and the bound view. The plain View.OnClickListener
   * form below gets only the clicked view.
   */
  ExpandButtonCellModelBuilder clickListener(
      OnModelClickListener<ExpandButtonCellModel_, ExpandButtonCell> listener);

  ExpandButtonCellModelBuilder clickListener(View.OnClickListener listener);

  ExpandButtonCellModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
