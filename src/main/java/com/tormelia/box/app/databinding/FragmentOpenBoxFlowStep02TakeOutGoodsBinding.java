/*
 * Binds the second open-box step layout under a ConstraintLayout root. The layout holds a done
 * button, a title with two instruction lines and their bullets, an image and a plain view called
 * viewStub. Both inflate overloads reach bind, which finds all eight views by id or throws a
 * NullPointerException naming the first id that is missing.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormelia.box.app.R;

/**
 * A view binding class for the layout file R.layout.fragment_open_box_flow_step_02_take_out_goods.
 */
public final class FragmentOpenBoxFlowStep02TakeOutGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bttDone;

  @NonNull
  public final TextView bulletOne;

  @NonNull
  public final TextView bulletTwo;

  @NonNull
  public final AppCompatImageView ivInstructionImage;

  @NonNull
  public final TextView tvInstructionOne;

  @NonNull
  public final TextView tvInstructionTitle;

  @NonNull
  public final TextView tvInstructionTwo;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewStub;

  /**
   * Reached only from bind, once all eight lookups succeed.
   */
  private FragmentOpenBoxFlowStep02TakeOutGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bttDone, @NonNull TextView bulletOne, @NonNull TextView bulletTwo,
      @NonNull AppCompatImageView ivInstructionImage, @NonNull TextView tvInstructionOne,
      @NonNull TextView tvInstructionTitle, @NonNull TextView tvInstructionTwo,
      @NonNull View viewStub) {
    this.rootView = rootView;
    this.bttDone = bttDone;
    this.bulletOne = bulletOne;
    this.bulletTwo = bulletTwo;
    this.ivInstructionImage = ivInstructionImage;
    this.tvInstructionOne = tvInstructionOne;
    this.tvInstructionTitle = tvInstructionTitle;
    this.tvInstructionTwo = tvInstructionTwo;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBoxFlowStep02TakeOutGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBoxFlowStep02TakeOutGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout root. Attachment, if requested,
    // happens next and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_open_box_flow_step_02_take_out_goods, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBoxFlowStep02TakeOutGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction; id still holds the id whose view was
    // absent.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing: bttDone is checked first, viewStub last.
      id = R.id.bttDone;
      MaterialButton bttDone = rootView.findViewById(id);
      if (bttDone == null) {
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

      id = R.id.viewStub;
      View viewStub = rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      // Casting rootView requires the inflated root to be a ConstraintLayout; any other root type
      // would throw a ClassCastException here.
      return new FragmentOpenBoxFlowStep02TakeOutGoodsBinding((ConstraintLayout) rootView, bttDone,
          bulletOne, bulletTwo, ivInstructionImage, tvInstructionOne, tvInstructionTitle,
          tvInstructionTwo, viewStub);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
