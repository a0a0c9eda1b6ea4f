/*
 * Abstract data-binding type for the custom_view_shipment_action_selection layout, giving access
 * to its btnTrackShipment MaterialButton. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads resolve to
 * ViewDataBinding.bind with the same id. Any overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tormelia.box.app.R;

public abstract class CustomViewShipmentActionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTrackShipment;

  /**
   * Subclasses pass the button they found in the view tree; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected CustomViewShipmentActionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTrackShipment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrackShipment = btnTrackShipment;
  }

  @NonNull
  public static CustomViewShipmentActionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewShipmentActionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewShipmentActionSelectionBinding>inflateInternal(inflater, R.layout.custom_view_shipment_action_selection, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewShipmentActionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewShipmentActionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<CustomViewShipmentActionSelectionBinding>inflateInternal(inflater, R.layout.custom_view_shipment_action_selection, null, false, component);
  }

  public static CustomViewShipmentActionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewShipmentActionSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomViewShipmentActionSelectionBinding)bind(component, view, R.layout.custom_view_shipment_action_selection);
  }
}
