/*
 * Describes one full-width list row that shows a Shipment in a ShipmentCell view built in code
 * rather than inflated from a layout. Setters call onMutation, store a value and return this for
 * chaining; addTo then requires that a shipment was set. bind pushes the shipment and click
 * listener into the view, while the diffing overload pushes only what differs from the previous
 * model. Bind, unbind and visibility listeners are stored here and fired around the base class
 * calls. equals and hashCode drive diffing and compare listeners only by whether each is set.
 */
package com.tormelia.box.app.features.shipmentsoverview;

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
import com.tormelia.box.app.data.models.Shipment;

import java.util.BitSet;

public class ShipmentCellModel_ extends EpoxyModel<ShipmentCell> implements GeneratedModel<ShipmentCell>, ShipmentCellModelBuilder {
  private OnModelBoundListener<ShipmentCellModel_, ShipmentCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShipmentCellModel_, ShipmentCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ShipmentCellModel_, ShipmentCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShipmentCellModel_, ShipmentCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by shipment(...), read by addTo to enforce the required value, and cleared by
   * reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private Shipment shipment;
  @androidx.annotation.Nullable
  private View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController controllerToAdd) {
    // The base registration and debug validation run first, so the missing-shipment check fires
    // only after the model has already been handed to the controller.
    super.addTo(controllerToAdd);
    addWithDebugValidation(controllerToAdd);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setShipment");
    }
  }

  @Override
  protected ShipmentCell buildView(ViewGroup parent) {
    ShipmentCell v = new ShipmentCell(parent.getContext());
    // Height fills the parent and width wraps content; getSpanSize below makes the row take every
    // column in a grid.
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
    v.setLayoutParams(params);
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShipmentCell object,
      final int position) {
    // Throws if any setter ran after the model was added, because Epoxy compares the model's
    // current state with what it recorded when added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ShipmentCell object) {
    super.bind(object);
    object.setShipment(shipment);
    object.setClickListener(clickListener);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void bind(ShipmentCell object, EpoxyModel previousModel) {
    // A different previous model type gives nothing to diff against, so everything is set as in a
    // full bind.
    if (!(previousModel instanceof ShipmentCellModel_)) {
      bind(object);
      return;
    }
    ShipmentCellModel_ that = (ShipmentCellModel_) previousModel;
    super.bind(object);
    // Null-safe comparison by Shipment.equals: an equal shipment skips setShipment, and a
    // null-to-value change or the reverse still updates the view.
    if (shipment != null ? !shipment.equals(that.shipment) : that.shipment != null) {
      object.setShipment(shipment);
    }
    // Only presence is compared, matching equals and hashCode; swapping one non-null listener for
    // another does not call setClickListener here.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }

  @Override
  public void handlePostBind(final ShipmentCell object, int position) {
    // The listener runs before the validation, so a listener that changes this model makes the
    // following check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShipmentCellModel_ onBind(
      OnModelBoundListener<ShipmentCellModel_, ShipmentCell> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ShipmentCell object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener keeps a recycled view from firing this model's click handler once it
    // shows another row.
    object.setClickListener(null);
  }

  @Override
  public ShipmentCellModel_ onUnbind(
      OnModelUnboundListener<ShipmentCellModel_, ShipmentCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ShipmentCell object) {
    // The caller's listener is told first, then the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShipmentCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShipmentCellModel_, ShipmentCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ShipmentCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShipmentCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShipmentCellModel_, ShipmentCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShipmentCellModel_ shipment(Shipment shipment) {
    // Null is rejected before bit 0 is set, so the bit means a non-null shipment was supplied.
    if (shipment == null) {
      throw new IllegalArgumentException("shipment cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes so the base class can detect edits made after the
    // model was added.
    onMutation();
    this.shipment = shipment;
    return this;
  }

  public Shipment shipment() {
    return shipment;
  }

  @Override
  public ShipmentCellModel_ clickListener(
      OnModelClickListener<ShipmentCellModel_, ShipmentCell> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The model-aware listener is wrapped into a View.OnClickListener, so both overloads share
      // one field; null clears it.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ShipmentCellModel_ clickListener(@androidx.annotation.Nullable
      android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ShipmentCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShipmentCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShipmentCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShipmentCellModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShipmentCellModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ShipmentCellModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShipmentCellModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    // Views are created in buildView, so a layout resource can never be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShipmentCellModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ShipmentCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShipmentCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShipmentCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count, for example 3 of 3 columns, makes each shipment row span the whole
    // grid width.
    return totalSpanCount;
  }

  @Override
  public ShipmentCellModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // With the bit cleared, addTo throws until shipment(...) is called again.
    assignedAttributes_epoxyGeneratedModel.clear();
    shipment = null;
    clickListener = null;
    // Base reset runs after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShipmentCellModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShipmentCellModel_ that = (ShipmentCellModel_) o;
    // Each listener counts only as present or absent, so two models that differ only in which
    // non-null listener they hold compare equal and are not rebound for that.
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
    if (shipment != null ? !shipment.equals(that.shipment) : that.shipment != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals; shipment contributes its own
    // hashCode, or 0 when null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (shipment != null ? shipment.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShipmentCellModel_{"
        + "shipment_Shipment=" + shipment
        + ", clickListener_OnClickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // A fixed type is returned instead of one derived from a layout, which getDefaultLayout
    // refuses to supply.
    return 0;
  }
}
