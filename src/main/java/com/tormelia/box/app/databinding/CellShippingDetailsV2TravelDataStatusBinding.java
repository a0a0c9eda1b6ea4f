/*
 * Binds the cell_shipping_details_v2_travel_data_status layout to typed fields for battery,
 * humidity, pressure and temperature rows, a last-update time and a tracking-finalized text.
 * inflate adds the layout's contents to a caller-supplied parent and then binds that parent, so
 * the root is the container itself. bind resolves four row layouts, five image views and six text
 * views and fails on the first missing ID.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

public final class CellShippingDetailsV2TravelDataStatusBinding implements ViewBinding {
  /**
   * A plain View because it is whatever view bind received, with no cast applied; after inflate it
   * is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout airPressureLayout;

  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final LinearLayout humidityLayout;

  /**
   * Required like every other field: if this ID is removed from the layout, bind throws even when
   * all the other views are present.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivPressure;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final LinearLayout temperatureLayout;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvHumidityLevel;

  @NonNull
  public final TextView tvLastUpdateDateTimeValue;

  @NonNull
  public final TextView tvPressureLevel;

  @NonNull
  public final TextView tvTemperatureLevel;

  @NonNull
  public final TextView tvTrackingFinalized;

  /**
   * Private constructor; its parameters follow the same order as the lookups in bind, which passes
   * its rootView through unchanged.
   */
  private CellShippingDetailsV2TravelDataStatusBinding(@NonNull View rootView,
      @NonNull LinearLayout airPressureLayout, @NonNull LinearLayout batteryLayout,
      @NonNull LinearLayout humidityLayout, @NonNull ImageView imageView2,
      @NonNull ImageView ivBattery, @NonNull ImageView ivHumidity, @NonNull ImageView ivPressure,
      @NonNull ImageView ivTemperature, @NonNull LinearLayout temperatureLayout,
      @NonNull TextView tvBatteryLevel, @NonNull TextView tvHumidityLevel,
      @NonNull TextView tvLastUpdateDateTimeValue, @NonNull TextView tvPressureLevel,
      @NonNull TextView tvTemperatureLevel, @NonNull TextView tvTrackingFinalized) {
    this.rootView = rootView;
    this.airPressureLayout = airPressureLayout;
    this.batteryLayout = batteryLayout;
    this.humidityLayout = humidityLayout;
    this.imageView2 = imageView2;
    this.ivBattery = ivBattery;
    this.ivHumidity = ivHumidity;
    this.ivPressure = ivPressure;
    this.ivTemperature = ivTemperature;
    this.temperatureLayout = temperatureLayout;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvHumidityLevel = tvHumidityLevel;
    this.tvLastUpdateDateTimeValue = tvLastUpdateDateTimeValue;
    this.tvPressureLevel = tvPressureLevel;
    this.tvTemperatureLevel = tvTemperatureLevel;
    this.tvTrackingFinalized = tvTrackingFinalized;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShippingDetailsV2TravelDataStatusBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Binding targets parent itself, so a null parent leaves nothing to inflate into or bind; the
    // check fails before anything is inflated, with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because a non-null root is
    // given; its return value is ignored because bind needs parent.
    inflater.inflate(R.layout.cell_shipping_details_v2_travel_data_status, parent);
    // Lookups search the whole parent, so earlier children of parent that reuse these IDs can be
    // found first; inflating this layout twice into one container can give a binding whose fields
    // point at the first copy.
    return bind(parent);
  }

  @NonNull
  public static CellShippingDetailsV2TravelDataStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checks run as air pressure, battery and humidity rows, then imageView2 and the four icons,
      // the temperature row, and the six text views; the first miss decides the message.
      id = R.id.air_pressure_layout;
      LinearLayout airPressureLayout = rootView.findViewById(id);
      if (airPressureLayout == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      LinearLayout batteryLayout = rootView.findViewById(id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.humidity_layout;
      LinearLayout humidityLayout = rootView.findViewById(id);
      if (humidityLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      ImageView ivBattery = rootView.findViewById(id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivHumidity;
      ImageView ivHumidity = rootView.findViewById(id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.ivPressure;
      ImageView ivPressure = rootView.findViewById(id);
      if (ivPressure == null) {
        break missingId;
      }

      id = R.id.ivTemperature;
      ImageView ivTemperature = rootView.findViewById(id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.temperature_layout;
      LinearLayout temperatureLayout = rootView.findViewById(id);
      if (temperatureLayout == null) {
        break missingId;
      }

      id = R.id.tvBatteryLevel;
      TextView tvBatteryLevel = rootView.findViewById(id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tvHumidityLevel;
      TextView tvHumidityLevel = rootView.findViewById(id);
      if (tvHumidityLevel == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateDateTimeValue;
      TextView tvLastUpdateDateTimeValue = rootView.findViewById(id);
      if (tvLastUpdateDateTimeValue == null) {
        break missingId;
      }

      id = R.id.tvPressureLevel;
      TextView tvPressureLevel = rootView.findViewById(id);
      if (tvPressureLevel == null) {
        break missingId;
      }

      id = R.id.tvTemperatureLevel;
      TextView tvTemperatureLevel = rootView.findViewById(id);
      if (tvTemperatureLevel == null) {
        break missingId;
      }

      id = R.id.tvTrackingFinalized;
      TextView tvTrackingFinalized = rootView.findViewById(id);
      if (tvTrackingFinalized == null) {
        break missingId;
      }

      // No cast: the binding stores rootView exactly as given.
      return new CellShippingDetailsV2TravelDataStatusBinding(rootView, airPressureLayout,
          batteryLayout, humidityLayout, imageView2, ivBattery, ivHumidity, ivPressure,
          ivTemperature, temperatureLayout, tvBatteryLevel, tvHumidityLevel,
          tvLastUpdateDateTimeValue, tvPressureLevel, tvTemperatureLevel, tvTrackingFinalized);
    }
    // Example: a parent missing only tvTrackingFinalized passes fifteen lookups and throws here
    // with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
