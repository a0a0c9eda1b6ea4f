/*
 * Declares the views of a reward row, a divider plus amount and date text views, and the static
 * factories that create the binding. Every inflate and bind overload hands the reward-row layout
 * to ViewDataBinding.inflateInternal or bind and casts the result to this type. The ones without a
 * component use DataBindingUtil.getDefaultComponent(). The root view is not a field here and is
 * reached through getRoot().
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
 * Data-binding base for one reward row of the transaction list.
 */
public abstract class ViewTransactionItemRewardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  /**
   * The subclass passes divider, amount and date in this order; a reward row has no title or state
   * view.
   */
  protected ViewTransactionItemRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvAmount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ViewTransactionItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemRewardBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewTransactionItemRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction_item_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransactionItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemRewardBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the row without parent layout params.
    return (ViewTransactionItemRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction_item_reward, null, false, component);
  }

  public static ViewTransactionItemRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemRewardBinding#bind(View)} instead.
   */
  @Deprecated
  public static ViewTransactionItemRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the reward-row layout.
    return (ViewTransactionItemRewardBinding)bind(component, view, R.layout.view_transaction_item_reward);
  }
}
