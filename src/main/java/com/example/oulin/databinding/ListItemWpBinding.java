/*
 * Binds one device row to a DeviceEntity and a WPEventListener. The row shows the device name,
 * with the remark in parentheses when there is one, an "SN: ..." line and a status view, and it
 * forwards clicks on four regions to the listener along with the current profile. The setters
 * record which input changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes only the affected values into the
 * views. Instances come from the static inflate and bind factories, which go through
 * DataBindingUtil and the constructor.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;

/**
 * Implementing OnClickListener.Listener lets each of the four click wrappers call back into
 * _internalCallbackOnClick with its own numeric id.
 */
public class ListItemWpBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps img_purifiers to slot 8, so mapBindings places it after the tagged views held in slots
     * 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_purifiers, 8);
    }

    // views
    public final android.widget.ImageView imgPurifiers;
    // variables
    private WPEventListener mEvent;
    /**
     * Both variables are read twice: once in executeBindings for the texts, and again at click
     * time in _internalCallbackOnClick.
     */
    private com.example.oulin.bean.response.DeviceEntity mProfile;

    /**
     * The bits mean 0x1 event changed, 0x2 profile changed, 0x4 full invalidation, 0x8 remark
     * present and 0x10 remark empty. The field starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;

    public ListItemWpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resolves all 9 views from the root in one pass, with indices 0 to 7 taken from layout
        // tags and 8 taken from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgPurifiers = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once this view is held in a field, the tag used to locate it during mapBindings is
        // cleared; each bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The first executeBindings therefore sees 0x4, attaches the listeners and fills every
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment replaces any pending bits with 0x4 alone. That bit passes both
                // the 0x6 and the 0x4 masks, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true while any dirty bit, including a branch bit, is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing, so a caller can tell that the
        // variable does not belong to this layout.
        switch (variableId) {
            case BR.event :
                setEvent((WPEventListener) variable);
                break;
            case BR.profile :
                setProfile((com.example.oulin.bean.response.DeviceEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvent(@Nullable WPEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so an event change alone updates no view. The
            // listeners still see it because they read mEvent when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Nullable
    public WPEventListener getEvent() {
        return mEvent;
    }

    public void setProfile(@Nullable com.example.oulin.bean.response.DeviceEntity Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new profile recomputes the name, SN and status
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Nullable
    public com.example.oulin.bean.response.DeviceEntity getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero observed fields and this method always returns false. A
        // rebind is therefore scheduled only by the setters and invalidateAll, not by changes
        // inside a DeviceEntity.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock in one step, so a setter running during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TextUtilsIsEmptyProfileRemarkStringNameStringOpenStringProfileRemarkStringClose = null;
        // The profile is read once into a local so every value in this pass comes from the same
        // object.
        com.example.oulin.bean.response.DeviceEntity profile = mProfile;
        java.lang.String StringFormat0ProfileSn = null;
        java.lang.String profileSn = null;
        java.lang.String TextUtilsIsEmptyProfileRemarkProfileName = null;
        boolean TextUtilsIsEmptyProfileRemark = false;
        java.lang.String StringOpen = null;
        java.lang.String profileRemark = null;
        java.lang.String profileStatus = null;
        java.lang.String profileName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null profile leaves sn, remark and status null, and a null remark counts as
                // empty. Since String.format prints null as "null", sn "A1" gives "SN: A1" and a
                // missing sn gives "SN: null".
                if (profile != null) {
                    // read profile.sn
                    profileSn = profile.getSn();
                    // read profile.remark
                    profileRemark = profile.getRemark();
                    // read profile.status
                    profileStatus = profile.getStatus();
                }
                // read String.format("SN: %s", profile.sn)
                StringFormat0ProfileSn = java.lang.String.format("SN: %s", profileSn);
                // read TextUtils.isEmpty(profile.remark)
                TextUtilsIsEmptyProfileRemark = android.text.TextUtils.isEmpty(profileRemark);
            // Selects the branch bit: 0x10 when the remark is empty and 0x8 otherwise. Either one
            // makes the 0x18 test below pass, so the name is read only on a profile or full
            // rebind.
            if((dirtyFlags & 0x6L) != 0) {
                if(TextUtilsIsEmptyProfileRemark) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (profile != null) {
                    // read profile.name
                    profileName = profile.getName();
                }
            // The bracketed form is built only when the remark is non-empty. Name "Kitchen" with
            // remark "Sink" gives "Kitchen(Sink)", and a null name gives "null(Sink)".
            if((dirtyFlags & 0x8L) != 0) {
                    // read ((profile.name)+("("))+(profile.remark)
                    StringOpen = ((profileName)+("("));
                    // read (((profile.name)+("("))+(profile.remark))+(")")
                    TextUtilsIsEmptyProfileRemarkStringNameStringOpenStringProfileRemarkStringClose = (((StringOpen)+(profileRemark))+(")"));
            }
        }

            // An empty remark shows the bare name, for example "Kitchen", and a null profile shows
            // null text.
            if((dirtyFlags & 0x6L) != 0) {
                if(TextUtilsIsEmptyProfileRemark) {
                        TextUtilsIsEmptyProfileRemarkProfileName = profileName;
                }
                else {
                        TextUtilsIsEmptyProfileRemarkProfileName = TextUtilsIsEmptyProfileRemarkStringNameStringOpenStringProfileRemarkStringClose;
                }
            }
            // The listeners are attached only on full invalidation. The wrappers never change and
            // fetch mEvent and mProfile themselves, so later variable changes need no
            // reattachment.
            if((dirtyFlags & 0x4L) != 0) {

                this.mboundView1.setOnClickListener(mCallback2);
                this.mboundView5.setOnClickListener(mCallback3);
                this.mboundView6.setOnClickListener(mCallback4);
                this.mboundView7.setOnClickListener(mCallback5);
            }
            if((dirtyFlags & 0x6L) != 0) {

                // The two texts and the status view are refreshed together.
                // BindConverters.loadStatus1 receives the raw status string, which is null when
                // there is no profile.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TextUtilsIsEmptyProfileRemarkProfileName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, StringFormat0ProfileSn);
                BindConverters.loadStatus1(this.mboundView4, profileStatus);
            }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mEvent and mProfile at the moment of the click, so the listener gets
        // whatever profile is bound then. With no listener set, the click is dropped.
        switch(sourceId) {
            // Id 1 belongs to mboundView1 and calls onSelectClick.
            case 1: {
                // event
                WPEventListener event = mEvent;
                // profile
                com.example.oulin.bean.response.DeviceEntity profile = mProfile;



                boolean eventObjectnull = false;
                // event != null
                eventObjectnull = (event) != (null);
                if (eventObjectnull) {




                    event.onSelectClick(callbackArg_0, profile);
                }
                break;
            }
            // Id 2 belongs to mboundView5 and calls onConnectClick.
            case 2: {
                // event
                WPEventListener event = mEvent;
                // profile
                com.example.oulin.bean.response.DeviceEntity profile = mProfile;



                boolean eventObjectnull = false;
                // event != null
                eventObjectnull = (event) != (null);
                if (eventObjectnull) {




                    event.onConnectClick(callbackArg_0, profile);
                }
                break;
            }
            // Id 3 belongs to mboundView6 and calls onEditClick.
            case 3: {
                // event
                WPEventListener event = mEvent;
                // profile
                com.example.oulin.bean.response.DeviceEntity profile = mProfile;



                boolean eventObjectnull = false;
                // event != null
                eventObjectnull = (event) != (null);
                if (eventObjectnull) {




                    event.onEditClick(callbackArg_0, profile);
                }
                break;
            }
            // Id 4 belongs to mboundView7 and calls onUnbindClick.
            case 4: {
                // event
                WPEventListener event = mEvent;
                // profile
                com.example.oulin.bean.response.DeviceEntity profile = mProfile;



                boolean eventObjectnull = false;
                // event != null
                eventObjectnull = (event) != (null);
                if (eventObjectnull) {




                    event.onUnbindClick(callbackArg_0, profile);
                }
                break;
            }
        }
    }

    @NonNull
    public static ListItemWpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemWpBinding>inflate(inflater, R.layout.list_item_wp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemWpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.list_item_wp, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemWpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/list_item_wp_0" is rejected with a RuntimeException
        // naming the tag it found.
        if (!"layout/list_item_wp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemWpBinding(bindingComponent, view);
    }
}
