/*
 * Builds the binding for the no-alerts map overlay layout, either by inflating it or by wrapping
 * an existing view. Overloads without a component argument fetch DataBindingUtil's default
 * component, which is null unless one was set, and pass it on. The deprecated overloads then call
 * ViewDataBinding with layout_map_overlay_no_alerts and cast the result.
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
 * Data-binding base for the map overlay shown when there are no alerts. It has no child views.
 */
public abstract class LayoutMapOverlayNoAlertsBinding extends ViewDataBinding {
  /**
   * The field count is forwarded unchanged, and the concrete subclass passes 0 because it observes
   * nothing.
   */
  protected LayoutMapOverlayNoAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMapOverlayNoAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link LayoutMapOverlayNoAlertsBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static LayoutMapOverlayNoAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the caller still gets the
    // binding for the inflated view, not for root.
    return (LayoutMapOverlayNoAlertsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_map_overlay_no_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapOverlayNoAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link LayoutMapOverlayNoAlertsBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutMapOverlayNoAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for placing the view.
    return (LayoutMapOverlayNoAlertsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_map_overlay_no_alerts, null, false, component);
  }

  public static LayoutMapOverlayNoAlertsBinding bind(@NonNull View view) {
    // bind is meant for a view that already came from this layout; inflate is for creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link LayoutMapOverlayNoAlertsBinding#bind(View)} instead.
   */
  @Deprecated
  public static LayoutMapOverlayNoAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which concrete binding the library creates for the given view.
    return (LayoutMapOverlayNoAlertsBinding)bind(component, view, R.layout.layout_map_overlay_no_alerts);
  }
}
