/*
 * Binds the cell_alert layout: a ConstraintLayout root holding an icon and two text views. inflate
 * creates the tree and forwards it to bind. bind resolves ivIcon, tvLabel and tvMessage by id, in
 * that order, and throws with the resource name of the first one that is absent. The container
 * field is the root itself, not a separate child.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

public final class CellAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, because bind assigns the same cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessage;

  private CellAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView ivIcon, @NonNull TextView tvLabel, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the returned view is the cell root. Passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAlertBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, and the throw below reads it to name the missing view.
    int id;
    missingId: {
      // Not looked up by id, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new CellAlertBinding((ConstraintLayout) rootView, container, ivIcon, tvLabel,
          tvMessage);
    }
    // Example: if tvMessage is absent, id still equals R.id.tvMessage, and its full resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
