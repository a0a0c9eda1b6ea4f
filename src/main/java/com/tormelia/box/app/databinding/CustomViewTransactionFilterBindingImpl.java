/*
 * Concrete binding for custom_view_transaction_filter, with no variables or expressions.
 * mapBindings fills four slots, slot 0 the root and slots 1 to 3 the views listed in
 * sViewsWithIds. The constructor hands them to the superclass in its parameter order, then clears
 * the root tag, links the root and calls invalidateAll. mDirtyFlags, guarded by a lock on this,
 * records whether executeBindings still has to run; that method only clears it.
 */
package com.tormelia.box.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormelia.box.app.R;

public class CustomViewTransactionFilterBindingImpl extends CustomViewTransactionFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the constructor: tv_no_filter is slot
        // 1, contributions slot 2, rewards slot 3.
        sViewsWithIds.put(R.id.tv_no_filter, 1);
        sViewsWithIds.put(R.id.tv_filter_contributions, 2);
        sViewsWithIds.put(R.id.tv_filter_rewards, 3);
    }

    private long mDirtyFlags = -1;

    public CustomViewTransactionFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomViewTransactionFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes contributions, rewards and no-filter in that order, so the slots
        // are passed as 2, 3, 1; for instance tvNoFilter ends up holding bindings[1], the
        // tv_no_filter view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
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
