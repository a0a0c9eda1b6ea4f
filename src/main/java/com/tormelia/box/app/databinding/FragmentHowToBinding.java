/*
 * Declares the data-binding holder for the fragment_how_to layout, exposing its Toolbar, its
 * ProgressBar and its WebView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_how_to, and every bind overload ends in ViewDataBinding's static bind with the
 * same id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass finds the views and passes them to the protected constructor in the order
 * declared here.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

public abstract class FragmentHowToBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass must pass progressBar before webView, even though webView has the lower slot in
   * its id table.
   */
  protected FragmentHowToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which stays null unless it is set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentHowToBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_how_to and binds it. It attaches to root only when
    // attachToRoot is true.
    return (FragmentHowToBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_how_to, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentHowToBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return (FragmentHowToBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_how_to, null, false, component);
  }

  public static FragmentHowToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link FragmentHowToBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentHowToBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view, keyed by this layout's id.
    return (FragmentHowToBinding)bind(component, view, R.layout.fragment_how_to);
  }
}
