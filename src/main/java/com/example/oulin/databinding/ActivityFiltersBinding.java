/*
 * setPresenter and setProfile each store their object, set one dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and refreshes only the text views
 * whose inputs changed. Bit 0x4 marks a full rebind and belongs to both masks, so the first pass
 * after construction fills both texts. The filter list is found by id and only exposed; no value
 * is bound into it here.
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
import android.widget.ListView;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.bean.response.DeviceDetail;

/**
 * Binds activity_filters to the current device's DeviceDetail (its name) and a FiltersPresenter
 * (filter and inactive counts). The close button calls closeDlg from the layout.
 */
public class ActivityFiltersBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id; slots 1 and 2 are text views located through their binding
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.list_filters, 3);
    }
    // views
    public final ListView listFilters;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private FiltersPresenter mPresenter;
    private DeviceDetail mProfile;

    public ActivityFiltersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 the root, 1 the name text, 2 the count text, 3 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listFilters = (ListView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // These three views were located by binding tag; their tags are cleared once the views are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone, which both masks in
                // executeBindings include, so both texts are recomputed.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and is cleared only in the default branch, so the result tells whether the
        // id named one of the two variables.
        boolean variableSet = true;
        switch(variableId) {
            case BR.presenter :
                // An id that matches but an object of another type throws ClassCastException at
                // this cast.
                setPresenter((FiltersPresenter) variable);
                break;
            case BR.profile :
                setProfile((DeviceDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(FiltersPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 feeds only the count text; it is ORed in so that a pending profile bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public FiltersPresenter getPresenter() {
        return mPresenter;
    }
    public void setProfile(DeviceDetail Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x2 feeds only the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public DeviceDetail getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so a change inside them never marks anything dirty; new
        // counts show only after setPresenter is called again or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped out under the lock, so a setter that runs during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterFilterCount = 0;
        int presenterInactiveCount = 0;
        java.lang.String presenterCountText = null;
        java.lang.String profileName = null;
        // The fields are read once, so both checks below see the same objects even if a setter
        // replaces one meanwhile.
        FiltersPresenter presenter = mPresenter;
        DeviceDetail profile = mProfile;

        // 0x5 means the presenter changed or a full rebind is due. For example, after only
        // setProfile the flags are 0x2, 0x2 & 0x5 is 0, so the count text is left alone while the
        // name is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no presenter both counts stay 0 and the text is still formatted, showing
                // zero for both numbers.
                if (presenter != null) {
                    // read presenter.getFilterCount()
                    presenterFilterCount = presenter.getFilterCount();
                    // read presenter.getInactiveCount()
                    presenterInactiveCount = presenter.getInactiveCount();
                }


                // read String.format("共%d个滤芯，%d个未激活", presenter.getFilterCount(), presenter.getInactiveCount())
                presenterCountText = java.lang.String.format("共%d个滤芯，%d个未激活", presenterFilterCount, presenterInactiveCount);
        }
        // 0x6 means the profile changed or a full rebind is due.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null profile leaves the name null, and that null is what gets written into the
                // text view.
                if (profile != null) {
                    // read profile.name
                    profileName = profile.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // read profile.name
            TextViewBindingAdapter.setText(this.mboundView1, profileName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, counts of 5 and 2 fill the two placeholders of the format string with 5
            // and then 2.
            TextViewBindingAdapter.setText(this.mboundView2, presenterCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent as attachToRoot says and returns the
        // binding for the new root.
        return DataBindingUtil.<ActivityFiltersBinding>inflate(inflater, R.layout.activity_filters, root, attachToRoot, bindingComponent);
    }
    public static ActivityFiltersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFiltersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_filters, null, false), bindingComponent);
    }
    public static ActivityFiltersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFiltersBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout's root carries this tag; anything else, a null tag
        // included, throws.
        if (!"layout/activity_filters_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFiltersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
}
