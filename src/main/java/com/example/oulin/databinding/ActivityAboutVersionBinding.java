/*
 * Gives typed access to the activity_about_version view tree: its TopBar and the TextView meant
 * for the version. The constructor maps the tagged views once and stores them, and the static
 * inflate and bind methods are the ways to reach it. The layout binds no expressions. The dirty
 * flag that invalidateAll sets is cleared only by executeBindings, and that pass touches no view.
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
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.app.widget.TopBar;

/**
 * Holds the views of activity_about_version. The version text is set by the activity.
 */
public class ActivityAboutVersionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        // tv_version in slot 2 is read back as bindings[2] in the constructor, so the two numbers
        // have to stay in step.
        sViewsWithIds.put(R.id.tv_version, 2);
    }
    // views
    private final LinearLayout mboundView0;
    public final TopBar topBar;
    public final TextView tvVersion;

    public ActivityAboutVersionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the TopBar at 1 and the version text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[1];
        this.tvVersion = (TextView) bindings[2];
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single flag 0x1 and
        // schedules the first pass.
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
            // Returns true from construction until a pass has run, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock that invalidateAll also holds. An
            // invalidate after this point therefore leaves the flag set for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAboutVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutVersionBinding>inflate(inflater, R.layout.activity_about_version, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutVersionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the layout params of the XML root are not applied; the result still
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_about_version, null, false), bindingComponent);
    }
    public static ActivityAboutVersionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutVersionBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_about_version_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutVersionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
