/*
 * Describes one full-width AlertCell row for Epoxy. Callers chain setters to record a color
 * resource, a drawable resource, a label and a message, plus optional bind, unbind and visibility
 * listeners, and then add the model to an EpoxyController, where addTo requires a label and a
 * message. On binding, the stored values are pushed into the AlertCell, with text resolved against
 * the view's Context. The two-argument bind touches only fields that differ from the previous
 * model. equals and hashCode cover the stored values and listener presence, which the pre-bind and
 * post-bind checks use to detect changes after adding.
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

public class AlertCellModel_ extends EpoxyModel<AlertCell>
    implements GeneratedModel<AlertCell>, AlertCellModelBuilder {
  /**
   * Listeners are only called from the matching callbacks. equals and hashCode look only at
   * whether each one is null, not at which instance it is.
   */
  private OnModelBoundListener<AlertCellModel_, AlertCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AlertCellModel_, AlertCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AlertCellModel_, AlertCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AlertCellModel_, AlertCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 2 marks that a label was set and bit 3 that a message was set. addTo checks only these two
   * bits, so colorResId and drawableResId may be left at 0.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private int colorResId_Int = 0;
  private int drawableResId_Int = 0;
  /**
   * Text is kept unresolved, so a resource id, its format arguments or a plural quantity become a
   * CharSequence only when a Context is at hand, in bind or in the getters.
   */
  private StringAttributeData label_StringAttributeData = new StringAttributeData();
  private StringAttributeData message_StringAttributeData = new StringAttributeData();

  public AlertCellModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-attribute checks run after the model has been handed to the controller. A
    // missing label or message then makes addTo throw IllegalStateException, and the label is
    // checked first.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
  }

  @Override
  protected AlertCell buildView(ViewGroup parent) {
    // The view is built in code in the parent's Context; it fills the parent's width and wraps its
    // content height, and no layout resource is involved.
    AlertCell alertCell = new AlertCell(parent.getContext());
    alertCell.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return alertCell;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AlertCell alertCell, int position) {
    // Compares the model's current state with its state when added. The message names this failure
    // as a change between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AlertCell alertCell) {
    super.bind(alertCell);
    // A full bind pushes every stored value to the view, even a resource id of 0, with label and
    // message resolved against the view's own Context.
    alertCell.setDrawableResId(drawableResId_Int);
    alertCell.setLabel(label_StringAttributeData.toString(alertCell.getContext()));
    alertCell.setColorResId(colorResId_Int);
    alertCell.setMessage(message_StringAttributeData.toString(alertCell.getContext()));
  }

  @Override
  public void bind(AlertCell alertCell, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the view gets a full
    // bind.
    if (!(previousModel instanceof AlertCellModel_)) {
      bind(alertCell);
      return;
    }
    AlertCellModel_ that = (AlertCellModel_) previousModel;
    super.bind(alertCell);
    // Only the setters for changed values run. For example, if only the message moved from one
    // string resource to another, just setMessage is called and the drawable, label and color stay
    // as bound.
    if (drawableResId_Int != that.drawableResId_Int) {
      alertCell.setDrawableResId(drawableResId_Int);
    }
    if ((label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null)) {
      alertCell.setLabel(label_StringAttributeData.toString(alertCell.getContext()));
    }
    if (colorResId_Int != that.colorResId_Int) {
      alertCell.setColorResId(colorResId_Int);
    }
    if ((message_StringAttributeData != null ? !message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null)) {
      alertCell.setMessage(message_StringAttributeData.toString(alertCell.getContext()));
    }
  }

  @Override
  public void handlePostBind(AlertCell alertCell, int position) {
    // The bound listener runs before the second check, so any change it makes to the model's
    // tracked values is reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, alertCell, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AlertCellModel_ onBind(
      OnModelBoundListener<AlertCellModel_, AlertCell> onModelBoundListener) {
    // The base EpoxyModel's onMutation is called before the stored value changes, here and in
    // every listener and value setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(AlertCell alertCell) {
    super.unbind(alertCell);
    // The unbind listener runs after the base class has done its unbind work.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, alertCell);
    }
  }

  @Override
  public AlertCellModel_ onUnbind(
      OnModelUnboundListener<AlertCellModel_, AlertCell> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AlertCell alertCell) {
    // The model's own listener hears of the visibility state first, then the base class handles
    // it. onVisibilityChanged below keeps the same order for the visible percentages and pixel
    // sizes.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, alertCell, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, alertCell);
  }

  @Override
  public AlertCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlertCellModel_, AlertCell> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AlertCell alertCell) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, alertCell, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, alertCell);
  }

  @Override
  public AlertCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlertCellModel_, AlertCell> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public AlertCellModel_ colorResId(int colorResId) {
    onMutation();
    this.colorResId_Int = colorResId;
    return this;
  }

  public int colorResId() {
    return colorResId_Int;
  }

  @Override
  public AlertCellModel_ drawableResId(int drawableResId) {
    onMutation();
    this.drawableResId_Int = drawableResId;
    return this;
  }

  public int drawableResId() {
    return drawableResId_Int;
  }

  /**
   * Resolves the label again on each call with the given Context, so a resource-backed label reads
   * from that Context's resources.
   */
  public CharSequence getLabel(Context context) {
    return label_StringAttributeData.toString(context);
  }

  @Override
  public AlertCellModel_ label(CharSequence label) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // A null literal is rejected with IllegalArgumentException. The resource-based overloads take
    // an int and so have no null case.
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }
    this.label_StringAttributeData.setValue(label);
    return this;
  }

  @Override
  public AlertCellModel_ label(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlertCellModel_ label(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // The string resource is formatted with formatArgs when it is resolved, not here.
    this.label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlertCellModel_ labelQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // quantity picks the plural form of pluralRes and formatArgs fill it in, both at resolve time.
    // For example, quantity 1 and quantity 3 can give different wording from the same resource.
    this.label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getMessage(Context context) {
    return message_StringAttributeData.toString(context);
  }

  @Override
  public AlertCellModel_ message(CharSequence message) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    this.message_StringAttributeData.setValue(message);
    return this;
  }

  @Override
  public AlertCellModel_ message(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.message_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public AlertCellModel_ message(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.message_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AlertCellModel_ messageQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.message_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AlertCellModel_ id(long id) {
    // Each id overload only delegates to EpoxyModel and narrows the return type to
    // AlertCellModel_, so chained calls keep this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public AlertCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlertCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AlertCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlertCellModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AlertCellModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public AlertCellModel_ layout(int layoutRes) {
    // The view is always built in buildView, so a layout resource cannot be set and this call
    // throws UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AlertCellModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AlertCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AlertCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlertCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AlertCellModel_ reset() {
    // Returns the model to its just-built state: listeners dropped, both required bits cleared,
    // resource ids back to 0 and fresh text holders, then the base fields reset. After this, label
    // and message must be set again before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    colorResId_Int = 0;
    drawableResId_Int = 0;
    label_StringAttributeData = new StringAttributeData();
    message_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equality covers the base EpoxyModel fields, both resource ids and both text holders. For
    // listeners it checks only whether each is set, so two models with different non-null bound
    // listeners still compare equal.
    if (o == this) return true;
    if (!(o instanceof AlertCellModel_)) return false;
    if (!super.equals(o)) return false;
    AlertCellModel_ that = (AlertCellModel_) o;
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
    if (colorResId_Int != that.colorResId_Int) {
      return false;
    }
    if (drawableResId_Int != that.drawableResId_Int) {
      return false;
    }
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      return false;
    }
    if (message_StringAttributeData != null ? !message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. For example, with super.hashCode() of 7 and only
    // a bound listener, this step gives 31*7+1 = 218 and the next gives 31*218 = 6758.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + colorResId_Int;
    result = 31 * result + drawableResId_Int;
    result = 31 * result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    result = 31 * result + (message_StringAttributeData != null ? message_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the string, and the base class's own string follows the closing
    // brace.
    return "AlertCellModel_{"
        + "colorResId_Int=" + colorResId_Int
        + ", drawableResId_Int=" + drawableResId_Int
        + ", label_StringAttributeData=" + label_StringAttributeData
        + ", message_StringAttributeData=" + message_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the cell fill a grid row: with 3 spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // The view type is fixed at 0 rather than taken from a layout resource, because
    // getDefaultLayout throws.
    return 0;
  }
}
