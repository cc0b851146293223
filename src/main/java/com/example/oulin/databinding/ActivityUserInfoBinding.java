/*
 * Displays a UserProfile's nick name and receipt address one way in two TextViews of the
 * activity_user_info layout. It follows the same dirty-flag scheme: setProfile sets 0x1,
 * invalidateAll sets 0x2, and executeBindings re-reads both getters whenever either bit is
 * pending. No inverse listener is registered, so text shown here never flows back into the
 * profile.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;

public class ActivityUserInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Tagged views take slots 0 to 2 (the root and both text views), so the id-only topBar and
        // ivHeadImage take slots 3 and 4.
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.iv_head_image, 4);
    }

    public final android.widget.ImageView ivHeadImage;
    public final com.example.oulin.app.widget.TopBar topBar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nickNameText;
    private final android.widget.TextView receiptAddressText;
    // variables
    private com.example.oulin.bean.UserProfile mProfile;
    private long mDirtyFlags = -1;

    public ActivityUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 nickNameText, 2 receiptAddressText, 3 topBar, 4 ivHeadImage.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // ivHeadImage is only exposed for callers; no image is bound to it in this class.
        this.ivHeadImage = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[1];
        this.nickNameText.setTag(null);
        this.receiptAddressText = (android.widget.TextView) bindings[2];
        this.receiptAddressText.setTag(null);
        this.topBar = (com.example.oulin.app.widget.TopBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate; the profile branch in executeBindings also runs for 0x2, so the
            // first pass fills both text views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.profile is accepted; every other id returns false.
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
     * Null is allowed, and the next pass then sets both text views to null.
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
        // Nothing is observed, so only setProfile or invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock lets updates made during a pass schedule a new
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileReceiptAddress = null;
        java.lang.String profileNickName = null;
        com.example.oulin.bean.UserProfile profile = mProfile;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both strings stay null when there is no profile.
                if (profile != null) {
                    // read profile.receiptAddress
                    profileReceiptAddress = profile.getReceiptAddress();
                    // read profile.nickName
                    profileNickName = profile.getNickName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Both views are always updated together, even if only one value changed.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, profileNickName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptAddressText, profileReceiptAddress);
        }
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, com.example.oulin.R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached, then checks the root tag in bind.
        return bind(inflater.inflate(com.example.oulin.R.layout.activity_user_info, null, false), bindingComponent);
    }
    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of activity_user_info.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
