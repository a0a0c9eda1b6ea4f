package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tormelia.box.app.R;

public final class FragmentShipmentDetailsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bttClose;

  @NonNull
  public final ViewPager shippingDetailsBottomSheetViewPager;

  @NonNull
  public final TabLayout shippingDetailsTabLayout;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvFromValue;

  @NonNull
  public final View vSheetHandle;

  private FragmentShipmentDetailsV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bttClose, @NonNull ViewPager shippingDetailsBottomSheetViewPager,
      @NonNull TabLayout shippingDetailsTabLayout, @NonNull TextView tvDeliveryStatus,
      @NonNull TextView tvFromValue, @NonNull View vSheetHandle) {
    this.rootView = rootView;
    this.bttClose = bttClose;
    this.shippingDetailsBottomSheetViewPager = shippingDetailsBottomSheetViewPager;
    this.shippingDetailsTabLayout = shippingDetailsTabLayout;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvFromValue = tvFromValue;
    this.vSheetHandle = vSheetHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shipment_details_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentDetailsV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bttClose;
      ImageButton bttClose = (ImageButton) rootView.findViewById(id);
      if (bttClose == null) {
        break missingId;
      }

      id = R.id.shippingDetailsBottomSheetViewPager;
      ViewPager shippingDetailsBottomSheetViewPager = (ViewPager) rootView.findViewById(id);
      if (shippingDetailsBottomSheetViewPager == null) {
        break missingId;
      }

      id = R.id.shippingDetailsTabLayout;
      TabLayout shippingDetailsTabLayout = (TabLayout) rootView.findViewById(id);
      if (shippingDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = (TextView) rootView.findViewById(id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvFromValue;
      TextView tvFromValue = (TextView) rootView.findViewById(id);
      if (tvFromValue == null) {
        break missingId;
      }

      id = R.id.vSheetHandle;
      View vSheetHandle = rootView.findViewById(id);
      if (vSheetHandle == null) {
        break missingId;
      }

      return new FragmentShipmentDetailsV2Binding((LinearLayout) rootView, bttClose,
          shippingDetailsBottomSheetViewPager, shippingDetailsTabLayout, tvDeliveryStatus,
          tvFromValue, vSheetHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
