package com.tormelia.box.app.features.shipmentdetails.cells;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Epoxy model for a DeliveryButtonCell built in code rather than from a layout. It holds the mode
 * and the click listener and pushes both onto the view when bound. Every setter returns this model
 * so calls can be chained.
 */
public class DeliveryButtonCellModel_ extends EpoxyModel<DeliveryButtonCell> implements GeneratedModel<DeliveryButtonCell>, DeliveryButtonCellModelBuilder {
  private OnModelBoundListener<DeliveryButtonCellModel_, DeliveryButtonCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeliveryButtonCellModel_, DeliveryButtonCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeliveryButtonCellModel_, DeliveryButtonCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeliveryButtonCellModel_, DeliveryButtonCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set once a mode has been given. addTo requires it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private DeliveryButtonCell.Mode mode_Mode;
  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A mode that was never set fails here when the model is added, not later at bind time.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setMode");
    }
  }

  @Override
  protected DeliveryButtonCell buildView(ViewGroup parent) {
    DeliveryButtonCell deliveryButtonCell = new DeliveryButtonCell(parent.getContext());
    // Fills the parent's width and wraps its content's height. MarginLayoutParams lets a parent
    // apply margins to the cell.
    deliveryButtonCell.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return deliveryButtonCell;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DeliveryButtonCell object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DeliveryButtonCell object) {
    super.bind(object);
    object.setClickListener(clickListener_OnClickListener);
    object.setMode(mode_Mode);
  }

  @Override
  public void bind(DeliveryButtonCell object, EpoxyModel previousModel) {
    // Any other previous model type falls back to a full bind.
    if (!(previousModel instanceof DeliveryButtonCellModel_)) {
      bind(object);
      return;
    }
    DeliveryButtonCellModel_ that = (DeliveryButtonCellModel_) previousModel;
    super.bind(object);
    // The listener is compared only by null versus non-null, as in equals.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    if ((mode_Mode != null ? !mode_Mode.equals(that.mode_Mode) : that.mode_Mode != null)) {
      object.setMode(mode_Mode);
    }
  }

  @Override
  public void handlePostBind(final DeliveryButtonCell object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeliveryButtonCellModel_ onBind(
      OnModelBoundListener<DeliveryButtonCellModel_, DeliveryButtonCell> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DeliveryButtonCell object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Cleared so a recycled view does not keep calling back into this model's listener.
    object.setClickListener(null);
  }

  @Override
  public DeliveryButtonCellModel_ onUnbind(
      OnModelUnboundListener<DeliveryButtonCellModel_, DeliveryButtonCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DeliveryButtonCell object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeliveryButtonCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryButtonCellModel_, DeliveryButtonCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DeliveryButtonCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeliveryButtonCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryButtonCellModel_, DeliveryButtonCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryButtonCellModel_ mode(DeliveryButtonCell.Mode mode) {
    // Null is rejected before bit 0 is set, so a failed call leaves the required flag unchanged.
    if (mode == null) {
      throw new IllegalArgumentException("mode cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.mode_Mode = mode;
    return this;
  }

  public DeliveryButtonCell.Mode mode() {
    return mode_Mode;
  }

  @Override
  public DeliveryButtonCellModel_ clickListener(OnModelClickListener<DeliveryButtonCellModel_, DeliveryButtonCell> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      // A model-aware listener is wrapped so the view can take it as a plain
      // View.OnClickListener.
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public DeliveryButtonCellModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public DeliveryButtonCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeliveryButtonCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliveryButtonCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliveryButtonCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliveryButtonCellModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DeliveryButtonCellModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeliveryButtonCellModel_ layout(int layoutRes) {
    // The view comes from buildView, so layout resources are rejected here and in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DeliveryButtonCellModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public DeliveryButtonCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliveryButtonCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliveryButtonCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DeliveryButtonCellModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // After reset, the mode must be set again before the model is added.
    assignedAttributes_epoxyGeneratedModel.clear();
    mode_Mode = null;
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DeliveryButtonCellModel_)) return false;
    if (!super.equals(o)) return false;

    DeliveryButtonCellModel_ that = (DeliveryButtonCellModel_) o;
    // Listeners count only by whether they are set, so models that differ only in which listener
    // instance they hold are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((mode_Mode != null ? !mode_Mode.equals(that.mode_Mode) : that.mode_Mode != null)) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to the hash, which matches the null-only comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mode_Mode != null ? mode_Mode.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeliveryButtonCellModel_{" +
        "mode_Mode=" + mode_Mode +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row of a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
