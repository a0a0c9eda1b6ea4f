/*
 * Wraps view_shipment_right, whose only held view is its FrameLayout root, so no child lookups are
 * made.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

public final class ViewShipmentRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewShipmentRightBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShipmentRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShipmentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the root returned is the FrameLayout
    // even when a parent is given. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shipment_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShipmentRightBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and be stored, because no lookup touches
    // it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a FrameLayout.
    return new ViewShipmentRightBinding((FrameLayout) rootView);
  }
}
