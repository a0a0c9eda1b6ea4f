/*
 * Holds typed references to the views of the balance and contribution summary layout. inflate adds
 * that layout's views directly into the given parent and then calls bind on the parent, so the
 * parent itself becomes the root. bind looks up each required child by id in a fixed order and
 * builds the holder only when all eleven are found. The first missing one stops the search and
 * raises a NullPointerException naming that id's resource.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;
import com.tormelia.box.app.ui.common.customviews.MonetarySummaryView;

import java.util.Objects;

public final class ViewBalanceContributionSummaryBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MonetarySummaryView amountView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivTransactionList;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvContributionsAmount;

  @NonNull
  public final TextView tvDetailBalance;

  @NonNull
  public final TextView tvDetailContributions;

  @NonNull
  public final TextView tvDetailRewards;

  @NonNull
  public final TextView tvRewardsAmount;

  @NonNull
  public final TextView tvSummarySubtitle;

  @NonNull
  public final TextView tvSummaryTitle;

  /**
   * Only bind calls this, after checking every view, so no field is ever null.
   */
  private ViewBalanceContributionSummaryBinding(@NonNull View rootView,
      @NonNull MonetarySummaryView amountView, @NonNull CardView cvContainer,
      @NonNull ImageView ivTransactionList, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvContributionsAmount, @NonNull TextView tvDetailBalance,
      @NonNull TextView tvDetailContributions, @NonNull TextView tvDetailRewards,
      @NonNull TextView tvRewardsAmount, @NonNull TextView tvSummarySubtitle,
      @NonNull TextView tvSummaryTitle) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.cvContainer = cvContainer;
    this.ivTransactionList = ivTransactionList;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvContributionsAmount = tvContributionsAmount;
    this.tvDetailBalance = tvDetailBalance;
    this.tvDetailContributions = tvDetailContributions;
    this.tvDetailRewards = tvDetailRewards;
    this.tvRewardsAmount = tvRewardsAmount;
    this.tvSummarySubtitle = tvSummarySubtitle;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceContributionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated, since the
    // layout's views need a parent to go into.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because parent is non-null;
    // the returned view is not used.
    inflater.inflate(R.layout.view_balance_contribution_summary, parent);
    // The search covers the whole parent, so a view elsewhere in it that shares one of these ids
    // can be picked up instead.
    return bind(parent);
  }

  @NonNull
  public static ViewBalanceContributionSummaryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return below and falling
    // through to the throw. For example, if tv_detail_rewards is absent, the first seven lookups
    // succeed, id is left as R.id.tv_detail_rewards, and the exception names that id.
    missingId: {
      id = R.id.amountView;
      MonetarySummaryView amountView = rootView.findViewById(R.id.amountView);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.cv_container;
      CardView cvContainer = rootView.findViewById(R.id.cv_container);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.iv_transaction_list;
      ImageView ivTransactionList = rootView.findViewById(R.id.iv_transaction_list);
      if (ivTransactionList == null) {
        break missingId;
      }

      id = R.id.tv_balance_amount;
      TextView tvBalanceAmount = rootView.findViewById(R.id.tv_balance_amount);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_contributions_amount;
      TextView tvContributionsAmount = rootView.findViewById(R.id.tv_contributions_amount);
      if (tvContributionsAmount == null) {
        break missingId;
      }

      id = R.id.tv_detail_balance;
      TextView tvDetailBalance = rootView.findViewById(R.id.tv_detail_balance);
      if (tvDetailBalance == null) {
        break missingId;
      }

      id = R.id.tv_detail_contributions;
      TextView tvDetailContributions = rootView.findViewById(R.id.tv_detail_contributions);
      if (tvDetailContributions == null) {
        break missingId;
      }

      id = R.id.tv_detail_rewards;
      TextView tvDetailRewards = rootView.findViewById(R.id.tv_detail_rewards);
      if (tvDetailRewards == null) {
        break missingId;
      }

      id = R.id.tv_rewards_amount;
      TextView tvRewardsAmount = rootView.findViewById(R.id.tv_rewards_amount);
      if (tvRewardsAmount == null) {
        break missingId;
      }

      id = R.id.tv_summary_subtitle;
      TextView tvSummarySubtitle = rootView.findViewById(R.id.tv_summary_subtitle);
      if (tvSummarySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = rootView.findViewById(R.id.tv_summary_title);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ViewBalanceContributionSummaryBinding(rootView, amountView, cvContainer,
          ivTransactionList, tvBalanceAmount, tvContributionsAmount, tvDetailBalance,
          tvDetailContributions, tvDetailRewards, tvRewardsAmount, tvSummarySubtitle,
          tvSummaryTitle);
    }
    // getResourceName gives the full package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
