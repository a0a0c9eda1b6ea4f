/*
 * Gives access to the invite-friends suggestion card's data binding, created either by inflating
 * view_suggestion_invite_friends or by wrapping an existing view. Overloads without a component
 * look up DataBindingUtil's default component and delegate. The deprecated variants pass the
 * layout id to ViewDataBinding and cast the resulting binding.
 */
package com.tormelia.box.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

/**
 * Data-binding base for the invite-friends suggestion card.
 */
public abstract class ViewSuggestionInviteFriendsBinding extends ViewDataBinding {
  /**
   * This is the root view, taken from slot 0.
   */
  @NonNull
  public final CardView cvContainer;

  /**
   * Only a concrete subclass calls this, with the card it found at slot 0 and its own field count.
   */
  protected ViewSuggestionInviteFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
  }

  @NonNull
  public static ViewSuggestionInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewSuggestionInviteFriendsBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ViewSuggestionInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides only whether the card is added to root, and the binding always wraps
    // the card itself.
    return (ViewSuggestionInviteFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_suggestion_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSuggestionInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant is for a card that the caller will place in a hierarchy later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewSuggestionInviteFriendsBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewSuggestionInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is inflated without a parent, so it has no container layout params yet.
    return (ViewSuggestionInviteFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_suggestion_invite_friends, null, false, component);
  }

  public static ViewSuggestionInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewSuggestionInviteFriendsBinding#bind(View)} instead.
   */
  @Deprecated
  public static ViewSuggestionInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, whose id tells the library which binding to build.
    return (ViewSuggestionInviteFriendsBinding)bind(component, view, R.layout.view_suggestion_invite_friends);
  }
}
