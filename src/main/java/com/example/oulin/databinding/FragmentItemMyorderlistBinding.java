/*
 * Binds one order row. The single bound value is an order entity whose name, time, price and
 * status text fill four text views, and whose state flag picks the status text colour. setProfile
 * marks a dirty bit and requests a rebind. executeBindings then copies and clears the bits under
 * the lock, reads every field from the order, resolves the colour and writes all four views in one
 * step. The root must carry this layout's tag for bind to accept it.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.bean.response.OrderEntity;

public class FragmentItemMyorderlistBinding extends ViewDataBinding {

    /**
     * There are no included layouts; only the total view is found by id, at slot 5 of six.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total, 5);
    }

    public final TextView filterName;
    public final TextView filterPrice;
    public final TextView filterState;
    public final TextView filterTime;
    /**
     * Dirty bits are 0x1 for profile and 0x2 for everything. The initial -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private OrderEntity mProfile;
    private final RelativeLayout rootView;
    public final TextView tvTotal;

    public FragmentItemMyorderlistBinding(final DataBindingComponent bindingComponent, final View root) {
        // No observed local fields are reserved, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.filterName = (TextView) bindings[1];
        this.filterName.setTag(null);
        this.filterPrice = (TextView) bindings[3];
        this.filterPrice.setTag(null);
        this.filterState = (TextView) bindings[4];
        this.filterState.setTag(null);
        this.filterTime = (TextView) bindings[2];
        this.filterTime.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // The total view is found by id rather than by a binding tag, so its tag is left as is,
        // and executeBindings never writes to it.
        this.tvTotal = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either dirty bit falls inside the 0x3 mask, so a full invalidation and a new profile
            // refresh exactly the same views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this object's flags decide the answer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.profile is accepted. Any other id returns false and leaves the binding unchanged.
            case BR.profile :
                setProfile((OrderEntity) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProfile(final OrderEntity Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            // Replacing the profile, even with the same object, marks the row for a full rewrite
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public OrderEntity getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileOrderName = null;
        java.lang.String profileTotalPrice = null;
        // These defaults stand when profile is null: all texts stay null and the flag stays false,
        // which selects the red colour.
        boolean profileStateColor = false;
        java.lang.String profileOrderTime = null;
        java.lang.String profileOrderStatus = null;
        int profileStateColorGrayTotalPriceRed = 0;
        final OrderEntity profile = mProfile;

        // Example: an order with stateColor true gets the gray colour, and one with false gets
        // total_price_red. Both are resolved through filterState's resources into an int that
        // setTextColor accepts.
        if ((dirtyFlags & 0x3L) != 0) {



                if(profile != null) {
                    // read Profile.orderName
                    profileOrderName = profile.getOrderName();
                    // read Profile.totalPrice
                    profileTotalPrice = profile.getTotalPrice();
                    // read Profile.stateColor
                    profileStateColor = profile.isStateColor();
                    // read Profile.orderTime
                    profileOrderTime = profile.getOrderTime();
                    // read Profile.orderStatus
                    profileOrderStatus = profile.getOrderStatus();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(profileStateColor) {
                            dirtyFlags |= 0x8L;
                    } else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read Profile.stateColor ? @color/gray : @color/total_price_red
                profileStateColorGrayTotalPriceRed = profileStateColor ? DynamicUtil.getColorFromResource(filterState, R.color.gray) : DynamicUtil.getColorFromResource(filterState, R.color.total_price_red);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.filterName, profileOrderName);
            TextViewBindingAdapter.setText(this.filterPrice, profileTotalPrice);
            // The colour is rewritten on every profile change, so when an order's flag flips, the
            // status view drops the previous colour.
            this.filterState.setTextColor(profileStateColorGrayTotalPriceRed);
            TextViewBindingAdapter.setText(this.filterState, profileOrderStatus);
            TextViewBindingAdapter.setText(this.filterTime, profileOrderTime);
        }
    }

    public static FragmentItemMyorderlistBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentItemMyorderlistBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot,
            final DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<FragmentItemMyorderlistBinding>inflate(inflater, R.layout.fragment_item_myorderlist,
             root, attachToRoot, bindingComponent);
    }
    public static FragmentItemMyorderlistBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentItemMyorderlistBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_item_myorderlist, null, false), bindingComponent);
    }
    public static FragmentItemMyorderlistBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentItemMyorderlistBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, and throws a RuntimeException that names
        // the tag found.
        if (!"layout/fragment_item_myorderlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentItemMyorderlistBinding(bindingComponent, view);
    }
}
