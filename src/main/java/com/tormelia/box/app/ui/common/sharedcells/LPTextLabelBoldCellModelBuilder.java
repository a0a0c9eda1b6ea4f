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
 * A proxy interface that mirrors the methods on LPTextLabelBoldCellModel_.
 * <p>
 * This interface is implemented by {@link LPTextLabelBoldCellModel_}
 * and can be used to reference all Epoxy models of that type without a direct dependency on a
 * specific model type.
 */
public interface LPTextLabelBoldCellModelBuilder {
  LPTextLabelBoldCellModelBuilder id(long id);

  LPTextLabelBoldCellModelBuilder id(long key1, long key2);

  LPTextLabelBoldCellModelBuilder id(@Nullable CharSequence key);

  LPTextLabelBoldCellModelBuilder id(@Nullable CharSequence key1, CharSequence... keys);

  LPTextLabelBoldCellModelBuilder id(@Nullable CharSequence key1, long key2);

  LPTextLabelBoldCellModelBuilder id(@Nullable Number... ids);

  /**
   * The text takes literal text, a string resource, a resource with format arguments, or a plural
   * resource. The literal form must not be null.
   */
  LPTextLabelBoldCellModelBuilder text(@NonNull CharSequence text);

  LPTextLabelBoldCellModelBuilder text(@StringRes int stringRes);

  LPTextLabelBoldCellModelBuilder text(@StringRes int stringRes, Object... formatArgs);

  LPTextLabelBoldCellModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  LPTextLabelBoldCellModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  LPTextLabelBoldCellModelBuilder onBind(
      OnModelBoundListener<LPTextLabelBoldCellModel_, LPTextLabelBoldCell> onModelBoundListener);

  LPTextLabelBoldCellModelBuilder onUnbind(
      OnModelUnboundListener<LPTextLabelBoldCellModel_, LPTextLabelBoldCell> onModelUnboundListener);

  LPTextLabelBoldCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LPTextLabelBoldCellModel_, LPTextLabelBoldCell> onModelVisibilityStateChangedListener);

  LPTextLabelBoldCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LPTextLabelBoldCellModel_, LPTextLabelBoldCell> onModelVisibilityChangedListener);
}
