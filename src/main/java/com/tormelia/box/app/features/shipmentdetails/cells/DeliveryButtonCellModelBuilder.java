/*
 * Declares the chained setters for one delivery-button row in an Epoxy list: id overloads,
 * lifecycle listeners, a DeliveryButtonCell.Mode, a click listener and a span-size override. Each
 * setter returns the builder so calls can be chained.
 */
package com.tormelia.box.app.features.shipmentdetails.cells;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DeliveryButtonCellModelBuilder {
  DeliveryButtonCellModelBuilder id(long id);

  DeliveryButtonCellModelBuilder id(long id1, long id2);

  DeliveryButtonCellModelBuilder id(CharSequence key);

  DeliveryButtonCellModelBuilder id(CharSequence key1, long id2);

  DeliveryButtonCellModelBuilder id(CharSequence key1, CharSequence... keys);

  DeliveryButtonCellModelBuilder id(Number... ids);

  DeliveryButtonCellModelBuilder onBind(
      OnModelBoundListener<DeliveryButtonCellModel_, DeliveryButtonCell> listener);

  DeliveryButtonCellModelBuilder onUnbind(
      OnModelUnboundListener<DeliveryButtonCellModel_, DeliveryButtonCell> listener);

  DeliveryButtonCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryButtonCellModel_, DeliveryButtonCell> listener);

  DeliveryButtonCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryButtonCellModel_, DeliveryButtonCell> listener);

  DeliveryButtonCellModelBuilder mode(DeliveryButtonCell.Mode mode);

  /**
   * There are two click forms. The OnModelClickListener form also receives the model and its
   * position along with the clicked view, while the View.OnClickListener form gets only the view.
   */
  DeliveryButtonCellModelBuilder clickListener(
      OnModelClickListener<DeliveryButtonCellModel_, DeliveryButtonCell> listener);

  DeliveryButtonCellModelBuilder clickListener(View.OnClickListener listener);

  /**
   * Takes a callback that decides the row's span in a grid, instead of a fixed value.
   */
  DeliveryButtonCellModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
