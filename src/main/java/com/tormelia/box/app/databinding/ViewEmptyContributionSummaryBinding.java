/*
 * Finds the two child views of view_empty_contribution_summary by id and keeps them alongside the
 * view they were found under. inflate adds the layout's content to the given parent and then binds
 * on that parent, so getRoot returns the parent and not a view from the layout. bind looks up
 * amountView before bLearnMore.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormelia.box.app.R;
import com.tormelia.box.app.ui.common.customviews.MonetarySummaryView;

import java.util.Objects;

/**
 * View binding for view_empty_contribution_summary, a merge layout. Both child views are required,
 * and bind throws on the first one it cannot find.
 */
public final class ViewEmptyContributionSummaryBinding implements ViewBinding {
  /**
   * This is the view that was searched, which is the parent passed to inflate or whatever view
   * bind received.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MonetarySummaryView amountView;

  @NonNull
  public final MaterialButton bLearnMore;

  private ViewEmptyContributionSummaryBinding(@NonNull View rootView,
      @NonNull MonetarySummaryView amountView, @NonNull MaterialButton bLearnMore) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.bLearnMore = bLearnMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyContributionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, which then becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // The inflated content is added to parent, and the returned view is ignored because bind
    // searches from parent.
    inflater.inflate(R.layout.view_empty_contribution_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyContributionSummaryBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.amountView;
      MonetarySummaryView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.bLearnMore;
      MaterialButton bLearnMore = rootView.findViewById(id);
      if (bLearnMore == null) {
        break missingId;
      }

      return new ViewEmptyContributionSummaryBinding(rootView, amountView, bLearnMore);
    }
    // The numeric id becomes a readable name such as pkg:id/bLearnMore for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
