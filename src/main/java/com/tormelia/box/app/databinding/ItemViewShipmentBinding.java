/*
 * Creates or attaches the data binding for the item_view_shipment layout. Each convenience
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload hands the layout id to ViewDataBinding, and the binding the library maps to that
 * layout comes back cast to this type.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

/**
 * Data-binding base for item_view_shipment, a bare container with no child views.
 */
public abstract class ItemViewShipmentBinding extends ViewDataBinding {
  /**
   * Only subclasses call this, and the local field count goes straight to ViewDataBinding, which
   * sizes its observable-field slots from it.
   */
  protected ItemViewShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ItemViewShipmentBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ItemViewShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params whenever it is non-null, but the inflated view is added to it
    // only when attachToRoot is true.
    return (ItemViewShipmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ItemViewShipmentBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemViewShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached view with no parent layout params, so
    // the caller must add it to a hierarchy.
    return (ItemViewShipmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_shipment, null, false, component);
  }

  public static ItemViewShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ItemViewShipmentBinding#bind(View)} instead.
   */
  @Deprecated
  public static ItemViewShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The library builds the binding from
    // the layout id instead of inflating again.
    return (ItemViewShipmentBinding)bind(component, view, R.layout.item_view_shipment);
  }
}
