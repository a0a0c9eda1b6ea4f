/*
 * Abstract data-binding type for the custom_view_transaction_filter layout, exposing its
 * ConstraintLayout root as motionLayout and three TextViews. Inflation overloads call
 * inflateInternal with this layout id, either attached to a caller's root or detached from it, and
 * bind overloads call ViewDataBinding.bind with the same id. Those without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

public abstract class CustomViewTransactionFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TextView tvFilterContributions;

  @NonNull
  public final TextView tvFilterRewards;

  @NonNull
  public final TextView tvNoFilter;

  /**
   * Parameter order is motionLayout, tvFilterContributions, tvFilterRewards, tvNoFilter; a
   * subclass that swaps the TextViews would compile but bind the wrong views.
   */
  protected CustomViewTransactionFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout motionLayout, TextView tvFilterContributions,
      TextView tvFilterRewards, TextView tvNoFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionLayout = motionLayout;
    this.tvFilterContributions = tvFilterContributions;
    this.tvFilterRewards = tvFilterRewards;
    this.tvNoFilter = tvNoFilter;
  }

  @NonNull
  public static CustomViewTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewTransactionFilterBinding>inflateInternal(inflater, R.layout.custom_view_transaction_filter, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<CustomViewTransactionFilterBinding>inflateInternal(inflater, R.layout.custom_view_transaction_filter, null, false, component);
  }

  public static CustomViewTransactionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewTransactionFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from custom_view_transaction_filter.
    return (CustomViewTransactionFilterBinding)bind(component, view, R.layout.custom_view_transaction_filter);
  }
}
