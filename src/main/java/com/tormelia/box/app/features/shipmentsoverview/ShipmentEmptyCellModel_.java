/*
 * Describes one full-width empty-state row in an Epoxy list of shipments: it holds an optional
 * title, an optional body and a click listener, builds a ShipmentEmptyCell in code and pushes
 * those values into it on bind. Every setter first calls onMutation and then returns the model, so
 * calls can be chained. Once the model is added to a controller, its hashCode is recorded and
 * checked again before and after binding, so a change made after adding is reported. equals and
 * hashCode feed Epoxy's diffing, and the two-argument bind compares against the previous model and
 * pushes only the values that changed.
 */
package com.tormelia.box.app.features.shipmentsoverview;

import android.content.Context;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ShipmentEmptyCellModel_ extends EpoxyModel<ShipmentEmptyCell> implements GeneratedModel<ShipmentEmptyCell>, ShipmentEmptyCellModelBuilder {
  /**
   * The four lifecycle listeners are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. They are called from handlePostBind, unbind and the two visibility
   * callbacks, and reset() sets them back to null.
   */
  private OnModelBoundListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Title and body are optional: both start holding a null CharSequence, which the cell shows as
   * empty text. reset() restores that state.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData body_StringAttributeData = new StringAttributeData((CharSequence) null);
  /**
   * Both clickListener overloads store their result here. bind pushes it to the cell, and unbind
   * replaces it on the cell with null.
   */
  @androidx.annotation.Nullable
  private android.view.View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController controllerToAdd) {
    // The base class adds the model first; addWithDebugValidation then records the model's state
    // so the later validate calls have something to compare against.
    super.addTo(controllerToAdd);
    addWithDebugValidation(controllerToAdd);
  }

  @Override
  protected ShipmentEmptyCell buildView(ViewGroup parent) {
    // The cell inflates cell_shipment_empty into itself, so it is built in code like ShipmentCell
    // rather than inflated from its default layout.
    ShipmentEmptyCell v = new ShipmentEmptyCell(parent.getContext());
    // The params are set before the view is returned so the list lays the cell out with this width
    // and height from its first measure.
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
    v.setLayoutParams(params);
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShipmentEmptyCell object,
      final int position) {
    // Throws if the model was mutated after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ShipmentEmptyCell object) {
    super.bind(object);
    // Each text is resolved against the cell's own context at bind time, so a resource id or
    // plural set on the model becomes a string only here.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setBody(body_StringAttributeData.toString(object.getContext()));
    // A null listener is passed on as null, which removes any click handling the recycled cell
    // had.
    object.setClickListener(clickListener);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void bind(ShipmentEmptyCell object, EpoxyModel previousModel) {
    // Any other previous model gets a full bind.
    if (!(previousModel instanceof ShipmentEmptyCellModel_)) {
      bind(object);
      return;
    }
    // The cast is safe because the instanceof check above has returned for every other type.
    ShipmentEmptyCellModel_ that = (ShipmentEmptyCellModel_) previousModel;
    // The base bind still runs on the partial path, exactly as it does in the full bind.
    super.bind(object);
    // Texts are pushed again only when their stored text, resource or format arguments differ.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (body_StringAttributeData != null ? !body_StringAttributeData.equals(that.body_StringAttributeData) : that.body_StringAttributeData != null) {
      object.setBody(body_StringAttributeData.toString(object.getContext()));
    }
    // Listeners are compared only by null versus non-null.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }

  @Override
  public void handlePostBind(final ShipmentEmptyCell object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second validation, so a listener that changes this
      // model is caught by the check that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Compares the current hashCode with the one recorded when the model was added, so any setter
    // called during bind, including from the listener above, is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShipmentEmptyCellModel_ onBind(
      OnModelBoundListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> listener) {
    // onMutation runs before the field changes, so a change after the model was added is flagged
    // before the new listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ShipmentEmptyCell object) {
    // Order on unbind: the base class first, then the unbound listener while the cell still has
    // its click listener, then the click listener is removed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The listener is cleared so a recycled view does not keep a listener that refers to this
    // model.
    object.setClickListener(null);
  }

  @Override
  public ShipmentEmptyCellModel_ onUnbind(
      OnModelUnboundListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ShipmentEmptyCell object) {
    // The model's own listener sees the new state before the base class handles it, and the same
    // order holds in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShipmentEmptyCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ShipmentEmptyCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShipmentEmptyCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the title the same way bind does, so the result matches the text the cell would show
   * for the given context.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public ShipmentEmptyCellModel_ title(@androidx.annotation.StringRes int title) {
    onMutation();
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ title(@androidx.annotation.StringRes int id,
      Object... formatArgs) {
    onMutation();
    // The format arguments are stored and applied when the text is resolved, not when this setter
    // is called.
    title_StringAttributeData.setValue(id, formatArgs);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ title(CharSequence title) {
    onMutation();
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ titleQuantityRes(int id, int quantity, Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(id, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the body just as bind does and returns the same text the cell would show.
   */
  public CharSequence getBody(Context context) {
    return body_StringAttributeData.toString(context);
  }

  @Override
  public ShipmentEmptyCellModel_ body(@androidx.annotation.StringRes int body) {
    onMutation();
    body_StringAttributeData.setValue(body);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ body(@androidx.annotation.StringRes int id,
      Object... formatArgs) {
    onMutation();
    body_StringAttributeData.setValue(id, formatArgs);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ body(CharSequence body) {
    onMutation();
    body_StringAttributeData.setValue(body);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ bodyQuantityRes(int id, int quantity, Object... formatArgs) {
    onMutation();
    // Same plural handling as titleQuantityRes, applied to the body.
    body_StringAttributeData.setValue(id, quantity, formatArgs);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ clickListener(
      OnModelClickListener<ShipmentEmptyCellModel_, ShipmentEmptyCell> clickListener) {
    onMutation();
    // A null model listener stays null rather than being wrapped, so equals, hashCode and the
    // partial bind still see it as absent.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Wraps the model listener as a plain View.OnClickListener that passes this model and the
      // view along.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ clickListener(@androidx.annotation.Nullable
      android.view.View.OnClickListener clickListener) {
    onMutation();
    // A plain listener is stored as it is; it replaces any listener set earlier, including a
    // wrapped model listener.
    this.clickListener = clickListener;
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ShipmentEmptyCellModel_ id(long id) {
    // Each id overload hands the work to the base class and returns this typed model, so chains of
    // builder calls keep their type.
    super.id(id);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKey) {
    super.id(key, otherKey);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    // The view is built in code by buildView, so layout resources are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShipmentEmptyCellModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Whatever callback is set here, getSpanSize below always returns the full span count for this
    // model.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShipmentEmptyCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Both this and layout() throw, because the cell comes only from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every column of a grid, so with a span count of 2 the cell gets 2 and fills the
    // whole row.
    return totalSpanCount;
  }

  @Override
  public ShipmentEmptyCellModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title_StringAttributeData = new StringAttributeData((CharSequence) null);
    body_StringAttributeData = new StringAttributeData((CharSequence) null);
    clickListener = null;
    // The base reset runs last, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShipmentEmptyCellModel_)) {
      return false;
    }
    // super.equals compares the state held by the base class, such as the id, before any of this
    // model's fields are looked at.
    if (!super.equals(o)) {
      return false;
    }
    ShipmentEmptyCellModel_ that = (ShipmentEmptyCellModel_) o;
    // Listeners count only by presence, so models that differ only in which listener they hold
    // compare equal. This matches hashCode below.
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
    // StringAttributeData equality compares what was stored (plain text, or resource id with
    // quantity and arguments), not the resolved text. A resource id and the literal string it
    // resolves to therefore compare unequal.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (body_StringAttributeData != null ? !body_StringAttributeData.equals(that.body_StringAttributeData) : that.body_StringAttributeData != null) {
      return false;
    }
    // The click listener is compared by presence only, like the lifecycle listeners above.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the usual 31 multiplier. Listeners add only 1 or 0, so with a
    // base hash h and only a bound listener set, the first step gives 31h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (body_StringAttributeData != null ? body_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the texts and the click listener are printed; the four lifecycle listeners are left
    // out.
    return "ShipmentEmptyCellModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", body_StringAttributeData=" + body_StringAttributeData
        + ", clickListener_OnClickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 because this model has no layout resource to use as its view type.
    return 0;
  }
}
