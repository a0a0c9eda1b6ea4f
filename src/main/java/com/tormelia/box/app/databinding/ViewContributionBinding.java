/*
 * Declares the binding for the contribution layout, exposing eight text views as final public
 * fields. Its inflate overloads all reach ViewDataBinding.inflateInternal with view_contribution,
 * and its bind overloads reach ViewDataBinding.bind with that same layout. Whichever concrete
 * subclass the library maps to the layout is what gets returned. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent.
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

public abstract class ViewContributionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvDateAtText;

  @NonNull
  public final TextView tvDateAtValue;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentViaText;

  @NonNull
  public final TextView tvPaymentViaValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once here, from views the subclass has already located and cast.
   */
  protected ViewContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmountText, TextView tvAmountValue, TextView tvDateAtText, TextView tvDateAtValue,
      TextView tvPaymentStatus, TextView tvPaymentViaText, TextView tvPaymentViaValue,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmountText = tvAmountText;
    this.tvAmountValue = tvAmountValue;
    this.tvDateAtText = tvDateAtText;
    this.tvDateAtValue = tvDateAtValue;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentViaText = tvPaymentViaText;
    this.tvPaymentViaValue = tvPaymentViaValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // shapes its layout parameters.
    return ViewDataBinding.<ViewContributionBinding>inflateInternal(inflater, R.layout.view_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its XML layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ViewContributionBinding>inflateInternal(inflater, R.layout.view_contribution, null, false, component);
  }

  public static ViewContributionBinding bind(@NonNull View view) {
    // view should be the root of an inflated view_contribution layout, since the lookup is keyed
    // on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContributionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewContributionBinding)bind(component, view, R.layout.view_contribution);
  }
}
