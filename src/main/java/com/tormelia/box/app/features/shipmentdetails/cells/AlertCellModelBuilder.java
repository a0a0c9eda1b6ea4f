/*
 * Declares the chained setters that describe one alert row in an Epoxy list: id overloads,
 * lifecycle listeners, a color resource id, a drawable resource id, and label and message text.
 * Each setter returns the builder so calls can be chained, and AlertCellModel_ in this package
 * implements it.
 */
package com.tormelia.box.app.features.shipmentdetails.cells;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AlertCellModelBuilder {
  AlertCellModelBuilder id(long id);

  AlertCellModelBuilder id(long id1, long id2);

  AlertCellModelBuilder id(CharSequence key);

  AlertCellModelBuilder id(CharSequence key1, long id2);

  AlertCellModelBuilder id(CharSequence key1, CharSequence... keys);

  AlertCellModelBuilder id(Number... ids);

  AlertCellModelBuilder onBind(OnModelBoundListener<AlertCellModel_, AlertCell> listener);

  AlertCellModelBuilder onUnbind(OnModelUnboundListener<AlertCellModel_, AlertCell> listener);

  AlertCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertCellModel_, AlertCell> listener);

  AlertCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertCellModel_, AlertCell> listener);

  AlertCellModelBuilder colorResId(int colorResId);

  AlertCellModelBuilder drawableResId(int drawableResId);

  /**
   * Label and message each come in four forms: a literal CharSequence, a string resource, a string
   * resource with format arguments, or a plural resource chosen by quantity. In AlertCellModel_
   * the latest call of any form replaces the earlier value.
   */
  AlertCellModelBuilder label(CharSequence label);

  AlertCellModelBuilder label(int stringRes);

  AlertCellModelBuilder label(int stringRes, Object... formatArgs);

  AlertCellModelBuilder labelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  AlertCellModelBuilder message(CharSequence message);

  AlertCellModelBuilder message(int stringRes);

  AlertCellModelBuilder message(int stringRes, Object... formatArgs);

  AlertCellModelBuilder messageQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  AlertCellModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
