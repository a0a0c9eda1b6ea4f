/*
 * Declares the binding for the contribution future reward layout, with a divider and four text
 * views as final public fields. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with view_contribution_future_reward, and each bind overload resolves to ViewDataBinding.bind
 * with the same layout. The default component is used when none is passed. The library's mapping
 * for that layout decides which concrete subclass is built.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

public abstract class ViewContributionFutureRewardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvFutureRewardTitle;

  @NonNull
  public final TextView tvFutureRewardValue;

  @NonNull
  public final TextView tvMultiplierText;

  @NonNull
  public final TextView tvMultiplierValue;

  /**
   * Takes the views already found and cast by the subclass and stores them; the first three
   * arguments go to the base class.
   */
  protected ViewContributionFutureRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvFutureRewardTitle,
      TextView tvFutureRewardValue, TextView tvMultiplierText, TextView tvMultiplierValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvFutureRewardTitle = tvFutureRewardTitle;
    this.tvFutureRewardValue = tvFutureRewardValue;
    this.tvMultiplierText = tvMultiplierText;
    this.tvMultiplierValue = tvMultiplierValue;
  }

  @NonNull
  public static ViewContributionFutureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContributionFutureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the layout to root and using root only for layout
    // parameters.
    return ViewDataBinding.<ViewContributionFutureRewardBinding>inflateInternal(inflater, R.layout.view_contribution_future_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContributionFutureRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContributionFutureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<ViewContributionFutureRewardBinding>inflateInternal(inflater, R.layout.view_contribution_future_reward, null, false, component);
  }

  public static ViewContributionFutureRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContributionFutureRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a view_contribution_future_reward layout.
    return (ViewContributionFutureRewardBinding)bind(component, view, R.layout.view_contribution_future_reward);
  }
}
