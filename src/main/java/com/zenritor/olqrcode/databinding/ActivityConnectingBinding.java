/*
 * Binds the activity_connecting layout, whose LinearLayout root includes layout_network_connect,
 * and passes its profile and presenter variables down to that included binding. Setting either
 * variable marks a dirty bit and requests a rebind. executeBindings then passes only the changed
 * values to the child and runs the child's pending bindings straight away. Invalidation and
 * pending checks also reach the child, so the two bindings refresh together.
 */
package com.zenritor.olqrcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.oulin.BR;
import com.zenritor.olqrcode.R;
import com.zenritor.olqrcode.bean.ConnectProfile;

public class ActivityConnectingBinding extends ViewDataBinding {
    /**
     * Two binding slots are used: index 0 is the root and index 1 is the included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LayoutNetworkConnectBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    private ConnectProfile mProfile;
    private ConnectPresenter mPresenter;

    // requirement fulfillment flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // the root layout includes layout_network_connect as binding index 1
        sIncludes.setIncludes(0, new String[] {"layout_network_connect"}, new int[] {1},
                new int[] {R.layout.layout_network_connect});
        sViewsWithIds = null;
    }

    public ActivityConnectingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Index 1 holds the included layout's binding object, not a plain view, hence the cast to
        // the binding type.
        this.mboundView0 = (LayoutNetworkConnectBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 marks a presenter change, 0x2 a profile change and 0x4 a full invalidation. Only
        // 0x4 is set here, but both masks in executeBindings include it, so both values are pushed
        // to the child.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes it reapply its texts and listeners on its next
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has any.
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true when the id is profile or presenter, and false for any other id.
        boolean variableSet = true;
            if (BR.profile == variableId) {
                setProfile((ConnectProfile) variable);
            }
            else if (BR.presenter == variableId) {
                setPresenter((ConnectPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setProfile(@Nullable ConnectProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Sets the profile bit, so the next pass hands the new profile to the child.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's profile property before the rebind is scheduled.
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Nullable
    public ConnectProfile getProfile() {
        return mProfile;
    }
    public void setPresenter(@Nullable ConnectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets the presenter bit, which is applied on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public ConnectPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectPresenter presenter = mPresenter;
        ConnectProfile profile = mProfile;
        // Mask 0x6 matches a profile change or a full invalidation. For example, after setProfile
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the profile is passed on. At the same time
        // 0x2 & 0x5 = 0, so the presenter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setProfile(profile);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setPresenter(presenter);
        }
        // Runs the child's bindings now, so its views show the values set just above within the
        // same pass.
        mboundView0.executePendingBindings();
    }

    @NonNull
    public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConnectingBinding)DataBindingUtil.<ActivityConnectingBinding>inflate(inflater, com.example.oulin.R.layout.activity_connecting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.oulin.R.layout.activity_connecting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConnectingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for this layout with a RuntimeException.
        if (!"layout/activity_connecting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnectingBinding(bindingComponent, view);
    }
}
