/*
 * Binds the activity_grade_system layout to typed view fields and has no data variables. The
 * static table maps 21 view IDs to slots 1–21 of the array that mapBindings fills, with the root
 * in slot 0, and the constructor casts each slot to its field. The dirty state lives in
 * mDirtyFlags, guarded by the instance lock: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because no view takes a bound value. Two inflate overloads and
 * both bind overloads reach the constructor through bind, which checks the root tag first; the
 * others hand the layout to DataBindingUtil.inflate.
 */
package com.example.oulin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.app.widget.TopBar;

public class ActivityGradeSystemBinding extends ViewDataBinding {

    /**
     * No included layouts exist, so mapBindings gets null for them.
     */
    private static final IncludedLayouts includes = null;

    /**
     * The key is a view ID and the value is its index in the bindings array; each index from 1 to
     * 21 appears once, which must agree with the 22-slot size passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topBar, 1);
        viewsWithIds.put(R.id.tv_grade, 2);
        viewsWithIds.put(R.id.image, 3);
        viewsWithIds.put(R.id.bt_close, 4);
        viewsWithIds.put(R.id.water, 5);
        viewsWithIds.put(R.id.title, 6);
        viewsWithIds.put(R.id.gain, 7);
        viewsWithIds.put(R.id.gain_num, 8);
        viewsWithIds.put(R.id.line1, 9);
        viewsWithIds.put(R.id.tv_cal, 10);
        viewsWithIds.put(R.id.tv1, 11);
        viewsWithIds.put(R.id.tv1_num, 12);
        viewsWithIds.put(R.id.tv2, 13);
        viewsWithIds.put(R.id.tv2_num, 14);
        viewsWithIds.put(R.id.tv3, 15);
        viewsWithIds.put(R.id.tv3_num, 16);
        viewsWithIds.put(R.id.tv4, 17);
        viewsWithIds.put(R.id.tv4_num, 18);
        viewsWithIds.put(R.id.line2, 19);
        viewsWithIds.put(R.id.des, 20);
        viewsWithIds.put(R.id.bt_shop, 21);
    }

    public final Button btClose;
    public final Button btShop;
    public final TextView des;
    public final TextView gain;
    public final TextView gainNum;
    public final ImageView image;
    public final View line1;
    public final View line2;
    private final LinearLayout rootLayout;
    public final TextView title;
    public final TopBar topBar;
    public final TextView tv1;
    public final TextView tv1Num;
    public final TextView tv2;
    public final TextView tv2Num;
    public final TextView tv3;
    public final TextView tv3Num;
    public final TextView tv4;
    public final TextView tv4Num;
    public final TextView tvCal;
    public final TextView tvGrade;
    public final ImageView water;

    /**
     * It starts with every bit set, so hasPendingBindings is true even before the constructor
     * calls invalidateAll; after that, 0x1 is the only flag this class sets.
     */
    private long mDirtyFlags = -1L;

    public ActivityGradeSystemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 22-element array from the view tree, with the root in slot 0 and the views found
        // through viewsWithIds in slots 1–21. A cast below throws ClassCastException if the
        // layout's view at that ID has another type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds);
        this.btClose = (Button) bindings[4];
        this.btShop = (Button) bindings[21];
        this.des = (TextView) bindings[20];
        this.gain = (TextView) bindings[7];
        this.gainNum = (TextView) bindings[8];
        this.image = (ImageView) bindings[3];
        this.line1 = (View) bindings[9];
        this.line2 = (View) bindings[19];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root carried the layout tag that bind checked, and the tag is cleared once the root
        // is mapped.
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[6];
        this.topBar = (TopBar) bindings[1];
        this.tv1 = (TextView) bindings[11];
        this.tv1Num = (TextView) bindings[12];
        this.tv2 = (TextView) bindings[13];
        this.tv2Num = (TextView) bindings[14];
        this.tv3 = (TextView) bindings[15];
        this.tv3Num = (TextView) bindings[16];
        this.tv4 = (TextView) bindings[17];
        this.tv4Num = (TextView) bindings[18];
        this.tvCal = (TextView) bindings[10];
        this.tvGrade = (TextView) bindings[2];
        this.water = (ImageView) bindings[5];
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // Marks the bindings dirty and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; with no variables, 0x1 is the only dirty bit.
            mDirtyFlags = 0x1L;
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
        // No layout variables exist, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so that an invalidation racing with this call
        // sets the flag again afterwards; nothing else happens because no view takes a bound
        // value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static ActivityGradeSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGradeSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGradeSystemBinding>inflate(inflater, com.example.oulin.R.layout.activity_grade_system, root, attachToRoot, bindingComponent);
    }
    public static ActivityGradeSystemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGradeSystemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached, and then validates through bind.
        return bind(inflater.inflate(com.example.oulin.R.layout.activity_grade_system, null, false), bindingComponent);
    }
    public static ActivityGradeSystemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGradeSystemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is compared from the literal side, so a view with no tag also fails here, and
        // its message shows "null" rather than raising a NullPointerException.
        if (!"layout/activity_grade_system_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGradeSystemBinding(bindingComponent, view);
    }
}
