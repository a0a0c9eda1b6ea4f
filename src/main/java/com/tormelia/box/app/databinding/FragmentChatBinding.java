/*
 * Declares the data-binding holder for the fragment_chat layout, exposing its Toolbar, its
 * FrameLayout crispContainer and its ProgressBar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_chat, and every bind overload ends in
 * ViewDataBinding's static bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Both paths return the concrete subclass, cast to this
 * type.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final FrameLayout crispContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three views arrive already found by the subclass's mapBindings array; this constructor
   * only stores them alongside the base-class state.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, FrameLayout crispContainer, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.crispContainer = crispContainer;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which stays null unless it is set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentChatBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chat and binds it. It attaches to root only when
    // attachToRoot is true.
    return (FragmentChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentChatBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return (FragmentChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentChatBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view, keyed by this layout's id.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
