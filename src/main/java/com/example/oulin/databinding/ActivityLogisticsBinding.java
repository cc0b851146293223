/*
 * Binds the activity_logistics layout to four typed view fields plus its root, using the same tag
 * check, slot mapping and dirty-flag scheme as the other binding classes here. It declares a
 * profile variable of type LogisticInfo, but setProfile keeps nothing and getProfile returns null.
 * No view therefore receives data from it, and executeBindings only takes and clears the flags.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.app.widget.TopBar;
import com.example.oulin.bean.response.LogisticInfo;

public class ActivityLogisticsBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Maps each view ID to its slot, 1 to 4; the root takes slot 0, which gives the 5 slots
     * requested in the constructor.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.deliverystatus, 2);
        viewsWithIds.put(R.id.order_id, 3);
        viewsWithIds.put(R.id.listView, 4);
    }

    public final TextView deliverystatus;
    public final ListView listView;
    private final LinearLayout rootLayout;
    public final TextView orderId;
    public final TopBar topBar;

    /**
     * All bits are set at first; after the constructor only 0x2 is ever assigned, because
     * setProfile marks nothing.
     */
    private long mDirtyFlags = -1L;

    public ActivityLogisticsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each slot cast below throws ClassCastException if the layout's view at that ID has a
        // different type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.deliverystatus = (TextView) bindings[2];
        this.listView = (ListView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag now that bind has matched it.
        this.rootLayout.setTag(null);
        this.orderId = (TextView) bindings[3];
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        // Schedules the first executeBindings; hasPendingBindings stays true until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; 0x1 would be the profile bit, which nothing sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.profile reports success without storing anything, so a caller that takes true to mean the
        // value was kept gets null back from getProfile().
        switch (variableId) {
            case BR.profile :
                break;
            default :
                // Any other id is refused without touching state.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // The profile variable is accepted but not bound to any view
    public void setProfile(LogisticInfo Profile) {
    }
    /**
     * Always returns null, whatever was passed to setProfile.
     */
    public LogisticInfo getProfile() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; no view is updated because the profile is
        // never stored.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLogisticsBinding>inflate(inflater, com.example.oulin.R.layout.activity_logistics, root, attachToRoot, bindingComponent);
    }
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind for the tag check.
        return bind(inflater.inflate(com.example.oulin.R.layout.activity_logistics, null, false), bindingComponent);
    }
    public static ActivityLogisticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag also fails the equals check and ends in the same exception.
        if (!"layout/activity_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogisticsBinding(bindingComponent, view);
    }
}
