/*
 * Binds the connect-network screen by passing its presenter and profile variables down to an
 * included LayoutNetworkConnectBinding, and exposes the top bar. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings forwards only the values whose bit
 * is set, then makes the child apply its pending bindings right away. invalidateAll and
 * hasPendingBindings also take in the child, so the two stay in step. The bits are 0x1 for the
 * presenter, 0x2 for the profile and 0x4 for a full invalidation.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.oulin.R;
import com.zenritor.olqrcode.bean.ConnectProfile;
import com.zenritor.olqrcode.databinding.ConnectPresenter;
import com.zenritor.olqrcode.databinding.LayoutNetworkConnectBinding;

public class ActivityConnectNetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root layout in slot 0 includes layout_network_connect, and that layout's binding
        // object is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_network_connect"},
            new int[] {1},
            new int[] { R.layout.layout_network_connect});
        sViewsWithIds = new SparseIntArray();
        // topBar is found by its id and goes in slot 2, which gives the three slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.topBar, 2);
    }
    // views
    private final LinearLayout rootLayout;
    public final com.example.oulin.app.widget.TopBar topBar;
    private final LayoutNetworkConnectBinding connectLayoutBinding;
    // variables
    private ConnectPresenter mPresenter;
    private ConnectProfile mProfile;

    public ActivityConnectNetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 1 holds the child binding rather than a view, so no tag is cleared for it.
        this.connectLayoutBinding = (LayoutNetworkConnectBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBar = (com.example.oulin.app.widget.TopBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also redraws the included layout.
        connectLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts, even when this binding's own bits are all clear.
        if (connectLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An object of the wrong type for a known id throws ClassCastException at the cast. Any
        // other id returns false.
        switch(variableId) {
            case BR.presenter :
                setPresenter((ConnectPresenter) variable);
                break;
            case BR.profile :
                setProfile((ConnectProfile) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(ConnectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // The rebind is only scheduled; the value reaches the child on the next executeBindings.
        super.requestRebind();
    }
    public ConnectPresenter getPresenter() {
        return mPresenter;
    }
    public void setProfile(ConnectProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public ConnectProfile getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the presenter or profile do not
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.zenritor.olqrcode.databinding.ConnectPresenter presenter = mPresenter;
        com.zenritor.olqrcode.bean.ConnectProfile profile = mProfile;

        // Mask 0x6 is a new profile or a full invalidation, and 0x5 is a new presenter or a full
        // invalidation. For example, after only setPresenter dirtyFlags is 0x1: 0x1 & 0x6 is zero,
        // so the profile is skipped, and 0x1 & 0x5 is nonzero, so the presenter is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            connectLayoutBinding.setProfile(profile);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            connectLayoutBinding.setPresenter(presenter);
        }
        // This runs on every pass, even when nothing was forwarded, so the child's changes are
        // applied in this pass rather than waiting for its own scheduled rebind.
        connectLayoutBinding.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityConnectNetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConnectNetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConnectNetBinding>inflate(inflater, R.layout.activity_connect_net, root, attachToRoot, bindingComponent);
    }
    public static ActivityConnectNetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConnectNetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_connect_net, null, false), bindingComponent);
    }
    public static ActivityConnectNetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConnectNetBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown and no binding is
        // built.
        if (!"layout/activity_connect_net_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConnectNetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
}
