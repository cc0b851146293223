/*
 * Binds one device row: a DeviceEntity's name and optional remark fill the first text view, its sn
 * fills the second, and a click on the row goes to a WPEventListener together with the current
 * entity. Setters record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * that depend on them. The click path reads the fields at click time rather than through the
 * flags, so replacing the listener needs no view update. Instances come from the static inflate
 * and bind methods, which require the layout's root tag.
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
import com.example.oulin.bean.response.DeviceEntity;

public class ListItemDeviceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener   {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id rather than by binding tag, mapped to their slot in the
     * bindings array; img_device lands in slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_device, 3);
    }
    // views
    public final android.widget.ImageView imgDevice;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private WPEventListener mEvent;
    private DeviceEntity mProfile;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    // ViewHolder Rebind Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemDeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's four views into an array by slot. Slots 0 to 2 are the bound
        // views, whose binding tags the setTag(null) calls below clear, and slot 3 comes through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgDevice = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts from the full-rebind bit so the first executeBindings attaches the click listener
        // and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 event, 0x2 profile, 0x4 full rebind, while 0x8 and 0x10 are
                // per-pass bits chosen inside executeBindings. Replacing the flags instead of
                // or-ing is enough because 0x4 alone makes every view block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1 from setEvent, even though no view depends
            // on that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id without a case below leaves this binding unchanged and
        // returns false. A value of the wrong type makes the cast throw.
        switch(variableId) {
            case BR.event :
                setEvent((WPEventListener) variable);
                break;

            case BR.profile :
                setProfile((DeviceEntity) variable);
                break;

            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setEvent(WPEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // No view block tests 0x1, because the click handler reads mEvent directly when the
            // row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public WPEventListener getEvent() {
        return mEvent;
    }
    public void setProfile(DeviceEntity Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x2 reaches both text views through the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public DeviceEntity getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // event
        WPEventListener event = mEvent;
        // profile.sn
        java.lang.String profileSn = null;
        // profile.remark
        java.lang.String profileRemark = null;
        // profile.remark == null
        boolean profileRemarkObjectnull = false;
        // profile.name
        java.lang.String profileName = null;
        // profile.name + "("
        java.lang.String profileNameConcatProfileRematConcat1 = null;
        // profile.name + "(" + profile.remark
        java.lang.String profileNameProfileRematConcat = null;
        // profile.remark == null ? profile.name : profile.name + "(" + profile.remark + ")"
        java.lang.String profileRemarkObjectnProfileNameProf = null;
        // profile
        DeviceEntity profile = mProfile;
        // profile.name + "(" + profile.remark + ")"
        java.lang.String profileNameConcatProfileRematConcat = null;

        // 0x6 means the profile changed or a full rebind is due. A null profile leaves sn and
        // remark null, and the row text then falls back to the name, which is also null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (profile != null) {
                    // read profile.sn
                    profileSn = profile.getSn();
                    // read profile.remark
                    profileRemark = profile.getRemark();
                }
                // read profile.remark == null
                profileRemarkObjectnull = (profileRemark) == (null);
            // Records which text form this pass needs: 0x10 for the plain name when the remark is
            // null, 0x8 for the bracketed form.
            if((dirtyFlags & 0x6L) != 0) {
                if(profileRemarkObjectnull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // One of 0x8 and 0x10 is always set when the block above ran, so the name is read on each
        // profile change or full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
                if (profile != null) {
                    // read profile.name
                    profileName = profile.getName();
                }
            // Only the remark case builds the bracketed string; for example, name Pump and remark
            // Kitchen give Pump(Kitchen). A null name becomes the word null in this concatenation.
            if ((dirtyFlags & 0x8L) != 0) {
                // read profile.name + "("
                profileNameConcatProfileRematConcat1 = profileName + "(";
                // read profile.name + "(" + profile.remark
                profileNameProfileRematConcat = profileNameConcatProfileRematConcat1 + profileRemark;
                // read profile.name + "(" + profile.remark + ")"
                profileNameConcatProfileRematConcat = profileNameProfileRematConcat + ")";
            }
        }
        // A null remark shows the plain name, for example Pump.
        if ((dirtyFlags & 0x6L) != 0) {
                // read profile.remark == null ? profile.name : profile.name + "(" + profile.remark + ")"
                profileRemarkObjectnProfileNameProf = profileRemarkObjectnull ? profileName : profileNameConcatProfileRematConcat;
        }

        // The row listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, profileRemarkObjectnProfileNameProf);
            TextViewBindingAdapter.setText(this.mboundView2, profileSn);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        WPEventListener event = mEvent;
        // event != null
        boolean eventObjectnull = false;
        // profile
        DeviceEntity profile = mProfile;



        // sourceId is not checked because this row has only one callback. A null listener makes
        // the click a no-op, and the profile passed is the one set at click time, which may be
        // newer than the displayed text if a rebind is still pending.
        eventObjectnull = (event) != (null);
        if (eventObjectnull) {



            event.onSelectClick(callbackArg_0, profile);
        }
    }
	public static ListItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates into a parent through DataBindingUtil, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemDeviceBinding>inflate(inflater, com.example.oulin.R.layout.list_item_device, root, attachToRoot, bindingComponent);
    }
    public static ListItemDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemDeviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the root through the tag check below.
        return bind(inflater.inflate(com.example.oulin.R.layout.list_item_device, null, false), bindingComponent);
    }
    public static ListItemDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemDeviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other view, including one with a null
        // tag, throws before a binding is built.
        if (!"layout/list_item_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDeviceBinding(bindingComponent, view);
    }
}
