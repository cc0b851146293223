/*
 * Binds the activity_myorderinfor layout, a RelativeLayout root plus seven views found by ID, to
 * public typed fields. No data variables exist: setVariable rejects every id, and executeBindings
 * only takes and clears the dirty flag. The constructor maps the views once, and the static
 * inflate and bind methods reach it through bind, which checks the layout tag on the root, or
 * through DataBindingUtil.inflate.
 */
package com.example.oulin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.oulin.R;
import com.example.oulin.app.widget.TopBar;

public class ActivityMyorderinforBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * View IDs map to slots 1–7; with the root in slot 0 that gives the 8 slots requested in the
     * constructor, so adding a view means changing both numbers together.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.listView, 2);
        viewsWithIds.put(R.id.bottom_layout, 3);
        viewsWithIds.put(R.id.layout_info_lookems, 4);
        viewsWithIds.put(R.id.zn_my_order_info_lookems_btn, 5);
        viewsWithIds.put(R.id.layout_info_customer, 6);
        viewsWithIds.put(R.id.zn_my_order_info_customer_btn, 7);
    }

    public final LinearLayout bottomLayout;
    public final LinearLayout layoutInfoCustomer;
    public final LinearLayout layoutInfoLookems;
    public final ListView listView;
    private final RelativeLayout rootLayout;
    public final TopBar topBar;
    public final Button znMyOrderInfoCustomerBtn;
    public final Button znMyOrderInfoLookemsBtn;

    /**
     * Every bit is set at the start, so bindings read as pending before the constructor finishes;
     * only 0x1 is used afterwards.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyorderinforBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below throws ClassCastException if the view at that ID has another type in the
        // layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[3];
        this.layoutInfoCustomer = (LinearLayout) bindings[6];
        this.layoutInfoLookems = (LinearLayout) bindings[4];
        this.listView = (ListView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind matched, leaving the root untagged.
        this.rootLayout.setTag(null);
        this.topBar = (TopBar) bindings[1];
        this.znMyOrderInfoCustomerBtn = (Button) bindings[7];
        this.znMyOrderInfoLookemsBtn = (Button) bindings[5];
        setRootTag(root);
        // Requests the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is a single dirty bit because no variables exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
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
        // Clears the flag under the lock; there is nothing to write to the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityMyorderinforBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyorderinforBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyorderinforBinding>inflate(inflater, com.example.oulin.R.layout.activity_myorderinfor, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyorderinforBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyorderinforBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root is not attached, and the tag check in bind still applies.
        return bind(inflater.inflate(com.example.oulin.R.layout.activity_myorderinfor, null, false), bindingComponent);
    }
    public static ActivityMyorderinforBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyorderinforBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view, or one from a different layout, is rejected with a RuntimeException.
        if (!"layout/activity_myorderinfor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyorderinforBinding(bindingComponent, view);
    }
}
