/*
 * Binds a top bar built from more than one root view, holding a MaterialButton and a
 * ShipmentActionSelectionView. The public constructor maps both views out of the root array,
 * clears their tags, tags the roots with this binding and then invalidates, which schedules one
 * pass of executeBindings. No variables or observed fields exist, so that pass only resets the
 * dirty flag.
 */
package com.tormelia.box.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tormelia.box.app.ui.main.topbar.ShipmentActionSelectionView;

public class LayoutShipmentsFilterTopBarBindingImpl extends LayoutShipmentsFilterTopBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutShipmentsFilterTopBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Two slots, one per bound view; with no include or id tables, the library fills them from
        // the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    private LayoutShipmentsFilterTopBarBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (MaterialButton) bindings[0]
            , (ShipmentActionSelectionView) bindings[1]
            );
        this.btnShipmentFilterNew.setTag(null);
        this.viewShipmentActionSelection.setTag(null);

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
        // Accepts any id, stores nothing and reports success.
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
            // Nothing is bound, so the pass only clears the flags and ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
