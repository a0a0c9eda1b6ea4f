/*
 * Declares an abstract binding for the transaction archive layout, with factories that inflate it
 * or bind an existing view. The data-binding runtime creates the subclass, and the factories
 * return it under this type. Each non-deprecated overload supplies DataBindingUtil's default
 * component to a deprecated twin. That twin calls inflateInternal or bind with
 * R.layout.fragment_transaction_archive. The four view fields are assigned once in the constructor
 * and stay fixed for the binding's life.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormelia.box.app.R;

/**
 * Data-binding base for the transaction archive: back arrow, empty-state group, refresh layout and
 * list.
 */
public abstract class FragmentTransactionArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final LinearLayout llEmptyTransactions;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views arrive already found and cast by the subclass; the order ivArrowLeft,
   * llEmptyTransactions, rvTransactions, swipeRefresh must match these parameters, because
   * neighbouring types differ and a swap would fail at the cast.
   */
  protected FragmentTransactionArchiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowLeft, LinearLayout llEmptyTransactions,
      RecyclerView rvTransactions, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowLeft = ivArrowLeft;
    this.llEmptyTransactions = llEmptyTransactions;
    this.rvTransactions = rvTransactions;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentTransactionArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component, so adapters registered with DataBindingUtil apply here
    // too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentTransactionArchiveBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime creating the class registered for
    // fragment_transaction_archive, which must extend this type.
    return (FragmentTransactionArchiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentTransactionArchiveBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params are not resolved against a container, and nothing is
    // attached.
    return (FragmentTransactionArchiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_archive, null, false, component);
  }

  public static FragmentTransactionArchiveBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentTransactionArchiveBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentTransactionArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the subclass by layout id and maps the view tree into its
    // slots.
    return (FragmentTransactionArchiveBinding)bind(component, view, R.layout.fragment_transaction_archive);
  }
}
