/*
 * Connects the login screen's two text fields and two buttons to a LoginProfile and a
 * LoginPresenter. executeBindings copies the profile's phone and code into the fields when the
 * profile is set or everything is invalidated. The two inverse listeners write each edit back into
 * whichever profile is current at that moment. Clicks pass through numbered callbacks into
 * _internalCallbackOnClick, which reads the presenter and profile when the click happens. Setting
 * only the presenter changes no view, since its bit is in none of the masks executeBindings
 * checks.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.oulin.R;
import com.example.oulin.bean.LoginProfile;

/**
 * Binding for activity_login. The phone and code fields are bound both ways to the LoginProfile;
 * "get code" and "login" call the LoginPresenter with it.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The QQ and WeChat buttons have no binding expression; their clicks go to the activity.
        sViewsWithIds.put(R.id.bt_qq, 5);
        // Slot 6; together with the root and the four tagged views this gives the seven slots
        // mapped in the constructor.
        sViewsWithIds.put(R.id.bt_wechat, 6);
    }

    public final Button btGetCode;
    public final Button btLogin;
    public final Button btQq;
    public final Button btWechat;
    public final EditText etCode;
    public final EditText etPhone;
    private final LinearLayout mboundView0;
    // variables
    private LoginProfile mProfile;
    private LoginPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Built in the constructor with source id 2 for the login button; the callback above uses id
     * 1, for the get code button.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Runs on each change to the phone field and copies its text into the current profile, so the
     * profile follows what is typed; with no profile set, the edit stays only in the field.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.phoneNumber
            //         is profile.setPhoneNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            LoginProfile profile = mProfile;
            boolean profileJavaLangObjectNull = false;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                profile.setPhoneNumber(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the phone listener but for the code field and setPassCode; it reads mProfile on
     * every change, so after setProfile the edits go to the new profile.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.passCode
            //         is profile.setPassCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // Read once, so the null check and the setter call use the same object.
            LoginProfile profile = mProfile;
            boolean profileJavaLangObjectNull = false;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                profile.setPassCode(((String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 phone, 2 code, 3 "get code", 4 "login" (tagged), 5 and 6 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btGetCode = (Button) bindings[3];
        // Tagged views have their binding tag cleared once held; the QQ and WeChat buttons, found
        // by id, keep whatever tag they have.
        this.btGetCode.setTag(null);
        this.btLogin = (Button) bindings[4];
        this.btLogin.setTag(null);
        this.btQq = (Button) bindings[5];
        this.btWechat = (Button) bindings[6];
        this.etCode = (EditText) bindings[2];
        this.etCode.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Both callbacks exist before invalidateAll, so the first executeBindings can attach them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which is in the text mask and alone triggers attaching
                // listeners; pending profile or presenter bits are dropped, and the full pass
                // covers what they would trigger.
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
        // Starts true; only an unknown id turns it false.
        boolean variableSet = true;
        switch(variableId) {
            case BR.profile :
                // A matching id with an object of another type throws ClassCastException at this
                // cast.
                setProfile((LoginProfile) variable);
                break;
            case BR.presenter :
                setPresenter((LoginPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProfile(LoginProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 refreshes both text fields on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public LoginProfile getProfile() {
        return mProfile;
    }
    public void setPresenter(LoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so this only schedules a rebind; the new
            // presenter takes effect because clicks read mPresenter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public LoginPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so changes made inside the profile after binding reach the
        // fields only when setProfile is called again or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter that runs during this pass marks a new
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginProfile profile = mProfile;
        String profilePhoneNumber = null;
        String profilePassCode = null;

        // 0x5: a new profile (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null profile both values stay null, and those nulls are written into the
                // fields.
                if (profile != null) {
                    // read profile.phoneNumber
                    profilePhoneNumber = profile.getPhoneNumber();
                    // read profile.passCode
                    profilePassCode = profile.getPassCode();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // On passes after the first the watchers are already attached, so a text change made
            // here also runs the inverse listeners, which write the value into the same profile.
            TextViewBindingAdapter.setText(this.etCode, profilePassCode);
            TextViewBindingAdapter.setText(this.etPhone, profilePhoneNumber);
        }
        // Listeners and watchers go on once, on the full rebind, after the first texts are set.
        if ((dirtyFlags & 0x4L) != 0) {

            // For example, the initial flags 0x4 give 0x4 & 0x5 nonzero, so the texts are set, and
            // 0x4 & 0x4 nonzero, so the listeners attach; a later setProfile gives 0x1, which
            // refreshes the texts without attaching again.
            this.btGetCode.setOnClickListener(mCallback1);
            this.btLogin.setOnClickListener(mCallback2);
            // The three null callbacks leave only the inverse listener, so it runs on every text
            // change.
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginProfile profile = mProfile;
        LoginPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // Source 1 is "get code", 2 is "login"; without a presenter the click is ignored.
        switch(sourceId) {
            case 1: {
                if (presenterJavaLangObjectNull) {
                    // Passes the current profile as it is, null included; because both fields are
                    // read at click time, setters called after binding still take effect.
                    presenter.onGetCodeClick(profile);
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {
                    // Receives the same profile the fields write into, so it sees what was typed,
                    // provided a profile was set.
                    presenter.onLoginClick(profile);
                }
                break;
            }
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent as attachToRoot says and returns the
        // binding for the new root.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws here.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
