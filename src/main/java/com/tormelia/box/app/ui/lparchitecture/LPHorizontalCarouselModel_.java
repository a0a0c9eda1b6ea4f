/*
 * Builds a horizontally scrolling row of nested Epoxy models inside an outer Epoxy list. Each
 * setter stores its prop and marks a bit in assignedAttributes_epoxyGeneratedModel. Within the two
 * groups of alternatives, setting one member clears its siblings' bits and returns their fields to
 * defaults. bind applies the chosen padding form, the fixed-size flag, the chosen item sizing and
 * then the nested models. The diffing bind applies only what changed from the previous model, and
 * it restores a default when the previous model had set a group that this one leaves unset. addTo
 * rejects a model with no models list, unbind empties the carousel, and reset returns every prop
 * and listener to its default.
 */
package com.tormelia.box.app.ui.lparchitecture;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model for an LPHorizontalCarousel, with the props Epoxy generates for its Carousel base
 * class. The carousel is built in code, and its saved scroll state is kept across rebinds.
 */
public class LPHorizontalCarouselModel_ extends EpoxyModel<LPHorizontalCarousel> implements GeneratedModel<LPHorizontalCarousel>, LPHorizontalCarouselModelBuilder {
  /**
   * Bits 1 and 2 track the numViewsToShowOnScreen / initialPrefetchItemCount group, bits 3 to 5
   * the paddingRes / paddingDp / padding group, and bit 6 the required models.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  /**
   * Optional callbacks, where null means none is registered. equals and hashCode consider only
   * whether each one is set.
   */
  private OnModelBoundListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * These initial values are the same ones reset restores, so a new model and a reset model behave
   * alike once given the same props.
   */
  private boolean hasFixedSize_Boolean = false;
  /**
   * 0.0f is the value bind applies when neither sizing bit is set.
   */
  private float numViewsToShowOnScreen_Float = 0.0f;
  private int initialPrefetchItemCount_Int = 0;
  /**
   * 0 here means no resource. The value is applied only while bit 3 is set.
   */
  @DimenRes
  private int paddingRes_Int = 0;
  /**
   * -1 is Carousel's NO_VALUE_SET: the carousel then uses its default padding.
   */
  @Dimension(unit = Dimension.DP)
  private int paddingDp_Int = -1;
  /**
   * null unless padding(...) was the last padding setter called.
   */
  @Nullable
  private Carousel.Padding padding_Padding = (Carousel.Padding) null;
  /**
   * Stays null until models(...) is called. addTo checks bit 6 so that a bind never reaches
   * setModels without a list.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models_List;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // models is the one required prop. Padding, sizing and hasFixedSize all have defaults.
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected LPHorizontalCarousel buildView(ViewGroup parent) {
    // The carousel takes its Context from the RecyclerView parent.
    LPHorizontalCarousel v = new LPHorizontalCarousel(parent.getContext());
    // Full width and content height, as Epoxy lays out a Carousel.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LPHorizontalCarousel object,
      final int position) {
    // Throws if equals-relevant state changed after the model was added, since the outer diff
    // relies on it staying fixed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final LPHorizontalCarousel object) {
    super.bind(object);
    // Only the padding form that was set is applied. With none set, the default paddingDp is.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding_Padding);
    }
    else {
      object.setPaddingDp(paddingDp_Int);
    }
    // hasFixedSize has no assigned bit, so a full bind applies it every time.
    object.setHasFixedSize(hasFixedSize_Boolean);
    // Bit 1 wins over bit 2. With neither set, a fresh model calls
    // setNumViewsToShowOnScreen(0.0f).
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    }
    else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // Models are set last, once the padding and item sizing are in place.
    object.setModels(models_List);
  }

  @Override
  public void bind(final LPHorizontalCarousel object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so everything is applied.
    if (!(previousModel instanceof LPHorizontalCarouselModel_)) {
      bind(object);
      return;
    }
    LPHorizontalCarouselModel_ that = (LPHorizontalCarouselModel_) previousModel;
    super.bind(object);

    // Each branch compares only the field of the form this model uses. When the previous model
    // used another form, its copy of this field holds the default, so the change is still seen.
    // For example, paddingRes R after a previous paddingDp(8) compares R with 0 and sets R.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if ((paddingRes_Int != that.paddingRes_Int)) {
        object.setPaddingRes(paddingRes_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if ((paddingDp_Int != that.paddingDp_Int)) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // A Padding is compared by value. It is set again when it differs or when the previous
      // model used another padding form.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5) || (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
        object.setPadding(padding_Padding);
      }
    }
    // No padding form is set here, so the default applies. It only needs setting if the previous
    // model had set one.
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingDp(paddingDp_Int);
    }

    // hasFixedSize is compared directly because no bit tracks it.
    if ((hasFixedSize_Boolean != that.hasFixedSize_Boolean)) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }

    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which ==
      // does not.
      if ((Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if ((initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int)) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    }
    // Likewise, the default item sizing is only set again if the previous model had changed it.
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }

    // List.equals compares the nested models pairwise with their own equals. A rebuilt list of
    // equal models therefore skips setModels.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      object.setModels(models_List);
    }
  }

  @Override
  public void handlePostBind(final LPHorizontalCarousel object, int position) {
    // The listener runs before the check, so a listener that changes this model makes the check
    // throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LPHorizontalCarouselModel_ onBind(
      OnModelBoundListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> listener) {
    // onMutation comes before the listener is stored, so a change after the model was added is
    // caught first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LPHorizontalCarousel object) {
    super.unbind(object);
    // The listener runs before clear, while the carousel still holds its models.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Carousel's @OnViewRecycled method: drops its models so a recycled carousel holds none.
    object.clear();
  }

  @Override
  public LPHorizontalCarouselModel_ onUnbind(
      OnModelUnboundListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LPHorizontalCarousel object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LPHorizontalCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LPHorizontalCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LPHorizontalCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LPHorizontalCarouselModel_, LPHorizontalCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LPHorizontalCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  @Override
  public LPHorizontalCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Selects count-based sizing: bit 1 on, bit 2 off, and the prefetch count back to 0 so the
    // dropped value cannot affect equals. For example, initialPrefetchItemCount(4) followed by
    // numViewsToShowOnScreen(2.5f) leaves the fields at 2.5f and 0.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  @Override
  public LPHorizontalCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // This mirrors numViewsToShowOnScreen. The float returns to 0.0f and only bit 2 remains set.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.numViewsToShowOnScreen_Float = 0.0f;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  @Override
  public LPHorizontalCarouselModel_ paddingRes(@DimenRes int paddingRes) {
    // The other two forms return to their defaults. For example, paddingDp(8) followed by
    // paddingRes(R) leaves paddingDp_Int at -1, padding_Padding null and only bit 3 set.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp_Int = -1;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding_Padding = (Carousel.Padding) null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  @DimenRes
  public int paddingResInt() {
    return paddingRes_Int;
  }

  @Override
  public LPHorizontalCarouselModel_ paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    // Sets bit 4 and resets the resource to 0 and the Padding to null, so only the dp value
    // counts.
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding_Padding = (Carousel.Padding) null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  @Dimension(unit = Dimension.DP)
  public int paddingDpInt() {
    return paddingDp_Int;
  }

  @Override
  public LPHorizontalCarouselModel_ padding(@Nullable Carousel.Padding padding) {
    // A null Padding still sets bit 5. bind then passes null to setPadding rather than applying
    // the default dp.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp_Int = -1;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  @Nullable
  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  @Override
  public LPHorizontalCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    // The null check comes before bit 6 is set, so a failed call leaves addTo still rejecting the
    // model.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    // The list is stored as given. Changing it after the model is added alters hashCode and makes
    // the bind checks throw.
    this.models_List = models;
    return this;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  /**
   * Each id overload passes its keys to EpoxyModel and only narrows the return type for chaining.
   */
  @Override
  public LPHorizontalCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LPHorizontalCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LPHorizontalCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LPHorizontalCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LPHorizontalCarouselModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LPHorizontalCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LPHorizontalCarouselModel_ layout(@LayoutRes int layoutRes) {
    // buildView creates the carousel in code, so a layout resource has no use here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LPHorizontalCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // When set, this callback replaces getSpanSize when Epoxy sizes the row.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LPHorizontalCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LPHorizontalCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LPHorizontalCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LPHorizontalCarouselModel_ reset() {
    // Every field goes back to its declared initial value, including -1 for paddingDp and null for
    // models. All bits clear, so addTo throws until models is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.hasFixedSize_Boolean = false;
    this.numViewsToShowOnScreen_Float = 0.0f;
    this.initialPrefetchItemCount_Int = 0;
    this.paddingRes_Int = 0;
    this.paddingDp_Int = -1;
    this.padding_Padding = (Carousel.Padding) null;
    this.models_List = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LPHorizontalCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LPHorizontalCarouselModel_ that = (LPHorizontalCarouselModel_) o;
    // Listeners count only by presence, as in every generated model.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((hasFixedSize_Boolean != that.hasFixedSize_Boolean)) {
      return false;
    }
    // Fields of an unselected form are compared as well. Because the setters reset dropped
    // siblings to defaults, those fields match between models that use the same form.
    if ((Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)) {
      return false;
    }
    if ((initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int)) {
      return false;
    }
    if ((paddingRes_Int != that.paddingRes_Int)) {
      return false;
    }
    if ((paddingDp_Int != that.paddingDp_Int)) {
      return false;
    }
    if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
      return false;
    }
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mixes the same fields equals compares, with 31 as the multiplier at each step.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (hasFixedSize_Boolean ? 1 : 0);
    // +0.0f adds 0, which equals its bit pattern anyway. -0.0f adds its nonzero bits, which
    // matches equals, where Float.compare also tells the two apart.
    _result = 31 * _result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    _result = 31 * _result + initialPrefetchItemCount_Int;
    _result = 31 * _result + paddingRes_Int;
    // The default paddingDp of -1 adds -1 here, so an unset dp still affects the hash.
    _result = 31 * _result + paddingDp_Int;
    _result = 31 * _result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    _result = 31 * _result + (models_List != null ? models_List.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists every prop, the nested models included, followed by the base model's description.
    return "LPHorizontalCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        "}" + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Carousel is declared with saveViewState = true, so its scroll position survives rebinding.
    return true;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The carousel takes the whole row in a grid, whatever the column count.
    return totalSpanCount;
  }
}
