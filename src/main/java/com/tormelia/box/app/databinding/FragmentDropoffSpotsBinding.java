/*
 * Inflates the fragment_dropoff_spots layout and holds typed references to its carousel, its
 * progress container, its switch and its title text. Both inflate overloads lead to bind. bind
 * looks up the four required children by id under the root and builds the binding only when every
 * lookup succeeds. On the first missing child it throws a NullPointerException that names that id.
 * bind also casts the root to ConstraintLayout without checking, so the layout's top-level element
 * must be one.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;
import com.tormelia.box.app.ui.lparchitecture.LPHorizontalCarousel;

public final class FragmentDropoffSpotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LPHorizontalCarousel epoxyRecyclerView;

  @NonNull
  public final FrameLayout llProgressBar;

  @NonNull
  public final SwitchCompat swDropOffStoreOpen;

  @NonNull
  public final TextView tvTitle;

  private FragmentDropoffSpotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPHorizontalCarousel epoxyRecyclerView, @NonNull FrameLayout llProgressBar,
      @NonNull SwitchCompat swDropOffStoreOpen, @NonNull TextView tvTitle) {
    // The constructor only stores its arguments; bind has already checked every argument for null.
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.llProgressBar = llProgressBar;
    this.swDropOffStoreOpen = swDropOffStoreOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropoffSpotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's XML layout params stay
    // unresolved until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropoffSpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs;
    // attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_dropoff_spots, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropoffSpotsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the throw below, with id holding the id that
    // failed.
    missingId: {
      id = R.id.epoxyRecyclerView;
      LPHorizontalCarousel epoxyRecyclerView = rootView.findViewById(id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.llProgressBar;
      FrameLayout llProgressBar = rootView.findViewById(id);
      if (llProgressBar == null) {
        break missingId;
      }

      // This lookup is assigned to SwitchCompat, so a view of another class with this id throws
      // ClassCastException.
      id = R.id.swDropOffStoreOpen;
      SwitchCompat swDropOffStoreOpen = rootView.findViewById(id);
      if (swDropOffStoreOpen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDropoffSpotsBinding((ConstraintLayout) rootView, epoxyRecyclerView,
          llProgressBar, swDropOffStoreOpen, tvTitle);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
