/*
 * Binds the return-box base layout under a ConstraintLayout root. The layout holds a toolbar, an
 * instruction title, text and image, and cancel and call-to-action buttons. The inflate overloads
 * inflate the layout detached and then call bind. bind finds the six views by id and builds the
 * binding, or throws with the name of the first id not found.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormelia.box.app.R;

/**
 * A view binding class for the layout file R.layout.fragment_return_box_base.
 */
public final class FragmentReturnBoxBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bttCancel;

  @NonNull
  public final MaterialButton bttCta;

  @NonNull
  public final AppCompatImageView ivInstructionImage;

  /**
   * This is an androidx.appcompat Toolbar, not the platform android.widget.Toolbar. The layout
   * must use the AppCompat class, or assigning the lookup result here fails with a
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarReturnBox;

  @NonNull
  public final TextView tvInstructionText;

  @NonNull
  public final TextView tvInstructionTitle;

  /**
   * Called only from bind, after all six views have been found.
   */
  private FragmentReturnBoxBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bttCancel, @NonNull MaterialButton bttCta,
      @NonNull AppCompatImageView ivInstructionImage, @NonNull Toolbar toolbarReturnBox,
      @NonNull TextView tvInstructionText, @NonNull TextView tvInstructionTitle) {
    this.rootView = rootView;
    this.bttCancel = bttCancel;
    this.bttCta = bttCta;
    this.ivInstructionImage = ivInstructionImage;
    this.toolbarReturnBox = toolbarReturnBox;
    this.tvInstructionText = tvInstructionText;
    this.tvInstructionTitle = tvInstructionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnBoxBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnBoxBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. parent only contributes layout
    // parameters unless attachToParent asks for the view to be added below.
    View root = inflater.inflate(R.layout.fragment_return_box_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnBoxBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.bttCancel;
      MaterialButton bttCancel = rootView.findViewById(id);
      if (bttCancel == null) {
        break missingId;
      }

      id = R.id.bttCta;
      MaterialButton bttCta = rootView.findViewById(id);
      if (bttCta == null) {
        break missingId;
      }

      id = R.id.ivInstructionImage;
      AppCompatImageView ivInstructionImage = rootView.findViewById(id);
      if (ivInstructionImage == null) {
        break missingId;
      }

      id = R.id.toolbarReturnBox;
      Toolbar toolbarReturnBox = rootView.findViewById(id);
      if (toolbarReturnBox == null) {
        break missingId;
      }

      id = R.id.tvInstructionText;
      TextView tvInstructionText = rootView.findViewById(id);
      if (tvInstructionText == null) {
        break missingId;
      }

      id = R.id.tvInstructionTitle;
      TextView tvInstructionTitle = rootView.findViewById(id);
      if (tvInstructionTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and rootView is cast to ConstraintLayout, the
      // type getRoot promises.
      return new FragmentReturnBoxBaseBinding((ConstraintLayout) rootView, bttCancel, bttCta,
          ivInstructionImage, toolbarReturnBox, tvInstructionText, tvInstructionTitle);
    }
    // For example, a missing toolbar produces a message whose resource name ends in
    // id/toolbarReturnBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
