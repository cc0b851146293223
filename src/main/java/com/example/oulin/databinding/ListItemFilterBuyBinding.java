/*
 * Binds a row for buying filters: a FilterBuyProfile supplies the model name, price, status text
 * and count, and five of its ObservableField members drive the count, the add and minus buttons,
 * and the status badge's background and visibility. Setters for profile, order and presenter, plus
 * the field-change callbacks, set bits in mDirtyFlags and request a rebind. executeBindings takes
 * those bits, re-registers the observed fields and updates only the views whose mask matches.
 * Clicks on the add and minus buttons go to the presenter with the profile and order current at
 * click time. Instances come from inflate and bind, which check the layout's root tag.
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
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.bean.FilterBuyProfile;
import com.example.oulin.bean.FilterOrderProfile;
import com.example.oulin.bean.response.FilterEntity;

public class ListItemFilterBuyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener   {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id instead of binding tag: icon_filter goes to slot 7 and filter_price_type
     * to slot 8, and executeBindings gives neither a value.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_filter, 7);
        sViewsWithIds.put(R.id.filter_price_type, 8);
    }
    // views
    public final android.widget.TextView filterModel;
    public final android.widget.TextView filterNumber;
    public final android.widget.ImageView filterNumberAdd;
    public final android.widget.ImageView filterNumberMinus;
    public final android.widget.TextView filterPrice;
    public final android.widget.TextView filterPriceType;
    public final android.widget.ImageView iconFilter;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private FilterOrderProfile mOrder;
    private FilterBuyPresenter mPresenter;
    private FilterBuyProfile mProfile;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;

    // ViewHolder Rebind Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemFilterBuyBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable fields this binding can watch, numbered 0 to 4 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5);
        // Slots 0 to 6 are the bound views, whose binding tags the setTag(null) calls below clear;
        // slots 7 and 8 come through sViewsWithIds and get no setTag call.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.filterModel = (android.widget.TextView) bindings[2];
        this.filterModel.setTag(null);
        this.filterNumber = (android.widget.TextView) bindings[5];
        this.filterNumber.setTag(null);
        this.filterNumberAdd = (android.widget.ImageView) bindings[4];
        this.filterNumberAdd.setTag(null);
        this.filterNumberMinus = (android.widget.ImageView) bindings[6];
        this.filterNumberMinus.setTag(null);
        this.filterPrice = (android.widget.TextView) bindings[3];
        this.filterPrice.setTag(null);
        this.filterPriceType = (android.widget.TextView) bindings[8];
        this.iconFilter = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts from the full-rebind bit so the first pass fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 numberAddAble, 0x2 numberMinusAble, 0x4 filterStatusType, 0x8
                // filterStatus, 0x10 filterNumber, 0x20 order, 0x40 presenter, 0x80 profile, 0x100
                // full rebind; 0x200 to 0x1000 are set per pass inside executeBindings. Setting
                // only 0x100 is enough because every view mask includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x20 or 0x40, which change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Ids without a case below return false and leave the binding
            // unchanged. A value of the wrong type makes the cast throw.
            case BR.order :
                setOrder((FilterOrderProfile) variable);
                break;

            case BR.presenter :
                setPresenter((FilterBuyPresenter) variable);
                break;

            case BR.profile :
                setProfile((FilterBuyProfile) variable);
                break;

            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setOrder(FilterOrderProfile Order) {
        this.mOrder = Order;
        synchronized(this) {
            // The order matters only to the click handlers, which read mOrder at click time, so
            // bit 0x20 appears in no view mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    public FilterOrderProfile getOrder() {
        return mOrder;
    }
    public void setPresenter(FilterBuyPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Like the order, the presenter is read only when a button is clicked, so 0x40
            // triggers no view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public FilterBuyPresenter getPresenter() {
        return mPresenter;
    }
    public void setProfile(FilterBuyProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // A new profile sets 0x80, which is in every view mask, so all views and all five
            // field registrations are refreshed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public FilterBuyProfile getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot n
        // maps to flag bit 1 << n; for example, slot 4 (filterNumber) maps to 0x10. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNumberAddAbl((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNumberMinusA((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFilterStatus((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFilterStatus1((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeFilterNumber((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNumberAddAbl(android.databinding.ObservableField<java.lang.Boolean> ProfileNumberAddAbl, int fieldId) {
        // Only field id 0 marks the row dirty; returning true asks the base class for a rebind,
        // and other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNumberMinusA(android.databinding.ObservableField<java.lang.Integer> ProfileNumberMinusA, int fieldId) {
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
    private boolean onChangeFilterStatus(android.databinding.ObservableField<java.lang.Boolean> ProfileFilterStatusTyp, int fieldId) {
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
    /**
     * Slot 3 holds profile.filterStatus, the Integer that sets the status text's visibility, and
     * it maps to bit 0x8.
     */
    private boolean onChangeFilterStatus1(android.databinding.ObservableField<java.lang.Integer> ProfileFilterStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilterNumber(android.databinding.ObservableField<java.lang.Integer> ProfileFilterNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Takes and clears the bits under the lock; changes that arrive later set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // profile.numberAddAble.get()
        Boolean profileNumberAddAbleGet = null;
        // order
        FilterOrderProfile order = mOrder;
        // profile.filterStatusType.get() ? @drawable/filter_state_yellow : @drawable/filter_state_red
        Drawable profileFilterStatusTypeDrawable = null;
        // profile.numberAddAble.get() ? @drawable/sel_bt_add : @drawable/icon_add_disabled
        Drawable profileNumberAddAbleDrawable = null;
        // "" + profile.filterNumber.get()
        String profileFilterNumberConcat = null;
        // profile.numberAddAble
        ObservableField<Boolean> profileNumberAddAble = null;
        // profile.entity
        FilterEntity profileEntity = null;
        // profile.filterNumber.get()
        Integer profileFilterNumberGet = null;
        // profile.numberMinusAble
        ObservableField<Integer> profileNumberMinusAble = null;
        // profile.entity.status
        String profileEntityStatus = null;
        // profile.entity.filterModelName
        String profileEntityFilterModelName = null;
        // profile.filterStatusType
        ObservableField<Boolean> profileFilterStatusType = null;
        // presenter
        FilterBuyPresenter presenter = mPresenter;
        // profile
        FilterBuyProfile profile = mProfile;
        // profile.filterStatus
        ObservableField<Integer> profileFilterStatus = null;
        // profile.filterNumber
        ObservableField<Integer> profileFilterNumber = null;
        // profile.filterStatusType.get()
        Boolean profileFilterStatusTypeGet = null;
        // profile.numberMinusAble.get()
        Integer profileNumberMinusAbleGet = null;
        // profile.filterPrice
        String profileFilterPrice = null;
        // profile.filterStatus.get()
        Integer profileFilterStatusGet = null;

        // 0x19f covers the five field bits, profile and full rebind, so bits for order or
        // presenter alone skip all reading.
        if ((dirtyFlags & 0x19fL) != 0) {
            // 0x181 is the add-able field, the profile or a full rebind.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (profile != null) {
                        // read profile.numberAddAble
                        profileNumberAddAble = profile.numberAddAble;
                    }
                    // Re-registers slot 0 on each such pass, so a new profile moves the listener
                    // to that profile's field; a null field leaves nothing watched in that slot.
                    updateRegistration(0, profileNumberAddAble);


                    if (profileNumberAddAble != null) {
                        // read profile.numberAddAble.get()
                        profileNumberAddAbleGet = profileNumberAddAble.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(profileNumberAddAbleGet != null && profileNumberAddAbleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Picks the add icon: true gives sel_bt_add and false gives icon_add_disabled,
                // while null leaves the drawable null, so the image is cleared.
                if (profileNumberAddAbleGet != null) {
                    if (profileNumberAddAbleGet) {
                        profileNumberAddAbleDrawable = DynamicUtil.getDrawableFromResource(filterNumberAdd, R.drawable.sel_bt_add);
                    }
                    else {
                        profileNumberAddAbleDrawable = DynamicUtil.getDrawableFromResource(filterNumberAdd, R.drawable.icon_add_disabled);
                    }
                }
            }
            // 0x180: only a profile change or a full rebind refreshes the entity texts and the
            // price, because these plain getters are not observed. A null profile or entity leaves
            // them null.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (profile != null) {
                        // read profile.entity
                        profileEntity = profile.getEntity();
                        // read profile.filterPrice
                        profileFilterPrice = profile.getFilterPrice();
                    }


                    if(profileEntity != null) {
                        // read profile.entity.status
                        profileEntityStatus = profileEntity.getStatus();
                        // read profile.entity.filterModelName
                        profileEntityFilterModelName = profileEntity.getFilterModelName();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (profile != null) {
                        // read profile.numberMinusAble
                        profileNumberMinusAble = profile.numberMinusAble;
                    }
                    // Slot 1; its Integer value is later passed to setVisibility.
                    updateRegistration(1, profileNumberMinusAble);


                    if (profileNumberMinusAble != null) {
                        // read profile.numberMinusAble.get()
                        profileNumberMinusAbleGet = profileNumberMinusAble.get();
                    }
            }
            // The status type chooses the badge background: true gives filter_state_yellow, false
            // gives filter_state_red, and null gives no drawable.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (profile != null) {
                        // read profile.filterStatusType
                        profileFilterStatusType = profile.filterStatusType;
                    }
                    updateRegistration(2, profileFilterStatusType);


                    if (profileFilterStatusType != null) {
                        // read profile.filterStatusType.get()
                        profileFilterStatusTypeGet = profileFilterStatusType.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(profileFilterStatusTypeGet != null && profileFilterStatusTypeGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (profileFilterStatusTypeGet != null) {
                    if (profileFilterStatusTypeGet) {
                        profileFilterStatusTypeDrawable = DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.filter_state_yellow);
                    }
                    else {
                        profileFilterStatusTypeDrawable = DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.filter_state_red);
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (profile != null) {
                        // read profile.filterStatus
                        profileFilterStatus = profile.filterStatus;
                    }
                    // Slot 3; its value later sets the status text's visibility.
                    updateRegistration(3, profileFilterStatus);


                    if (profileFilterStatus != null) {
                        // read profile.filterStatus.get()
                        profileFilterStatusGet = profileFilterStatus.get();
                    }
            }
            // Example: a count of 3 gives the text 3, while a null field or value gives the text
            // null, because concatenating null yields that word.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (profile != null) {
                        // read profile.filterNumber
                        profileFilterNumber = profile.filterNumber;
                    }
                    updateRegistration(4, profileFilterNumber);


                    if (profileFilterNumber != null) {
                        // read profile.filterNumber.get()
                        profileFilterNumberGet = profileFilterNumber.get();
                    }


                    // read "" + profile.filterNumber.get()
                    profileFilterNumberConcat = "" + profileFilterNumberGet;
            }
        }

        if ((dirtyFlags & 0x180L) != 0) {
                // The model name and the status text come from the entity, and the price comes
                // from the profile.
                TextViewBindingAdapter.setText(this.filterModel, profileEntityFilterModelName);
                TextViewBindingAdapter.setText(this.filterPrice, profileFilterPrice);
                TextViewBindingAdapter.setText(this.mboundView1, profileEntityStatus);
        }
        // The count and the minus button share one visibility from numberMinusAble, passed
        // straight to setVisibility, with null falling back to View.VISIBLE.
        if ((dirtyFlags & 0x182L) != 0) {
                this.filterNumber.setVisibility(profileNumberMinusAbleGet != null ? profileNumberMinusAbleGet : View.VISIBLE);
                this.filterNumberMinus.setVisibility(profileNumberMinusAbleGet != null ? profileNumberMinusAbleGet : View.VISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                TextViewBindingAdapter.setText(this.filterNumber, profileFilterNumberConcat);
        }
        // The third argument also sets clickability, so a false or null add-able value both shows
        // no enabled icon and makes the add button unclickable.
        if ((dirtyFlags & 0x181L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.filterNumberAdd, profileNumberAddAbleDrawable);
                ViewBindingAdapter.setOnClick(this.filterNumberAdd, mCallback8, profileNumberAddAbleGet != null && profileNumberAddAbleGet);
        }
        // The minus listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
                this.filterNumberMinus.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView1, profileFilterStatusTypeDrawable);
        }
        // filterStatus controls the status text's visibility in the same way, with null meaning
        // visible.
        if ((dirtyFlags & 0x188L) != 0) {
                this.mboundView1.setVisibility(profileFilterStatusGet != null ? profileFilterStatusGet : View.VISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter, profile and order are read when the click happens. A null presenter makes
        // either click do nothing, while a null profile or order is passed on as it is.
        switch(sourceId) {
            // Source 2 is the minus button's listener.
            case 2: {
                // localize variables for thread safety
                // profile
                FilterBuyProfile profile = mProfile;
                // presenter != null
                boolean presenterObjectnull = false;
                // presenter
                FilterBuyPresenter presenter = mPresenter;
                // order
                FilterOrderProfile order = mOrder;



                presenterObjectnull = (presenter) != (null);
                if (presenterObjectnull) {



                    presenter.onNumberMinusClick(profile, (order));
                }
                break;
            }
            // Source 1 is the add button's listener.
            case 1: {
                // localize variables for thread safety
                // profile
                FilterBuyProfile profile = mProfile;
                // presenter != null
                boolean presenterObjectnull = false;
                // presenter
                FilterBuyPresenter presenter = mPresenter;
                // order
                FilterOrderProfile order = mOrder;



                presenterObjectnull = (presenter) != (null);
                if (presenterObjectnull) {



                    presenter.onNumberAddClick(profile, (order));
                }
                break;
            }
        }
    }
	public static ListItemFilterBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates into a parent through DataBindingUtil, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFilterBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemFilterBuyBinding>inflate(inflater, com.example.oulin.R.layout.list_item_filter_buy, root, attachToRoot, bindingComponent);
    }
    public static ListItemFilterBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFilterBuyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the root is inflated alone, then checked and wrapped by bind.
        return bind(inflater.inflate(com.example.oulin.R.layout.list_item_filter_buy, null, false), bindingComponent);
    }
    public static ListItemFilterBuyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFilterBuyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other view, including one with a null
        // tag, throws before a binding is built.
        if (!"layout/list_item_filter_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFilterBuyBinding(bindingComponent, view);
    }
}
