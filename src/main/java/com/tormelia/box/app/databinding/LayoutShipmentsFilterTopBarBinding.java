/*
 * Gives callers typed access to the filter top bar's new-filter button and action selection view
 * once the layout is inflated or bound. The static factories pass layout_shipments_filter_top_bar
 * to ViewDataBinding, which builds the concrete binding. Overloads that take no component use
 * DataBindingUtil's default one.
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
import com.tormelia.box.app.ui.main.topbar.ShipmentActionSelectionView;

/**
 * Data-binding base for the shipments filter top bar, a merge layout with two top-level views.
 * Inflate it with attachToRoot true; the binding's root is the first of them.
 */
public abstract class LayoutShipmentsFilterTopBarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShipmentFilterNew;

  @NonNull
  public final ShipmentActionSelectionView viewShipmentActionSelection;

  /**
   * The two child views arrive already located by the concrete subclass. They are final, so a
   * fresh hierarchy needs a new binding object.
   */
  protected LayoutShipmentsFilterTopBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnShipmentFilterNew,
      ShipmentActionSelectionView viewShipmentActionSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShipmentFilterNew = btnShipmentFilterNew;
    this.viewShipmentActionSelection = viewShipmentActionSelection;
  }

  @NonNull
  public static LayoutShipmentsFilterTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link LayoutShipmentsFilterTopBarBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static LayoutShipmentsFilterTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated content, and when false, root only
    // provides layout params.
    return (LayoutShipmentsFilterTopBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shipments_filter_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShipmentsFilterTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link LayoutShipmentsFilterTopBarBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutShipmentsFilterTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching is given here, so no parent layout params apply to the
    // inflated content.
    return (LayoutShipmentsFilterTopBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shipments_filter_top_bar, null, false, component);
  }

  public static LayoutShipmentsFilterTopBarBinding bind(@NonNull View view) {
    // This is the entry point for a hierarchy that some other code has already inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link LayoutShipmentsFilterTopBarBinding#bind(View)} instead.
   */
  @Deprecated
  public static LayoutShipmentsFilterTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the concrete binding from the layout id and fills both view fields from
    // the given hierarchy.
    return (LayoutShipmentsFilterTopBarBinding)bind(component, view, R.layout.layout_shipments_filter_top_bar);
  }
}
