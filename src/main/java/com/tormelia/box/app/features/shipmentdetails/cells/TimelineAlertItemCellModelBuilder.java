/*
 * Declares the chained setters a caller can use to fill a timeline alert item model before adding
 * it to a list. Each method returns the builder so calls chain, and the listener parameters tie
 * callbacks to TimelineAlertItemCellModel_ and the TimelineAlertItemCell view.
 */
package com.tormelia.box.app.features.shipmentdetails.cells;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface that defines what setters can be called on an object before it is built.
 */
public interface TimelineAlertItemCellModelBuilder {
  /**
   * @param labelRes The R.string.xxx resource.
   */
  TimelineAlertItemCellModelBuilder labelQuantityRes(int labelRes, int quantity,
      Object... labelFormatArgs);

  /**
   * @param labelRes The R.string.xxx resource.
   */
  TimelineAlertItemCellModelBuilder label(int labelRes);

  /**
   * @param labelRes The R.string.xxx resource.
   */
  TimelineAlertItemCellModelBuilder label(int labelRes, Object... formatArgs);

  /**
   * Takes the label text directly, as the alternative to the resource-based overloads above.
   */
  TimelineAlertItemCellModelBuilder label(CharSequence label);

  /**
   * The date is boxed, so a caller can pass null.
   */
  TimelineAlertItemCellModelBuilder date(Long date);

  TimelineAlertItemCellModelBuilder drawableResId(int drawableResId);

  TimelineAlertItemCellModelBuilder backgroundResId(int backgroundResId);

  /**
   * The id overloads accept numbers, strings or a string with a number, for callers keyed either
   * way.
   */
  TimelineAlertItemCellModelBuilder id(long id);

  TimelineAlertItemCellModelBuilder id(long id1, long id2);

  TimelineAlertItemCellModelBuilder id(CharSequence key);

  TimelineAlertItemCellModelBuilder id(CharSequence key1, CharSequence... key2s);

  TimelineAlertItemCellModelBuilder id(CharSequence key, long id);

  TimelineAlertItemCellModelBuilder id(Number... ids);

  /**
   * The callback lets the caller decide how many grid spans the item takes.
   */
  TimelineAlertItemCellModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each listener's type fixes both the model and the view class its callback receives.
   */
  TimelineAlertItemCellModelBuilder onBind(
      OnModelBoundListener<TimelineAlertItemCellModel_, TimelineAlertItemCell> listener);

  TimelineAlertItemCellModelBuilder onUnbind(
      OnModelUnboundListener<TimelineAlertItemCellModel_, TimelineAlertItemCell> listener);

  TimelineAlertItemCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineAlertItemCellModel_, TimelineAlertItemCell> listener);

  TimelineAlertItemCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineAlertItemCellModel_, TimelineAlertItemCell> listener);
}
