/*
 * Binds the cell_shipment_empty layout, exposing a MaterialCardView and its title and body text
 * views. Inflation delegates to bind, which checks all three views before building the binding.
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

public final class CellShipmentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is cast to LinearLayout while this is a MaterialCardView, so the two are distinct
   * objects and the card is a descendant; getRoot, not this field, returns the view to add to a
   * parent.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvEmptyBody;

  @NonNull
  public final TextView tvEmptyTitle;

  private CellShipmentEmptyBinding(@NonNull LinearLayout rootView,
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
  public static CellShipmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShipmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using only parent's layout parameters; addView appends the root only when
    // asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.cell_shipment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShipmentEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // Lookup order is cardView, tvEmptyBody, tvEmptyTitle; if both text views are missing, the
      // message names tvEmptyBody.
      id = R.id.tvEmptyBody;
      TextView tvEmptyBody = rootView.findViewById(id);
      if (tvEmptyBody == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new CellShipmentEmptyBinding((LinearLayout) rootView, cardView, tvEmptyBody,
          tvEmptyTitle);
    }
    // Converts the failed ID to its full resource name before throwing, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
