/*
 * Binds one row of an order-detail list: it wraps the list_item_order_detail layout and copies an
 * OrderItem's model name, quantity and price into three text views. Setting the profile ORs 0x2
 * into mDirtyFlags and requests a rebind. executeBindings then snapshots the bits and writes all
 * three texts together. No observable fields are watched, so later changes inside the same
 * OrderItem appear only after setProfile or invalidateAll is called again.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.view.View;

import com.example.oulin.R;

public class ListItemOrderDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_filter, 4);
        sViewsWithIds.put(R.id.filter_price_type, 5);
    }
    // views
    public final android.widget.TextView filterModel;
    public final android.widget.TextView filterNumber;
    public final android.widget.TextView filterPrice;
    public final android.widget.TextView filterPriceType;
    public final android.widget.ImageView iconFilter;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.example.oulin.bean.response.OrderItem mProfile;
    // runtime
    private long mDirtyFlags = -1L;

    public ListItemOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots are reserved, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 3 are the text views found by binding tags, and 4 and 5
        // are found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.filterModel = (android.widget.TextView) bindings[1];
        this.filterModel.setTag(null);
        this.filterNumber = (android.widget.TextView) bindings[3];
        this.filterNumber.setTag(null);
        this.filterPrice = (android.widget.TextView) bindings[2];
        this.filterPrice.setTag(null);
        this.filterPriceType = (android.widget.TextView) bindings[5];
        this.iconFilter = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask tested in executeBindings, so a full rebind
                // rewrites all three texts.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The presenter id is reported as set, but the value is discarded; nothing is stored and
        // no rebind is requested.
        if (BR.presenter == variableId) {
            // presenter is accepted but not used by this layout
        }
        else if (BR.profile == variableId) {
            setProfile((com.example.oulin.bean.response.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Ignores its argument, so getPresenter always returns null whatever was passed here.
     */
    public void setPresenter(OrderDetailPresenter Presenter) {
    }
    public OrderDetailPresenter getPresenter() {
        return null;
    }
    public void setProfile(com.example.oulin.bean.response.OrderItem Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public com.example.oulin.bean.response.OrderItem getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock before any view is touched, so a setProfile
            // during this pass sets 0x2 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileNum = null;
        java.lang.String profileFilterModelName = null;
        com.example.oulin.bean.response.OrderItem profile = mProfile;
        java.lang.String profilePrice = null;

        // A new profile (0x2) or a full rebind (0x4) passes the 0x6 mask; for example, 0x4 & 0x6 =
        // 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null profile the three strings stay null, and each text view is set to
                // null.
                if (profile != null) {
                    // read profile.num
                    profileNum = profile.getNum();
                    // read profile.filterModelName
                    profileFilterModelName = profile.getFilterModelName();
                    // read profile.price
                    profilePrice = profile.getPrice();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterModel, profileFilterModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterNumber, profileNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterPrice, profilePrice);
        }
    }

    public static ListItemOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemOrderDetailBinding>inflate(inflater, R.layout.list_item_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ListItemOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag and wraps it through bind.
        return bind(inflater.inflate(R.layout.list_item_order_detail, null, false), bindingComponent);
    }
    public static ListItemOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/list_item_order_detail_0" is accepted; any other view causes
        // a RuntimeException naming the tag found.
        if (!"layout/list_item_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemOrderDetailBinding(bindingComponent, view);
    }
}
