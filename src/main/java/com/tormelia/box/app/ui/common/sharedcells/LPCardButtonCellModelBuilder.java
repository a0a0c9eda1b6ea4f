/*
 * Declares the chainable setters of an Epoxy card row that shows a drawable icon and a label and
 * reacts to clicks, each returning the same builder. A screen can set the icon, label, click
 * handler and id in one chain. The label can come from literal text, from a string resource with
 * or without format arguments, or from a plural resource. The remaining setters attach binding,
 * visibility and grid-span callbacks.
 */
package com.tormelia.box.app.ui.common.sharedcells;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A proxy interface that mirrors the methods on LPCardButtonCellModel_.
 * <p>
 * This interface is implemented by {@link LPCardButtonCellModel_}
 * and can be used to reference all Epoxy models of that type without a direct dependency on a
 * specific model type.
 */
public interface LPCardButtonCellModelBuilder {
  LPCardButtonCellModelBuilder buttonIconResource(@DrawableRes int buttonIconResource);

  LPCardButtonCellModelBuilder buttonLabel(@NonNull CharSequence buttonLabel);

  LPCardButtonCellModelBuilder buttonLabel(@StringRes int stringRes);

  LPCardButtonCellModelBuilder buttonLabel(@StringRes int stringRes, Object... formatArgs);

  /**
   * The quantity picks the plural form: in English, 1 picks the "one" form and 3 the "other" form.
   * The formatArgs then fill that form's placeholders.
   */
  LPCardButtonCellModelBuilder buttonLabelQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs);

  LPCardButtonCellModelBuilder clickListener(
      @Nullable OnModelClickListener<LPCardButtonCellModel_, LPCardButtonCell> clickListener);

  LPCardButtonCellModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Epoxy diffs rows by this id, so each card in one build needs its own id. The other overloads
   * turn keys or numbers into such an id.
   */
  LPCardButtonCellModelBuilder id(long id);

  LPCardButtonCellModelBuilder id(long key1, long key2);

  LPCardButtonCellModelBuilder id(@Nullable CharSequence key);

  LPCardButtonCellModelBuilder id(@Nullable Number... ids);

  LPCardButtonCellModelBuilder id(@Nullable CharSequence key, long otherKey);

  LPCardButtonCellModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LPCardButtonCellModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LPCardButtonCellModelBuilder onBind(
      OnModelBoundListener<LPCardButtonCellModel_, LPCardButtonCell> listener);

  LPCardButtonCellModelBuilder onUnbind(
      OnModelUnboundListener<LPCardButtonCellModel_, LPCardButtonCell> listener);

  LPCardButtonCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LPCardButtonCellModel_, LPCardButtonCell> listener);

  LPCardButtonCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LPCardButtonCellModel_, LPCardButtonCell> listener);
}
