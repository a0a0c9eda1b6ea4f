/*
 * Binds a dialog layout whose root is a CardView holding three text views: a title, a subtext and
 * a teaser line. bind looks each one up by its snake_case id and throws, naming the first one it
 * cannot find.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tormelia.box.app.R;

/**
 * A view binding class for the layout file R.layout.fragment_redirect_auth0_dialog.
 */
public final class FragmentRedirectAuth0DialogBinding implements ViewBinding {
  /**
   * getRoot returns this with its CardView type, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAuth0Teaser;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  private FragmentRedirectAuth0DialogBinding(@NonNull CardView rootView,
      @NonNull TextView tvAuth0Teaser, @NonNull TextView tvSubtext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAuth0Teaser = tvAuth0Teaser;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedirectAuth0DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedirectAuth0DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the CardView itself. A true attachToParent then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_redirect_auth0_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedirectAuth0DialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the error path, with id set to the missing view's id.
    missingId: {
      id = R.id.tv_auth0_teaser;
      TextView tvAuth0Teaser = rootView.findViewById(id);
      if (tvAuth0Teaser == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = rootView.findViewById(id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView.
      return new FragmentRedirectAuth0DialogBinding((CardView) rootView, tvAuth0Teaser, tvSubtext,
          tvTitle);
    }
    // Resource name of the missing id, in package:id/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
