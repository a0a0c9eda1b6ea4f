/*
 * Exposes the seven child views of the cell_timeline_ready_item layout as final fields, so callers
 * skip repeated lookups. bind searches beneath a given root for each required id in turn and
 * returns a binding only when every one is found; otherwise it throws with the name of the first
 * id it could not find. inflate first adds the layout's views into a non-null parent and then
 * binds against that parent, which becomes the value of getRoot.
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

import java.util.Objects;

public final class CellTimelineReadyItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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

  @NonNull
  public final TextView tvAlertStatus;

  /**
   * Reached only from bind after every lookup returned a view, so none of the public fields can be
   * null.
   */
  private CellTimelineReadyItemBinding(@NonNull View rootView, @NonNull View dash,
      @NonNull View dot, @NonNull ImageView ivAlertIcon, @NonNull View line,
      @NonNull TextView tvAlertDate, @NonNull TextView tvAlertLabel,
      @NonNull TextView tvAlertStatus) {
    this.rootView = rootView;
    this.dash = dash;
    this.dot = dot;
    this.ivAlertIcon = ivAlertIcon;
    this.line = line;
    this.tvAlertDate = tvAlertDate;
    this.tvAlertLabel = tvAlertLabel;
    this.tvAlertStatus = tvAlertStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTimelineReadyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the inflated views go straight into this parent; null is rejected with the
    // message "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cell_timeline_ready_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CellTimelineReadyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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
      // The generic findViewById result is cast on assignment, so a view under this id that is not
      // an ImageView throws ClassCastException instead of reaching the null check.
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

      id = R.id.tvAlertStatus;
      TextView tvAlertStatus = rootView.findViewById(id);
      if (tvAlertStatus == null) {
        break missingId;
      }

      return new CellTimelineReadyItemBinding(rootView, dash, dot, ivAlertIcon, line, tvAlertDate,
          tvAlertLabel, tvAlertStatus);
    }
    // getResourceName maps the numeric id back to its resource name, for example the id of
    // tvAlertDate when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
