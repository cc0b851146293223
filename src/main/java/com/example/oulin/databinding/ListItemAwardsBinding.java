/*
 * Holds references to the views of an awards list item: a time text plus three repeated groups,
 * each with an image, title, gain, gain number and description. Each view is found by resource id
 * into one of 17 slots, and the binding has no expressions. Its dirty-flag cycle therefore only
 * records and clears a pending pass. The awards variable is accepted by setVariable but not kept.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.bean.response.AwardList;

public class ListItemAwardsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is found by id. time_tv takes slot 1, and the three groups take
     * five consecutive slots each, 2–6, 7–11 and 12–16, in the order queen, title, gain, gain_nu,
     * des.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.queen, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.gain, 4);
        sViewsWithIds.put(R.id.gain_nu, 5);
        sViewsWithIds.put(R.id.des, 6);
        sViewsWithIds.put(R.id.queen2, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.gain2, 9);
        sViewsWithIds.put(R.id.gain_nu2, 10);
        sViewsWithIds.put(R.id.des2, 11);
        sViewsWithIds.put(R.id.queen3, 12);
        sViewsWithIds.put(R.id.title3, 13);
        sViewsWithIds.put(R.id.gain3, 14);
        sViewsWithIds.put(R.id.gain_nu3, 15);
        sViewsWithIds.put(R.id.des3, 16);
    }

    public final TextView des;
    public final TextView des2;
    public final TextView des3;
    public final TextView gain;
    public final TextView gain2;
    public final TextView gain3;
    public final TextView gainNu;
    public final TextView gainNu2;
    public final TextView gainNu3;

    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll replaces it with 2; any
     * nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public final ImageView queen;
    public final ImageView queen2;
    public final ImageView queen3;
    public final TextView timeTv;
    public final TextView title;
    public final TextView title2;
    public final TextView title3;

    public ListItemAwardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 17 slots: the root at 0 and the sixteen id-mapped views at 1 to 16.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.des = (TextView) bindings[6];
        this.des2 = (TextView) bindings[11];
        this.des3 = (TextView) bindings[16];
        this.gain = (TextView) bindings[4];
        this.gain2 = (TextView) bindings[9];
        this.gain3 = (TextView) bindings[14];
        this.gainNu = (TextView) bindings[5];
        this.gainNu2 = (TextView) bindings[10];
        this.gainNu3 = (TextView) bindings[15];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the id-mapped views are not touched.
        this.rootLayout.setTag(null);
        this.queen = (ImageView) bindings[2];
        this.queen2 = (ImageView) bindings[7];
        this.queen3 = (ImageView) bindings[12];
        this.timeTv = (TextView) bindings[1];
        this.title = (TextView) bindings[3];
        this.title2 = (TextView) bindings[8];
        this.title3 = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until the next executeBindings pass zeroes the
            // flags.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The awards id is reported as handled, but the value is neither cast nor stored, so
            // getAwards returns null whatever was passed.
            case BR.awards :
                return true;
            default:
                return false;
        }
    }

    public void setAwards(AwardList Awards) {
    }

    public AwardList getAwards() {
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The pass only takes and clears the flags under the lock and writes no view, so
        // afterwards hasPendingBindings returns false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ListItemAwardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, DataBindingUtil inflates against it and honours attachToRoot.
     */
    public static ListItemAwardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemAwardsBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_awards, root, attachToRoot, bindingComponent);
    }

    public static ListItemAwardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout is inflated with a null root, so the root's layout_ attributes
     * get no LayoutParams, and the result is then checked by bind.
     */
    public static ListItemAwardsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_awards, null, false), bindingComponent);
    }

    public static ListItemAwardsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAwardsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is wrapped; any other view, including one with no
        // tag, raises a RuntimeException naming the tag it had.
        if ("layout/list_item_awards_0".equals(view.getTag())) {
            return new ListItemAwardsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
