/*
 * Declares the data-binding holder for the fragment_customer_service layout. It exposes a Toolbar,
 * a MaterialButton, three InfoButton views and three TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_customer_service, and every bind overload
 * ends in ViewDataBinding's static bind with the same id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and
 * passes them to the protected constructor in the field order declared here.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tormelia.box.app.R;
import com.tormelia.box.app.ui.common.customviews.InfoButton;

public abstract class FragmentCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final MaterialButton bSignUpOrLogout;

  @NonNull
  public final InfoButton infoButtonChat;

  @NonNull
  public final InfoButton infoButtonHowTo;

  @NonNull
  public final InfoButton infoButtonTOS;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView tvAccountEmail;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The parameter order must match the argument order in the subclass's super call. Two views of
   * the same type, such as the three InfoButtons, would swap silently if the order were changed.
   */
  protected FragmentCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar appBar, MaterialButton bSignUpOrLogout,
      InfoButton infoButtonChat, InfoButton infoButtonHowTo, InfoButton infoButtonTOS,
      TextView textViewInfo, TextView tvAccountEmail, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bSignUpOrLogout = bSignUpOrLogout;
    this.infoButtonChat = infoButtonChat;
    this.infoButtonHowTo = infoButtonHowTo;
    this.infoButtonTOS = infoButtonTOS;
    this.textViewInfo = textViewInfo;
    this.tvAccountEmail = tvAccountEmail;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which stays null unless it is set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentCustomerServiceBinding#inflate(LayoutInflater, ViewGroup,
   * boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. It attaches to root only when attachToRoot
    // is true.
    return (FragmentCustomerServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentCustomerServiceBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return (FragmentCustomerServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_service, null, false, component);
  }

  public static FragmentCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentCustomerServiceBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view, keyed by this layout's id.
    return (FragmentCustomerServiceBinding)bind(component, view, R.layout.fragment_customer_service);
  }
}
