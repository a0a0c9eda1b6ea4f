/*
 * Binds the cell_shipment layout, a FrameLayout root holding one ShipmentCardView, so callers
 * reach the card through a typed field. Inflation goes through bind, which checks that the card
 * exists before returning.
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
import com.tormelia.box.app.ui.common.customviews.ShipmentCardView;

public final class CellShipmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found with findViewById, which searches the root and all its descendants, so the card may sit
   * at any depth in the layout.
   */
  @NonNull
  public final ShipmentCardView shipmentCardView;

  private CellShipmentBinding(@NonNull FrameLayout rootView,
      @NonNull ShipmentCardView shipmentCardView) {
    this.rootView = rootView;
    this.shipmentCardView = shipmentCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView; with false, parent may be null,
    // and the root then gets no layout parameters from a parent.
    View root = inflater.inflate(R.layout.cell_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShipmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.shipmentCardView;
      ShipmentCardView shipmentCardView = rootView.findViewById(id);
      if (shipmentCardView == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; calling bind on any other view type throws
      // ClassCastException here.
      return new CellShipmentBinding((FrameLayout) rootView, shipmentCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
