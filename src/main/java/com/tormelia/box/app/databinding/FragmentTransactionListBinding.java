/*
 * Declares an abstract binding for the transaction list layout, exposing ten views including the
 * root MotionLayout. It has factories that inflate the layout or bind an existing view. The
 * data-binding runtime creates the subclass, and the factories return it under this type. Each
 * non-deprecated overload passes DataBindingUtil's default component to a deprecated twin, which
 * calls inflateInternal or bind with R.layout.fragment_transaction_list. All fields are final and
 * set once in the constructor.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tormelia.box.app.R;
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.TransactionFilterView;

/**
 * Data-binding base for the transaction list: header amounts, pending carousel, filters and list.
 */
public abstract class FragmentTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArchive;

  @NonNull
  public final ImageView ivArrowLeft;

  /**
   * This is the root view, taken from slot 0.
   */
  @NonNull
  public final MotionLayout mlContainer;

  /**
   * Declared as ViewPager2, so the view with this id in the layout must be a ViewPager2 or the
   * subclass's cast fails.
   */
  @NonNull
  public final ViewPager2 rvPending;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * An app-defined view type; the subclass casts slot 7 to it, so the layout must use this class
   * at that id.
   */
  @NonNull
  public final TransactionFilterView tfvFilters;

  /**
   * tvBalanceAmount, tvFutureRewardAmount and tvPendingLabel are all TextViews, so only argument
   * order keeps them apart.
   */
  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvFutureRewardAmount;

  @NonNull
  public final TextView tvPendingLabel;

  /**
   * Stores ten views already found by the subclass. The order must match these parameters exactly;
   * the three TextViews and the two ImageViews at the front would not fail on a swap but would end
   * up in each other's fields.
   */
  protected FragmentTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArchive, ImageView ivArrowLeft, MotionLayout mlContainer,
      ViewPager2 rvPending, RecyclerView rvTransactions, SwipeRefreshLayout swipeRefresh,
      TransactionFilterView tfvFilters, TextView tvBalanceAmount, TextView tvFutureRewardAmount,
      TextView tvPendingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArchive = ivArchive;
    this.ivArrowLeft = ivArrowLeft;
    this.mlContainer = mlContainer;
    this.rvPending = rvPending;
    this.rvTransactions = rvTransactions;
    this.swipeRefresh = swipeRefresh;
    this.tfvFilters = tfvFilters;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvFutureRewardAmount = tvFutureRewardAmount;
    this.tvPendingLabel = tvPendingLabel;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component so adapters registered with DataBindingUtil take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentTransactionListBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime creating the class registered for fragment_transaction_list,
    // which must extend this type.
    return (FragmentTransactionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentTransactionListBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent nothing is attached, and the root's layout params are not resolved against a
    // container.
    return (FragmentTransactionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_list, null, false, component);
  }

  public static FragmentTransactionListBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentTransactionListBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the subclass by layout id and maps the existing tree into its
    // ten slots.
    return (FragmentTransactionListBinding)bind(component, view, R.layout.fragment_transaction_list);
  }
}
