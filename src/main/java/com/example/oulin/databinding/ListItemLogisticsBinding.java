/*
 * Binds one logistics row: a LogisticsItem supplies the status and time shown in two text views.
 * The lines and point images are exposed as fields with no binding of their own. setProfile
 * records the item, sets its bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and rewrites both texts if the
 * profile bit or the full-invalidation bit was set. The row handles no clicks, and instances come
 * from the static inflate or bind methods, which require the layout's generated root tag.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.view.View;

import com.example.oulin.R;

public class ListItemLogisticsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five views found by resource id fill slots 3 to 7 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.horizontalLine, 3);
        sViewsWithIds.put(R.id.line_below, 4);
        sViewsWithIds.put(R.id.line_above, 5);
        sViewsWithIds.put(R.id.iv_bluepoint, 6);
        sViewsWithIds.put(R.id.iv_graypoint, 7);
    }
    // views
    public final android.view.View horizontalLine;
    public final android.widget.ImageView ivBluepoint;
    public final android.widget.ImageView ivGraypoint;
    public final android.view.View lineAbove;
    public final android.view.View lineBelow;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvLogisticsDetail;
    public final android.widget.TextView tvLogisticsTime;
    // variables
    private com.example.oulin.bean.response.LogisticsItem mProfile;

    public ListItemLogisticsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds an 8-slot array: slots 0 to 2 are the tagged views, and slots 3 to 7 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.horizontalLine = (android.view.View) bindings[3];
        this.ivBluepoint = (android.widget.ImageView) bindings[6];
        this.ivGraypoint = (android.widget.ImageView) bindings[7];
        this.lineAbove = (android.view.View) bindings[5];
        this.lineBelow = (android.view.View) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views have their binding tag cleared; the views found by id carry none.
        this.mboundView0.setTag(null);
        this.tvLogisticsDetail = (android.widget.TextView) bindings[1];
        this.tvLogisticsDetail.setTag(null);
        this.tvLogisticsTime = (android.widget.TextView) bindings[2];
        this.tvLogisticsTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the null bit. executeBindings masks with 0x3, so this bit rewrites
                // both texts even when no profile has been set.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.profile is the only id accepted here; any other id returns false and leaves the
        // binding unchanged.
        if (BR.profile == variableId) {
            setProfile((com.example.oulin.bean.response.LogisticsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(com.example.oulin.bean.response.LogisticsItem Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 marks the profile as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public com.example.oulin.bean.response.LogisticsItem getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so nothing reaches this method to trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a setProfile call that runs
        // after this point sets its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileTime = null;
        com.example.oulin.bean.response.LogisticsItem profile = mProfile;
        java.lang.String profileStatus = null;

        // Mask 0x3 covers the profile bit (0x1) and the full-invalidation bit (0x2). With a null
        // profile both locals stay null, and both text views are passed null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (profile != null) {
                // read profile.time
                profileTime = profile.getTime();
                // read profile.status
                profileStatus = profile.getStatus();
            }
        }
        // The texts are written in a second step with the same mask, after every value has been
        // read from the profile.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsDetail, profileStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsTime, profileTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
    public static ListItemLogisticsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemLogisticsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemLogisticsBinding>inflate(inflater, com.example.oulin.R.layout.list_item_logistics, root, attachToRoot, bindingComponent);
    }
    public static ListItemLogisticsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemLogisticsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(com.example.oulin.R.layout.list_item_logistics, null, false), bindingComponent);
    }
    public static ListItemLogisticsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemLogisticsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's generated root tag, including a view
        // with a null tag.
        if (!"layout/list_item_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemLogisticsBinding(bindingComponent, view);
    }
}
