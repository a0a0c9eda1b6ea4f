/*
 * Describes one timeline row for an Epoxy list. It holds a drawable resource id, a background
 * resource id, an optional date and two required text attributes, label and status, and pushes
 * them onto a TimelineReadyItemCell when bound. Callers chain the setters, each of which returns
 * this, and then call addTo, which rejects the model unless label and status were set. The view is
 * built in code with full width and wrapped height, so layout resources are refused. equals and
 * hashCode cover every attribute and whether each listener is present, which the diff-based bind
 * and the change checks rely on.
 */
package com.tormelia.box.app.features.shipmentdetails.cells;

import android.content.Context;
import android.view.ViewGroup;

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

public class TimelineReadyItemCellModel_ extends EpoxyModel<TimelineReadyItemCell> implements GeneratedModel<TimelineReadyItemCell>, TimelineReadyItemCellModelBuilder {
  private OnModelBoundListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes were given: any label setter sets bit 3 and any status
   * setter sets bit 4, and addTo reads only those two bits, while reset clears them.
   */
  private final BitSet assignedAttributes = new BitSet(5);
  /**
   * Zero is the value held when no drawable resource is set, and a full bind still passes it to
   * the view.
   */
  private int drawableResId_Int = 0;

  /**
   * May stay null; bind passes null through to setDate, and equals treats two nulls as equal.
   */
  private Long date_Long = (Long)null;

  private int backgroundResId_Int = 0;

  /**
   * Holds either a literal CharSequence or a string, format or plural resource, which is resolved
   * to text only at bind time with the view's Context.
   */
  private StringAttributeData label_StringAttributeData = new StringAttributeData();

  private StringAttributeData status_StringAttributeData = new StringAttributeData();

  /**
   * Requires label and status to have been set through any of their overloads; if either is
   * missing, an IllegalStateException names the setter. The base add and the debug validation run
   * before these checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setStatus");
    }
  }


  /**
   * Builds the view from the parent's Context with MATCH_PARENT width and WRAP_CONTENT height
   * margin layout params, so the row spans its parent's width and sizes to its content.
   */
  @Override
  protected TimelineReadyItemCell buildView(ViewGroup parent) {
    TimelineReadyItemCell resultView = new TimelineReadyItemCell(parent.getContext());
    resultView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return resultView;
  }

