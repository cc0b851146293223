/*
 * Binds the activity_about layout: it finds the root LinearLayout, the TopBar and seven TextViews,
 * exposes all of them except the root, and keeps one dirty flag for pending rebinds. All static
 * inflate and bind paths end in the constructor, through DataBindingUtil or through bind, which
 * checks the root's layout tag first. The layout declares no variables or observed fields, so
 * executeBindings only clears the flags and updates no view.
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
 * Holds the views of activity_about. The items call onAboutItemClick from the layout.
 */
public class ActivityAboutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices into the mapBindings array, with the root at 0: topBar 1, then
        // bt_about_oulin 2, water_clean 3, service 4, medal 5, lv 6, version 7 and help 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.bt_about_oulin, 2);
        sViewsWithIds.put(R.id.bt_about_water_clean, 3);
        sViewsWithIds.put(R.id.bt_about_service, 4);
        sViewsWithIds.put(R.id.bt_about_medal, 5);
        sViewsWithIds.put(R.id.bt_about_lv, 6);
        sViewsWithIds.put(R.id.bt_about_version, 7);
        sViewsWithIds.put(R.id.bt_about_help, 8);
    }
    // views
    public final TextView btAboutHelp;
    public final TextView btAboutLv;
    public final TextView btAboutMedal;
    public final TextView btAboutOulin;
    public final TextView btAboutService;
    public final TextView btAboutVersion;
    public final TextView btAboutWaterClean;
    private final LinearLayout mboundView0;
    public final TopBar topBar;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, indices 0 to 8: the root, the TopBar and seven TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast uses the slot assigned in the static map, for example btAboutHelp from slot 8
        // and btAboutOulin from slot 2; the map and these indices must change together or the
        // wrong view is cast.
        this.btAboutHelp = (TextView) bindings[8];
        this.btAboutLv = (TextView) bindings[6];
        this.btAboutMedal = (TextView) bindings[5];
        this.btAboutOulin = (TextView) bindings[2];
        this.btAboutService = (TextView) bindings[4];
        this.btAboutVersion = (TextView) bindings[7];
        this.btAboutWaterClean = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind verified, before setRootTag registers this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        // Flag 0 ends up set and a rebind requested, so the new binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag here; it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, until executeBindings sets the flags to 0.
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
        // Reads and zeroes the flags under the lock that invalidateAll and hasPendingBindings also
        // take.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and creates the binding.
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact tag layout/activity_about_0 is accepted; a null or different tag throws a
        // RuntimeException that includes the tag found.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
