/*
 * Binds one filter row: a FilterEntity supplies the order number, type name and percent text, and
 * a FiltersEventListener receives clicks on the row and on its replace image. Each setter stores
 * its variable, sets that variable's bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views the
 * set bits cover. The two click listeners are created once in the constructor and attached on the
 * first full pass; they read mEvent and mProfile only when a click happens, so changing the event
 * needs no view update. Instances come from the static inflate or bind methods.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.view.View;

import com.example.oulin.R;

/**
 * Implements the generated callback Listener so the OnClickListener objects built in the
 * constructor can route each click back through _internalCallbackOnClick with their numeric id.
 */
public class ListItemFiltersBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slots in the bindings
     * array: filter_state to 5 and filters_progress to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_state, 5);
        sViewsWithIds.put(R.id.filters_progress, 6);
    }
    // views
    public final android.widget.TextView filterName;
    public final android.widget.TextView filterProgressTxt;
    public final android.widget.TextView filterSort;
    public final android.widget.TextView filterState;
    public final com.example.oulin.app.widget.FiltersProgressBar filtersProgress;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView replaceFilterImg;
    // variables
    private FiltersEventListener mEvent;
    private com.example.oulin.bean.response.FilterEntity mProfile;
    // listeners
    private final android.view.View.OnClickListener mDetailClickCallback;
    /**
     * Carries source id 2 and is attached to replaceFilterImg.
     */
    private final android.view.View.OnClickListener mReplaceClickCallback;

    public ListItemFiltersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array: slots 0 to 4 hold the views located by their binding tags in the
        // layout, and slots 5 and 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.filterName = (android.widget.TextView) bindings[2];
        // The binding tag is cleared on each tagged view; the views found by id at slots 5 and 6
        // carry no such tag, so they get no setTag call.
        this.filterName.setTag(null);
        this.filterProgressTxt = (android.widget.TextView) bindings[3];
        this.filterProgressTxt.setTag(null);
        this.filterSort = (android.widget.TextView) bindings[1];
        this.filterSort.setTag(null);
        this.filterState = (android.widget.TextView) bindings[5];
        this.filtersProgress = (com.example.oulin.app.widget.FiltersProgressBar) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replaceFilterImg = (android.widget.ImageView) bindings[4];
        this.replaceFilterImg.setTag(null);
        setRootTag(root);
        // listeners
        mDetailClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mReplaceClickCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-invalidation bit
        // before any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the bit the flag mapping labels null. Because executeBindings
                // tests both the 0x6 and the 0x4 masks against this bit, it re-runs every text and
                // listener binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by setEvent alone, even though
            // that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.event and BR.profile are the only ids this layout accepts. Any other
        // id returns false and changes nothing.
        if (BR.event == variableId) {
            setEvent((FiltersEventListener) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((com.example.oulin.bean.response.FilterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(FiltersEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 tells a pending pass that the listener changed; the listener is read again
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public FiltersEventListener getEvent() {
        return mEvent;
    }
    public void setProfile(com.example.oulin.bean.response.FilterEntity Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rewrite all three texts from the new profile.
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
        // The constructor registers 0 observable fields, so no field change ever triggers a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under one lock means a setter that runs after this point
        // sets its bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profileFilterOrderId = 0;
        java.lang.String profileFilterOrderIdText = null;
        java.lang.String profileFilterTypeName = null;
        FiltersEventListener event = mEvent;
        java.lang.String profilePercent = null;
        com.example.oulin.bean.response.FilterEntity profile = mProfile;

        // Mask 0x6 is the profile bit (0x2) or the full-invalidation bit (0x4). The event bit 0x1
        // alone skips this block because no text depends on the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null profile the defaults stay: order id 0 formats as "0." and the null
            // percent formats as "null%". With order id 3 and percent "45" the texts become "3."
            // and "45%".
            if (profile != null) {
                // read profile.filterOrderId
                profileFilterOrderId = profile.getFilterOrderId();
                // read profile.percent
                profilePercent = profile.getPercent();
                // read profile.filterTypeName
                profileFilterTypeName = profile.getFilterTypeName();
            }
            // read String.format("%d.", profileFilterOrderId)
            profileFilterOrderIdText = String.format("%d.", java.lang.Integer.valueOf(profileFilterOrderId));
            // read String.format("%s%%", profilePercent)
            profilePercent = String.format("%s%%", profilePercent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterName, profileFilterTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterProgressTxt, profilePercent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterSort, profileFilterOrderIdText);
        }
        // Listeners are attached only on a full invalidation, which happens after construction or
        // a call to invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mDetailClickCallback);
            this.replaceFilterImg.setOnClickListener(mReplaceClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the row root
        // and 2 for the replace image.
        switch(sourceId) {
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event.onDetailClick(callbackArg_0, profile)
                FiltersEventListener event = mEvent;
                // event
                eventJavaLangObjectNull = (event) != (null);
                // profile
                com.example.oulin.bean.response.FilterEntity profile = mProfile;



                // With no listener set the click does nothing; the profile passed may still be
                // null.
                if (eventJavaLangObjectNull) {
                    event.onDetailClick(callbackArg_0, profile);
                }
                break;
            }
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event.onDetailClick(callbackArg_0, profile)
                FiltersEventListener event = mEvent;
                // event
                eventJavaLangObjectNull = (event) != (null);
                // profile
                com.example.oulin.bean.response.FilterEntity profile = mProfile;



                // Forwards in the same way as the row click, passing the clicked view and the
                // current profile.
                if (eventJavaLangObjectNull) {
                    event.onDetailClick(callbackArg_0, profile);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
    public static ListItemFiltersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFiltersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemFiltersBinding>inflate(inflater, com.example.oulin.R.layout.list_item_filters, root, attachToRoot, bindingComponent);
    }
    public static ListItemFiltersBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFiltersBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(com.example.oulin.R.layout.list_item_filters, null, false), bindingComponent);
    }
    public static ListItemFiltersBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemFiltersBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's generated tag is accepted; any other view, including
        // one with no tag, throws.
        if (!"layout/list_item_filters_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFiltersBinding(bindingComponent, view);
    }
}
