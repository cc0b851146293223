/*
 * Wraps the inflated activity_filter_scan view tree and exposes the top bar, camera preview
 * surface and viewfinder as fields. Every static inflate and bind method ends in the constructor.
 * The constructor finds the three views by id through mapBindings, clears the root's tag and
 * registers this binding on the root. Nothing is bound to a variable, so invalidateAll only raises
 * one flag and executeBindings only clears it, and a rebind never touches a view.
 */
package com.example.oulin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.oulin.R;
import com.example.oulin.app.widget.TopBar;

import zxing.view.ViewfinderView;

/**
 * View references for activity_filter_scan: the camera preview and the viewfinder drawn over it.
 * The layout declares no variables.
 */
public class ActivityFilterScanBinding extends ViewDataBinding {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    private static final IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.preview_view, 2);
        viewsWithIds.put(R.id.viewfinder_view, 3);
    }

    public final SurfaceView previewView;
    private final LinearLayout rootLayout;
    public final TopBar topBar;
    public final ViewfinderView viewfinderView;

    /**
     * Starts with every bit set, so a rebind counts as owed from the start; the constructor's
     * invalidateAll then narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityFilterScanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three ids mapped above at 1, 2 and 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.previewView = (SurfaceView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was located through its binding tag, so that tag is cleared once the view is
        // held; the views found by id carry no such tag.
        this.rootLayout.setTag(null);
        this.topBar = (TopBar) bindings[1];
        this.viewfinderView = (ViewfinderView) bindings[3];
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because this one bit is the only state there is.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Has no cases, so every id is rejected with false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock is the whole rebind, since no view
            // depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityFilterScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component along to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilterScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFilterScanBinding>inflate(inflater, com.example.oulin.R.layout.activity_filter_scan, root, attachToRoot, bindingComponent);
    }
    public static ActivityFilterScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilterScanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(com.example.oulin.R.layout.activity_filter_scan, null, false), bindingComponent);
    }
    public static ActivityFilterScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilterScanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this exact tag; any other view, including one whose tag
        // is null, throws before a binding is built.
        if (!"layout/activity_filter_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilterScanBinding(bindingComponent, view);
    }
}
