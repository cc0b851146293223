/*
 * Binds an order-confirmation footer layout to a MyOrderConfirmProfile. The result's service money
 * fills one text view, and its freight money fills another when quota is true. totalPrice fills
 * the total text, charge picks the drawable for each of two images, and deliverWay sets the
 * visibility of a row and one image. setOrderProfile or setVariable hands over the profile, marks
 * a dirty bit and asks for a rebind; each of the profile's four ObservableFields is watched, and a
 * change to one marks only its own bit. executeBindings later reads and clears the bits under the
 * object's lock and updates just the views those bits cover.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.bean.response.OrderConfirmResult;

public class FooterOrderConfirmListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits, read and written only inside synchronized(this); bits 64 and above are
     * only ever set on the local copy inside executeBindings, never here.
     */
    private long mDirtyFlags;
    /**
     * May be null, in which case every value read in executeBindings is null: texts and images are
     * cleared and the row and image at slots 2 and 6 are shown.
     */
    private MyOrderConfirmProfile mOrderProfile;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView2;
    private final ImageView mboundView5;
    private final ImageView mboundView6;
    public final TextView tvFreight;
    public final TextView tvFreightUnit;
    public final TextView tvServiceCharge;
    public final TextView tvServiceChargeUnit;
    public final TextView tvTotal;
    public final TextView tvTotalUnit;

    public FooterOrderConfirmListBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves listener slots 0 to 3, one for each ObservableField that executeBindings
        // registers.
        super(bindingComponent, root, 4);
        // -1 sets every bit for the moment; invalidateAll below replaces it with 32, the bit that
        // covers all views.
        this.mDirtyFlags = -1;
        // Collects the layout's 10 views into an array indexed by slot; slots 7 to 9 are found by
        // id through sViewsWithIds, the rest by their binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from each tagged view; the three unit text
        // views, found by id, keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvFreight = (TextView) bindings[1];
        this.tvFreight.setTag(null);
        this.tvFreightUnit = (TextView) bindings[7];
        this.tvServiceCharge = (TextView) bindings[3];
        this.tvServiceCharge.setTag(null);
        this.tvServiceChargeUnit = (TextView) bindings[8];
        this.tvTotal = (TextView) bindings[4];
        this.tvTotal.setTag(null);
        this.tvTotalUnit = (TextView) bindings[9];
        // Tags the root with this binding so it can be looked up from the view; the rebind queued
        // next fills the views from a null profile until one is set.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 32 alone is part of every mask tested in
            // executeBindings, so all views update on the next pass.
            this.mDirtyFlags = 32;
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
     * Returns false for any id other than BR.orderProfile, so a generic caller can tell this
     * layout ignored the value; a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.orderProfile :
                setOrderProfile((MyOrderConfirmProfile) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderProfile(MyOrderConfirmProfile OrderProfile) {
        // The reference is stored outside the lock; only the dirty bit is guarded.
        this.mOrderProfile = OrderProfile;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.orderProfile);
        // requestRebind schedules executeBindings instead of running it, so several changes in a
        // row can be handled in one pass.
        super.requestRebind();
    }

    public MyOrderConfirmProfile getOrderProfile() {
        return this.mOrderProfile;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 totalPrice, 1
     * charge, 2 deliverWay, 3 quota. Returning true makes the base class schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTotalPriceOr((ObservableField) object, fieldId);
            case 1:
                return onChangeChargeOrderP((ObservableField) object, fieldId);
            case 2:
                return onChangeDeliverWayOr((ObservableField) object, fieldId);
            case 3:
                return onChangeQuotaOrderPr((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * ObservableField reports a value change with field id 0, so only that id marks the bit; any
     * other id returns false and causes no rebind. The three handlers below follow the same rule
     * for bits 2, 4 and 8.
     */
    private boolean onChangeTotalPriceOr(ObservableField<String> totalPriceOrderProfile, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeChargeOrderP(ObservableField<Boolean> chargeOrderProfile, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDeliverWayOr(ObservableField<Integer> deliverWayOrderProfile, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeQuotaOrderPr(ObservableField<Boolean> quotaOrderProfile, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    // Dirty bits: 1 totalPrice, 2 charge, 4 deliverWay, 8 quota, 16 orderProfile, 32 everything
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a field change that arrives while views
            // are being set marks its bit again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String freightMoney = null;
        OrderConfirmResult orderProfileResult = null;
        String serviceMoney = null;
        Integer deliverWayOrderProfileGet = null;
        Boolean chargeOrderProfileGet = null;
        ObservableField<String> totalPriceOrderProfile = null;
        String quotaOrderProfileString = null;
        ObservableField<Boolean> chargeOrderProfile = null;
        ObservableField<Integer> deliverWayOrderProfile = null;
        Boolean quotaOrderProfileGet = null;
        Drawable huodaoDrawable = null;
        ObservableField<Boolean> quotaOrderProfile = null;
        MyOrderConfirmProfile orderProfile = this.mOrderProfile;
        String totalPriceOrderProfileGet = null;
        Drawable zhifubaoDrawable = null;
        if ((dirtyFlags & 63) != 0) {
            // 48 is 16|32: service money is re-read only when the profile is replaced or
            // everything is invalidated, since the result is not watched.
            if ((dirtyFlags & 48) != 0) {
                if (orderProfile != null) {
                    orderProfileResult = orderProfile.getResult();
                }
                if (orderProfileResult != null) {
                    serviceMoney = orderProfileResult.getServiceMoney();
                }
            }
            if ((dirtyFlags & 49) != 0) {
                totalPriceOrderProfile = orderProfile != null ? orderProfile.totalPrice : null;
                // Moves the listener in slot 0 onto the current field, or drops it when the field
                // is null, so a replaced profile's old field no longer drives this view.
                updateRegistration(0, totalPriceOrderProfile);
                if (totalPriceOrderProfile != null) {
                    totalPriceOrderProfileGet = totalPriceOrderProfile.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                chargeOrderProfile = orderProfile != null ? orderProfile.charge : null;
                updateRegistration(1, chargeOrderProfile);
                if (chargeOrderProfile != null) {
                    chargeOrderProfileGet = chargeOrderProfile.get();
                }
                if ((dirtyFlags & 50) != 0) {
                    if (chargeOrderProfileGet != null && chargeOrderProfileGet.booleanValue()) {
                        dirtyFlags = dirtyFlags | 512 | 2048;
                    } else {
                        dirtyFlags = dirtyFlags | 256 | 1024;
                    }
                }
                // With charge true, image 6 gets button_huodao1 and image 5 gets button_zhifubao0;
                // with false, huodao0 and zhifubao1; with null, both drawables stay null and the
                // images are cleared.
                if (chargeOrderProfileGet != null) {
                    if (chargeOrderProfileGet.booleanValue()) {
                        huodaoDrawable = DynamicUtil.getDrawableFromResource(this.mboundView6, R.drawable.button_huodao1);
                    } else {
                        huodaoDrawable = DynamicUtil.getDrawableFromResource(this.mboundView6, R.drawable.button_huodao0);
                    }
                    if (chargeOrderProfileGet.booleanValue()) {
                        zhifubaoDrawable = DynamicUtil.getDrawableFromResource(this.mboundView5, R.drawable.button_zhifubao0);
                    } else {
                        zhifubaoDrawable = DynamicUtil.getDrawableFromResource(this.mboundView5, R.drawable.button_zhifubao1);
                    }
                }
            }
            if ((dirtyFlags & 52) != 0) {
                deliverWayOrderProfile = orderProfile != null ? orderProfile.deliverWay : null;
                updateRegistration(2, deliverWayOrderProfile);
                if (deliverWayOrderProfile != null) {
                    deliverWayOrderProfileGet = deliverWayOrderProfile.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                quotaOrderProfile = orderProfile != null ? orderProfile.quota : null;
                updateRegistration(3, quotaOrderProfile);
                if (quotaOrderProfile != null) {
                    quotaOrderProfileGet = quotaOrderProfile.get();
                }
                // Records the quota branch on the local copy: 128 when quota is true, 64 when it
                // is false or null; only 128 leads to reading freight money below.
                if ((dirtyFlags & 56) != 0) {
                    if (quotaOrderProfileGet != null && quotaOrderProfileGet.booleanValue()) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            }
        }
        // The result is fetched again here because the earlier read runs only under bits 16 or 32,
        // so a change to quota alone would otherwise find it null.
        if ((dirtyFlags & 128) != 0) {
            if (orderProfile != null) {
                orderProfileResult = orderProfile.getResult();
            }
            if (orderProfileResult != null) {
                freightMoney = orderProfileResult.getFreightMoney();
            }
        }
        // Example: quota true with freight money "8.00" puts "8.00" in tvFreight, quota false puts
        // "0", and a null quota leaves the string null, which clears the text.
        if ((dirtyFlags & 56) != 0 && quotaOrderProfileGet != null) {
            if (quotaOrderProfileGet.booleanValue()) {
                quotaOrderProfileString = freightMoney;
            } else {
                quotaOrderProfileString = String.valueOf(0);
            }
        }
        if ((dirtyFlags & 52) != 0) {
            // The deliverWay value is used directly as a visibility, so it must hold View.VISIBLE,
            // INVISIBLE or GONE (null shows them). It drives both the row at slot 2 and the huodao image.
            this.mboundView2.setVisibility(deliverWayOrderProfileGet != null ? deliverWayOrderProfileGet : View.VISIBLE);
            this.mboundView6.setVisibility(deliverWayOrderProfileGet != null ? deliverWayOrderProfileGet : View.VISIBLE);
        }
        if ((dirtyFlags & 50) != 0) {
            // Both drawables come from the same charge value, so while charge is set the two
            // images show opposite-numbered variants.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, zhifubaoDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, huodaoDrawable);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.tvFreight, quotaOrderProfileString);
        }
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.tvServiceCharge, serviceMoney);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.tvTotal, totalPriceOrderProfileGet);
        }
    }

    public static FooterOrderConfirmListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil inflates and binds in one step; the overloads without a
     * parent inflate a detached view and go through bind.
     */
    public static FooterOrderConfirmListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FooterOrderConfirmListBinding) DataBindingUtil.inflate(inflater, R.layout.footer_order_confirm_list, root, attachToRoot, bindingComponent);
    }

    public static FooterOrderConfirmListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FooterOrderConfirmListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.footer_order_confirm_list, null, false), bindingComponent);
    }

    public static FooterOrderConfirmListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FooterOrderConfirmListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view throws, with
        // its tag in the message.
        if ("layout/footer_order_confirm_list_0".equals(view.getTag())) {
            return new FooterOrderConfirmListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Maps the three unit text views' ids to slots 7 to 9 so mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_freight_unit, 7);
        sViewsWithIds.put(R.id.tv_serviceCharge_unit, 8);
        sViewsWithIds.put(R.id.tv_total_unit, 9);
    }
}
