/*
 * Binds the cell_lp_single_line_label_and_value_card layout to typed references for its label and
 * value text views. Both inflate overloads build the view tree and hand it to bind, which looks up
 * both views by ID and fails fast if either is absent.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

public final class CellLpSingleLineLabelAndValueCardBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts its argument to one, so a tree with a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private CellLpSingleLineLabelAndValueCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLpSingleLineLabelAndValueCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLpSingleLineLabelAndValueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // parameters; the view is added by hand below, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cell_lp_single_line_label_and_value_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLpSingleLineLabelAndValueCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new CellLpSingleLineLabelAndValueCardBinding((LinearLayout) rootView, tvLabel,
          tvValue);
    }
    // Reached only after a break, so id still holds the failed lookup; for example, if tvLabel was
    // found but tvValue was not, the message carries tvValue's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
