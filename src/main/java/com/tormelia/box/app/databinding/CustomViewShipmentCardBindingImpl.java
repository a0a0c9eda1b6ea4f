/*
 * Concrete binding for custom_view_shipment_card, with no variables or expressions. mapBindings
 * fills five slots: slot 0 the ConstraintLayout root, slots 1 and 2 the two CardViews, slot 3 the
 * view with id shipment_main, and slot 4 a second view. Slots 3 and 4 are each wrapped in a
 * binding of their own when present. The constructor stores everything, clears tags, links the
 * root and calls invalidateAll, after which executeBindings only resets mDirtyFlags.
 */
package com.tormelia.box.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

public class CustomViewShipmentCardBindingImpl extends CustomViewShipmentCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only shipment_main is listed by id; mapBindings locates the other slots from binding
        // tags on the views.
        sViewsWithIds.put(R.id.shipment_main, 3);
    }
    // views
    @Nullable
    private final ViewShipmentRightBinding mboundView2;

    private long mDirtyFlags = -1;

    public CustomViewShipmentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomViewShipmentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become cMain and cRight and slot 0 becomes motionLayout; shipmentMain is
        // null instead of a binding when no view filled slot 3.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (bindings[3] != null) ? ViewShipmentMainBinding.bind((View) bindings[3]) : null
            );
        // Clears the tags mapBindings used to place these views.
        this.cMain.setTag(null);
        this.cRight.setTag(null);
        // Slot 4 is kept only in this private field, as a ViewShipmentRightBinding, and stays null
        // when that slot is empty.
        this.mboundView2 = (bindings[4] != null) ? ViewShipmentRightBinding.bind((View) bindings[4]) : null;
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
