/*
 * Holds the values shown by one travel-data status row in an Epoxy list and pushes them onto a
 * ShippingDetailsV2TravelDataStatusCell view when the list binds it. Callers fill it through
 * chained setters, each of which calls onMutation first, so the base model can report changes made
 * after the model joined a controller. buildView creates the view in code at full width, which is
 * why both layout-resource paths throw. On a rebind, the two-argument bind compares against the
 * previous model and calls only the view setters whose values differ. equals and hashCode cover
 * the six display values plus whether each listener is set.
 */
package com.tormelia.box.app.features.shipmentdetails.cells;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ShippingDetailsV2TravelDataStatusCellModel_ extends EpoxyModel<ShippingDetailsV2TravelDataStatusCell> implements GeneratedModel<ShippingDetailsV2TravelDataStatusCell>, ShippingDetailsV2TravelDataStatusCellModelBuilder {
  /**
   * Optional callbacks, each set only through its matching chained method and cleared by reset.
   * Only whether each is null takes part in equals and hashCode, not which listener it holds.
   */
  private OnModelBoundListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Display values start as null, or false for the flag, and reset restores exactly these
   * defaults; bind hands nulls to the view unchanged.
   */
  private Long lastUpdateTimestamp = (Long)null;
  private boolean isShipmentArrived = false;
  private Double batteryLevel = (Double)null;
  private Integer pressureLevel = (Integer)null;
  private Integer temperatureLevel = (Integer)null;
  private Integer humidityLevel = (Integer)null;

  public ShippingDetailsV2TravelDataStatusCellModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the base class can later check that the model was not changed
    // once it joined this controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected ShippingDetailsV2TravelDataStatusCell buildView(ViewGroup parent) {
    ShippingDetailsV2TravelDataStatusCell v = new ShippingDetailsV2TravelDataStatusCell(parent.getContext());
    // Full width and content height, since no layout resource exists to supply params for a view
    // built in code.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShippingDetailsV2TravelDataStatusCell object, final int position) {
    // Fails if a setter changed the model between addTo and this bind; the message names that
    // window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

  @Override
  public void bind(ShippingDetailsV2TravelDataStatusCell object) {
    super.bind(object);
    // Every field is pushed, nulls included, so a recycled view gets each value from this model
    // rather than keeping one from the row it showed before.
    object.setIsShipmentArrived(isShipmentArrived);
    object.setHumidityLevel(humidityLevel);
    object.setBatteryLevel(batteryLevel);
    object.setTemperatureLevel(temperatureLevel);
    object.setLastUpdateTimestamp(lastUpdateTimestamp);
    object.setPressureLevel(pressureLevel);
  }

  @Override
  public void bind(ShippingDetailsV2TravelDataStatusCell object, EpoxyModel previousModel) {
    // Without a previous model of this exact type there is nothing to diff against, so fall back
    // to the full bind.
    if (!(previousModel instanceof ShippingDetailsV2TravelDataStatusCellModel_)) {
      bind(object);
      return;
    }
    ShippingDetailsV2TravelDataStatusCellModel_ that = (ShippingDetailsV2TravelDataStatusCellModel_) previousModel;
    // Each field below is compared null-safely with the previous model and its setter runs only on
    // a change; for example humidity 40 then 40 skips setHumidityLevel, while 40 then null calls
    // it with null.
    super.bind(object);
    if (isShipmentArrived != that.isShipmentArrived) {
      object.setIsShipmentArrived(isShipmentArrived);
    }
    if (humidityLevel != null ? !humidityLevel.equals(that.humidityLevel) : that.humidityLevel != null) {
      object.setHumidityLevel(humidityLevel);
    }
    if (batteryLevel != null ? !batteryLevel.equals(that.batteryLevel) : that.batteryLevel != null) {
      object.setBatteryLevel(batteryLevel);
    }
    if (temperatureLevel != null ? !temperatureLevel.equals(that.temperatureLevel) : that.temperatureLevel != null) {
      object.setTemperatureLevel(temperatureLevel);
    }
    if (lastUpdateTimestamp != null ? !lastUpdateTimestamp.equals(that.lastUpdateTimestamp) : that.lastUpdateTimestamp != null) {
      object.setLastUpdateTimestamp(lastUpdateTimestamp);
    }
    if (pressureLevel != null ? !pressureLevel.equals(that.pressureLevel) : that.pressureLevel != null) {
      object.setPressureLevel(pressureLevel);
    }
  }

  @Override
  public void handlePostBind(final ShippingDetailsV2TravelDataStatusCell object, int position) {
    // The bound listener runs after the view has its values, and the check that follows confirms
    // neither the bind nor the listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ShippingDetailsV2TravelDataStatusCellModel_ onBind(
      OnModelBoundListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> listener) {
    // Setting a listener counts as a mutation because listener presence takes part in equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ShippingDetailsV2TravelDataStatusCell object) {
    // The base unbind runs first; the listener, if any, is then handed the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ShippingDetailsV2TravelDataStatusCellModel_ onUnbind(
      OnModelUnboundListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ShippingDetailsV2TravelDataStatusCell object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ShippingDetailsV2TravelDataStatusCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ShippingDetailsV2TravelDataStatusCell object) {
    // Same order as the state callback: listener first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  public ShippingDetailsV2TravelDataStatusCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each setter below calls onMutation before writing and returns this, so values can be set in
   * one chain; the getters return the stored value as is, null included.
   */
  public ShippingDetailsV2TravelDataStatusCellModel_ lastUpdateTimestamp(Long lastUpdateTimestamp) {
    onMutation();
    this.lastUpdateTimestamp = lastUpdateTimestamp;
    return this;
  }

  public Long lastUpdateTimestamp() {
    return lastUpdateTimestamp;
  }

  public ShippingDetailsV2TravelDataStatusCellModel_ isShipmentArrived(boolean isShipmentArrived) {
    onMutation();
    this.isShipmentArrived = isShipmentArrived;
    return this;
  }

  public boolean isShipmentArrived() {
    return isShipmentArrived;
  }

  public ShippingDetailsV2TravelDataStatusCellModel_ batteryLevel(Double batteryLevel) {
    onMutation();
    this.batteryLevel = batteryLevel;
    return this;
  }

  public Double batteryLevel() {
    return batteryLevel;
  }

  public ShippingDetailsV2TravelDataStatusCellModel_ pressureLevel(Integer pressureLevel) {
    onMutation();
    this.pressureLevel = pressureLevel;
    return this;
  }

  public Integer pressureLevel() {
    return pressureLevel;
  }

  public ShippingDetailsV2TravelDataStatusCellModel_ temperatureLevel(Integer temperatureLevel) {
    onMutation();
    this.temperatureLevel = temperatureLevel;
    return this;
  }

  public Integer temperatureLevel() {
    return temperatureLevel;
  }

  public ShippingDetailsV2TravelDataStatusCellModel_ humidityLevel(Integer humidityLevel) {
    onMutation();
    this.humidityLevel = humidityLevel;
    return this;
  }

  public Integer humidityLevel() {
    return humidityLevel;
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ id(long id) {
    // The id overloads only narrow the return type so a chain keeps this model type; the id itself
    // is stored by the base class.
    super.id(id);
    return this;
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ layout(int layoutRes) {
    // The view comes from buildView, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShippingDetailsV2TravelDataStatusCellModel_ reset() {
    // Clears listeners and field values before the base reset, leaving the model as it was when
    // constructed.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.lastUpdateTimestamp = (Long)null;
    this.isShipmentArrived = false;
    this.batteryLevel = (Double)null;
    this.pressureLevel = (Integer)null;
    this.temperatureLevel = (Integer)null;
    this.humidityLevel = (Integer)null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShippingDetailsV2TravelDataStatusCellModel_)) return false;
    // The base comparison runs first, so models that differ in base state are unequal before any
    // field here is checked.
    if (!super.equals(o)) return false;
    ShippingDetailsV2TravelDataStatusCellModel_ that = (ShippingDetailsV2TravelDataStatusCellModel_) o;
    // Listeners compare by presence only, so two models holding different non-null bound listeners
    // still count as equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (lastUpdateTimestamp != null ? !lastUpdateTimestamp.equals(that.lastUpdateTimestamp) : that.lastUpdateTimestamp != null) return false;
    if (isShipmentArrived != that.isShipmentArrived) return false;
    if (batteryLevel != null ? !batteryLevel.equals(that.batteryLevel) : that.batteryLevel != null) return false;
    if (pressureLevel != null ? !pressureLevel.equals(that.pressureLevel) : that.pressureLevel != null) return false;
    if (temperatureLevel != null ? !temperatureLevel.equals(that.temperatureLevel) : that.temperatureLevel != null) return false;
    if (humidityLevel != null ? !humidityLevel.equals(that.humidityLevel) : that.humidityLevel != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field with the usual 31 multiplier; a true isShipmentArrived adds 1
    // that four later lines each multiply by 31, so true and false differ by 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (lastUpdateTimestamp != null ? lastUpdateTimestamp.hashCode() : 0);
    result = 31 * result + (isShipmentArrived ? 1 : 0);
    result = 31 * result + (batteryLevel != null ? batteryLevel.hashCode() : 0);
    result = 31 * result + (pressureLevel != null ? pressureLevel.hashCode() : 0);
    result = 31 * result + (temperatureLevel != null ? temperatureLevel.hashCode() : 0);
    result = 31 * result + (humidityLevel != null ? humidityLevel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShippingDetailsV2TravelDataStatusCellModel_{"
        + "lastUpdateTimestamp_Long=" + lastUpdateTimestamp
        + ", isShipmentArrived_Boolean=" + isShipmentArrived
        + ", batteryLevel_Double=" + batteryLevel
        + ", pressureLevel_Integer=" + pressureLevel
        + ", temperatureLevel_Integer=" + temperatureLevel
        + ", humidityLevel_Integer=" + humidityLevel
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the cell take a full row in a grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed value, so every instance of this model reports the same view type.
    return 0;
  }
}
