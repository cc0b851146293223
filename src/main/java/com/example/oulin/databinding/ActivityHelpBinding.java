/*
 * Holds the views of the activity_help screen. The constructor finds the top bar by id and the
 * root through its tag, then registers this binding on the root. The dirty flag only records that
 * a rebind was requested, and executeBindings just clears it. The parentless inflate path goes
 * through bind, which checks the root's tag before the constructor runs.
 */
package com.example.oulin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.oulin.R;
import com.example.oulin.app.widget.TopBar;

/**
 * View references for activity_help, a static page. The layout declares no variables.
 */
public class ActivityHelpBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1; with the root at slot 0 this makes the two slots passed to mapBindings.
        viewsWithIds.put(R.id.topBar, 1);
    }

    private final LinearLayout rootLayout;
    public final TopBar topBar;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to one bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once the view is held; the top bar, found by id,
        // carries none.
        this.rootLayout.setTag(null);
        this.topBar = (TopBar) bindings[1];
        // Lets the binding be fetched again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no expression depends on any value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no ids, so it always returns false and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHelpBinding>inflate(inflater, com.example.oulin.R.layout.activity_help, root, attachToRoot, bindingComponent);
    }
    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is not attached anywhere.
        return bind(inflater.inflate(com.example.oulin.R.layout.activity_help, null, false), bindingComponent);
    }
    public static ActivityHelpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout's root, or one with no tag, throws here.
        if (!"layout/activity_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpBinding(bindingComponent, view);
    }
}
