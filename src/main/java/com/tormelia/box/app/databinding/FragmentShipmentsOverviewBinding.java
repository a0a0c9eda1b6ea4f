/*
 * Holds typed references to the three views of the shipments overview layout: a button, a
 * horizontal carousel and a frame layout, under a ConstraintLayout root. Both inflate overloads
 * end in bind. bind looks each view up by id in the inflated tree and builds the holder only if
 * all three are found; otherwise it throws and names the first id it could not find. The
 * references are final, so nothing changes after construction.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormelia.box.app.R;
import com.tormelia.box.app.ui.lparchitecture.LPHorizontalCarousel;

public final class FragmentShipmentsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bttAddShipmentFromTrackingCode;

  @NonNull
  public final LPHorizontalCarousel epoxyRecyclerView;

  @NonNull
  public final FrameLayout llProgressBar;

  private FragmentShipmentsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bttAddShipmentFromTrackingCode,
      @NonNull LPHorizontalCarousel epoxyRecyclerView, @NonNull FrameLayout llProgressBar) {
    this.rootView = rootView;
    this.bttAddShipmentFromTrackingCode = bttAddShipmentFromTrackingCode;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.llProgressBar = llProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved for it; attaching is
    // done by hand afterwards so that bind receives the layout's own root rather than the parent.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_shipments_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentsOverviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and reaching the return
    // means all three views exist. Example: if the carousel is absent, id still holds
    // R.id.epoxyRecyclerView at the break, and that resource name ends up in the exception
    // message.
    missingId: {
      id = R.id.bttAddShipmentFromTrackingCode;
      MaterialButton bttAddShipmentFromTrackingCode = (MaterialButton) rootView.findViewById(id);
      if (bttAddShipmentFromTrackingCode == null) {
        break missingId;
      }

      id = R.id.epoxyRecyclerView;
      LPHorizontalCarousel epoxyRecyclerView = (LPHorizontalCarousel) rootView.findViewById(id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.llProgressBar;
      FrameLayout llProgressBar = (FrameLayout) rootView.findViewById(id);
      if (llProgressBar == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a ConstraintLayout
      // or this throws ClassCastException.
      return new FragmentShipmentsOverviewBinding((ConstraintLayout) rootView,
          bttAddShipmentFromTrackingCode, epoxyRecyclerView, llProgressBar);
    }
    // getResourceName turns the numeric id back into its package, type and entry name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
