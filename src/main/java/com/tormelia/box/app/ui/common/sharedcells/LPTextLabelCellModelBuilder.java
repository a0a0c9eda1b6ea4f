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

/**
 * A proxy interface that mirrors the methods on LPTextLabelCellModel_.
 * <p>
 * This interface is implemented by {@link LPTextLabelCellModel_}
 * and can be used to reference all Epoxy models of that type without a direct dependency on a
 * specific model type.
 */
public interface LPTextLabelCellModelBuilder {
  LPTextLabelCellModelBuilder id(long id);

  LPTextLabelCellModelBuilder id(long key1, long key2);

  LPTextLabelCellModelBuilder id(@Nullable CharSequence key);

  LPTextLabelCellModelBuilder id(@Nullable CharSequence key1, CharSequence... keys);

  LPTextLabelCellModelBuilder id(@Nullable CharSequence key1, long key2);

  LPTextLabelCellModelBuilder id(@Nullable Number... ids);

  /**
   * The text takes literal text, a string resource, a resource with format arguments, or a plural
   * resource. The literal form must not be null.
   */
  LPTextLabelCellModelBuilder text(@NonNull CharSequence text);

  LPTextLabelCellModelBuilder text(@StringRes int stringRes);

  LPTextLabelCellModelBuilder text(@StringRes int stringRes, Object... formatArgs);

  LPTextLabelCellModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  LPTextLabelCellModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  LPTextLabelCellModelBuilder onBind(
      OnModelBoundListener<LPTextLabelCellModel_, LPTextLabelCell> onModelBoundListener);

  LPTextLabelCellModelBuilder onUnbind(
      OnModelUnboundListener<LPTextLabelCellModel_, LPTextLabelCell> onModelUnboundListener);

  LPTextLabelCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LPTextLabelCellModel_, LPTextLabelCell> onModelVisibilityStateChangedListener);

  LPTextLabelCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LPTextLabelCellModel_, LPTextLabelCell> onModelVisibilityChangedListener);
}
