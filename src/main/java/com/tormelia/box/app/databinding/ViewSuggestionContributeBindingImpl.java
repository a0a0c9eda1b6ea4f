/*
 * Concrete binding for the contribute card. Its constructor maps the root card by tag, hands it to
 * the base class, marks the root with this binding and schedules a binding pass. That pass only
 * resets the dirty flag, since no variables or observables exist.
 */
package com.tormelia.box.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the contribute suggestion card, with no variables; the root card is slot 0.
 */
public class ViewSuggestionContributeBindingImpl extends ViewSuggestionContributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1 means dirty before invalidateAll first runs, and only executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public ViewSuggestionContributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single slot, and the root card takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSuggestionContributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing is ever observed.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        // The tag was only needed by mapBindings, so it is cleared after mapping.
        this.cvContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind on a later frame.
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
            // Every call reports success without storing anything, because no variable exists to
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
