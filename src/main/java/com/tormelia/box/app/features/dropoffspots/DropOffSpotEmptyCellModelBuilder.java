/*
 * Declares the chained setter contract for the empty-state cell model, typed against
 * DropOffSpotEmptyCellModel_ and DropOffSpotEmptyCell. It offers a title and a body, each settable
 * as literal text, a string resource, a formatted string resource or a plurals resource with a
 * quantity. It also offers bind, unbind and visibility listeners, a span size override and the id
 * overloads Epoxy uses to tell models apart.
 */
package com.tormelia.box.app.features.dropoffspots;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link DropOffSpotEmptyCellModel_} objects.
 */
@SuppressWarnings("unused")
public interface DropOffSpotEmptyCellModelBuilder {

  /**
   * Each text setter replaces the earlier value for that field, and the model resolves resource
   * forms to text against the view's Context when binding.
   */
  DropOffSpotEmptyCellModelBuilder title(CharSequence title);

  DropOffSpotEmptyCellModelBuilder title(@StringRes int titleRes);

  DropOffSpotEmptyCellModelBuilder title(@StringRes int titleRes, Object... titleFormatArgs);

  /**
   * The quantity picks the plural form, for example the singular or the plural string, before the
   * format arguments are applied.
   */
  DropOffSpotEmptyCellModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... titleFormatArgs);

  DropOffSpotEmptyCellModelBuilder body(CharSequence body);

  DropOffSpotEmptyCellModelBuilder body(@StringRes int bodyRes);

  DropOffSpotEmptyCellModelBuilder body(@StringRes int bodyRes, Object... bodyFormatArgs);

  DropOffSpotEmptyCellModelBuilder bodyQuantityRes(@PluralsRes int bodyRes, int quantity,
      Object... bodyFormatArgs);

  /**
   * Listeners are stored on the model, and the model's equality only notes whether each one is
   * set, so swapping one listener for another is not seen as a change.
   */
  DropOffSpotEmptyCellModelBuilder onBind(
      OnModelBoundListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> listener);

  DropOffSpotEmptyCellModelBuilder onUnbind(
      OnModelUnboundListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> listener);

  DropOffSpotEmptyCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> listener);

  DropOffSpotEmptyCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> listener);

  DropOffSpotEmptyCellModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DropOffSpotEmptyCellModelBuilder id(long id);

  DropOffSpotEmptyCellModelBuilder id(long id, long id2);

  DropOffSpotEmptyCellModelBuilder id(CharSequence key);

  DropOffSpotEmptyCellModelBuilder id(CharSequence key, long id2);

  DropOffSpotEmptyCellModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DropOffSpotEmptyCellModelBuilder id(Number... keys);
}
