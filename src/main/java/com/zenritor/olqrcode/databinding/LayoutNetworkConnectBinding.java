/*
 * Binds the network connect form: a TextView showing the profile's network name, an EditText for
 * its password, and a Button that calls the presenter. The password flows both ways:
 * executeBindings writes the profile values into the views, and a text watcher writes each edit
 * back through setNetworkPswd. A click goes through a numbered OnClickListener to
 * _internalCallbackOnClick, which hands the current profile to ConnectPresenter.onConnClick. Dirty
 * bits 0x1, 0x2 and 0x4 mark a presenter change, a profile change and a full invalidation, and the
 * listeners are attached only on a full invalidation.
 */
package com.zenritor.olqrcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.oulin.BR;
import com.zenritor.olqrcode.R;
import com.zenritor.olqrcode.bean.ConnectProfile;

public class LayoutNetworkConnectBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final Button mboundView3;
    private ConnectProfile mProfile;
    private ConnectPresenter mPresenter;
    /**
     * Click listener built in the constructor with source id 1, which forwards each click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTe = new InverseBindingListener() {
        // Runs on each text change in the password field once the watcher is attached. It reads
        // the field's current text and stores it in the profile, and does nothing while no profile
        // is set.
        @Override
        public void onChange() {
            // Inverse of profile.networkPswd
            //         is profile.setNetworkPswd(androidTextStringValue)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            ConnectProfile profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;


            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                // This also updates isNetworkPswdSet, so a bound view can track whether the
                // password is empty.
                profile.setNetworkPswd(((String) (callbackArg_0)));
            }
        }
    };
    // requirement fulfillment flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNetworkConnectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps four views, indexes 0 to 3: the root layout, the name text, the password field and
        // the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first binding pass has a listener to attach.
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set, and it covers the texts through mask 0x6
                // and the listeners through mask 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the profile and presenter ids.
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
            // Marks the texts for refresh; the listeners are not reattached for a profile change.
            mDirtyFlags |= 0x2L;
        }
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
            // Bit 0x1 matches neither mask in executeBindings, so a presenter change alone updates
            // no view. The click handler reads mPresenter at the moment of the click.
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
        // localize variables for thread safety
        ConnectPresenter presenter = mPresenter;
        ConnectProfile profile = mProfile;
        // profile.networkName
        String profileNetworkName = null;
        // profile != null
        boolean profileJavaLangObjectNull = false;
        // profile.networkPswd
        String profileNetworkPswd = null;



        // For example, after setProfile the flags are 0x2, and 0x2 & 0x6 = 0x2, so both strings
        // are read. With a null profile both stay null, and the views receive null text.
        if ((dirtyFlags & 0x6L) != 0) {
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileNetworkName = profile.getNetworkName();
                profileNetworkPswd = profile.getNetworkPswd();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, profileNetworkName);
            // On the first pass this runs before the watcher below is attached, so that write is
            // not sent back to the profile.
            TextViewBindingAdapter.setText(this.mboundView2, profileNetworkPswd);
        }
        // Listeners are attached only on a full invalidation, and the constructor's invalidateAll
        // makes the first pass one.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTe);
            this.mboundView3.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ConnectProfile profile = mProfile;
        // Read at click time, so the latest presenter and profile are used even if they were set
        // after the last binding pass.
        ConnectPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click does nothing, while a null profile is still passed through.
        if (presenterJavaLangObjectNull) {


            presenter.onConnClick(profile);
        }
    }

    @NonNull
    public static LayoutNetworkConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNetworkConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutNetworkConnectBinding)DataBindingUtil.<LayoutNetworkConnectBinding>inflate(inflater, R.layout.layout_network_connect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutNetworkConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNetworkConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_network_connect, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutNetworkConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNetworkConnectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for this layout with a RuntimeException.
        if (!"layout/layout_network_connect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNetworkConnectBinding(bindingComponent, view);
    }
}
