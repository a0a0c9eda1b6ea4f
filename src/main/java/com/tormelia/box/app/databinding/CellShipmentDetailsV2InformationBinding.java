/*
 * Binds the cell_shipment_details_v2_information layout, giving typed access to a carrier icon, a
 * copy icon and label and value text views for carrier, recipient, sender, sent-on date and
 * shipment ID. inflate builds the tree and delegates to bind, which resolves all sixteen views in
 * the fixed order of its body and stops at the first that is missing. The binding only holds
 * references; filling the text views is left to whoever holds it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

public final class CellShipmentDetailsV2InformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under this ID must be of that class or a subclass;
   * another ImageView makes the assignment in bind throw ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatImageView ivCarrierIcon;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvCarrierLabel;

  @NonNull
  public final TextView tvCarrierValue;

  @NonNull
  public final TextView tvRecipientLabel;

  @NonNull
  public final TextView tvRecipientName;

  /**
   * Recipient and sender each get a label plus three text views, for name, street and
   * zip-and-city, and bind looks both groups up in that same order.
   */
  @NonNull
  public final TextView tvRecipientStreet;

  @NonNull
  public final TextView tvRecipientZipAndCity;

  @NonNull
  public final TextView tvSenderLabel;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderStreet;

  @NonNull
  public final TextView tvSenderZipAndCity;

  @NonNull
  public final TextView tvSentOnDate;

  @NonNull
  public final TextView tvSentOnLabel;

  @NonNull
  public final TextView tvShipmentId;

  @NonNull
  public final TextView tvShipmentIdLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order matches the field order and the lookups in bind.
   */
  private CellShipmentDetailsV2InformationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCarrierIcon, @NonNull ImageView ivCopy,
      @NonNull TextView tvCarrierLabel, @NonNull TextView tvCarrierValue,
      @NonNull TextView tvRecipientLabel, @NonNull TextView tvRecipientName,
      @NonNull TextView tvRecipientStreet, @NonNull TextView tvRecipientZipAndCity,
      @NonNull TextView tvSenderLabel, @NonNull TextView tvSenderName,
      @NonNull TextView tvSenderStreet, @NonNull TextView tvSenderZipAndCity,
      @NonNull TextView tvSentOnDate, @NonNull TextView tvSentOnLabel,
      @NonNull TextView tvShipmentId, @NonNull TextView tvShipmentIdLabel) {
    this.rootView = rootView;
    this.ivCarrierIcon = ivCarrierIcon;
    this.ivCopy = ivCopy;
    this.tvCarrierLabel = tvCarrierLabel;
    this.tvCarrierValue = tvCarrierValue;
    this.tvRecipientLabel = tvRecipientLabel;
    this.tvRecipientName = tvRecipientName;
    this.tvRecipientStreet = tvRecipientStreet;
    this.tvRecipientZipAndCity = tvRecipientZipAndCity;
    this.tvSenderLabel = tvSenderLabel;
    this.tvSenderName = tvSenderName;
    this.tvSenderStreet = tvSenderStreet;
    this.tvSenderZipAndCity = tvSenderZipAndCity;
    this.tvSentOnDate = tvSentOnDate;
    this.tvSentOnLabel = tvSentOnLabel;
    this.tvShipmentId = tvShipmentId;
    this.tvShipmentIdLabel = tvShipmentIdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShipmentDetailsV2InformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShipmentDetailsV2InformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is appended as parent's
    // last child via addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cell_shipment_details_v2_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShipmentDetailsV2InformationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and each failure breaks out at once, so when several IDs are
      // missing the exception names only the first in this order; a layout lacking both
      // tvSenderName and tvShipmentId reports tvSenderName.
      id = R.id.ivCarrierIcon;
      AppCompatImageView ivCarrierIcon = rootView.findViewById(id);
      if (ivCarrierIcon == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tvCarrierLabel;
      TextView tvCarrierLabel = rootView.findViewById(id);
      if (tvCarrierLabel == null) {
        break missingId;
      }

      id = R.id.tvCarrierValue;
      TextView tvCarrierValue = rootView.findViewById(id);
      if (tvCarrierValue == null) {
        break missingId;
      }

      id = R.id.tvRecipientLabel;
      TextView tvRecipientLabel = rootView.findViewById(id);
      if (tvRecipientLabel == null) {
        break missingId;
      }

      id = R.id.tvRecipientName;
      TextView tvRecipientName = rootView.findViewById(id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tvRecipientStreet;
      TextView tvRecipientStreet = rootView.findViewById(id);
      if (tvRecipientStreet == null) {
        break missingId;
      }

      id = R.id.tvRecipientZipAndCity;
      TextView tvRecipientZipAndCity = rootView.findViewById(id);
      if (tvRecipientZipAndCity == null) {
        break missingId;
      }

      id = R.id.tvSenderLabel;
      TextView tvSenderLabel = rootView.findViewById(id);
      if (tvSenderLabel == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvSenderStreet;
      TextView tvSenderStreet = rootView.findViewById(id);
      if (tvSenderStreet == null) {
        break missingId;
      }

      id = R.id.tvSenderZipAndCity;
      TextView tvSenderZipAndCity = rootView.findViewById(id);
      if (tvSenderZipAndCity == null) {
        break missingId;
      }

      id = R.id.tvSentOnDate;
      TextView tvSentOnDate = rootView.findViewById(id);
      if (tvSentOnDate == null) {
        break missingId;
      }

      id = R.id.tvSentOnLabel;
      TextView tvSentOnLabel = rootView.findViewById(id);
      if (tvSentOnLabel == null) {
        break missingId;
      }

      id = R.id.tvShipmentId;
      TextView tvShipmentId = rootView.findViewById(id);
      if (tvShipmentId == null) {
        break missingId;
      }

      id = R.id.tvShipmentIdLabel;
      TextView tvShipmentIdLabel = rootView.findViewById(id);
      if (tvShipmentIdLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new CellShipmentDetailsV2InformationBinding((LinearLayout) rootView, ivCarrierIcon,
          ivCopy, tvCarrierLabel, tvCarrierValue, tvRecipientLabel, tvRecipientName,
          tvRecipientStreet, tvRecipientZipAndCity, tvSenderLabel, tvSenderName, tvSenderStreet,
          tvSenderZipAndCity, tvSentOnDate, tvSentOnLabel, tvShipmentId, tvShipmentIdLabel);
    }
    // id still holds the failed lookup; getResourceName turns it into the package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
