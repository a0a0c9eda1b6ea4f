/*
 * Epoxy model that describes one full-width card row showing a label and a value, with the row
 * view built in code rather than from a layout. A caller sets both texts, each as literal text, a
 * string resource, a formatted resource or a plural resource. It may also set an id and bind,
 * unbind and visibility listeners, then adds the model to a controller. addTo rejects a model that
 * lacks either text. On bind, the stored text data is turned into strings with the view's context.
 * When a previous model of this class is given, only the texts whose data changed are pushed to
 * the view. equals and hashCode cover the text data and whether each listener is present, which
 * feeds Epoxy's diffing and its checks that a model is not changed after being added. reset
 * returns the model to its unassigned state.
 */
package com.tormelia.box.app.ui.common.sharedcells;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Implements the builder interface with covariant return types, so every setter hands back this
 * concrete model and a chain of calls keeps access to its own setters.
 */
public class LPSingleLineLabelAndValueCardCellModel_ extends EpoxyModel<LPSingleLineLabelAndValueCardCell>
    implements GeneratedModel<LPSingleLineLabelAndValueCardCell>, LPSingleLineLabelAndValueCardCellModelBuilder {
  /**
   * Optional callbacks. Each is null until its setter runs and is cleared again by reset. Only
   * their presence, not their identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelBoundListener;
  private OnModelUnboundListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelVisibilityChangedListener;

  /**
   * Records which attributes were assigned: bit 0 for the label, bit 1 for the value. Both are
   * required.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  /**
   * Holds the label in whatever form was set last, and is turned into text only when bound or read
   * through getLabel.
   */
  private StringAttributeData label_StringAttributeData = new StringAttributeData();
  private StringAttributeData value_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // In Epoxy's debug validation mode this records the model's state at add time, which later
    // lets onMutation and the bind-time checks detect changes.
    addWithDebugValidation(controller);

    // The build fails here if no label or no value overload was called since the last reset.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setValue");
    }
  }

  @Override
  protected LPSingleLineLabelAndValueCardCell buildView(ViewGroup parent) {
    // Creates a new cell from the parent's context on each call. Epoxy then reuses that view for
    // later models of the same view type.
    LPSingleLineLabelAndValueCardCell lpSingleLineLabelAndValueCardCell = new LPSingleLineLabelAndValueCardCell(parent.getContext());
    // Full width and content height. This matches getSpanSize, which gives the cell the whole row.
    lpSingleLineLabelAndValueCardCell.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return lpSingleLineLabelAndValueCardCell;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LPSingleLineLabelAndValueCardCell object, final int position) {
    // Runs before bind and fails if the model's hash no longer matches the one taken when it was
    // added, for example after label() was called on a model already in a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LPSingleLineLabelAndValueCardCell object) {
    // The base bind runs first. Both texts are then set unconditionally, because this overload has
    // no earlier model to compare against.
    super.bind(object);
    // Both texts are resolved with the view's own context, so resource ids become text only here.
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
    object.setValue(value_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(LPSingleLineLabelAndValueCardCell object, EpoxyModel previousModel) {
    // With no earlier model of this class to diff against, every attribute is applied in full.
    if (!(previousModel instanceof LPSingleLineLabelAndValueCardCellModel_)) {
      bind(object);
      return;
    }
    LPSingleLineLabelAndValueCardCellModel_ that = (LPSingleLineLabelAndValueCardCellModel_) previousModel;
    super.bind(object);
    // Example: the previous model had label "Total" and value "3", and this one has "Total" and
    // "4". The label data are equal, so setLabel is skipped and only setValue runs.
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
    if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
      object.setValue(value_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(LPSingleLineLabelAndValueCardCell object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that changes this model during bind
    // is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ onBind(
      OnModelBoundListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelBoundListener) {
    // onMutation runs before the field is written, so a model already added to a controller is
    // rejected before any of its state changes.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(LPSingleLineLabelAndValueCardCell object) {
    // The base unbind runs before the listener is given the view.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ onUnbind(
      OnModelUnboundListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LPSingleLineLabelAndValueCardCell object) {
    // The listener sees the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LPSingleLineLabelAndValueCardCell object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LPSingleLineLabelAndValueCardCellModel_, LPSingleLineLabelAndValueCardCell> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Resolves the label with the given context, so it can be read outside bind. For a resource, the
   * result depends on that context's configuration.
   */
  public CharSequence getLabel(Context context) {
    return label_StringAttributeData.toString(context);
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ label(@NonNull CharSequence label) {
    onMutation();
    // The bit is set before the null check, as for the other required texts.
    assignedAttributes.set(0);
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }
    // Overwrites the stored label data, so whichever label overload is called last decides the
    // text.
    this.label_StringAttributeData.setValue(label);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ label(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(0);
    // Only the resource id is stored. The string is looked up with the view's context on each
    // bind.
    this.label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ label(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    this.label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ labelQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    // Example: for a plural resource with forms "%d item" and "%d items", quantity 3 with
    // formatArgs {3} gives "3 items". The quantity only picks the form, so the number must also be
    // passed as a format argument to appear in the text.
    this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getValue(Context context) {
    return value_StringAttributeData.toString(context);
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ value(@NonNull CharSequence value) {
    onMutation();
    // All four value overloads set bit 1, so calling any one of them satisfies the value check in
    // addTo.
    assignedAttributes.set(1);
    if (value == null) {
      throw new IllegalArgumentException("value cannot be null");
    }
    this.value_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ value(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    this.value_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ value(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.value_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ valueQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.value_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Each id overload forwards to the base model and returns this concrete type for chaining.
   */
  @Override
  public LPSingleLineLabelAndValueCardCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ id(@Nullable CharSequence key1,
      CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ layout(@LayoutRes int layoutRes) {
    // The cell is built in code by buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide only forward to the base model and return this for chaining.
   */
  @Override
  public LPSingleLineLabelAndValueCardCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LPSingleLineLabelAndValueCardCellModel_ reset() {
    // After reset, addTo fails until both a label and a value are set again, and no listener
    // remains.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    // New instances are used rather than clearing the old ones, so a copy made earlier keeps its
    // own text data.
    label_StringAttributeData = new StringAttributeData();
    value_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LPSingleLineLabelAndValueCardCellModel_)) return false;
    // The base model's fields are compared first, and only then this model's own fields.
    if (!super.equals(o)) return false;
    LPSingleLineLabelAndValueCardCellModel_ that = (LPSingleLineLabelAndValueCardCellModel_) o;
    // Listeners count only by whether they are set, not by identity.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Text data are compared by their stored form. Two equal literal labels match, but a literal
    // and a resource id that resolve to the same words do not.
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      return false;
    }
    if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with the factor 31, in the same order that
    // equals checks them.
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when null.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (value_StringAttributeData != null ? value_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text data appear in the output but the listeners do not.
    return "LPSingleLineLabelAndValueCardCellModel_{"
        + "label_StringAttributeData=" + label_StringAttributeData
        + ", value_StringAttributeData=" + value_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so the cell fills a row in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returning 0 leaves Epoxy to assign a view type per model class, since this code-built cell
    // has no layout id to serve as one.
    return 0;
  }
}
