/*
 * Declares the chained setter contract for a drop-off spot cell model, typed against
 * DropOffSpotCellModel_ and DropOffSpotCell, so a list controller can describe one cell in a
 * single call chain. Each text field can be given as literal text, a string resource, a formatted
 * string resource or a plurals resource with a quantity. The text fields are shop name, debug id,
 * street name, distance, working hours and carrier name. The remaining setters cover the
 * working-hours color, the navigation button click, lifecycle and visibility listeners, span size
 * and identity.
 */
package com.tormelia.box.app.features.dropoffspots;

import android.view.View;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link DropOffSpotCellModel_} objects.
 */
@SuppressWarnings("unused")
public interface DropOffSpotCellModelBuilder {

  /**
   * Every setter returns the builder so calls chain. Each text field's four overloads are
   * alternative ways of giving the same value: literal text, a string resource id, a string
   * resource with format arguments, or a plurals resource.
   */
  DropOffSpotCellModelBuilder shopName(CharSequence shopName);

  DropOffSpotCellModelBuilder shopName(@StringRes int shopNameRes);

  DropOffSpotCellModelBuilder shopName(@StringRes int shopNameRes, Object... shopNameFormatArgs);

  /**
   * The quantity chooses which plural form of the resource applies under the platform's plural
   * rules for the current locale, and the format arguments then fill that form's placeholders.
   */
  DropOffSpotCellModelBuilder shopNameQuantityRes(@PluralsRes int shopNameRes, int quantity,
      Object... shopNameFormatArgs);

  DropOffSpotCellModelBuilder idOnDebugMode(CharSequence idOnDebugMode);

  DropOffSpotCellModelBuilder idOnDebugMode(@StringRes int idOnDebugModeRes);

  DropOffSpotCellModelBuilder idOnDebugMode(@StringRes int idOnDebugModeRes,
      Object... idOnDebugModeFormatArgs);

  DropOffSpotCellModelBuilder idOnDebugModeQuantityRes(@PluralsRes int idOnDebugModeRes,
      int quantity, Object... idOnDebugModeFormatArgs);

  DropOffSpotCellModelBuilder streetName(CharSequence streetName);

  DropOffSpotCellModelBuilder streetName(@StringRes int streetNameRes);

  DropOffSpotCellModelBuilder streetName(@StringRes int streetNameRes,
      Object... streetNameFormatArgs);

  DropOffSpotCellModelBuilder streetNameQuantityRes(@PluralsRes int streetNameRes, int quantity,
      Object... streetNameFormatArgs);

  DropOffSpotCellModelBuilder distance(CharSequence distance);

  DropOffSpotCellModelBuilder distance(@StringRes int distanceRes);

  DropOffSpotCellModelBuilder distance(@StringRes int distanceRes, Object... distanceFormatArgs);

  DropOffSpotCellModelBuilder distanceQuantityRes(@PluralsRes int distanceRes, int quantity,
      Object... distanceFormatArgs);

  DropOffSpotCellModelBuilder workingHours(CharSequence workingHours);

  DropOffSpotCellModelBuilder workingHours(@StringRes int workingHoursRes);

  DropOffSpotCellModelBuilder workingHours(@StringRes int workingHoursRes,
      Object... workingHoursFormatArgs);

  DropOffSpotCellModelBuilder workingHoursQuantityRes(@PluralsRes int workingHoursRes,
      int quantity, Object... workingHoursFormatArgs);

  /**
   * Takes a boxed Integer, so null is a possible value distinct from every color int.
   */
  DropOffSpotCellModelBuilder workingHoursTextColor(Integer workingHoursTextColor);

  DropOffSpotCellModelBuilder carrierName(CharSequence carrierName);

  DropOffSpotCellModelBuilder carrierName(@StringRes int carrierNameRes);

  DropOffSpotCellModelBuilder carrierName(@StringRes int carrierNameRes,
      Object... carrierNameFormatArgs);

  DropOffSpotCellModelBuilder carrierNameQuantityRes(@PluralsRes int carrierNameRes, int quantity,
      Object... carrierNameFormatArgs);

  /**
   * There are two click overloads: a plain View listener, or an Epoxy listener that also receives
   * the model and the bound cell.
   */
  DropOffSpotCellModelBuilder navigationButtonClickListener(View.OnClickListener listener);

  DropOffSpotCellModelBuilder navigationButtonClickListener(
      OnModelClickListener<DropOffSpotCellModel_, DropOffSpotCell> listener);

  DropOffSpotCellModelBuilder onBind(
      OnModelBoundListener<DropOffSpotCellModel_, DropOffSpotCell> listener);

  DropOffSpotCellModelBuilder onUnbind(
      OnModelUnboundListener<DropOffSpotCellModel_, DropOffSpotCell> listener);

  DropOffSpotCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropOffSpotCellModel_, DropOffSpotCell> listener);

  DropOffSpotCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DropOffSpotCellModel_, DropOffSpotCell> listener);

  /**
   * Lets the caller choose how many grid spans the cell occupies instead of the model's own
   * default.
   */
  DropOffSpotCellModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The id overloads give the model a stable identity for Epoxy's diffing, and the key-based forms
   * fold several keys, or a key and a number, into that one identity.
   */
  DropOffSpotCellModelBuilder id(long id);

  DropOffSpotCellModelBuilder id(long id, long id2);

  DropOffSpotCellModelBuilder id(CharSequence key);

  DropOffSpotCellModelBuilder id(CharSequence key, long id2);

  DropOffSpotCellModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DropOffSpotCellModelBuilder id(Number... keys);
}
