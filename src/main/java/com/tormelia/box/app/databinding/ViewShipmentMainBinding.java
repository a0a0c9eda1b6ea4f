/*
 * Wraps the five views of view_shipment_main so callers can set the carrier and direction images
 * and the status, direction and sender text without repeated lookups. Both inflate overloads end
 * in bind, which finds each view by id in a fixed order and stops at the first one missing. The
 * root must be a LinearLayout for the final cast.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ViewShipmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarrier;

  @NonNull
  public final ImageView ivShipmentDirectionType;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvShipmentDirection;

  @NonNull
  public final TextView tvShipmentSender;

  private ViewShipmentMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCarrier, @NonNull ImageView ivShipmentDirectionType, @NonNull TextView tvDeliveryStatus, @NonNull TextView tvShipmentDirection, @NonNull TextView tvShipmentSender) {
    this.rootView = rootView;
    this.ivCarrier = ivCarrier;
    this.ivShipmentDirectionType = ivShipmentDirectionType;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvShipmentDirection = tvShipmentDirection;
    this.tvShipmentSender = tvShipmentSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShipmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no parent layout params apply and nothing is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShipmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned root as the inflated
    // LinearLayout, whereas inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.view_shipment_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShipmentMainBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_carrier;
      ImageView ivCarrier = (ImageView) rootView.findViewById(id);
      if (ivCarrier == null) {
        break missingId;
      }

      id = R.id.iv_shipment_direction_type;
      ImageView ivShipmentDirectionType = (ImageView) rootView.findViewById(id);
      if (ivShipmentDirectionType == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = (TextView) rootView.findViewById(id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_shipment_direction;
      TextView tvShipmentDirection = (TextView) rootView.findViewById(id);
      if (tvShipmentDirection == null) {
        break missingId;
      }

      id = R.id.tv_shipment_sender;
      TextView tvShipmentSender = (TextView) rootView.findViewById(id);
      if (tvShipmentSender == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all five children
      // were found.
      return new ViewShipmentMainBinding((LinearLayout) rootView, ivCarrier, ivShipmentDirectionType, tvDeliveryStatus, tvShipmentDirection, tvShipmentSender);
    }
    // The full resource name, for example pkg:id/tvDeliveryStatus, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
