/*
 * Gives typed access to the views of the fragment_lp_account layout through the data binding
 * library. Every static inflate and bind method reaches ViewDataBinding with
 * R.layout.fragment_lp_account. FragmentLpAccountBindingImpl finds each view and passes it to the
 * protected constructor here. The class declares no binding variables, so callers work with the
 * public view fields directly.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormelia.box.app.R;
import com.tormelia.box.app.ui.main.lpaccount.ContributionSummary;

public abstract class FragmentLpAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bttSettings;

  @NonNull
  public final ContributionSummary contributionSummary;

  @NonNull
  public final FrameLayout llLoadingIndicator;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final TextView tvAccountAcronym;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleSuggestion;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * at once; vgUnfinishedAccount below works the same way.
   */
  @NonNull
  public final Group vgFinishedAccount;

  @NonNull
  public final Group vgUnfinishedAccount;

  /**
   * Each view argument must already have been found in the inflated tree. _localFieldCount sizes
   * the tracking of observable fields, and FragmentLpAccountBindingImpl passes 0.
   */
  protected FragmentLpAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bttSettings, ContributionSummary contributionSummary,
      FrameLayout llLoadingIndicator, RecyclerView rvSuggestions, TextView tvAccountAcronym,
      TextView tvEmail, TextView tvGreeting, TextView tvName, TextView tvTitle, TextView tvTitle1,
      TextView tvTitleSuggestion, Group vgFinishedAccount, Group vgUnfinishedAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bttSettings = bttSettings;
    this.contributionSummary = contributionSummary;
    this.llLoadingIndicator = llLoadingIndicator;
    this.rvSuggestions = rvSuggestions;
    this.tvAccountAcronym = tvAccountAcronym;
    this.tvEmail = tvEmail;
    this.tvGreeting = tvGreeting;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitleSuggestion = tvTitleSuggestion;
    this.vgFinishedAccount = vgFinishedAccount;
    this.vgUnfinishedAccount = vgUnfinishedAccount;
  }

  @NonNull
  public static FragmentLpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and hands the work to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it supplies layout parameters, and the inflated view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentLpAccountBinding>inflateInternal(inflater, R.layout.fragment_lp_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from a container are not applied and the view is left
    // detached.
    return ViewDataBinding.<FragmentLpAccountBinding>inflateInternal(inflater, R.layout.fragment_lp_account, null, false, component);
  }

  public static FragmentLpAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLpAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast narrows the base ViewDataBinding
    // result to this type.
    return (FragmentLpAccountBinding)bind(component, view, R.layout.fragment_lp_account);
  }
}
