/*
 * Binds one row of an order-confirmation list. It inflates or wraps the list_item_order_confirm
 * layout, exposes its views, and copies fields of a FilterBuyProfile into them: model name, price,
 * quantity, the minus button's visibility, and the add button's image and clickability. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later snapshots those bits and refreshes only the view groups whose masks match. The three
 * ObservableFields inside the profile are registered again on each rebind that reads them, so a
 * later change to any of them marks its own bit. Taps on the add and minus buttons go through
 * _internalCallbackOnClick to the presenter, together with the current profile, order and adapter.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.view.View;

import com.example.oulin.R;

public class ListItemOrderConfirmBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids that have no binding expression to slots 6 and 7 of the array built by
     * mapBindings, so those views are found by id rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_filter, 6);
        sViewsWithIds.put(R.id.filter_price_type, 7);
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
    // variables
    private com.example.oulin.app.adapter.OrderConfirmListAdapter mAdapter;
    private com.example.oulin.bean.MyOrderConfirmProfile mOrder;
    private OrderConfirmPresenter mPresenter;
    private com.example.oulin.bean.FilterBuyProfile mProfile;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback17;
    // runtime
    private long mDirtyFlags = -1L;

    public ListItemOrderConfirmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings fills eight slots: 0 is the root, 1 to 5 are views found through binding
        // tags, and 6 and 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.filterModel = (android.widget.TextView) bindings[1];
        // Each tagged view has its binding tag cleared once captured; the two id-mapped views,
        // filterPriceType and iconFilter, are left as found.
        this.filterModel.setTag(null);
        this.filterNumber = (android.widget.TextView) bindings[4];
        this.filterNumber.setTag(null);
        this.filterNumberAdd = (android.widget.ImageView) bindings[3];
        this.filterNumberAdd.setTag(null);
        this.filterNumberMinus = (android.widget.ImageView) bindings[5];
        this.filterNumberMinus.setTag(null);
        this.filterPrice = (android.widget.TextView) bindings[2];
        this.filterPrice.setTag(null);
        this.filterPriceType = (android.widget.TextView) bindings[7];
        this.iconFilter = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // minus listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing it in; every mask tested in executeBindings
                // includes 0x80, so all view groups refresh.
                mDirtyFlags = 0x80L;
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
        if (BR.adapter == variableId) {
            setAdapter((com.example.oulin.app.adapter.OrderConfirmListAdapter) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.example.oulin.bean.MyOrderConfirmProfile) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((OrderConfirmPresenter) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((com.example.oulin.bean.FilterBuyProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The adapter, order and presenter bits appear in none of the masks checked by
     * executeBindings, so these setters trigger a rebind that updates no view; the click handler
     * reads the current fields at tap time instead.
     */
    public void setAdapter(com.example.oulin.app.adapter.OrderConfirmListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public com.example.oulin.app.adapter.OrderConfirmListAdapter getAdapter() {
        return mAdapter;
    }
    public void setOrder(com.example.oulin.bean.MyOrderConfirmProfile Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    public com.example.oulin.bean.MyOrderConfirmProfile getOrder() {
        return mOrder;
    }
    public void setPresenter(OrderConfirmPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public OrderConfirmPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * A new profile sets 0x40, which is in every mask (0xc1, 0xc0, 0xc2, 0xc4), so all views
     * refresh and all three observables are registered again; for example, 0x40 & 0xc2 = 0x40,
     * which is non-zero.
     */
    public void setProfile(com.example.oulin.bean.FilterBuyProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public com.example.oulin.bean.FilterBuyProfile getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is numberAddAble, 1 is
        // numberMinusAble and 2 is filterNumber. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNumberAddAbl((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNumberMinusA((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFilterNumber((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNumberAddAbl(android.databinding.ObservableField<java.lang.Boolean> NumberAddAbl, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change that an ObservableField reports from set; any
            // other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNumberMinusA(android.databinding.ObservableField<java.lang.Integer> NumberMinusA, int fieldId) {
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
    private boolean onChangeFilterNumber(android.databinding.ObservableField<java.lang.Integer> FilterNumber, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.oulin.app.adapter.OrderConfirmListAdapter adapter = mAdapter;
        java.lang.Boolean profileNumberAddAbleGet = null;
        com.example.oulin.bean.MyOrderConfirmProfile order = mOrder;
        android.graphics.drawable.Drawable profileNumberAddAbleBoo = null;
        java.lang.String stringValueOfFilterNumberGet = null;
        android.databinding.ObservableField<java.lang.Boolean> profileNumberAddAbl = null;
        com.example.oulin.bean.response.FilterEntity profileEntity = null;
        java.lang.Integer profileFilterNumberGet = null;
        android.databinding.ObservableField<java.lang.Integer> profileNumberMinusA = null;
        java.lang.String entityFilterModelName = null;
        OrderConfirmPresenter presenter = mPresenter;
        com.example.oulin.bean.FilterBuyProfile profile = mProfile;
        android.databinding.ObservableField<java.lang.Integer> profileFilterNumber = null;
        java.lang.Integer profileNumberMinusAbleGetB = null;
        java.lang.String profileFilterPrice = null;

        // 0xc7 combines a full rebind, a new profile and the three observable bits; if only the
        // adapter, order or presenter changed, nothing is read.
        if ((dirtyFlags & 0xc7L) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                        // read profile.numberAddAble
                        profileNumberAddAbl = profile != null ? profile.numberAddAble : null;
                    // Registering slot 0 again moves the listener to the current profile's field,
                    // or drops it when the profile or the field is null.
                    updateRegistration(0, profileNumberAddAbl);
                        // read profile.numberAddAble.get()
                        profileNumberAddAbleGet = profileNumberAddAbl != null ? profileNumberAddAbl.get() : null;


                    if ((dirtyFlags & 0xc1L) != 0) {
                        // Bits 0x100 (false or null) and 0x200 (true) record the chosen branch in
                        // the local copy only; mDirtyFlags is left untouched.
                        if(profileNumberAddAbleGet != null && profileNumberAddAbleGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    // A null numberAddAble value leaves the drawable null, so the add button's
                    // image is cleared rather than shown as disabled.
                    if(profileNumberAddAbleGet != null) {
                        // read profile.numberAddAble.get() ? @drawable/sel_bt_add : @drawable/icon_add_disabled
                        profileNumberAddAbleBoo = profileNumberAddAbleGet?android.databinding.DynamicUtil.getDrawableFromResource(filterNumberAdd, R.drawable.sel_bt_add):android.databinding.DynamicUtil.getDrawableFromResource(filterNumberAdd, R.drawable.icon_add_disabled);
                    }
                }
                    // The entity, its model name and the price depend only on the profile
                    // reference, not on any observable, so they refresh only on 0xc0.
                    if ((dirtyFlags & 0xc0L) != 0) {
                        // read profile.entity
                        profileEntity = profile != null ? profile.getEntity() : null;
                        if(profile != null) {
                            // read profile.filterPrice
                            profileFilterPrice = profile.getFilterPrice();
                        }
                    if(profileEntity != null) {
                        // read profile.entity.filterModelName
                        entityFilterModelName = profileEntity.getFilterModelName();
                    }
                }
                    // For example, a change inside numberMinusAble alone sets only 0x2, so of all
                    // the blocks only this one and the visibility update below run.
                    if ((dirtyFlags & 0xc2L) != 0) {
                        // read profile.numberMinusAble
                        profileNumberMinusA = profile != null ? profile.numberMinusAble : null;
                    updateRegistration(1, profileNumberMinusA);
                        // read profile.numberMinusAble.get()
                        profileNumberMinusAbleGetB = profileNumberMinusA != null ? profileNumberMinusA.get() : null;
                }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        // read profile.filterNumber
                        profileFilterNumber = profile != null ? profile.filterNumber : null;
                    updateRegistration(2, profileFilterNumber);
                        // read profile.filterNumber.get()
                        profileFilterNumberGet = profileFilterNumber != null ? profileFilterNumber.get() : null;
                    // read String.valueOf(profile.filterNumber.get())
                    stringValueOfFilterNumberGet = java.lang.String.valueOf(profileFilterNumberGet);
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterModel, entityFilterModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterPrice, profileFilterPrice);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null visibility falls back to View.VISIBLE, so both views are shown when the
            // profile or its field is missing.
            this.filterNumber.setVisibility(profileNumberMinusAbleGetB != null ? profileNumberMinusAbleGetB : android.view.View.VISIBLE);
            this.filterNumberMinus.setVisibility(profileNumberMinusAbleGetB != null ? profileNumberMinusAbleGetB : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterNumber, stringValueOfFilterNumberGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filterNumberAdd, profileNumberAddAbleBoo);
                // The listener is always set, but the flag is passed as the clickable argument, so
                // the add button accepts taps only while numberAddAble is true; null counts as
                // false.
                android.databinding.adapters.ViewBindingAdapter.setOnClick(this.filterNumberAdd, mCallback17, profileNumberAddAbleGet != null && profileNumberAddAbleGet);
        }
        // 0x80 is set only by invalidateAll, so the minus listener is attached at construction or
        // on a full rebind, and unlike the add button it is always clickable.
        if ((dirtyFlags & 0x80L) != 0) {

            this.filterNumberMinus.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the four fields at tap time and calls the presenter only when it is set;
        // profile, order and adapter are passed as they are, even when null.
        switch(sourceId) {
            case 1: {
                com.example.oulin.bean.FilterBuyProfile profile = mProfile;
                com.example.oulin.app.adapter.OrderConfirmListAdapter adapter = mAdapter;
                OrderConfirmPresenter presenter = mPresenter;
                com.example.oulin.bean.MyOrderConfirmProfile order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);



                if (presenterJavaLangObjectNull) {


                    presenter.onNumberAddClick(profile, order,adapter);
                }
                break;
            }
            case 2: {
                com.example.oulin.bean.FilterBuyProfile profile = mProfile;
                com.example.oulin.app.adapter.OrderConfirmListAdapter adapter = mAdapter;
                OrderConfirmPresenter presenter = mPresenter;
                com.example.oulin.bean.MyOrderConfirmProfile order = mOrder;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);




                if (presenterJavaLangObjectNull) {


                    presenter.onNumberMinusClick(profile,order, adapter);
                }
                break;
            }
        }
    }

    public static ListItemOrderConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which attaches the row to root when attachToRoot is true
     * and returns this binding for it.
     */
    public static ListItemOrderConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemOrderConfirmBinding>inflate(inflater, R.layout.list_item_order_confirm, root, attachToRoot, bindingComponent);
    }
    public static ListItemOrderConfirmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent, and then
     * checks and wraps it through bind.
     */
    public static ListItemOrderConfirmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_order_confirm, null, false), bindingComponent);
    }
    public static ListItemOrderConfirmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemOrderConfirmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/list_item_order_confirm_0"; any other
        // view, including one from a different layout, is rejected with a RuntimeException before
        // construction.
        if (!"layout/list_item_order_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemOrderConfirmBinding(bindingComponent, view);
    }
}
