/*
 * Creates or attaches the data binding for the contribute-again suggestion card. The short
 * overloads take DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass view_suggestion_contribute_again to ViewDataBinding and cast the binding it builds. The
 * card view field is set once by the concrete subclass constructor.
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
 * Data-binding base for the contribute-again suggestion card.
 */
public abstract class ViewSuggestionContributeAgainBinding extends ViewDataBinding {
  /**
   * This is the root view, taken from slot 0.
   */
  @NonNull
  public final CardView cvContainer;

  /**
   * The concrete subclass passes the card it mapped, along with a field count of 0, since it has
   * nothing to observe.
   */
  protected ViewSuggestionContributeAgainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
  }

  @NonNull
  public static ViewSuggestionContributeAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewSuggestionContributeAgainBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ViewSuggestionContributeAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the card, yet the binding still wraps the card and
    // not root.
    return (ViewSuggestionContributeAgainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_suggestion_contribute_again, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSuggestionContributeAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant has no parent, so it always inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewSuggestionContributeAgainBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewSuggestionContributeAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the card gets no layout params from a container until the caller adds it
    // somewhere.
    return (ViewSuggestionContributeAgainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_suggestion_contribute_again, null, false, component);
  }

  public static ViewSuggestionContributeAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link ViewSuggestionContributeAgainBinding#bind(View)} instead.
   */
  @Deprecated
  public static ViewSuggestionContributeAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a card that has already been inflated, because the library maps the layout id
    // to the concrete binding without inflating again.
    return (ViewSuggestionContributeAgainBinding)bind(component, view, R.layout.view_suggestion_contribute_again);
  }
}
