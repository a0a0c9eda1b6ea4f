/*
 * An Epoxy list model for an ExpandButtonCell that holds an expanded flag and a click listener,
 * creates the cell in code and copies that state onto it when bound. Each setter calls onMutation
 * before changing a field, and handlePreBind and handlePostBind then check that nothing changed
 * after the model was added or while it was bound. Rebinding against a previous model of the same
 * class only calls the cell setters whose inputs differ. Four optional lifecycle listeners are
 * forwarded before the base class runs. equals and hashCode treat every listener only as set or
 * unset.
 */
package com.tormelia.box.app.features.shipmentdetails.cells;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ExpandButtonCellModel_ extends EpoxyModel<ExpandButtonCell> implements GeneratedModel<ExpandButtonCell>, ExpandButtonCellModelBuilder {
  /**
   * Optional lifecycle callbacks where null means nothing is forwarded; since equals only checks
   * whether each one is set, replacing one listener with another does not make two models unequal.
   */
  private OnModelBoundListener<ExpandButtonCellModel_, ExpandButtonCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ExpandButtonCellModel_, ExpandButtonCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ExpandButtonCellModel_, ExpandButtonCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ExpandButtonCellModel_, ExpandButtonCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Defaults to false, and reset restores that value.
   */
  private boolean expanded_Boolean = false;
  /**
   * Holds either a listener passed in directly or an OnModelClickListener wrapped by the other
   * clickListener overload.
   */
  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model's state right after adding is what the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected ExpandButtonCell buildView(ViewGroup parent) {
    ExpandButtonCell expandButtonCell = new ExpandButtonCell(parent.getContext());
    // The cell fills the row's width and wraps its content in height; MarginLayoutParams lets
    // margins be applied to it later.
    expandButtonCell.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return expandButtonCell;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ExpandButtonCell object,
      final int position) {
    // Throws with this message if a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ExpandButtonCell object) {
    super.bind(object);
    // A full bind pushes both values to the cell whatever they are; the diffing overload below
    // falls back to this path.
    object.setClickListener(clickListener_OnClickListener);
    object.setExpanded(expanded_Boolean);
  }

  @Override
  public void bind(ExpandButtonCell object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so every value
    // is set.
    if (!(previousModel instanceof ExpandButtonCellModel_)) {
      bind(object);
      return;
    }
    ExpandButtonCellModel_ that = (ExpandButtonCellModel_) previousModel;
    super.bind(object);
    // Only the nullness of the listener is compared, which matches equals: going from listener A
    // to listener B leaves A on the cell, while going from null to a listener (or back) sets it.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    // Setting expanded only when it differs avoids redundant calls to setExpanded on a recycled
    // cell.
    if (expanded_Boolean != that.expanded_Boolean) {
      object.setExpanded(expanded_Boolean);
    }
  }

  @Override
  public void handlePostBind(final ExpandButtonCell object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates this model during binding causes
    // this check to throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ExpandButtonCellModel_ onBind(
      OnModelBoundListener<ExpandButtonCellModel_, ExpandButtonCell> listener) {
    // onMutation comes before the assignment so a change made after the model was added is caught
    // before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ExpandButtonCell object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click listener stops a recycled cell from keeping a reference to this model's
    // listener.
    object.setClickListener(null);
  }

  @Override
  public ExpandButtonCellModel_ onUnbind(
      OnModelUnboundListener<ExpandButtonCellModel_, ExpandButtonCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExpandButtonCell object) {
    // The registered listener gets the event before the base class handles it; onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExpandButtonCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandButtonCellModel_, ExpandButtonCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExpandButtonCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ExpandButtonCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandButtonCellModel_, ExpandButtonCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExpandButtonCellModel_ expanded(boolean expanded) {
    onMutation();
    this.expanded_Boolean = expanded;
    return this;
  }

  public boolean expanded() {
    return expanded_Boolean;
  }

  @Override
  public ExpandButtonCellModel_ clickListener(OnModelClickListener<ExpandButtonCellModel_, ExpandButtonCell> clickListener) {
    onMutation();
    // Passing null clears the listener. Otherwise the callback is wrapped in a
    // View.OnClickListener that hands the callback this model and the clicked view.
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ExpandButtonCellModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public ExpandButtonCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandButtonCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExpandButtonCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExpandButtonCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandButtonCellModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ExpandButtonCellModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExpandButtonCellModel_ layout(int layoutRes) {
    // The cell is always built in buildView, so layout resources are rejected rather than silently
    // ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ExpandButtonCellModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ExpandButtonCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpandButtonCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpandButtonCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout(int): no layout resource exists for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ExpandButtonCellModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Fields go back to their declared defaults before super.reset clears the base state such as
    // the id.
    expanded_Boolean = false;
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ExpandButtonCellModel_)) return false;
    if (!super.equals(o)) return false;

    ExpandButtonCellModel_ that = (ExpandButtonCellModel_) o;
    // Listeners count as equal when both are set or both are null. Combined with the diffing bind,
    // a new listener that is merely a different object is never treated as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (expanded_Boolean != that.expanded_Boolean) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so each listener adds 1 or 0. For example, with super hash h, no lifecycle
    // listeners, expanded true and a click listener set, the result is 31^6·h + 31·1 + 1 = 31^6·h
    // + 32.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (expanded_Boolean ? 1 : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The lifecycle listeners are not included in this output; only expanded and the click
    // listener are shown before the base class string.
    return "ExpandButtonCellModel_{" +
        "expanded_Boolean=" + expanded_Boolean +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the cell take a full row in a grid, unless a
    // spanSizeOverride callback is set.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
