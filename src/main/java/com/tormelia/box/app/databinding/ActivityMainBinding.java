/*
 * Holds typed references to the views of the activity_main layout, so callers do not have to look
 * them up again. Either inflate overload creates the view tree and hands it to bind. bind can also
 * be called directly on a tree inflated elsewhere. It looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * carries that id's resource name. The binding holds only final view references and no other
 * state.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.tormelia.box.app.R;
import com.tormelia.box.app.ui.main.map.MapOverlayLayout;
import com.tormelia.box.app.ui.main.topbar.TopBarLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). bind casts whatever view it receives to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final MaterialButton bttLocateUserOnMap;

  @NonNull
  public final MaterialButton bttSearchInThisArea;

  /**
   * Same object as rootView, because bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MapOverlayLayout mapOverlayLayout;

  @NonNull
  public final TopBarLayout tbl;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout bottomSheet,
      @NonNull MaterialButton bttLocateUserOnMap, @NonNull MaterialButton bttSearchInThisArea,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout contentMain,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MapOverlayLayout mapOverlayLayout,
      @NonNull TopBarLayout tbl) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomSheet = bottomSheet;
    this.bttLocateUserOnMap = bttLocateUserOnMap;
    this.bttSearchInThisArea = bttSearchInThisArea;
    this.clContainer = clContainer;
    this.contentMain = contentMain;
    this.coordinatorLayout = coordinatorLayout;
    this.mapOverlayLayout = mapOverlayLayout;
    this.tbl = tbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so this call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return means all eight child lookups found a view.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = (FrameLayout) rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bttLocateUserOnMap;
      MaterialButton bttLocateUserOnMap = (MaterialButton) rootView.findViewById(id);
      if (bttLocateUserOnMap == null) {
        break missingId;
      }

      id = R.id.bttSearchInThisArea;
      MaterialButton bttSearchInThisArea = (MaterialButton) rootView.findViewById(id);
      if (bttSearchInThisArea == null) {
        break missingId;
      }

      // Taken from the root itself, with no lookup and no id check, so it can never trigger the
      // missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.content_main;
      FrameLayout contentMain = (FrameLayout) rootView.findViewById(id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mapOverlayLayout;
      MapOverlayLayout mapOverlayLayout = (MapOverlayLayout) rootView.findViewById(id);
      if (mapOverlayLayout == null) {
        break missingId;
      }

      id = R.id.tbl;
      TopBarLayout tbl = (TopBarLayout) rootView.findViewById(id);
      if (tbl == null) {
        break missingId;
      }

      // The root is cast here for rootView and was cast above for clContainer, so both fields
      // point at the same view.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, bottomSheet,
          bttLocateUserOnMap, bttSearchInThisArea, clContainer, contentMain, coordinatorLayout,
          mapOverlayLayout, tbl);
    }
    // Example: if tbl is absent, id still equals R.id.tbl here, and the message ends with that
    // id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
