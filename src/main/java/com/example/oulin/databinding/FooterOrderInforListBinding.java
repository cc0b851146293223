/*
 * Fills the three amount text views of an order-info footer from the OrderDetail held by a
 * MyOrderInfoProfile: post money into tvFreight, service money into tvServer, total money into
 * tvTotal. setDetailProfile or setVariable hands in the profile, sets dirty bit 1 and asks for a
 * rebind, while invalidateAll sets bit 2. For either bit, executeBindings clears the bits under
 * the lock and reads all three amounts again. Nothing inside the profile is watched, so a changed
 * detail shows only after the profile is set again or the binding is invalidated.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.bean.MyOrderInfoProfile;
import com.example.oulin.bean.response.OrderDetail;

public class FooterOrderInforListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private MyOrderInfoProfile mDetailProfile;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView tvFreight;
    public final TextView tvFreightUnit;
    public final TextView tvServer;
    public final TextView tvServerUnit;
    public final TextView tvTotal;
    public final TextView tvTotalUnit;

    public FooterOrderInforListBinding(DataBindingComponent bindingComponent, View root) {
        // No listener slots are reserved because no observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven views: slots 0 to 3 by binding tag, and the unit views at 4 to 6 by the ids in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFreight = (TextView) bindings[1];
        this.tvFreight.setTag(null);
        this.tvFreightUnit = (TextView) bindings[4];
        this.tvServer = (TextView) bindings[2];
        this.tvServer.setTag(null);
        this.tvServerUnit = (TextView) bindings[5];
        this.tvTotal = (TextView) bindings[3];
        this.tvTotal.setTag(null);
        this.tvTotalUnit = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for all views; mask 3 in executeBindings covers both it and the profile
            // bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.detailProfile is accepted; any other id returns false and the value is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.detailProfile :
                setDetailProfile((MyOrderInfoProfile) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDetailProfile(MyOrderInfoProfile DetailProfile) {
        // The reference is stored outside the lock; only the dirty bit is guarded.
        this.mDetailProfile = DetailProfile;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.detailProfile);
        super.requestRebind();
    }

    public MyOrderInfoProfile getDetailProfile() {
        return this.mDetailProfile;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String detailPostMoney;
        String detailTotalMoney;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyOrderInfoProfile detailProfile = this.mDetailProfile;
        OrderDetail detailProfileDetail = null;
        detailPostMoney = null;
        String detailServiceMoney = null;
        detailTotalMoney = null;
        // A null profile or a null detail leaves all three strings null, so the texts are cleared
        // rather than kept. Example: a detail with post money "5", service money "2" and total
        // money "57" puts those strings in tvFreight, tvServer and tvTotal.
        if ((dirtyFlags & 3) != 0) {
            if (detailProfile != null) {
                detailProfileDetail = detailProfile.getDetail();
            }
            if (detailProfileDetail != null) {
                detailPostMoney = detailProfileDetail.getPostMoney();
                detailServiceMoney = detailProfileDetail.getServiceMoney();
                detailTotalMoney = detailProfileDetail.getTotalMoney();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvFreight, detailPostMoney);
            TextViewBindingAdapter.setText(this.tvServer, detailServiceMoney);
            TextViewBindingAdapter.setText(this.tvTotal, detailTotalMoney);
        }
    }

    public static FooterOrderInforListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FooterOrderInforListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FooterOrderInforListBinding) DataBindingUtil.inflate(inflater, R.layout.footer_order_infor_list, root, attachToRoot, bindingComponent);
    }

    public static FooterOrderInforListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FooterOrderInforListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.footer_order_infor_list, null, false), bindingComponent);
    }

    public static FooterOrderInforListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged for footer_order_infor_list is accepted; any other view throws with its
     * tag in the message.
     */
    public static FooterOrderInforListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/footer_order_infor_list_0".equals(view.getTag())) {
            return new FooterOrderInforListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_freight_unit, 4);
        sViewsWithIds.put(R.id.tv_server_unit, 5);
        sViewsWithIds.put(R.id.tv_total_unit, 6);
    }
}
