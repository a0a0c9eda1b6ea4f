/*
 * Declares the views of a pending-carousel page, the ConstraintLayout root plus title, date and
 * amount text views, and the static factories that produce the binding. All inflate and bind
 * overloads pass the pending-page layout to ViewDataBinding.inflateInternal or bind and cast what
 * comes back. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * four fields are final and assigned once in the constructor.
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
 * Data-binding base for a page of the pending carousel when several contributions are pending.
 */
public abstract class ViewTransactionItemPendingBinding extends ViewDataBinding {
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
   * Parameter order is container, amount, date, title; the subclass must pass its slots in this
   * order or the fields get the wrong views.
   */
  protected ViewTransactionItemPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, TextView tvAmount, TextView tvDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTransactionItemPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the page is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemPendingBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionItemPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewTransactionItemPendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction_item_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransactionItemPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemPendingBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionItemPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the page root gets no parent layout params.
    return (ViewTransactionItemPendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_transaction_item_pending, null, false, component);
  }

  public static ViewTransactionItemPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewTransactionItemPendingBinding#bind(View)} instead.
   */
  @Deprecated
  public static ViewTransactionItemPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from the pending-page layout instead of inflating a new one.
    return (ViewTransactionItemPendingBinding)bind(component, view, R.layout.view_transaction_item_pending);
  }
}
