/*
 * Declares the chainable setters a caller uses to configure a single-line label-and-value card
 * cell model in an Epoxy list, each returning the builder so the calls can be strung together.
 * Label and value each accept plain text, a string resource, a formatted string resource or a
 * plural resource with a quantity. The remaining methods set the item id, its span size, and its
 * bind, unbind and visibility callbacks.
 */
package com.tormelia.box.app.ui.common.sharedcells;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LPSingleLineLabelAndValueCardCellModelBuilder {
  /**
   * The id overloads build the item's identity from numbers, text or a mix of both; separate items
   * in one list need separate ids.
   */
  LPSingleLineLabelAndValueCardCellModelBuilder id(long id);

  LPSingleLineLabelAndValueCardCellModelBuilder id(long key1, long key2);

  LPSingleLineLabelAndValueCardCellModelBuilder id(@Nullable CharSequence key);

  LPSingleLineLabelAndValueCardCellModelBuilder id(@Nullable CharSequence key1, CharSequence... keys);

  LPSingleLineLabelAndValueCardCellModelBuilder id(@Nullable CharSequence key1, long key2);

  LPSingleLineLabelAndValueCardCellModelBuilder id(@Nullable Number... ids);

  /**
   * The four label forms are alternatives for the same label; only the plain-text form is marked
   * non-null.
   */
  LPSingleLineLabelAndValueCardCellModelBuilder label(@NonNull CharSequence label);

  LPSingleLineLabelAndValueCardCellModelBuilder label(@StringRes int stringRes);

  LPSingleLineLabelAndValueCardCellModelBuilder label(@StringRes int stringRes, Object... formatArgs);

  /**
   * quantity picks the plural form and formatArgs fill its placeholders.
   */
  LPSingleLineLabelAndValueCardCellModelBuilder labelQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  /**
   * The value takes the same four forms as the label.
   */
  LPSingleLineLabelAndValueCardCellModelBuilder value(@NonNull CharSequence value);

  LPSingleLineLabelAndValueCardCellModelBuilder value(@StringRes int stringRes);

  LPSingleLineLabelAndValueCardCellModelBuilder value(@StringRes int stringRes, Object... formatArgs);

  LPSingleLineLabelAndValueCardCellModelBuilder valueQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  LPSingleLineLabelAndValueCardCellModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Callbacks are typed with the concrete model and cell, so a listener can read both without
   * casting.
   */
  LPSingleLineLabelAndValueCardCellModelBuilder onBind(
      OnModelBoundListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelBoundListener);

  LPSingleLineLabelAndValueCardCellModelBuilder onUnbind(
      OnModelUnboundListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelUnboundListener);

  LPSingleLineLabelAndValueCardCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelVisibilityStateChangedListener);

  LPSingleLineLabelAndValueCardCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelVisibilityChangedListener);
}
