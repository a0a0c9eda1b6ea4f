/*
 * Describes one full-width timeline row for an Epoxy list. It holds a drawable id, a background
 * id, an optional date, and the required label and status texts. It builds a TimelineDoneItemCell
 * in code and pushes those values onto the cell when it is bound. Every setter reports the change
 * through onMutation and returns the model for chaining, and addTo refuses the model unless both
 * label and status were set. When a cell is rebound from a previous model of the same class, only
 * fields that differ are pushed, and equals and hashCode cover the same fields so list diffing can
 * spot a changed row.
 */
package com.tormelia.box.app.features.shipmentdetails.cells;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

public class TimelineDoneItemCellModel_ extends EpoxyModel<TimelineDoneItemCell> implements GeneratedModel<TimelineDoneItemCell>, TimelineDoneItemCellModelBuilder {
  /**
   * Optional callbacks, each stored by its setter and fired from the matching lifecycle method;
   * equals and hashCode look only at whether each one is null, never at which listener it is.
   */
  private OnModelBoundListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Bits 3 and 4 track whether label and status were set
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Passed to the cell as is; it stays 0 until set or after reset, and bind then hands 0 to
   * setDrawableResId.
   */
  private int drawableResId_Int;

  /**
   * Boxed so it can be null; bind passes null straight to setDate, and the partial bind compares
   * it null-safely.
   */
  private Long date_Long;

  private int backgroundResId_Int;

