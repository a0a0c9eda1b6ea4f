/*
 * Declares the month-header binding, whose only view is the root text view, together with the
 * static factories that create it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the month-header layout and casts the result to
 * this type. The variants without a component argument pass DataBindingUtil.getDefaultComponent().
 * Because the root is the text view itself, tvGroupMonth and getRoot() refer to the same view.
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

/**
 * Data-binding base for a month header of the transaction list.
 */
public abstract class ViewTransactionItemMonthBinding extends ViewDataBinding {
  /**
   * This is the root view, taken from slot 0.
   */
  @NonNull
  public final TextView tvGroupMonth;

  /**
   * Takes the root as tvGroupMonth; the concrete subclass passes 0 for _localFieldCount.
   */
  protected ViewTransactionItemMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGroupMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupMonth = tvGroupMonth;
  }

  @NonNull
  public static ViewTransactionItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root at once; with false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemMonthBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewTransactionItemMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction_item_month, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransactionItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemMonthBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is created detached and without parent layout params.
    return (ViewTransactionItemMonthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction_item_month, null, false, component);
  }

  public static ViewTransactionItemMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemMonthBinding#bind(View)} instead.
   */
  @Deprecated
  public static ViewTransactionItemMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the month-header layout rather than inflating another.
    return (ViewTransactionItemMonthBinding)bind(component, view, R.layout.view_transaction_item_month);
  }
}
