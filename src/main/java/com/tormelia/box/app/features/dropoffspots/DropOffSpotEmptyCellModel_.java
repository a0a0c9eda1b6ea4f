/*
 * Builds and binds the Epoxy model for the DropOffSpotEmptyCell view, which shows a title and a
 * body. Setters record the text in StringAttributeData holders as literal text or resource
 * references, and binding resolves them against the view's Context. When a previous model of the
 * same class is given, bind pushes only the fields whose data changed. Every setter calls
 * onMutation, and addTo, handlePreBind and handlePostBind together check that the model was not
 * changed after it was added to a controller. The view is built in code, so layout-resource calls
 * throw, and the model spans the full row by default.
 */
package com.tormelia.box.app.features.dropoffspots;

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

public class DropOffSpotEmptyCellModel_ extends EpoxyModel<DropOffSpotEmptyCell> implements GeneratedModel<DropOffSpotEmptyCell>, DropOffSpotEmptyCellModelBuilder {
  /**
   * The four listener fields start null and are changed only by their chained setters or cleared
   * by reset. The equals and hashCode methods look only at whether each one is null.
   */
  private OnModelBoundListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Both text holders start with a null CharSequence and are replaced by fresh holders on reset,
   * so in this class they are never null.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData body_StringAttributeData = new StringAttributeData((CharSequence) null);

  public DropOffSpotEmptyCellModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model with the controller first. Then addWithDebugValidation
    // records its current state so later validation calls can tell whether it was changed after
    // being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected DropOffSpotEmptyCell buildView(ViewGroup parent) {
    // The cell is built in code from the parent's Context, with wrap-content width and
    // match-parent height as margin layout params.
    DropOffSpotEmptyCell v = new DropOffSpotEmptyCell(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DropOffSpotEmptyCell object, final int position) {
    // Runs before the bind calls and fails if any setter changed the model between addTo and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DropOffSpotEmptyCell object) {
    super.bind(object);
    // Resolves each holder against the view's Context, so a resource id or plurals entry becomes
    // text only at this point.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setBody(body_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(DropOffSpotEmptyCell object, EpoxyModel previousModel) {
    // Partial rebind: a previous model of another class gets a full bind. Otherwise only changed
    // text is pushed. For example, if only the body went from one resource to another, setBody is
    // called and setTitle is skipped.
    if (!(previousModel instanceof DropOffSpotEmptyCellModel_)) {
      bind(object);
      return;
    }
    DropOffSpotEmptyCellModel_ that = (DropOffSpotEmptyCellModel_) previousModel;
    super.bind(object);
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((body_StringAttributeData != null ? !body_StringAttributeData.equals(that.body_StringAttributeData) : that.body_StringAttributeData != null)) {
      object.setBody(body_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final DropOffSpotEmptyCell object, int position) {
    // The bound listener runs before the second validation, so a listener that changes this model
    // during bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DropOffSpotEmptyCellModel_ onBind(
      OnModelBoundListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> listener) {
    // Every setter calls onMutation before changing state, which lets Epoxy reject edits to a
    // model that was already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DropOffSpotEmptyCell object) {
    // The base unbind runs before the unbind listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DropOffSpotEmptyCellModel_ onUnbind(
      OnModelUnboundListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DropOffSpotEmptyCell object) {
    // Unlike in unbind, the listener is told before the base class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DropOffSpotEmptyCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DropOffSpotEmptyCell object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DropOffSpotEmptyCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropOffSpotEmptyCellModel_, DropOffSpotEmptyCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the title with the caller's Context, so a resource-based title can come out
   * differently for a Context with another locale.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public DropOffSpotEmptyCellModel_ title(CharSequence title) {
    onMutation();
    title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Stores the resource id rather than text, so the lookup waits until bind or getTitle supplies a
   * Context.
   */
  @Override
  public DropOffSpotEmptyCellModel_ title(int titleRes) {
    onMutation();
    title_StringAttributeData.setValue(titleRes);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ title(int titleRes, Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(titleRes, formatArgs);
    return this;
  }

  /**
   * The quantity selects the plural form and the format arguments fill it. For example, quantity 1
   * and quantity 5 can give different strings from the same resource.
   */
  @Override
  public DropOffSpotEmptyCellModel_ titleQuantityRes(int titleRes, int quantity,
      Object... formatArgs) {
    onMutation();
    title_StringAttributeData.setValue(titleRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getBody(Context context) {
    return body_StringAttributeData.toString(context);
  }

  @Override
  public DropOffSpotEmptyCellModel_ body(CharSequence body) {
    onMutation();
    body_StringAttributeData.setValue(body);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ body(int bodyRes) {
    onMutation();
    body_StringAttributeData.setValue(bodyRes);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ body(int bodyRes, Object... formatArgs) {
    onMutation();
    body_StringAttributeData.setValue(bodyRes, formatArgs);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ bodyQuantityRes(int bodyRes, int quantity,
      Object... formatArgs) {
    onMutation();
    body_StringAttributeData.setValue(bodyRes, quantity, formatArgs);
    return this;
  }

  /**
   * The id overloads only delegate to EpoxyModel and return this, so chaining keeps the concrete
   * model type.
   */
  @Override
  public DropOffSpotEmptyCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ layout(int layoutRes) {
    // The view always comes from buildView, so a layout resource cannot apply and setting one
    // throws at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DropOffSpotEmptyCellModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropOffSpotEmptyCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the total span count, so by default the cell fills a whole row; in a 3-span grid
    // this returns 3.
    return totalSpanCount;
  }

  // Programmatic views have no layout resource to derive a view type from.
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public DropOffSpotEmptyCellModel_ reset() {
    // Clears every listener and swaps in fresh null-text holders before the base reset, which
    // returns this model's own fields to their initial values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title_StringAttributeData = new StringAttributeData((CharSequence) null);
    body_StringAttributeData = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal when the base fields match, each listener is set or unset on both, and
    // the title and body data are equal. Epoxy's diffing relies on this to skip unchanged items.
    if (this == o) return true;
    if (!(o instanceof DropOffSpotEmptyCellModel_)) return false;
    if (!super.equals(o)) return false;
    DropOffSpotEmptyCellModel_ that = (DropOffSpotEmptyCellModel_) o;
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
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (body_StringAttributeData != null ? !body_StringAttributeData.equals(that.body_StringAttributeData) : that.body_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 for set or unset, matching equals, which compares only presence.
    // For example, two models that differ only in which bound listener they hold get the same
    // hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (body_StringAttributeData != null ? body_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two text holders and the base description; the listeners are left out.
    return "DropOffSpotEmptyCellModel_{" +
        "title_StringAttributeData=" + title_StringAttributeData +
        ", body_StringAttributeData=" + body_StringAttributeData +
        "}" + super.toString();
  }
}
