/*
 * Abstract data-binding type for the custom_view_shipment_card layout. It holds two CardViews, the
 * ConstraintLayout root named motionLayout, and shipmentMain, a nested ViewShipmentMainBinding.
 * The inflate overloads go through inflateInternal with this layout id and the bind overloads
 * through ViewDataBinding.bind, and overloads without a component use DataBindingUtil's default
 * one.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

public abstract class CustomViewShipmentCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cMain;

  @NonNull
  public final CardView cRight;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final ViewShipmentMainBinding shipmentMain;

  /**
   * Parameter order is cMain, cRight, motionLayout, shipmentMain; subclasses must pass the views
   * in this order.
   */
  protected CustomViewShipmentCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cMain, CardView cRight, ConstraintLayout motionLayout,
      ViewShipmentMainBinding shipmentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cMain = cMain;
    this.cRight = cRight;
    this.motionLayout = motionLayout;
    this.shipmentMain = shipmentMain;
  }

  @NonNull
  public static CustomViewShipmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewShipmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewShipmentCardBinding>inflateInternal(inflater, R.layout.custom_view_shipment_card, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewShipmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewShipmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false.
    return ViewDataBinding.<CustomViewShipmentCardBinding>inflateInternal(inflater, R.layout.custom_view_shipment_card, null, false, component);
  }

  public static CustomViewShipmentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewShipmentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates; the cast assumes the view came from
    // custom_view_shipment_card.
    return (CustomViewShipmentCardBinding)bind(component, view, R.layout.custom_view_shipment_card);
  }
}
