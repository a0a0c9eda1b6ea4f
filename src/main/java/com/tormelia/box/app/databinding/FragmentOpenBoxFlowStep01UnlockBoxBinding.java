/*
 * Binds the first open-box step layout under a ConstraintLayout root. The layout holds a cancel
 * button, a title with two instruction lines and their bullets, an image, a progress bar and a
 * loading label. inflate always routes through bind, which looks up each view in turn. bind either
 * builds the binding from all nine views or throws, naming the first id it could not find.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormelia.box.app.R;

/**
 * A view binding class for the layout file R.layout.fragment_open_box_flow_step_01_unlock_box.
 */
public final class FragmentOpenBoxFlowStep01UnlockBoxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bttCancel;

  @NonNull
  public final TextView bulletOne;

  @NonNull
  public final TextView bulletTwo;

  @NonNull
  public final AppCompatImageView ivInstructionImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvInstructionOne;

  @NonNull
  public final TextView tvInstructionTitle;

  @NonNull
  public final TextView tvInstructionTwo;

  @NonNull
  public final TextView tvLoading;

  /**
   * Only bind calls this, after confirming every argument was found, so each final field is
   * non-null.
   */
  private FragmentOpenBoxFlowStep01UnlockBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bttCancel, @NonNull TextView bulletOne, @NonNull TextView bulletTwo,
      @NonNull AppCompatImageView ivInstructionImage, @NonNull ProgressBar progressBar,
      @NonNull TextView tvInstructionOne, @NonNull TextView tvInstructionTitle,
      @NonNull TextView tvInstructionTwo, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.bttCancel = bttCancel;
    this.bulletOne = bulletOne;
    this.bulletTwo = bulletTwo;
    this.ivInstructionImage = ivInstructionImage;
    this.progressBar = progressBar;
    this.tvInstructionOne = tvInstructionOne;
    this.tvInstructionTitle = tvInstructionTitle;
    this.tvInstructionTwo = tvInstructionTwo;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBoxFlowStep01UnlockBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBoxFlowStep01UnlockBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so root is the inflated layout itself. It is added
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_box_flow_step_01_unlock_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBoxFlowStep01UnlockBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking, so the error path below can name it.
    missingId: {
      // Lookups run in declaration order, so when several views are missing, the first one here is
      // reported. findViewById searches rootView and its descendants.
      id = R.id.bttCancel;
      MaterialButton bttCancel = rootView.findViewById(id);
      if (bttCancel == null) {
        break missingId;
      }

      id = R.id.bulletOne;
      TextView bulletOne = rootView.findViewById(id);
      if (bulletOne == null) {
        break missingId;
      }

      id = R.id.bulletTwo;
      TextView bulletTwo = rootView.findViewById(id);
      if (bulletTwo == null) {
        break missingId;
      }

      id = R.id.ivInstructionImage;
      AppCompatImageView ivInstructionImage = rootView.findViewById(id);
      if (ivInstructionImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvInstructionOne;
      TextView tvInstructionOne = rootView.findViewById(id);
      if (tvInstructionOne == null) {
        break missingId;
      }

      id = R.id.tvInstructionTitle;
      TextView tvInstructionTitle = rootView.findViewById(id);
      if (tvInstructionTitle == null) {
        break missingId;
      }

      id = R.id.tvInstructionTwo;
      TextView tvInstructionTwo = rootView.findViewById(id);
      if (tvInstructionTwo == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FragmentOpenBoxFlowStep01UnlockBoxBinding((ConstraintLayout) rootView, bttCancel,
          bulletOne, bulletTwo, ivInstructionImage, progressBar, tvInstructionOne,
          tvInstructionTitle, tvInstructionTwo, tvLoading);
    }
    // getResourceName gives the package-qualified form, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