  /**
   * Holds either literal text or a string or plurals resource reference, which is only turned into
   * text when toString is given a Context at bind time.
   */
  private StringAttributeData label_StringAttributeData = new StringAttributeData();
  private StringAttributeData status_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setStatus");
    }
  }

  @Override
  protected TimelineDoneItemCell buildView(ViewGroup parent) {
    // Built in code with no layout inflation; MATCH_PARENT width with WRAP_CONTENT height makes
    // the row span the list while sizing to its content.
    TimelineDoneItemCell cell = new TimelineDoneItemCell(parent.getContext());
    cell.setLayoutParams(new ViewGroup.MarginLayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT));
    return cell;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TimelineDoneItemCell cell, final int position) {
    // Checks the model against its state when it was added; a setter called between adding and
    // binding raises the exception with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(TimelineDoneItemCell cell) {
    super.bind(cell);
     cell.setDrawableResId(drawableResId_Int);
     cell.setBackgroundResId(backgroundResId_Int);
     cell.setDate(date_Long);
     cell.setLabel(label_StringAttributeData.toString(cell.getContext()));
     cell.setStatus(status_StringAttributeData.toString(cell.getContext()));
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(TimelineDoneItemCell cell, EpoxyModel previousModel) {
    // A previous model of a different class gives nothing to compare against, so the full bind
    // runs instead.
    if (!(previousModel instanceof TimelineDoneItemCellModel_)) {
      bind(cell);
      return;
    }
    TimelineDoneItemCellModel_ that = (TimelineDoneItemCellModel_) previousModel;
    // Each field is sent only if it differs from the previous model; for example, if only the
    // status text changed, setStatus is the only cell setter called.
    super.bind(cell);
    if (drawableResId_Int != that.drawableResId_Int) {
      cell.setDrawableResId(drawableResId_Int);
    }
    if (backgroundResId_Int != that.backgroundResId_Int) {
      cell.setBackgroundResId(backgroundResId_Int);
    }
    // Null-safe compare: null against null skips setDate, while a value that became null calls
    // setDate(null).
    if (date_Long != null ? !date_Long.equals(that.date_Long) : that.date_Long != null) {
      cell.setDate(date_Long);
    }
    // StringAttributeData equality decides whether the text is resolved again and sent to the
    // cell.
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      cell.setLabel(label_StringAttributeData.toString(cell.getContext()));
    }
    if (status_StringAttributeData != null ? !status_StringAttributeData.equals(that.status_StringAttributeData) : that.status_StringAttributeData != null) {
      cell.setStatus(status_StringAttributeData.toString(cell.getContext()));
    }
  }

  @Override
  public void handlePostBind(final TimelineDoneItemCell cell, int position) {
    // The bound listener runs before the second state check, so a listener that changes the model
    // inside the bind callback is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, cell, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TimelineDoneItemCellModel_ onBind(
      OnModelBoundListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> listener) {
    // Each setter calls onMutation before writing, so the base model is told of the change before
    // the field moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TimelineDoneItemCell cell) {
    // The base unbind runs first; the unbound listener, if set, then receives this model and the
    // cell.
    super.unbind(cell);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, cell);
    }
  }

  @Override
  public TimelineDoneItemCellModel_ onUnbind(
      OnModelUnboundListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TimelineDoneItemCell cell) {
    // The listener hears the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, cell, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, cell);
  }

  @Override
  public TimelineDoneItemCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TimelineDoneItemCell cell) {
    // Same order as the state callback: the listener gets the percentages and pixel sizes first,
    // then the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, cell, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, cell);
  }

  @Override
  public TimelineDoneItemCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineDoneItemCellModel_, TimelineDoneItemCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ drawableResId(int drawableResId) {
    // Plain setter: it stores the value as given with no range check, and the cell only receives
    // it on the next bind.
    onMutation();
    this.drawableResId_Int = drawableResId;
    return this;
  }

  public int drawableResId() {
    return drawableResId_Int;
  }

  @Override
  public TimelineDoneItemCellModel_ date(Long date) {
    onMutation();
    this.date_Long = date;
    return this;
  }

  public Long date() {
    return date_Long;
  }

  @Override
  public TimelineDoneItemCellModel_ backgroundResId(int backgroundResId) {
    onMutation();
    this.backgroundResId_Int = backgroundResId;
    return this;
  }

  public int backgroundResId() {
    return backgroundResId_Int;
  }

  public CharSequence getLabel(Context ctx) {
    // Resolves the stored text against the given Context on each call, so a resource-backed label
    // follows that Context's resources.
    return label_StringAttributeData.toString(ctx);
  }

  @Override
  public TimelineDoneItemCellModel_ label(CharSequence label) {
    // The assigned bit for label is set here, before the null check; a null argument is rejected
    // with IllegalArgumentException.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }
    this.label_StringAttributeData.setValue(label);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ label(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ label(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ labelQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getStatus(Context ctx) {
    return status_StringAttributeData.toString(ctx);
  }

  @Override
  public TimelineDoneItemCellModel_ status(CharSequence status) {
    // Same rules as label: bit 4 is set first, and null is rejected with IllegalArgumentException.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (status == null) {
      throw new IllegalArgumentException("status cannot be null");
    }
    this.status_StringAttributeData.setValue(status);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ status(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.status_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ status(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.status_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ statusQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.status_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ id(long id) {
    // Each id overload delegates to the base model and only narrows the return type, so chained
    // calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so any layout resource is refused with
    // UnsupportedOperationException.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TimelineDoneItemCellModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Delegates to the base model and narrows the return type; show and hide below follow the same
    // pattern.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineDoneItemCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists because the cell is created in code, so the base model's layout
    // path is blocked here too.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TimelineDoneItemCellModel_ reset() {
    // Returns every field to its starting value, including fresh StringAttributeData objects and
    // cleared assigned bits, so addTo again demands label and status; the base reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    drawableResId_Int = 0;
    date_Long = null;
    backgroundResId_Int = 0;
    label_StringAttributeData = new StringAttributeData();
    status_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by presence, so two models holding different non-null bound listeners
    // are equal, and swapping one listener for another is not seen as a change.
    if (o == this) return true;
    if (!(o instanceof TimelineDoneItemCellModel_)) return false;
    if (!super.equals(o)) return false;
    TimelineDoneItemCellModel_ that = (TimelineDoneItemCellModel_) o;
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
    if (drawableResId_Int != that.drawableResId_Int) {
      return false;
    }
    if (date_Long != null ? !date_Long.equals(that.date_Long) : that.date_Long != null) {
      return false;
    }
    if (backgroundResId_Int != that.backgroundResId_Int) {
      return false;
    }
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      return false;
    }
    if (status_StringAttributeData != null ? !status_StringAttributeData.equals(that.status_StringAttributeData) : that.status_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field using the multiply-by-31 pattern; a listener adds 1 when set
    // and 0 otherwise, which keeps the hash consistent with the presence-only listener check.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + drawableResId_Int;
    result = 31 * result + (date_Long != null ? date_Long.hashCode() : 0);
    result = 31 * result + backgroundResId_Int;
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (status_StringAttributeData != null ? status_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields only; listeners are left out and the base model's text is appended
    // after the closing brace.
    return "TimelineDoneItemCellModel_{"
        + "drawableResId_Int=" + drawableResId_Int
        + ", date_Long=" + date_Long
        + ", backgroundResId_Int=" + backgroundResId_Int
        + ", label_StringAttributeData=" + label_StringAttributeData
        + ", status_StringAttributeData=" + status_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
