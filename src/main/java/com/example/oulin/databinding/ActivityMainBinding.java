/*
 * Binds the activity_main layout, a DrawerLayout root with menu rows, and keeps one bound value:
 * the nickname of a UserProfile, shown in nickNameText. setProfile, or setVariable with
 * BR.profile, stores the profile, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the instance lock and writes the
 * nickname whenever either bit was set. The static inflate and bind methods build the binding
 * after bind checks the root view's layout tag.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.app.widget.TopBar;
import com.example.oulin.bean.UserProfile;

public class ActivityMainBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Slots 2–14 come from view IDs. Slot 0 (the root) and slot 1 (the nickname text) are absent
     * because mapBindings finds them by their binding tags, which the constructor then clears.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_main, 2);
        viewsWithIds.put(R.id.topBar, 3);
        viewsWithIds.put(R.id.layout_menu, 4);
        viewsWithIds.put(R.id.layout_user_info, 5);
        viewsWithIds.put(R.id.iv_head_image, 6);
        viewsWithIds.put(R.id.bt_my_water_purifier, 7);
        viewsWithIds.put(R.id.bt_my_order, 8);
        viewsWithIds.put(R.id.bt_filter_buy, 9);
        viewsWithIds.put(R.id.bt_achieve, 10);
        viewsWithIds.put(R.id.tx_achieve, 11);
        viewsWithIds.put(R.id.bt_product, 12);
        viewsWithIds.put(R.id.tx_product, 13);
        viewsWithIds.put(R.id.bt_about, 14);
    }

    public final TableRow btAbout;
    public final TableRow btAchieve;
    public final TableRow btFilterBuy;
    public final TableRow btMyOrder;
    public final TableRow btMyWaterPurifier;
    public final TableRow btProduct;
    public final ImageView ivHeadImage;
    public final LinearLayout layoutMain;
    public final LinearLayout layoutMenu;
    public final LinearLayout layoutUserInfo;
    private final TextView nickNameText;
    public final DrawerLayout slideLayout;
    public final TopBar topBar;
    public final TextView txAchieve;
    public final TextView txProduct;
    /**
     * Holds the last value given to setProfile; executeBindings reads this same reference.
     */
    private UserProfile mProfile;

    /**
     * Bit 0x1 means the profile changed and 0x2 means invalidate all; the initial -1 keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 15 slots; if a slot's view has another type, its cast below throws
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.btAbout = (TableRow) bindings[14];
        this.btAchieve = (TableRow) bindings[10];
        this.btFilterBuy = (TableRow) bindings[9];
        this.btMyOrder = (TableRow) bindings[8];
        this.btMyWaterPurifier = (TableRow) bindings[7];
        this.btProduct = (TableRow) bindings[12];
        this.ivHeadImage = (ImageView) bindings[6];
        this.layoutMain = (LinearLayout) bindings[2];
        this.layoutMenu = (LinearLayout) bindings[4];
        this.layoutUserInfo = (LinearLayout) bindings[5];
        this.nickNameText = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view.
        this.nickNameText.setTag(null);
        this.slideLayout = (DrawerLayout) bindings[0];
        this.slideLayout.setTag(null);
        this.topBar = (TopBar) bindings[3];
        this.txAchieve = (TextView) bindings[11];
        this.txProduct = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing, which drops a pending 0x1, but 0x2 still passes the
            // 0x3 test in executeBindings, so the nickname is rewritten anyway.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.profile :
                // Throws ClassCastException if the value is not a UserProfile; null is
                // accepted.
                setProfile((UserProfile) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProfile(UserProfile Profile) {
        // The profile is stored before the flag is set, so a rebind triggered by the flag sees the
        // new profile.
        this.mProfile = Profile;
        synchronized (this) {
            // OR keeps a pending 0x2: for example, flags of 0x2 become 0x3, and executeBindings
            // still rewrites the text once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for the profile property before the rebind
        // runs.
        notifyPropertyChanged(BR.profile);
        // Schedules executeBindings rather than running it now, so several setProfile calls before
        // the next pass lead to one text update.
        super.requestRebind();
    }
    public UserProfile getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String nickNameProfile = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The profile is read after the flags are cleared; a setProfile arriving in between sets
        // 0x1 again and causes another pass.
        UserProfile profile = mProfile;

        // 0x3 covers both bits, so a profile change (0x1) or a full invalidation (0x2) leads to a
        // text update; with flags of 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile leaves nickNameProfile null, and that null is passed to the text
                // adapter as the new text.
                if (profile != null) {
                    // read profile.nickName
                    nickNameProfile = profile.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameText, nickNameProfile);
        }
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.example.oulin.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the tag through bind.
        return bind(inflater.inflate(com.example.oulin.R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views not inflated from activity_main, or untagged views, fail here.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
