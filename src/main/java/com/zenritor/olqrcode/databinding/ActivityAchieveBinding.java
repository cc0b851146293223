/*
 * Binds the activity_achieve layout, whose root is a LinearLayout, and declares no variables or
 * observed fields, so a binding pass only clears its dirty state. An instance comes either from
 * bind on a view that carries the expected layout tag, or from inflate, which inflates the layout
 * and then binds it. The constructor maps the single root view, clears its tag and schedules a
 * first pass.
 */
package com.zenritor.olqrcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenritor.olqrcode.R;

public class ActivityAchieveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    // requirement fulfillment flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAchieveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Looks up exactly one view, at index 0 of the bindings array, which is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags start with all bits set and are narrowed here to the one bit 0x1.
        // executeBindings reads and clears them under the same lock, and hasPendingBindings counts
        // any nonzero value as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags is the whole pass, because there is nothing to write to
        // the view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAchieveBinding)DataBindingUtil.<ActivityAchieveBinding>inflate(inflater, R.layout.activity_achieve, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAchieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is not attached, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_achieve, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAchieveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAchieveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted. Any other tag, including null, raises a
        // RuntimeException.
        if (!"layout/activity_achieve_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAchieveBinding(bindingComponent, view);
    }
}
