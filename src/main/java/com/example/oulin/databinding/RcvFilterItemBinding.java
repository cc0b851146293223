/*
 * Binding for the rcv_filter_item card, which shows a filter's percent and forwards taps to a
 * FiltersEventListener. setEvent and setProfile, or setVariable by BR id, store a variable, set
 * its dirty bit and request a rebind. executeBindings then reads the flags and updates only the
 * affected views. mDirtyFlags is read and written under the object's lock, and the click callback
 * reads the current event and profile at tap time rather than at bind time.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;

import com.example.oulin.R;

/**
 * Binding for rcv_filter_item. Clicks on lyFilterView go
 * through callback id 1 to event.onDetailClick.
 */
public class RcvFilterItemBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * filter_img_rcv is found by id into slot 3; slots 0 to 2 are the tagged bound views, whose
     * tags the constructor clears once they are mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_img_rcv, 3);
    }
    /**
     * -1 marks everything pending until invalidateAll narrows it to 0x4, the full-rebind bit; 0x1
     * and 0x2 mark event and profile changes.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView filterImgRcv;
    public final android.widget.TextView filterProgressRcv;
    public final android.widget.LinearLayout lyFilterView;
    private final android.support.v7.widget.CardView mboundView0;
    // variables
    private com.example.oulin.databinding.FiltersEventListener mEvent;
    private com.example.oulin.bean.response.FilterEntity mProfile;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public RcvFilterItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.filterImgRcv = (android.widget.ImageView) bindings[3];
        this.filterProgressRcv = (android.widget.TextView) bindings[2];
        this.filterProgressRcv.setTag(null);
        this.lyFilterView = (android.widget.LinearLayout) bindings[1];
        this.lyFilterView.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a BR id to the matching setter and returns false for any other id, leaving state
     * unchanged; a value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.example.oulin.databinding.FiltersEventListener) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((com.example.oulin.bean.response.FilterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(com.example.oulin.databinding.FiltersEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so no view is rebound; clicks still reach
            // the new listener because the callback reads mEvent when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public com.example.oulin.databinding.FiltersEventListener getEvent() {
        return mEvent;
    }
    public void setProfile(com.example.oulin.bean.response.FilterEntity Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new profile refreshes the percent text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public com.example.oulin.bean.response.FilterEntity getProfile() {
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
            // Snapshot and clear under the lock, so a setter running at the same time re-marks its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profilePercent = null;
        com.example.oulin.databinding.FiltersEventListener event = mEvent;
        com.example.oulin.bean.response.FilterEntity profile = mProfile;
        java.lang.String profilePercentText = null;

        // Mask 0x6 combines the profile bit and the full-rebind bit; percent "45" shows as "45%",
        // and a null profile or percent still formats, as "null%".
        if ((dirtyFlags & 0x6L) != 0) {



                if (profile != null) {
                    // read profile.percent
                    profilePercent = profile.getPercent();
                }


                // read String.format("%s%%", profile.percent)
                profilePercentText = String.format("%s%%", profilePercent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterProgressRcv, profilePercentText);
        }
        // The click listener is attached only on a full rebind, because the callback object never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.lyFilterView.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // event
        com.example.oulin.databinding.FiltersEventListener event = mEvent;
        // profile
        com.example.oulin.bean.response.FilterEntity profile = mProfile;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        eventJavaLangObjectNull = (event) != (null);

        if (eventJavaLangObjectNull) {



            event.onDetailClick(callbackArg_0, profile);
        }
    }

    public static RcvFilterItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RcvFilterItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RcvFilterItemBinding>inflate(inflater, com.example.oulin.R.layout.rcv_filter_item, root, attachToRoot, bindingComponent);
    }
    public static RcvFilterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RcvFilterItemBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Detached inflation passes the view through bind, so a missing layout tag throws there.
        return bind(inflater.inflate(com.example.oulin.R.layout.rcv_filter_item, null, false), component);
    }

    public static RcvFilterItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RcvFilterItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout; the message includes whatever tag was
        // found.
        if (!"layout/rcv_filter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RcvFilterItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Event
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
}
