/*
 * Declares an abstract binding for the sign-in layout, with factory methods that either inflate
 * the layout or bind a view that already exists. The data-binding runtime creates the subclass,
 * and the factories return it under this type. Each non-deprecated overload adds the default
 * binding component and forwards to its deprecated twin. That twin calls inflateInternal or bind
 * with R.layout.fragment_sign_in. The button field is set once in the constructor.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tormelia.box.app.R;

/**
 * Data-binding base for the sign-in screen, exposing its sign-in button.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignIn;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently held as default by DataBindingUtil, so adapters registered
    // there apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentSignInBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime building the class registered for fragment_sign_in, which
    // must extend this type.
    return (FragmentSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentSignInBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, matching the single-argument overload.
    return (FragmentSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentSignInBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the subclass from the layout id and maps an already inflated view
    // into it.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
