/*
 * Concrete binding for the contribution future reward layout. Its constructor maps the root into
 * six slots, passes five to the parent as the divider and text views, and keeps slot 0 as the root
 * ConstraintLayout. It then tags the root with this binding and invalidates. No variables or
 * observed fields exist, so a bind pass only clears the dirty flag.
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

public class ViewContributionFutureRewardBindingImpl extends ViewContributionFutureRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Child ids occupy slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_multiplier_text, 2);
        sViewsWithIds.put(R.id.tv_multiplier_value, 3);
        sViewsWithIds.put(R.id.tv_future_reward_title, 4);
        sViewsWithIds.put(R.id.tv_future_reward_value, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewContributionFutureRewardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    private ViewContributionFutureRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_future_reward_title is registered at 4, so bindings[4] is passed second as
        // tvFutureRewardTitle; the others follow the same id-to-slot table.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once it has been read.
        this.mboundView0.setTag(null);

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
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets a bit
            // again.
            mDirtyFlags = 0;
        }
    }
}
