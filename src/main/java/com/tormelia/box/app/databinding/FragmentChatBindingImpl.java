/*
 * Concrete binding for fragment_chat. The static table maps three view ids to fixed indexes, and
 * mapBindings fills a four-slot array whose slot 0 is the root CoordinatorLayout. The constructor
 * casts each slot to its view type and hands three of them to the superclass. The layout has no
 * variables, so the dirty flag is the only state: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package com.tormelia.box.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its array slot; for example, R.id.crispContainer maps to 2, so
        // bindings[2] is cast to FrameLayout and becomes crispContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.crispContainer, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * Starts with every bit set, so the object counts as dirty until invalidateAll narrows the
     * flag to one bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three id-mapped views; an index at or above 4 in
        // sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (FrameLayout) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then tags root with
        // this binding, so a later bind call returns this object.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags is synchronized on this, so hasPendingBindings sees
        // consistent values.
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
        // Nothing is bound, so executeBindings only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
