/*
 * Declares the chainable setters a caller uses to configure a TimelineReadyItemCell row: ids,
 * lifecycle and visibility listeners, a span override, a drawable, a date, label and status texts,
 * and a background. Every method returns the builder, so calls can be strung together in one
 * expression.
 */
package com.tormelia.box.app.features.shipmentdetails.cells;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TimelineReadyItemCellModelBuilder {

  /**
   * Alternative ways to give the row its id: one or two longs, text keys, a key plus a long, or
   * any count of numbers.
   */
  TimelineReadyItemCellModelBuilder id(long id);

  TimelineReadyItemCellModelBuilder id(long id1, long id2);

  TimelineReadyItemCellModelBuilder id(CharSequence key);

  TimelineReadyItemCellModelBuilder id(CharSequence key1, long id2);

  TimelineReadyItemCellModelBuilder id(CharSequence key1, CharSequence... key2);

  TimelineReadyItemCellModelBuilder id(Number... ids);

  /**
   * Listener types name TimelineReadyItemCellModel_ and TimelineReadyItemCell, so callbacks
   * receive that concrete model and view.
   */
  TimelineReadyItemCellModelBuilder onBind(
      OnModelBoundListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> onModelBound);

  TimelineReadyItemCellModelBuilder onUnbind(
      OnModelUnboundListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> onModelUnbound);

  TimelineReadyItemCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> onModelVisibilityChanged);

  TimelineReadyItemCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> onModelVisibilityStateChanged);

  TimelineReadyItemCellModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TimelineReadyItemCellModelBuilder drawableResId(int drawableResId);

  /**
   * Takes a boxed Long, so null can be passed when there is no date.
   */
  TimelineReadyItemCellModelBuilder date(Long date);

  /**
   * Label and status each accept direct text, a string resource, a formatted string resource with
   * arguments, or a plurals resource with quantity and arguments.
   */
  TimelineReadyItemCellModelBuilder label(CharSequence label);

  TimelineReadyItemCellModelBuilder label(@StringRes int stringRes);

  TimelineReadyItemCellModelBuilder label(@StringRes int stringRes, Object... formatArgs);

  TimelineReadyItemCellModelBuilder labelQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  TimelineReadyItemCellModelBuilder status(CharSequence status);

  TimelineReadyItemCellModelBuilder status(@StringRes int stringRes);

  TimelineReadyItemCellModelBuilder status(@StringRes int stringRes, Object... formatArgs);

  TimelineReadyItemCellModelBuilder statusQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  TimelineReadyItemCellModelBuilder backgroundResId(int backgroundResId);
}
