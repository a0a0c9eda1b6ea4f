/*
 * Binds the cell_timeline_alert_item layout, exposing plain views named dash, dot and line plus an
 * alert icon and date and label text views. inflate places the layout's contents inside a required
 * parent and binds that parent, so getRoot returns the container rather than a view of this
 * layout.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

public final class CellTimelineAlertItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Held as a plain View, as are dot and line, so any view class may carry these IDs; bind checks
   * only that they are present.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView ivAlertIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAlertDate;

  @NonNull
  public final TextView tvAlertLabel;

  private CellTimelineAlertItemBinding(@NonNull View rootView, @NonNull View dash, @NonNull View dot,
      @NonNull ImageView ivAlertIcon, @NonNull View line, @NonNull TextView tvAlertDate,
      @NonNull TextView tvAlertLabel) {
    this.rootView = rootView;
    this.dash = dash;
    this.dot = dot;
    this.ivAlertIcon = ivAlertIcon;
    this.line = line;
    this.tvAlertDate = tvAlertDate;
    this.tvAlertLabel = tvAlertLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTimelineAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflation with "parent" as the message, because the parent is both the
    // inflation target and the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent through the two-argument inflate; bind then searches the whole parent,
    // so a container already holding a copy of this layout can yield views from that earlier copy.
    inflater.inflate(R.layout.cell_timeline_alert_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CellTimelineAlertItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run dash, dot, ivAlertIcon, line, tvAlertDate, tvAlertLabel; a layout missing only
    // tvAlertLabel passes five lookups and fails on the sixth.
    missingId: {
      id = R.id.dash;
      View dash = rootView.findViewById(id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.ivAlertIcon;
      ImageView ivAlertIcon = rootView.findViewById(id);
      if (ivAlertIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAlertDate;
      TextView tvAlertDate = rootView.findViewById(id);
      if (tvAlertDate == null) {
        break missingId;
      }

      id = R.id.tvAlertLabel;
      TextView tvAlertLabel = rootView.findViewById(id);
      if (tvAlertLabel == null) {
        break missingId;
      }

      return new CellTimelineAlertItemBinding(rootView, dash, dot, ivAlertIcon, line, tvAlertDate,
          tvAlertLabel);
    }
    // Uses the ID left from the failed lookup, so the message names the exact missing view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
