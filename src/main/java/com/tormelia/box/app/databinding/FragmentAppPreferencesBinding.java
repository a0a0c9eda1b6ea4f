/*
 * Declares the data-binding holder for the fragment_app_preferences layout, which exposes a single
 * FrameLayout, listContainer. Every inflate and bind overload ends in a ViewDataBinding call keyed
 * by R.layout.fragment_app_preferences, and that call builds the concrete subclass. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The deprecated
 * overloads remain as the shared end point of the non-deprecated ones.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

public abstract class FragmentAppPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout listContainer;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field listeners from it;
   * the subclass shown passes 0.
   */
  protected FragmentAppPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
  }

  @NonNull
  public static FragmentAppPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which stays null unless it is set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentAppPreferencesBinding#inflate(LayoutInflater, ViewGroup,
   * boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAppPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. It attaches to root only when
    // attachToRoot is true.
    return (FragmentAppPreferencesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentAppPreferencesBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAppPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, with layout params that are
    // not resolved against any container.
    return (FragmentAppPreferencesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_preferences, null, false, component);
  }

  public static FragmentAppPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentAppPreferencesBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentAppPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view through ViewDataBinding's static bind, keyed by this layout's
    // id.
    return (FragmentAppPreferencesBinding)bind(component, view, R.layout.fragment_app_preferences);
  }
}
