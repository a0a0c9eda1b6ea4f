/*
 * Binds the cell_expand_button layout inside an existing parent. inflate adds the layout's views
 * to the parent and binds the parent itself. There is no detached inflate, so a parent is always
 * required.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

public final class CellExpandButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  private CellExpandButtonBinding(@NonNull View rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellExpandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is inflated straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated content to parent
    // and returns parent.
    inflater.inflate(R.layout.cell_expand_button, parent);
    // The parent becomes the binding's root, so the search for button covers the parent's whole
    // subtree.
    return bind(parent);
  }

  @NonNull
  public static CellExpandButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      return new CellExpandButtonBinding(rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
