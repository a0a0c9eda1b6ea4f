/*
 * Binds the cell_drop_off_spot_empty layout, a LinearLayout root with a MaterialCardView and a
 * title and a body text view. inflate builds the tree and passes it to bind. bind finds cardView,
 * tvEmptyBody and tvEmptyTitle by id and throws with the resource name of the first one missing.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.tormelia.box.app.R;

public final class CellDropOffSpotEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root found by id, so it is not the same view as getRoot().
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvEmptyBody;

  @NonNull
  public final TextView tvEmptyTitle;

  private CellDropOffSpotEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView tvEmptyBody,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvEmptyBody = tvEmptyBody;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDropOffSpotEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDropOffSpotEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The optional addView below keeps the root as the
    // bound view.
    View root = inflater.inflate(R.layout.cell_drop_off_spot_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDropOffSpotEmptyBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the error path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The body is looked up before the title, so if both are missing the error names
      // tvEmptyBody.
      id = R.id.tvEmptyBody;
      TextView tvEmptyBody = (TextView) rootView.findViewById(id);
      if (tvEmptyBody == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = (TextView) rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new CellDropOffSpotEmptyBinding((LinearLayout) rootView, cardView, tvEmptyBody,
          tvEmptyTitle);
    }
    // id is the one whose lookup failed, converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
