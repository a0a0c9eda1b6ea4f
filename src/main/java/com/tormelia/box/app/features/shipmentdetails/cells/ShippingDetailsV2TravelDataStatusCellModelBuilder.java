package com.tormelia.box.app.features.shipmentdetails.cells;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link ShippingDetailsV2TravelDataStatusCellModel_}
 */
public interface ShippingDetailsV2TravelDataStatusCellModelBuilder {

  /**
   * add id that will be used as epoxy model id
   *
   * @param id Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder id(Number... id);
  /**
   * add id that will be used as epoxy model id
   *
   * @param key Key to be used as epoxy model id
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder id(CharSequence key);
  /**
   * add id that will be used as epoxy model id
   *
   * @param id Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder id(long id);
  /**
   * add id that will be used as epoxy model id
   *
   * @param key Key combined with id to be used as epoxy model id
   * @param id Value combined with key to be used as epoxy model id
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder id(CharSequence key, long id);
  /**
   * add id that will be used as epoxy model id
   *
   * @param key Key combined with the other keys to be used as epoxy model id
   * @param otherKeys Values combined with key to be used as epoxy model id
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder id(
      CharSequence key,
      CharSequence... otherKeys);
  /**
   * add id that will be used as epoxy model id
   *
   * @param id1 Input parameter
   * @param id2 Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder id(long id1, long id2);
  /**
   * Epoxy OnBind
   *
   * @param onBind Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder onBind(
      OnModelBoundListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> onBind);
  /**
   * Epoxy OnUnBind
   *
   * @param onUnbind Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder onUnbind(
      OnModelUnboundListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> onUnbind);
  /**
   * Epoxy onVisibilityStateChanged
   *
   * @param onVisibilityStateChanged Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> onVisibilityStateChanged);
  /**
   * Epoxy onVisibilityChanged
   *
   * @param onVisibilityChanged Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShippingDetailsV2TravelDataStatusCellModel_, ShippingDetailsV2TravelDataStatusCell> onVisibilityChanged);
  /**
   * Whether the shipment has arrived
   *
   * @param isShipmentArrived Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder isShipmentArrived(boolean isShipmentArrived);
  /**
   * Temperature level
   *
   * @param temperatureLevel Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder temperatureLevel(
      Integer temperatureLevel);
  /**
   * Humidity level
   *
   * @param humidityLevel Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder humidityLevel(Integer humidityLevel);
  /**
   * Pressure level
   *
   * @param pressureLevel Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder pressureLevel(Integer pressureLevel);
  /**
   * Battery level
   *
   * @param batteryLevel Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder batteryLevel(Double batteryLevel);
  /**
   * Last update timestamp
   *
   * @param lastUpdateTimestamp Input parameter
   * @return This Builder instance to create a chain of Builder calls
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder lastUpdateTimestamp(
      Long lastUpdateTimestamp);
  /**
   * Sets the callback that decides how many grid spans this model occupies, and returns the
   * builder for chaining. The level and timestamp setters above take boxed Integer, Double and
   * Long values, so null can be passed for an unknown reading. isShipmentArrived takes a primitive
   * boolean and so has no unset value.
   */
  ShippingDetailsV2TravelDataStatusCellModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
