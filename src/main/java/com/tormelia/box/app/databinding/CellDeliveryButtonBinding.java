/*
 * Binds the cell_delivery_button layout, rooted at a CardView, to its badge, two images, two text
 * views and a ConstraintLayout Group. inflate produces the tree and passes it to bind. bind
 * resolves six children by id in a fixed order and reports the first missing one by resource name.
 * cardView is the cast root, not a lookup.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

public final class CellDeliveryButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, so bind does no cast, and any view class under this id is accepted.
   */
  @NonNull
  public final View badge;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A ConstraintLayout Group. Setting its visibility changes every view it references in the
   * layout.
   */
  @NonNull
  public final Group grBoxReturn;

  @NonNull
  public final ImageView ivBoxDelivery;

  @NonNull
  public final ImageView ivBoxReturn;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvQuestion;

  private CellDeliveryButtonBinding(@NonNull CardView rootView, @NonNull View badge,
      @NonNull CardView cardView, @NonNull Group grBoxReturn, @NonNull ImageView ivBoxDelivery,
      @NonNull ImageView ivBoxReturn, @NonNull TextView tvAction, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.badge = badge;
    this.cardView = cardView;
    this.grBoxReturn = grBoxReturn;
    this.ivBoxDelivery = ivBoxDelivery;
    this.ivBoxReturn = ivBoxReturn;
    this.tvAction = tvAction;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDeliveryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDeliveryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent only shapes the layout params, and addView below attaches the
    // view when asked.
    View root = inflater.inflate(R.layout.cell_delivery_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDeliveryButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      View badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // The root itself. Although it sits between lookups, it needs no id check and never sets id.
      CardView cardView = (CardView) rootView;

      id = R.id.grBoxReturn;
      Group grBoxReturn = (Group) rootView.findViewById(id);
      if (grBoxReturn == null) {
        break missingId;
      }

      id = R.id.ivBoxDelivery;
      ImageView ivBoxDelivery = (ImageView) rootView.findViewById(id);
      if (ivBoxDelivery == null) {
        break missingId;
      }

      id = R.id.ivBoxReturn;
      ImageView ivBoxReturn = (ImageView) rootView.findViewById(id);
      if (ivBoxReturn == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new CellDeliveryButtonBinding((CardView) rootView, badge, cardView, grBoxReturn,
          ivBoxDelivery, ivBoxReturn, tvAction, tvQuestion);
    }
    // id still holds the last id tried. For example, it is R.id.tvQuestion if only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
