/*
 * Binds a MyOrderInfoProfile to the header_order_infor_list layout: order state, order id, order
 * time, merchant name, the buyer's name, phone and address, and two texts chosen from string
 * resources by the pay type and the post type. No observable fields are registered, so the views
 * refresh only when setInfoprofile or invalidateAll sets a dirty bit and requestRebind leads to
 * executeBindings. executeBindings follows the path from profile to detail to buyer info with a
 * null check at each step, then writes all nine text views at once. Static inflate and bind
 * methods create the binding from the layout or from a root view that carries the expected tag.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.bean.MyOrderInfoProfile;
import com.example.oulin.bean.response.OrderDetail;
import com.example.oulin.bean.response.ReceiveEntity;

public class HeaderOrderInforListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view is found through the tags that the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView myOrderInfoAddressTv;
    public final android.widget.TextView myOrderInfoNoTv;
    public final android.widget.TextView myOrderInfoPersonTv;
    public final android.widget.TextView myOrderInfoPhoneTv;
    public final android.widget.TextView myOrderInfoStatusTv;
    public final android.widget.TextView myOrderInfoTimeTv;
    public final android.widget.TextView myOrderInfoType1Tv;
    public final android.widget.TextView myOrderInfoType2Tv;
    // variables
    private MyOrderInfoProfile mInfoprofile;

    public HeaderOrderInforListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are listened to, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // 10 slots, with slot 0 the root LinearLayout. The indices below must match the layout's
        // view order.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myOrderInfoAddressTv = (android.widget.TextView) bindings[8];
        this.myOrderInfoAddressTv.setTag(null);
        this.myOrderInfoNoTv = (android.widget.TextView) bindings[2];
        this.myOrderInfoNoTv.setTag(null);
        this.myOrderInfoPersonTv = (android.widget.TextView) bindings[6];
        this.myOrderInfoPersonTv.setTag(null);
        this.myOrderInfoPhoneTv = (android.widget.TextView) bindings[7];
        this.myOrderInfoPhoneTv.setTag(null);
        this.myOrderInfoStatusTv = (android.widget.TextView) bindings[1];
        this.myOrderInfoStatusTv.setTag(null);
        this.myOrderInfoTimeTv = (android.widget.TextView) bindings[3];
        this.myOrderInfoTimeTv.setTag(null);
        this.myOrderInfoType1Tv = (android.widget.TextView) bindings[4];
        this.myOrderInfoType1Tv.setTag(null);
        this.myOrderInfoType2Tv = (android.widget.TextView) bindings[5];
        this.myOrderInfoType2Tv.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass fills all nine text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It lies inside the 0x3 mask, so executeBindings
                // rewrites everything.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Other ids return false. A wrong type throws ClassCastException at the cast.
            case BR.infoprofile :
                setInfoprofile((com.example.oulin.bean.MyOrderInfoProfile) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setInfoprofile(MyOrderInfoProfile Infoprofile) {
        this.mInfoprofile = Infoprofile;
        synchronized(this) {
            // 0x1 is also inside the 0x3 mask. Any profile assignment, including null, rewrites
            // every text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoprofile);
        super.requestRebind();
    }
    public MyOrderInfoProfile getInfoprofile() {
        return mInfoprofile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so a change made inside the profile object is not seen until
        // setInfoprofile is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock. A setInfoprofile call during binding
            // leaves a new bit set and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressBuyerInfoDeta = null;
        String orderIdDetailInfopro = null;
        String merchentNameDetailIn = null;
        ReceiveEntity buyerInfoDetailInfop = null;
        String payTypeDetailInfopro = null;
        String orderStateInfoprofil = null;
        int payTypeDetailInfopro1 = 0;
        int postTypeDetailInfopr = 0;
        String orderTimeDetailInfop = null;
        String postTypeDetailInfopr2 = null;
        String nameBuyerInfoDetailI = null;
        OrderDetail detailInfoprofile = null;
        String phoneBuyerInfoDetail = null;
        MyOrderInfoProfile infoprofile = mInfoprofile;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null profile leaves the state string and detail null, and every text below
                // receives null or a type-0 string.
                if (infoprofile != null) {
                    orderStateInfoprofil = infoprofile.getOrderState();
                    detailInfoprofile = infoprofile.getDetail();
                }
                if (detailInfoprofile != null) {
                    orderIdDetailInfopro = detailInfoprofile.getOrderId();
                    merchentNameDetailIn = detailInfoprofile.getMerchentName();
                    buyerInfoDetailInfop = detailInfoprofile.getBuyerInfo();
                    // Pay type and post type are primitive ints that stay 0 when the detail is
                    // null. So a missing detail shows bt_order_info_pay_type0 and
                    // bt_order_info_post_type0 rather than empty text.
                    payTypeDetailInfopro1 = detailInfoprofile.getPayType();
                    postTypeDetailInfopr = detailInfoprofile.getPostType();
                    orderTimeDetailInfop = detailInfoprofile.getOrderTime();
                }
                if (buyerInfoDetailInfop != null) {
                    addressBuyerInfoDeta = buyerInfoDetailInfop.getAddress();
                    nameBuyerInfoDetailI = buyerInfoDetailInfop.getName();
                    phoneBuyerInfoDetail = buyerInfoDetailInfop.getPhone();
                }
                // Only 0 selects the type-0 string. Any other value, for example 1, 2 or -1,
                // selects the type-1 string.
                boolean payTypeIsZero = payTypeDetailInfopro1 == 0;
                boolean postTypeIsZero = postTypeDetailInfopr == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (payTypeIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (postTypeIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The strings are resolved through each text view's own resources, so they follow
                // that view's context configuration.
                payTypeDetailInfopro = payTypeIsZero ? myOrderInfoType2Tv.getResources().getString(R.string.bt_order_info_pay_type0) : myOrderInfoType2Tv.getResources().getString(R.string.bt_order_info_pay_type1);
                postTypeDetailInfopr2 = postTypeIsZero ? myOrderInfoType1Tv.getResources().getString(R.string.bt_order_info_post_type0) : myOrderInfoType1Tv.getResources().getString(R.string.bt_order_info_post_type1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All nine texts are written together under the same mask, so each one is refreshed
            // whenever any part of the profile is set.
            TextViewBindingAdapter.setText(this.mboundView9, merchentNameDetailIn);
            TextViewBindingAdapter.setText(this.myOrderInfoAddressTv, addressBuyerInfoDeta);
            TextViewBindingAdapter.setText(this.myOrderInfoNoTv, orderIdDetailInfopro);
            TextViewBindingAdapter.setText(this.myOrderInfoPersonTv, nameBuyerInfoDetailI);
            TextViewBindingAdapter.setText(this.myOrderInfoPhoneTv, phoneBuyerInfoDetail);
            TextViewBindingAdapter.setText(this.myOrderInfoStatusTv, orderStateInfoprofil);
            TextViewBindingAdapter.setText(this.myOrderInfoTimeTv, orderTimeDetailInfop);
            TextViewBindingAdapter.setText(this.myOrderInfoType1Tv, postTypeDetailInfopr2);
            TextViewBindingAdapter.setText(this.myOrderInfoType2Tv, payTypeDetailInfopro);
        }
    }

    public static HeaderOrderInforListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderOrderInforListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil finds this binding class from the layout id and returns it already
        // constructed.
        return (HeaderOrderInforListBinding)DataBindingUtil.inflate(inflater, R.layout.header_order_infor_list, root, attachToRoot, bindingComponent);
    }
    public static HeaderOrderInforListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderOrderInforListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.header_order_infor_list, null, false), bindingComponent);
    }
    public static HeaderOrderInforListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderOrderInforListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from header_order_infor_list carries this tag. Any other view
        // throws a RuntimeException.
        if (!"layout/header_order_infor_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderOrderInforListBinding(bindingComponent, view);
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoprofile
        flag 1 (0x2L): null
    flag mapping end*/
}
