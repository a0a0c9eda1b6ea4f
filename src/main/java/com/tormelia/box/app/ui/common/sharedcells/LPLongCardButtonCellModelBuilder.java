/*
 * Declares a chainable builder contract for a long card button cell in an Epoxy list. Each method
 * sets one property or callback and returns the builder, so calls can be strung together; label,
 * icons and click set the cell's content, while the id, span and listener methods tie the model
 * into Epoxy's diffing and binding.
 */
package com.tormelia.box.app.ui.common.sharedcells;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A proxy interface that mirrors the methods on LPLongCardButtonCellModel_.
 * <p>
 * This interface is implemented by {@link LPLongCardButtonCellModel_}
 * and can be used to reference all Epoxy models of that type without a direct dependency on a
 * specific model type.
 */
public interface LPLongCardButtonCellModelBuilder {
  /**
   * Takes a drawable resource id, not a drawable object.
   */
  LPLongCardButtonCellModelBuilder leftIconResource(@DrawableRes int resourceId);

  LPLongCardButtonCellModelBuilder rightIconResource(@DrawableRes int resourceId);

  LPLongCardButtonCellModelBuilder buttonLabel(CharSequence buttonLabel);

  LPLongCardButtonCellModelBuilder buttonLabel(@StringRes int stringRes);

  /**
   * Formats the string resource with the given arguments.
   */
  LPLongCardButtonCellModelBuilder buttonLabel(@StringRes int stringRes, Object... formatArgs);

  /**
   * Android plural rules pick the plural form from quantity, and formatArgs then fill that form.
   */
  LPLongCardButtonCellModelBuilder buttonLabelQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs);

  /**
   * This listener variant receives the typed model and view, not just the clicked View.
   */
  LPLongCardButtonCellModelBuilder clickListener(
      OnModelClickListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> clickListener);

  LPLongCardButtonCellModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Epoxy matches models across list updates by id, so ids should stay stable and unique within
   * one list.
   */
  LPLongCardButtonCellModelBuilder id(long id);

  LPLongCardButtonCellModelBuilder id(long id1, long id2);

  LPLongCardButtonCellModelBuilder id(CharSequence key);

  LPLongCardButtonCellModelBuilder id(Number... ids);

  LPLongCardButtonCellModelBuilder id(CharSequence key1, long key2);

  LPLongCardButtonCellModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Lets a grid layout give this cell a custom span count.
   */
  LPLongCardButtonCellModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Runs when the model is bound to a view.
   */
  LPLongCardButtonCellModelBuilder onBind(
      OnModelBoundListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> listener);

  LPLongCardButtonCellModelBuilder onUnbind(
      OnModelUnboundListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> listener);

  /**
   * Reports visibility state changes of the bound view.
   */
  LPLongCardButtonCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> listener);

  LPLongCardButtonCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LPLongCardButtonCellModel_, LPLongCardButtonCell> listener);
}
