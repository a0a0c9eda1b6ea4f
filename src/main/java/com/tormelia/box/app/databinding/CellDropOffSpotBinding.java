/*
 * Binds the cell_drop_off_spot layout: a LinearLayout root wrapping a MaterialCardView with two
 * icons and six text views. inflate creates the tree detached, attaches it on request and hands it
 * to bind. bind resolves the nine children by id in field order. The first absent one ends the
 * search, and its resource name goes into a NullPointerException. Here cardView is a child found
 * by id, not the root.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.tormelia.box.app.R;

public final class CellDropOffSpotBinding implements ViewBinding {
  /**
   * Root LinearLayout. bind casts the given view to this type without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id under the root, so it is a different object from getRoot().
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed as AppCompatImageView, and bind casts the found view to that class.
   */
  @NonNull
  public final AppCompatImageView ivButtonIcon;

  @NonNull
  public final AppCompatImageView ivShopIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvWorkingHours;

  private CellDropOffSpotBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView ivButtonIcon,
      @NonNull AppCompatImageView ivShopIcon, @NonNull TextView tvAddress,
      @NonNull TextView tvCarrier, @NonNull TextView tvDistance, @NonNull TextView tvId,
      @NonNull TextView tvShopTitle, @NonNull TextView tvWorkingHours) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivButtonIcon = ivButtonIcon;
    this.ivShopIcon = ivShopIcon;
    this.tvAddress = tvAddress;
    this.tvCarrier = tvCarrier;
    this.tvDistance = tvDistance;
    this.tvId = tvId;
    this.tvShopTitle = tvShopTitle;
    this.tvWorkingHours = tvWorkingHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDropOffSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDropOffSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the root as the returned view. Passing attachToParent as true must
    // come with a non-null parent.
    View root = inflater.inflate(R.layout.cell_drop_off_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDropOffSpotBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path names the right view.
    int id;
    // The nine lookups run in sequence. With cardView present but tvDistance absent, the block
    // exits at tvDistance and the lookups after it never run.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivButtonIcon;
      AppCompatImageView ivButtonIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivButtonIcon == null) {
        break missingId;
      }

      id = R.id.ivShopIcon;
      AppCompatImageView ivShopIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCarrier;
      TextView tvCarrier = (TextView) rootView.findViewById(id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvShopTitle;
      TextView tvShopTitle = (TextView) rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkingHours;
      TextView tvWorkingHours = (TextView) rootView.findViewById(id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      // All nine views were found. Only the root is cast without an id check.
      return new CellDropOffSpotBinding((LinearLayout) rootView, cardView, ivButtonIcon, ivShopIcon,
          tvAddress, tvCarrier, tvDistance, tvId, tvShopTitle, tvWorkingHours);
    }
    // Turns the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
