/*
 * Declares the views of the single-pending page, the ConstraintLayout root plus title, date and
 * amount text views, and the static factories that create the binding. All inflate and bind
 * overloads pass the single-pending layout to ViewDataBinding.inflateInternal or bind and cast the
 * result. Those without a component use DataBindingUtil.getDefaultComponent(). The fields match
 * those of the multi-pending binding, but this is a separate type tied to its own layout, so
 * neither binding can be cast to the other.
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

/**
 * Data-binding base for the pending carousel's page when exactly one contribution is pending.
 */
public abstract class ViewTransactionItemSinglePendingBinding extends ViewDataBinding {
  /**
   * This is the root view, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is container, amount, date, title; the subclass passes its slots in this
   * order.
   */
  protected ViewTransactionItemSinglePendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, TextView tvAmount, TextView tvDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTransactionItemSinglePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the page is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemSinglePendingBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionItemSinglePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewTransactionItemSinglePendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction_item_single_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransactionItemSinglePendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemSinglePendingBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionItemSinglePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the page gets no parent layout params.
    return (ViewTransactionItemSinglePendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction_item_single_pending, null, false, component);
  }

  public static ViewTransactionItemSinglePendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemSinglePendingBinding#bind(View)} instead.
   */
  @Deprecated
  public static ViewTransactionItemSinglePendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the single-pending layout.
    return (ViewTransactionItemSinglePendingBinding)bind(component, view, R.layout.view_transaction_item_single_pending);
  }
}
