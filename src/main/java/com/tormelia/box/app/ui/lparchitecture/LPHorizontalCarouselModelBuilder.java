package com.tormelia.box.app.ui.lparchitecture;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * A proxy interface that mirrors the methods on LPHorizontalCarouselModel_, the same setters
 * Epoxy's CarouselModelBuilder offers for a Carousel.
 * <p>
 * This interface is implemented by {@link LPHorizontalCarouselModel_}
 * and can be used to reference all Epoxy models of that type without a direct dependency on a
 * specific model type.
 */
public interface LPHorizontalCarouselModelBuilder {
  LPHorizontalCarouselModelBuilder onBind(
      OnModelBoundListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> listener);

  LPHorizontalCarouselModelBuilder onUnbind(
      OnModelUnboundListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> listener);

  LPHorizontalCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> listener);

  LPHorizontalCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> listener);

  LPHorizontalCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * numViewsToShowOnScreen and initialPrefetchItemCount are alternatives: setting one clears the
   * other.
   */
  LPHorizontalCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  LPHorizontalCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * paddingRes, paddingDp and padding are alternatives: setting one clears the other two.
   */
  LPHorizontalCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

  LPHorizontalCarouselModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

  LPHorizontalCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  LPHorizontalCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

  LPHorizontalCarouselModelBuilder id(long id);

  LPHorizontalCarouselModelBuilder id(@Nullable Number... ids);

  LPHorizontalCarouselModelBuilder id(long id1, long id2);

  LPHorizontalCarouselModelBuilder id(@Nullable CharSequence key);

  LPHorizontalCarouselModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  LPHorizontalCarouselModelBuilder id(@Nullable CharSequence key, long id);

  LPHorizontalCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
