/*
 * Binds a UserProfile's nick name two ways to the wpRemarks text field of the activity_name_change
 * layout. setProfile stores the profile, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings later copies getNickName() into the field. Text typed into the field goes back
 * through wpRemarksTextListener, which calls setNickName on whatever profile is held at that
 * moment. The constructor maps the three views by index and calls invalidateAll, so the first
 * executeBindings both fills the text and installs the text watcher. mDirtyFlags is read and
 * written only inside synchronized(this).
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.bean.UserProfile;

public class ActivityNameChangeBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that carry an id but no binding
     * expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 hold the tagged views (the root layout and wpRemarks), so the id-only
        // topBar takes slot 2.
        sViewsWithIds.put(R.id.topBar, 2);
    }

    public final com.example.oulin.app.widget.TopBar topBar;
    public final com.example.oulin.app.widget.ClearEditText wpRemarks;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.example.oulin.bean.UserProfile mProfile;
    /**
     * Reads the field's current text as a String and writes it into the held profile; if no
     * profile is set, the edit is dropped. It changes no dirty flag, so the write does not cause
     * the text to be set again from the profile.
     */
    private android.databinding.InverseBindingListener wpRemarksTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.getNickName()
            //         is profile.setNickName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(wpRemarks);
            // localize variables for thread safety
            // profile
            UserProfile profile = null;

            profile = mProfile;

            boolean profileNotNull = false;

            profileNotNull = (profile) != (null);
            if (profileNotNull) {


                profile.setNickName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1;

    public ActivityNameChangeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 is wpRemarks and 2 is topBar, as placed by
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding once the view has been picked up.
        this.rootLayout.setTag(null);
        this.topBar = (com.example.oulin.app.widget.TopBar) bindings[2];
        this.wpRemarks = (com.example.oulin.app.widget.ClearEditText) bindings[1];
        this.wpRemarks.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass with bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but nothing is lost, because executeBindings treats 0x2 as
            // covering the profile work as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.profile, so a caller can tell that the
        // variable does not belong to this layout.
        switch (variableId) {
            case BR.profile :
                setProfile((com.example.oulin.bean.UserProfile) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null profile is accepted; the next pass then sets the field's text to null. The profile is
     * stored before the flag is set so that the pass reads the new value.
     */
    public void setProfile(com.example.oulin.bean.UserProfile profile) {
        this.mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    public com.example.oulin.bean.UserProfile getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the profile never trigger a
        // rebind; only setProfile and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setProfile during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileNickNameGet = null;
        com.example.oulin.bean.UserProfile profile = mProfile;

        // 0x3 covers both a profile change and a full invalidate. For example, after setProfile
        // alone dirtyFlags is 0x1: the text is refreshed but the watcher is not added again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no profile, profileNickNameGet stays null and the field is cleared.
                if (profile != null) {
                    // read profile.nickName
                    profileNickNameGet = profile.getNickName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.wpRemarks, profileNickNameGet);
        }
        // Only a full invalidate (0x2) installs the watcher, which happens in the first pass after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wpRemarks, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wpRemarksTextListener);
        }
    }

    public static ActivityNameChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNameChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding.
        return android.databinding.DataBindingUtil.<ActivityNameChangeBinding>inflate(inflater, com.example.oulin.R.layout.activity_name_change, root, attachToRoot, bindingComponent);
    }
    public static ActivityNameChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNameChangeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(com.example.oulin.R.layout.activity_name_change, null, false), bindingComponent);
    }
    public static ActivityNameChangeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNameChangeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of activity_name_change, which carries this tag; any other
        // view fails with its actual tag in the message.
        if (!"layout/activity_name_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNameChangeBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
