/*
 * Binds the cell_lp_card_button layout, rooted at a CardView that holds an icon and a label.
 * inflate builds the tree and passes it to bind. bind uses the root as cardView and finds
 * ivButtonIcon and tvButtonLabel by id, throwing with the resource name of the first one missing.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

public final class CellLpCardButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivButtonIcon;

  @NonNull
  public final TextView tvButtonLabel;

  private CellLpCardButtonBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivButtonIcon, @NonNull TextView tvButtonLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivButtonIcon = ivButtonIcon;
    this.tvButtonLabel = tvButtonLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLpCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLpCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card itself is returned. addView below attaches it when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_lp_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLpCardButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here. A root that is not a CardView fails at this cast with ClassCastException
      // before any id check.
      CardView cardView = (CardView) rootView;

      id = R.id.ivButtonIcon;
      AppCompatImageView ivButtonIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivButtonIcon == null) {
        break missingId;
      }

      id = R.id.tvButtonLabel;
      TextView tvButtonLabel = (TextView) rootView.findViewById(id);
      if (tvButtonLabel == null) {
        break missingId;
      }

      return new CellLpCardButtonBinding((CardView) rootView, cardView, ivButtonIcon,
          tvButtonLabel);
    }
    // Example: with the icon present and the label absent, id equals R.id.tvButtonLabel when this
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
