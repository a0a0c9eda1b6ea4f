/*
 * Binds the cell_lp_text_label layout to a typed reference for its single text view, lblText. The
 * inflate overloads produce the view tree and pass it to bind, which also serves trees inflated
 * elsewhere.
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

public final class CellLpTextLabelBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts its argument to one; a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblText;

  private CellLpTextLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView lblText) {
    this.rootView = rootView;
    this.lblText = lblText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLpTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLpTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent's layout parameters without
    // adding the view; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.cell_lp_text_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLpTextLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lblText;
      TextView lblText = rootView.findViewById(id);
      if (lblText == null) {
        break missingId;
      }

      return new CellLpTextLabelBinding((LinearLayout) rootView, lblText);
    }
    // If lblText is absent the block breaks out to here, and the exception names that resource, so
    // the failure points at the layout lacking the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