  /**
   * Runs before bind and fails if the model's state changed after it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TimelineReadyItemCell object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind sets all five attributes on the view, resolving the two text attributes against the
   * view's own Context.
   */
  @Override
  public void bind(TimelineReadyItemCell object) {
    super.bind(object);
    object.setDrawableResId(drawableResId_Int);
    object.setBackgroundResId(backgroundResId_Int);
    object.setDate(date_Long);
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
    object.setStatus(status_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Binds only the attributes that differ from the previous model; falls back to a full bind
   * when the previous model is of another type.
   */
  @Override
  public void bind(TimelineReadyItemCell object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare with, so every attribute is set.
    if (!(previousModel instanceof TimelineReadyItemCellModel_)) {
      bind(object);
      return;
    }
    TimelineReadyItemCellModel_ that = (TimelineReadyItemCellModel_) previousModel;
    // Each attribute is then compared with the previous model and set only if it differs. For
    // example, if only the date moved from 100L to 200L, setDate is the only setter called and the
    // view keeps its other values.
    super.bind(object);
    if (drawableResId_Int != that.drawableResId_Int) {
      object.setDrawableResId(drawableResId_Int);
    }
    if (backgroundResId_Int != that.backgroundResId_Int) {
      object.setBackgroundResId(backgroundResId_Int);
    }
    // Null-safe comparison: null against null counts as equal, and null against a value counts as
    // changed.
    if (date_Long != null ? !date_Long.equals(that.date_Long) : that.date_Long != null) {
      object.setDate(date_Long);
    }
    // Compares the stored attribute data rather than resolved text, so no Context is needed to
    // decide whether to rebind.
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
    if (status_StringAttributeData != null ? !status_StringAttributeData.equals(that.status_StringAttributeData) : that.status_StringAttributeData != null) {
      object.setStatus(status_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Calls the bound listener, if any, with the adapter position, then checks that neither bind nor
   * the listener changed the model.
   */
  @Override
  public void handlePostBind(final TimelineReadyItemCell object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting or clearing a listener counts as a mutation; it changes equality and hash only when it
   * goes between null and non-null.
   */
  public TimelineReadyItemCellModel_ onBind(
      OnModelBoundListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, then the unbound listener if one is set.
   */
  @Override
  public void unbind(TimelineReadyItemCell object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public TimelineReadyItemCellModel_ onUnbind(
      OnModelUnboundListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TimelineReadyItemCell object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TimelineReadyItemCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TimelineReadyItemCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public TimelineReadyItemCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineReadyItemCellModel_, TimelineReadyItemCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Like every setter here, calls onMutation before writing so the base class can check for
   * changes made after the model was added.
   */
  public TimelineReadyItemCellModel_ drawableResId(int drawableResId) {
    onMutation();
    this.drawableResId_Int = drawableResId;
    return this;
  }

  public int drawableResId() {
    return drawableResId_Int;
  }

  /**
   * Null is accepted and leaves the model without a date.
   */
  public TimelineReadyItemCellModel_ date(Long date) {
    onMutation();
    this.date_Long = date;
    return this;
  }

  public Long date() {
    return date_Long;
  }

  public TimelineReadyItemCellModel_ backgroundResId(int backgroundResId) {
    onMutation();
    this.backgroundResId_Int = backgroundResId;
    return this;
  }

  public int backgroundResId() {
    return backgroundResId_Int;
  }

  /**
   * @return The string used to set the label with its formatting arguments resolved.
   */
  public CharSequence getLabel(Context context) {
    return label_StringAttributeData.toString(context);
  }

  /**
   * Marks the label as assigned and stores the literal text; a null label is refused with an
   * IllegalArgumentException.
   */
  public TimelineReadyItemCellModel_ label(CharSequence label) {
    onMutation();
    assignedAttributes.set(3);
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }
    this.label_StringAttributeData.setValue(label);
    return this;
  }

  /**
   * Stores a string resource id; the text is looked up only at bind or getLabel time.
   */
  public TimelineReadyItemCellModel_ label(int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    this.label_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Stores a format resource and its arguments, which are formatted with the Context when the text
   * is resolved.
   */
  public TimelineReadyItemCellModel_ label(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plurals resource; quantity picks the plural form and formatArgs fill its placeholders
   * when the text is resolved.
   */
  public TimelineReadyItemCellModel_ labelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * @return The string used to set the status with its formatting arguments resolved.
   */
  public CharSequence getStatus(Context context) {
    return status_StringAttributeData.toString(context);
  }

  /**
   * Follows the same rules as label: sets bit 4, and a null value is refused with an
   * IllegalArgumentException.
   */
  public TimelineReadyItemCellModel_ status(CharSequence status) {
    onMutation();
    assignedAttributes.set(4);
    if (status == null) {
      throw new IllegalArgumentException("status cannot be null");
    }
    this.status_StringAttributeData.setValue(status);
    return this;
  }

  public TimelineReadyItemCellModel_ status(int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    this.status_StringAttributeData.setValue(stringRes);
    return this;
  }

  public TimelineReadyItemCellModel_ status(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.status_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public TimelineReadyItemCellModel_ statusQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.status_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The id overloads only narrow the return type, so chained calls keep access to this model's
   * setters.
   */
  @Override
  public TimelineReadyItemCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimelineReadyItemCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimelineReadyItemCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineReadyItemCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineReadyItemCellModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TimelineReadyItemCellModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because buildView creates the view in code and no layout resource applies.
   */
  @Override
  public TimelineReadyItemCellModel_ layout(int p0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TimelineReadyItemCellModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TimelineReadyItemCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineReadyItemCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineReadyItemCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its defaults: listeners and assigned bits cleared, numbers set to 0, date
   * set to null, and fresh StringAttributeData objects. A reset model therefore fails addTo until
   * label and status are set again.
   */
  @Override
  public TimelineReadyItemCellModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    drawableResId_Int = 0;
    date_Long = (Long)null;
    backgroundResId_Int = 0;
    label_StringAttributeData = new StringAttributeData();
    status_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  /**
   * Equality covers the base model's state, whether each listener is present, and every attribute;
   * diffing and the previous-model bind both depend on it.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimelineReadyItemCellModel_)) return false;
    if (!super.equals(o)) return false;
    TimelineReadyItemCellModel_ that = (TimelineReadyItemCellModel_) o;
    // Listeners are compared only by presence, so replacing one listener with another keeps the
    // models equal, while adding or removing one does not.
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

  /**
   * Mirrors equals field by field in the same order, multiplying by 31 at each step; each listener
   * adds only 1 or 0, matching the presence-only comparison.
   */
  @Override
  public int hashCode() {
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

  /**
   * Lists the attributes but not the listeners, then appends the base model's description.
   */
  @Override
  public String toString() {
    return "TimelineReadyItemCellModel_{"
        + "drawableResId_Int=" + drawableResId_Int
        + ", date_Long=" + date_Long
        + ", backgroundResId_Int=" + backgroundResId_Int
        + ", label_StringAttributeData=" + label_StringAttributeData
        + ", status_StringAttributeData=" + status_StringAttributeData
        + "}"
        + super.toString();
  }

  /**
   * Always takes the whole row: in a grid of 3 spans this returns 3, whatever the position or item
   * count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns a fixed view type of 0, so the type never comes from a layout resource, which this
   * model cannot supply.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
