/*
 * Declares an abstract binding for the transaction detail layout, with factories that inflate it
 * or bind an existing view. The data-binding runtime creates the subclass, and the factories
 * return it under this type. Each non-deprecated overload passes DataBindingUtil's default
 * component to a deprecated twin. That twin calls inflateInternal or bind with
 * R.layout.fragment_transaction_detail. The five view fields are set once in the constructor.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

/**
 * Data-binding base for the transaction detail screen. llComposite receives the detail rows built
 * in code.
 */
public abstract class FragmentTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final LinearLayout llComposite;

  @NonNull
  public final FrameLayout llLoadingIndicator;

  @NonNull
  public final TextView tvTransactionDescription;

  @NonNull
  public final TextView tvTransactionTitle;

  /**
   * Stores views already found by the subclass. Both TextViews share a type, so passing
   * description and title in the wrong order would compile and run but put each text in the
   * other's field.
   */
  protected FragmentTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowLeft, LinearLayout llComposite,
      FrameLayout llLoadingIndicator, TextView tvTransactionDescription,
      TextView tvTransactionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowLeft = ivArrowLeft;
    this.llComposite = llComposite;
    this.llLoadingIndicator = llLoadingIndicator;
    this.tvTransactionDescription = tvTransactionDescription;
    this.tvTransactionTitle = tvTransactionTitle;
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, so its registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentTransactionDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime building the class registered for
    // fragment_transaction_detail, which must extend this type.
    return (FragmentTransactionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentTransactionDetailBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root to a container itself.
    return (FragmentTransactionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_detail, null, false, component);
  }

  public static FragmentTransactionDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentTransactionDetailBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the subclass from the layout id and fills its slots from the
    // given tree.
    return (FragmentTransactionDetailBinding)bind(component, view, R.layout.fragment_transaction_detail);
  }
}
