/*
 * Declares the views of one contribution row, a divider and four text views, and the static
 * factories that create the binding. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the contribution-row layout and casts the result to
 * this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * callers read views directly instead of looking them up.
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
 * Data-binding base for one contribution row of the transaction list.
 */
public abstract class ViewTransactionItemContributionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContributionState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the concrete
   * subclass passes 0.
   */
  protected ViewTransactionItemContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvAmount, TextView tvContributionState,
      TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvAmount = tvAmount;
    this.tvContributionState = tvContributionState;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTransactionItemContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemContributionBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionItemContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewTransactionItemContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction_item_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransactionItemContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemContributionBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionItemContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row root gets no parent layout params.
    return (ViewTransactionItemContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction_item_contribution, null, false, component);
  }

  public static ViewTransactionItemContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemContributionBinding#bind(View)} instead.
   */
  @Deprecated
  public static ViewTransactionItemContributionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the contribution-row layout instead of inflating a new
    // one.
    return (ViewTransactionItemContributionBinding)bind(component, view, R.layout.view_transaction_item_contribution);
  }
}
