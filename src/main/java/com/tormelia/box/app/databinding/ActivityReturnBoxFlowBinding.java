/*
 * Wraps the root LinearLayout of the activity_return_box_flow layout, which exposes no child
 * views. Both inflate overloads end in bind, which only null-checks and casts the root.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

public final class ActivityReturnBoxFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityReturnBoxFlowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnBoxFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnBoxFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. When attachToParent is true,
    // addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_return_box_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnBoxFlowBinding bind(@NonNull View rootView) {
    // Explicit null check, since no findViewById call follows that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityReturnBoxFlowBinding((LinearLayout) rootView);
  }
}
