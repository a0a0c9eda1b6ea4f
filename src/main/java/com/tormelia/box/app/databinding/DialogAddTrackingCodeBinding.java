/*
 * Inflates the dialog_add_tracking_code layout and holds typed references to its two buttons, its
 * text input field and input layout, and its two text views. Both inflate overloads lead to bind.
 * bind looks up each required child by id under the root and returns a binding only when all six
 * are found. Otherwise it throws a NullPointerException that names the first missing id. The root
 * must be a ConstraintLayout, because bind casts it without checking.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormelia.box.app.R;

public final class DialogAddTrackingCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCancel;

  @NonNull
  public final MaterialButton bTrack;

  @NonNull
  public final TextInputEditText tietTrackingCode;

  @NonNull
  public final TextInputLayout tilTrackingCode;

  @NonNull
  public final TextView tvAddTrackingCodeDescription;

  @NonNull
  public final TextView tvAddTrackingCodeTitle;

  private DialogAddTrackingCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bCancel, @NonNull MaterialButton bTrack,
      @NonNull TextInputEditText tietTrackingCode, @NonNull TextInputLayout tilTrackingCode,
      @NonNull TextView tvAddTrackingCodeDescription, @NonNull TextView tvAddTrackingCodeTitle) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bTrack = bTrack;
    this.tietTrackingCode = tietTrackingCode;
    this.tilTrackingCode = tilTrackingCode;
    this.tvAddTrackingCodeDescription = tvAddTrackingCodeDescription;
    this.tvAddTrackingCodeTitle = tvAddTrackingCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTrackingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTrackingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand. That way
    // inflate returns the layout's own root, not the parent, and bind needs that root as its
    // starting point.
    View root = inflater.inflate(R.layout.dialog_add_tracking_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTrackingCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the id that
    // failed.
    missingId: {
      id = R.id.b_cancel;
      MaterialButton bCancel = rootView.findViewById(id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.b_track;
      MaterialButton bTrack = rootView.findViewById(id);
      if (bTrack == null) {
        break missingId;
      }

      id = R.id.tiet_tracking_code;
      TextInputEditText tietTrackingCode = rootView.findViewById(id);
      if (tietTrackingCode == null) {
        break missingId;
      }

      id = R.id.til_tracking_code;
      TextInputLayout tilTrackingCode = rootView.findViewById(id);
      if (tilTrackingCode == null) {
        break missingId;
      }

      id = R.id.tv_add_tracking_code_description;
      TextView tvAddTrackingCodeDescription = rootView.findViewById(id);
      if (tvAddTrackingCodeDescription == null) {
        break missingId;
      }

      id = R.id.tv_add_tracking_code_title;
      TextView tvAddTrackingCodeTitle = rootView.findViewById(id);
      if (tvAddTrackingCodeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogAddTrackingCodeBinding((ConstraintLayout) rootView, bCancel, bTrack,
          tietTrackingCode, tilTrackingCode, tvAddTrackingCodeDescription,
          tvAddTrackingCodeTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
