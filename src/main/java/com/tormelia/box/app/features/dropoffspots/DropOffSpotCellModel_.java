/*
 * Holds the display values for one drop-off spot row and pushes them onto a DropOffSpotCell view
 * in an Epoxy-driven list. Callers fill it through chainable setters: six text attributes that
 * each accept plain text, a string resource, a formatted resource or a plural resource, plus a
 * working-hours text color and a navigation button click listener. bind copies every value onto
 * the view, while the two-argument bind copies only the values that differ from the previous model
 * bound to that view. Optional bound, unbound and visibility listeners fire around those steps.
 * equals and hashCode drive the diffing and judge listeners by presence only.
 */
package com.tormelia.box.app.features.dropoffspots;

import android.content.Context;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * The view is created in code by buildView, so the layout and getDefaultLayout overrides throw
 * instead of naming a layout resource.
 */
public class DropOffSpotCellModel_ extends EpoxyModel<DropOffSpotCell>
    implements GeneratedModel<DropOffSpotCell>, DropOffSpotCellModelBuilder {
  /**
   * The four lifecycle listeners below start as null and are set only through onBind, onUnbind and
   * the two onVisibility setters. equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<DropOffSpotCellModel_, DropOffSpotCell> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DropOffSpotCellModel_, DropOffSpotCell> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DropOffSpotCellModel_, DropOffSpotCell> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DropOffSpotCellModel_, DropOffSpotCell> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Boxed so that null can mean no color was chosen. bind passes the value through to the view
   * unchanged, including null.
   */
  private Integer workingHoursTextColor_Integer;

  /**
   * Each StringAttributeData holds either literal text or a resource reference with its arguments.
   * The text is resolved only when a Context is supplied, in bind or in a getter. These fields are
   * never null after construction or reset.
   */
  private StringAttributeData shopName_StringAttributeData;

  private StringAttributeData carrierName_StringAttributeData;

  private StringAttributeData streetName_StringAttributeData;

  private StringAttributeData distance_StringAttributeData;

  private StringAttributeData idOnDebugMode_StringAttributeData;

  private StringAttributeData workingHours_StringAttributeData;

  /**
   * Stored as a plain View.OnClickListener even when the caller passes a model-aware listener,
   * because that setter wraps it before storing.
   */
  private View.OnClickListener navigationButtonClickListener_OnClickListener;

  /**
   * Starts every attribute empty. The same values are restored by reset, so the two must stay in
   * step when an attribute is added.
   */
  public DropOffSpotCellModel_() {
    super();
    this.workingHoursTextColor_Integer = (Integer) null;
    this.shopName_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.carrierName_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.streetName_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.distance_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.idOnDebugMode_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.workingHours_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.navigationButtonClickListener_OnClickListener = (View.OnClickListener) null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base registration runs first. The debug-validation call then lets the later
    // validateStateHasNotChangedSinceAdded checks compare against the state the model had when it
    // was added.
    addWithDebugValidation(controller);
  }

  @Override
  protected DropOffSpotCell buildView(ViewGroup parent) {
    // Builds the view in code from the parent's context. The layout params give it wrap-content
    // width and match-parent height before Epoxy attaches it.
    DropOffSpotCell v = new DropOffSpotCell(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DropOffSpotCell object, int position) {
    // Runs before binding and reports, with the message shown, if a setter changed the model after
    // it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DropOffSpotCell object) {
    // Full bind: every attribute is written, whatever the view showed before. Text is resolved
    // with the view's own context, so resource strings follow that context's configuration.
    super.bind(object);
    object.setStreetName(streetName_StringAttributeData.toString(object.getContext()));
    object.setCarrierName(carrierName_StringAttributeData.toString(object.getContext()));
    object.setIdOnDebugMode(idOnDebugMode_StringAttributeData.toString(object.getContext()));
    object.setDistance(distance_StringAttributeData.toString(object.getContext()));
    object.setWorkingHoursTextColor(workingHoursTextColor_Integer);
    object.setShopName(shopName_StringAttributeData.toString(object.getContext()));
    object.setNavigationButtonClickListener(navigationButtonClickListener_OnClickListener);
    object.setWorkingHours(workingHours_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(DropOffSpotCell object, EpoxyModel previousModel) {
    // When there is no previous model of this type to compare against, diffing is impossible, so
    // the full bind runs instead.
    if (!(previousModel instanceof DropOffSpotCellModel_)) {
      bind(object);
      return;
    }
    DropOffSpotCellModel_ that = (DropOffSpotCellModel_) previousModel;
    super.bind(object);
    // Each attribute is compared null-safely and written only when it differs. For example, if
    // only the distance text changed from "1 km" to "2 km", setDistance is the only setter called
    // on the view.
    if ((streetName_StringAttributeData != null ? !streetName_StringAttributeData.equals(that.streetName_StringAttributeData) : that.streetName_StringAttributeData != null)) {
      object.setStreetName(streetName_StringAttributeData.toString(object.getContext()));
    }
    if ((carrierName_StringAttributeData != null ? !carrierName_StringAttributeData.equals(that.carrierName_StringAttributeData) : that.carrierName_StringAttributeData != null)) {
      object.setCarrierName(carrierName_StringAttributeData.toString(object.getContext()));
    }
    if ((idOnDebugMode_StringAttributeData != null ? !idOnDebugMode_StringAttributeData.equals(that.idOnDebugMode_StringAttributeData) : that.idOnDebugMode_StringAttributeData != null)) {
      object.setIdOnDebugMode(idOnDebugMode_StringAttributeData.toString(object.getContext()));
    }
    if ((distance_StringAttributeData != null ? !distance_StringAttributeData.equals(that.distance_StringAttributeData) : that.distance_StringAttributeData != null)) {
      object.setDistance(distance_StringAttributeData.toString(object.getContext()));
    }
    if ((workingHoursTextColor_Integer != null ? !workingHoursTextColor_Integer.equals(that.workingHoursTextColor_Integer) : that.workingHoursTextColor_Integer != null)) {
      object.setWorkingHoursTextColor(workingHoursTextColor_Integer);
    }
    if ((shopName_StringAttributeData != null ? !shopName_StringAttributeData.equals(that.shopName_StringAttributeData) : that.shopName_StringAttributeData != null)) {
      object.setShopName(shopName_StringAttributeData.toString(object.getContext()));
    }
    // Unlike the text values, the click listener is compared only by whether it is null. A new
    // non-null listener that replaces an old non-null one does not trigger this write.
    if ((navigationButtonClickListener_OnClickListener == null) != (that.navigationButtonClickListener_OnClickListener == null)) {
      object.setNavigationButtonClickListener(navigationButtonClickListener_OnClickListener);
    }
    if ((workingHours_StringAttributeData != null ? !workingHours_StringAttributeData.equals(that.workingHours_StringAttributeData) : that.workingHours_StringAttributeData != null)) {
      object.setWorkingHours(workingHours_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(DropOffSpotCell object, int position) {
    // The bound listener sees the view after all attributes have been applied. The validation that
    // follows reports if the listener or the bind itself changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DropOffSpotCellModel_ onBind(
      OnModelBoundListener<DropOffSpotCellModel_, DropOffSpotCell> listener) {
    // Every setter in this class calls onMutation before writing its field, so the base class sees
    // each change before it happens.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DropOffSpotCell object) {
    // The unbound listener still receives the view while its click listener is attached. The
    // listener is cleared afterwards, so a recycled view no longer calls back into this model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setNavigationButtonClickListener(null);
  }

  @Override
  public DropOffSpotCellModel_ onUnbind(
      OnModelUnboundListener<DropOffSpotCellModel_, DropOffSpotCell> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DropOffSpotCell object) {
    // The caller's listener runs before the base class handles the visibility state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DropOffSpotCellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropOffSpotCellModel_, DropOffSpotCell> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DropOffSpotCell object) {
    // Forwards the visible fractions and pixel sizes to the caller's listener first, then to the
    // base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DropOffSpotCellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropOffSpotCellModel_, DropOffSpotCell> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DropOffSpotCellModel_ workingHoursTextColor(Integer workingHoursTextColor) {
    onMutation();
    // Stores the color as given. Null clears the color choice on the next bind rather than leaving
    // the previous value.
    this.workingHoursTextColor_Integer = workingHoursTextColor;
    return this;
  }

  public Integer workingHoursTextColor() {
    return this.workingHoursTextColor_Integer;
  }

  /**
   * Resolves the stored value with the supplied context at call time. The result is the same text
   * bind would set, provided the context matches the view's.
   */
  public CharSequence getShopName(Context context) {
    return shopName_StringAttributeData.toString(context);
  }

  @Override
  public DropOffSpotCellModel_ shopName(CharSequence shopName) {
    onMutation();
    // Mutates the existing StringAttributeData in place. A value set here replaces any resource
    // reference stored earlier for this attribute.
    this.shopName_StringAttributeData.setValue(shopName);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ shopName(int stringRes) {
    onMutation();
    // Stores only the resource id. The string is looked up later, when bind or a getter supplies a
    // Context.
    this.shopName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ shopName(int stringRes, Object... formatArgs) {
    onMutation();
    // The format arguments are kept with the resource id and applied when the string is resolved.
    this.shopName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ shopNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // Stores a plural resource together with the quantity that selects among its forms. The format
    // arguments are applied to the selected form.
    this.shopName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The carrier name, street name, distance, debug id and working hours groups below follow the
   * same pattern as the shop name: a context-taking getter plus four setters for literal,
   * resource, formatted and plural values.
   */
  public CharSequence getCarrierName(Context context) {
    return carrierName_StringAttributeData.toString(context);
  }

  @Override
  public DropOffSpotCellModel_ carrierName(CharSequence carrierName) {
    onMutation();
    // Each overload replaces whichever form of carrier name was stored before.
    this.carrierName_StringAttributeData.setValue(carrierName);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ carrierName(int stringRes) {
    onMutation();
    this.carrierName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ carrierName(int stringRes, Object... formatArgs) {
    onMutation();
    this.carrierName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ carrierNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.carrierName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getStreetName(Context context) {
    return streetName_StringAttributeData.toString(context);
  }

  @Override
  public DropOffSpotCellModel_ streetName(CharSequence streetName) {
    onMutation();
    // The street name is resolved and written by bind just like the other text attributes.
    this.streetName_StringAttributeData.setValue(streetName);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ streetName(int stringRes) {
    onMutation();
    this.streetName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ streetName(int stringRes, Object... formatArgs) {
    onMutation();
    this.streetName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ streetNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.streetName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDistance(Context context) {
    return distance_StringAttributeData.toString(context);
  }

  @Override
  public DropOffSpotCellModel_ distance(CharSequence distance) {
    onMutation();
    // The distance text is stored as given. No unit conversion happens here, so callers pass text
    // that is already formatted.
    this.distance_StringAttributeData.setValue(distance);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ distance(int stringRes) {
    onMutation();
    this.distance_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ distance(int stringRes, Object... formatArgs) {
    onMutation();
    this.distance_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ distanceQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.distance_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getIdOnDebugMode(Context context) {
    return idOnDebugMode_StringAttributeData.toString(context);
  }

  @Override
  public DropOffSpotCellModel_ idOnDebugMode(CharSequence idOnDebugMode) {
    onMutation();
    // Stored and bound like the other texts. This class itself does not check any debug condition
    // before showing it.
    this.idOnDebugMode_StringAttributeData.setValue(idOnDebugMode);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ idOnDebugMode(int stringRes) {
    onMutation();
    this.idOnDebugMode_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ idOnDebugMode(int stringRes, Object... formatArgs) {
    onMutation();
    this.idOnDebugMode_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ idOnDebugModeQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.idOnDebugMode_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getWorkingHours(Context context) {
    return workingHours_StringAttributeData.toString(context);
  }

  @Override
  public DropOffSpotCellModel_ workingHours(CharSequence workingHours) {
    onMutation();
    // The working hours text is set separately from its color. The two are compared and written
    // independently in the diff bind.
    this.workingHours_StringAttributeData.setValue(workingHours);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ workingHours(int stringRes) {
    onMutation();
    this.workingHours_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ workingHours(int stringRes, Object... formatArgs) {
    onMutation();
    this.workingHours_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ workingHoursQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.workingHours_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ navigationButtonClickListener(
      OnModelClickListener<DropOffSpotCellModel_, DropOffSpotCell> navigationButtonClickListener) {
    onMutation();
    // Null clears the listener. A non-null listener is wrapped so it can be stored in the plain
    // View.OnClickListener field and handed to the view in bind.
    if (navigationButtonClickListener == null) {
      this.navigationButtonClickListener_OnClickListener = null;
    } else {
      this.navigationButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(navigationButtonClickListener);
    }
    return this;
  }

  @Override
  public DropOffSpotCellModel_ navigationButtonClickListener(
      View.OnClickListener navigationButtonClickListener) {
    onMutation();
    // Stores the plain listener as given, with no wrapping.
    this.navigationButtonClickListener_OnClickListener = navigationButtonClickListener;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when the model-aware overload was used.
   */
  public View.OnClickListener navigationButtonClickListener() {
    return this.navigationButtonClickListener_OnClickListener;
  }

  @Override
  public DropOffSpotCellModel_ id(long id) {
    // The id overloads delegate to the base class and return this, so calls can keep chaining with
    // this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ layout(int layoutRes) {
    // Always throws, since this model builds its view in buildView and has no layout resource to
    // switch to.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DropOffSpotCellModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates to the base class but returns this type, so it chains with the setters above.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ show() {
    // show, show(boolean) and hide only narrow the return type of the base methods for chaining.
    super.show();
    return this;
  }

  @Override
  public DropOffSpotCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropOffSpotCellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout. Any base path that needs a default layout fails on
    // this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DropOffSpotCellModel_ reset() {
    // Clears the listeners and puts fresh empty StringAttributeData objects in place rather than
    // clearing the old ones in place. This returns every field to the constructor's values before
    // the base reset runs.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.workingHoursTextColor_Integer = (Integer) null;
    this.shopName_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.carrierName_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.streetName_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.distance_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.idOnDebugMode_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.workingHours_StringAttributeData = new StringAttributeData((CharSequence)null);
    this.navigationButtonClickListener_OnClickListener = (View.OnClickListener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DropOffSpotCellModel_)) return false;
    // The base class comparison runs before any field here is checked.
    if (!super.equals(o)) return false;
    DropOffSpotCellModel_ that = (DropOffSpotCellModel_) o;
    // Listeners count as equal when both are null or both are set. Two models with different
    // non-null listeners therefore compare equal.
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
    // Text and color attributes are compared by value, with null on both sides counting as equal.
    if (workingHoursTextColor_Integer != null ? !workingHoursTextColor_Integer.equals(that.workingHoursTextColor_Integer) : that.workingHoursTextColor_Integer != null) {
      return false;
    }
    if (shopName_StringAttributeData != null ? !shopName_StringAttributeData.equals(that.shopName_StringAttributeData) : that.shopName_StringAttributeData != null) {
      return false;
    }
    if (carrierName_StringAttributeData != null ? !carrierName_StringAttributeData.equals(that.carrierName_StringAttributeData) : that.carrierName_StringAttributeData != null) {
      return false;
    }
    if (streetName_StringAttributeData != null ? !streetName_StringAttributeData.equals(that.streetName_StringAttributeData) : that.streetName_StringAttributeData != null) {
      return false;
    }
    if (distance_StringAttributeData != null ? !distance_StringAttributeData.equals(that.distance_StringAttributeData) : that.distance_StringAttributeData != null) {
      return false;
    }
    if (idOnDebugMode_StringAttributeData != null ? !idOnDebugMode_StringAttributeData.equals(that.idOnDebugMode_StringAttributeData) : that.idOnDebugMode_StringAttributeData != null) {
      return false;
    }
    if (workingHours_StringAttributeData != null ? !workingHours_StringAttributeData.equals(that.workingHours_StringAttributeData) : that.workingHours_StringAttributeData != null) {
      return false;
    }
    if ((navigationButtonClickListener_OnClickListener == null) != (that.navigationButtonClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the running result with the usual multiply-by-31 step. Listeners add 1
    // if set and 0 if not, to match equals. For example, if the base hash is 0 and only the bound
    // listener is set, the result is 1 after the first listener step and 31 after the second.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (workingHoursTextColor_Integer != null ? workingHoursTextColor_Integer.hashCode() : 0);
    result = 31 * result + (shopName_StringAttributeData != null ? shopName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (carrierName_StringAttributeData != null ? carrierName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (streetName_StringAttributeData != null ? streetName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (distance_StringAttributeData != null ? distance_StringAttributeData.hashCode() : 0);
    result = 31 * result + (idOnDebugMode_StringAttributeData != null ? idOnDebugMode_StringAttributeData.hashCode() : 0);
    result = 31 * result + (workingHours_StringAttributeData != null ? workingHours_StringAttributeData.hashCode() : 0);
    result = 31 * result + (navigationButtonClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values and the click listener but none of the four lifecycle listeners,
    // followed by the base class text.
    return "DropOffSpotCellModel_{" +
        "workingHoursTextColor_Integer=" + workingHoursTextColor_Integer +
        ", shopName_StringAttributeData=" + shopName_StringAttributeData +
        ", carrierName_StringAttributeData=" + carrierName_StringAttributeData +
        ", streetName_StringAttributeData=" + streetName_StringAttributeData +
        ", distance_StringAttributeData=" + distance_StringAttributeData +
        ", idOnDebugMode_StringAttributeData=" + idOnDebugMode_StringAttributeData +
        ", workingHours_StringAttributeData=" + workingHours_StringAttributeData +
        ", navigationButtonClickListener_OnClickListener=" + navigationButtonClickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the cell fills a whole row in a grid layout whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
