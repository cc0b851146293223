/*
 * Two-way binds the remark of a DeviceEntity, held as the profile variable, to a ClearEditText in
 * the edit layout. setProfile stores the entity, sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, writes the remark into the field,
 * and on a full invalidation (bit 0x2) attaches a text watcher. The watcher copies each edit back
 * into whatever profile is current at that moment, and does nothing while none is set. The
 * constructor's invalidateAll is what first installs the watcher.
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
import android.widget.RelativeLayout;

import com.example.oulin.R;
import com.example.oulin.bean.response.DeviceEntity;

public class ActivityEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // topBar is found by id and goes in slot 2; slot 0 holds the root layout and slot 1 the
        // remarks field.
        sViewsWithIds.put(R.id.topBar, 2);
    }
    // views
    private final RelativeLayout rootLayout;
    public final com.example.oulin.app.widget.TopBar topBar;
    public final com.example.oulin.app.widget.ClearEditText wpRemarks;
    // variables
    private DeviceEntity mProfile;
    // listeners
    private android.databinding.InverseBindingListener remarksTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.remark
            //         is profile.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(wpRemarks);
            // profile
            DeviceEntity profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;
    
            
            // The profile is read once into a local so the null check and setRemark use the same
            // object; with no profile set, the edit is dropped.
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
            
            
                // No dirty bit is set and the entity is not observed, so the field is not
                // refreshed from the profile until the next setProfile or invalidateAll.
                profile.setRemark(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBar = (com.example.oulin.app.widget.TopBar) bindings[2];
        this.wpRemarks = (com.example.oulin.app.widget.ClearEditText) bindings[1];
        // The tag only served to locate the view during mapping, so it is cleared once the field
        // holds it.
        this.wpRemarks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; 0x2 still passes the
                // 0x3 mask below, so the remark is refreshed anyway.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch(variableId) {
            // The profile is a DeviceEntity in this layout; an object of any other type throws
            // ClassCastException at the cast.
            case BR.profile :
                setProfile((DeviceEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProfile(DeviceEntity Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        // This only schedules the pass, so several setter calls before it are applied together.
        super.requestRebind();
    }
    public DeviceEntity getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a remark changed inside the entity does not
        // trigger a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setProfile during the pass leaves
            // its bit for the next pass instead of having it lost.
            mDirtyFlags = 0;
        }
        java.lang.String profileRemark = null;
        com.example.oulin.bean.response.DeviceEntity profile = mProfile;

        // Mask 0x3 is a new profile or a full invalidation. For example, the first pass after
        // construction has dirtyFlags 0x2: 0x2 & 0x3 is nonzero, so the remark is written, and 0x2
        // & 0x2 is nonzero, so the watcher is attached too.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null profile leaves profileRemark null, and the field is then set from that
                // null value.
                if (profile != null) {
                    // read profile.remark
                    profileRemark = profile.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.wpRemarks, profileRemark);
        }
        // The text is written above before the watcher is attached, so on the first pass the
        // initial fill does not call back into the profile.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.wpRemarks, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarksTextListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditBinding>inflate(inflater, R.layout.activity_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates with no parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_edit, null, false), bindingComponent);
    }
    public static ActivityEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws
        // RuntimeException before a binding is built.
        if (!"layout/activity_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
