/*
 * Abstract data-binding type for the custom_view_monetary_summary layout, exposing its amount
 * TextView. Every inflate overload funnels into inflateInternal with this layout id, and the
 * two-argument bind casts the result of ViewDataBinding.bind for the same layout. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

public abstract class CustomViewMonetarySummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * binding passes 0.
   */
  protected CustomViewMonetarySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static CustomViewMonetarySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewMonetarySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewMonetarySummaryBinding>inflateInternal(inflater, R.layout.custom_view_monetary_summary, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so the caller must add getRoot()
   * to a parent itself.
   */
  @NonNull
  public static CustomViewMonetarySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewMonetarySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomViewMonetarySummaryBinding>inflateInternal(inflater, R.layout.custom_view_monetary_summary, null, false, component);
  }

  public static CustomViewMonetarySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewMonetarySummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes the view was
    // inflated from custom_view_monetary_summary.
    return (CustomViewMonetarySummaryBinding)bind(component, view, R.layout.custom_view_monetary_summary);
  }
}
