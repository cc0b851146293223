/*
 * Gives typed access to the views of fragment_myorderlist under a FrameLayout root: a
 * WaterDropListView, a LinearLayout and a TextView, in slots 1 to 3. The inflate overloads, or
 * bind on a view that is already inflated, check the layout tag and then build the binding. The
 * constructor casts each slot to its field and schedules one pass. That pass, like the whole
 * dirty-flag cycle, only resets state, because no expression is bound. Switching between the list
 * and the empty view is done by code that holds these fields.
 */
package com.example.oulin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.oulin.R;

/**
 * Holds the views of fragment_myorderlist: the order list and the view shown while it is empty.
 */
public class FragmentMyorderlistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.layout_list_null, 2);
        // Slots 1 to 3 must match the casts in the constructor; a mismatch throws a
        // ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.tx_default, 3);
    }
    // views
    public final LinearLayout layoutListNull;
    public final medusa.theone.waterdroplistview.view.WaterDropListView listView;
    private final FrameLayout mboundView0;
    public final TextView txDefault;

    public FragmentMyorderlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 4 counts the root and the three views that have ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutListNull = (LinearLayout) bindings[2];
        // The list type comes from an external widget library, so that class has to be on the
        // classpath for this cast.
        this.listView = (medusa.theone.waterdroplistview.view.WaterDropListView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag means a second bind on the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.txDefault = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flags to 0x1 after the field initializer's all-ones value, then requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a flag set here is never lost to a
        // concurrent reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending from construction, and after each invalidateAll, until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Always false: the base constructor registers no observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is all the pass does, since nothing in the layout is bound.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentMyorderlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyorderlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Builds through DataBindingUtil, inflating under the given parent.
        return DataBindingUtil.<FragmentMyorderlistBinding>inflate(inflater, R.layout.fragment_myorderlist, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyorderlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyorderlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, and bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_myorderlist, null, false), bindingComponent);
    }
    public static FragmentMyorderlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyorderlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not an unbound root of fragment_myorderlist, with a
        // RuntimeException that shows the tag found.
        if (!"layout/fragment_myorderlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyorderlistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
