/*
 * Binds a MyOrderConfirmProfile to the header_order_confirm_list layout: the receiver's name,
 * phone and address text, a merchant name, the visibility of the receiver rows and of one text
 * view, and two image views whose drawables depend on the deliver flag. Setting the profile, or a
 * change in any of its three observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears the flags and updates only the view groups whose masks
 * overlap those bits. The observable fields are registered as local ids 0 to 2 inside
 * executeBindings, so onFieldChange only receives their changes after at least one binding pass.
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

import com.example.oulin.R;
import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.bean.response.OrderConfirmResult;
import com.example.oulin.bean.response.ReceiveEntity;

public class HeaderOrderConfirmListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only bt_right_arrow is located by id, into slot 11. The other slots are filled from the tags
     * that the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_right_arrow, 11);
    }
    // views
    public final android.widget.ImageView btRightArrow;
    public final android.widget.ImageView iconLocation;
    public final android.widget.ImageView iconPhone;
    public final android.widget.ImageView iconUser;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView7;
    private final android.widget.ImageView mboundView8;
    private final android.widget.ImageView mboundView9;
    public final android.widget.TextView tvLocation;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvUser;
    // variables
    private MyOrderConfirmProfile mProfile;

    public HeaderOrderConfirmListBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable fields this binding can listen to, matching local ids
        // 0, 1 and 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // mapBindings returns 12 slots. Each index below must match the layout's view, or the
        // casts fail.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // btRightArrow keeps its tag because it is found by id and no data is bound to it.
        this.btRightArrow = (android.widget.ImageView) bindings[11];
        this.iconLocation = (android.widget.ImageView) bindings[5];
        this.iconLocation.setTag(null);
        this.iconPhone = (android.widget.ImageView) bindings[3];
        this.iconPhone.setTag(null);
        this.iconUser = (android.widget.ImageView) bindings[1];
        this.iconUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[6];
        this.tvLocation.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[4];
        this.tvPhone.setTag(null);
        this.tvUser = (android.widget.TextView) bindings[2];
        this.tvUser.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in each mask that executeBindings tests (0x18, 0x19, 0x1a,
                // 0x1c and 0x1f), so this single bit refreshes every view group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setProfile call or field change until executeBindings clears the
            // flags.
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
            // Other ids return false. A value of the wrong type throws ClassCastException
            // at the cast.
            case BR.profile :
                setProfile((com.example.oulin.bean.MyOrderConfirmProfile) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x8 bit is in every mask, so replacing the profile, even with null, rereads all values
     * and re-registers all three observable fields.
     */
    public void setProfile(MyOrderConfirmProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public MyOrderConfirmProfile getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that updateRegistration received: 0 is
        // receiveNullVisible, 1 is receiveVisible and 2 is deliver. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReceiveNullV((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeReceiveVisib((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeDeliverProfi((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiveNullV(ObservableField<Integer> receiveNullVisibleProfile, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the id an ObservableField reports when its value changes. Any other id
            // is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReceiveVisib(ObservableField<Integer> receiveVisibleProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeliverProfi(ObservableField<Boolean> deliverProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock. A change that arrives while binding is
            // running sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> receiveNullVisiblePr = null;
        String addressReceiveEntity = null;
        String nameReceiveEntityPro = null;
        ReceiveEntity receiveEntityProfile = null;
        Drawable deliverProfileAndroi = null;
        ObservableField<Integer> receiveVisibleProfil = null;
        ObservableField<Boolean> deliverProfile = null;
        Integer receiveVisibleProfil1 = null;
        OrderConfirmResult resultProfile = null;
        Drawable deliverProfileAndroi1 = null;
        MyOrderConfirmProfile profile = mProfile;
        String phoneReceiveEntityPr = null;
        Integer receiveNullVisiblePr1 = null;
        Boolean deliverProfile1 = null;
        String merchentNameResultPr = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is receiveNullVisible (0x1), profile (0x8) and full refresh (0x10). A change to
            // receiveVisible alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (profile != null) {
                        receiveNullVisiblePr = profile.receiveNullVisible;
                    }
                    // When the profile is null, registering null drops the listener on the
                    // previous field, so an old profile no longer triggers rebinds.
                    updateRegistration(0, receiveNullVisiblePr);
                    if (receiveNullVisiblePr != null) {
                        receiveNullVisiblePr1 = receiveNullVisiblePr.get();
                    }
            }
            // The receive entity and result come from plain getters, not observables. Changes
            // inside them only show after setProfile or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (profile != null) {
                        receiveEntityProfile = profile.getReceiveEntity();
                        resultProfile = profile.getResult();
                    }
                    if (receiveEntityProfile != null) {
                        addressReceiveEntity = receiveEntityProfile.getAddress();
                        nameReceiveEntityPro = receiveEntityProfile.getName();
                        phoneReceiveEntityPr = receiveEntityProfile.getPhone();
                    }
                    if (resultProfile != null) {
                        merchentNameResultPr = resultProfile.getMerchentName();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (profile != null) {
                        receiveVisibleProfil = profile.receiveVisible;
                    }
                    updateRegistration(1, receiveVisibleProfil);
                    if (receiveVisibleProfil != null) {
                        receiveVisibleProfil1 = receiveVisibleProfil.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (profile != null) {
                        deliverProfile = profile.deliver;
                    }
                    // The deliver field must be registered before it is read, so that a later
                    // set() on it reaches onChangeDeliverProfi.
                    updateRegistration(2, deliverProfile);
                    if (deliverProfile != null) {
                        deliverProfile1 = deliverProfile.get();
                    }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (deliverProfile1 != null && deliverProfile1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // A null deliver value, or a null profile, leaves both drawables null, so
                    // setImageDrawable below clears both image views. For example, when deliver is
                    // true, mboundView8 gets button_youjidaojia0 and mboundView9 gets
                    // button_shangmen1.
                    if (deliverProfile1 != null) {
                        // the two delivery buttons show opposite states
                        deliverProfileAndroi = deliverProfile1 ? DynamicUtil.getDrawableFromResource(mboundView8, R.drawable.button_youjidaojia0) : DynamicUtil.getDrawableFromResource(mboundView8, R.drawable.button_youjidaojia1);
                        deliverProfileAndroi1 = deliverProfile1 ? DynamicUtil.getDrawableFromResource(mboundView9, R.drawable.button_shangmen1) : DynamicUtil.getDrawableFromResource(mboundView9, R.drawable.button_shangmen0);
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // One value drives all six receiver icons and texts. A null Integer falls back to
            // View.VISIBLE, and a value of View.GONE hides all six.
            this.iconLocation.setVisibility(receiveVisibleProfil1 != null ? receiveVisibleProfil1 : View.VISIBLE);
            this.iconPhone.setVisibility(receiveVisibleProfil1 != null ? receiveVisibleProfil1 : View.VISIBLE);
            this.iconUser.setVisibility(receiveVisibleProfil1 != null ? receiveVisibleProfil1 : View.VISIBLE);
            this.tvLocation.setVisibility(receiveVisibleProfil1 != null ? receiveVisibleProfil1 : View.VISIBLE);
            this.tvPhone.setVisibility(receiveVisibleProfil1 != null ? receiveVisibleProfil1 : View.VISIBLE);
            this.tvUser.setVisibility(receiveVisibleProfil1 != null ? receiveVisibleProfil1 : View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When the profile, receive entity or result is null, the corresponding string stays
            // null and setText receives null.
            TextViewBindingAdapter.setText(this.mboundView10, merchentNameResultPr);
            TextViewBindingAdapter.setText(this.tvLocation, addressReceiveEntity);
            TextViewBindingAdapter.setText(this.tvPhone, phoneReceiveEntityPr);
            TextViewBindingAdapter.setText(this.tvUser, nameReceiveEntityPro);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView7 follows receiveNullVisible and is independent of the six receiver views.
            // A missing value again defaults to VISIBLE.
            this.mboundView7.setVisibility(receiveNullVisiblePr1 != null ? receiveNullVisiblePr1 : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, deliverProfileAndroi);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, deliverProfileAndroi1);
        }
    }

    public static HeaderOrderConfirmListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderOrderConfirmListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil finds this binding class from the layout id and returns it already
        // constructed.
        return (HeaderOrderConfirmListBinding)DataBindingUtil.inflate(inflater, R.layout.header_order_confirm_list, root, attachToRoot, bindingComponent);
    }
    public static HeaderOrderConfirmListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderOrderConfirmListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the root through bind, so the tag check below
        // applies.
        return bind(inflater.inflate(R.layout.header_order_confirm_list, null, false), bindingComponent);
    }
    public static HeaderOrderConfirmListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderOrderConfirmListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that was inflated from header_order_confirm_list carries this tag. Any other
        // view throws a RuntimeException before construction.
        if (!"layout/header_order_confirm_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderOrderConfirmListBinding(bindingComponent, view);
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile.receiveNullVisible
        flag 1 (0x2L): profile.receiveVisible
        flag 2 (0x4L): profile.deliver
        flag 3 (0x8L): profile
        flag 4 (0x10L): null
    flag mapping end*/
}
