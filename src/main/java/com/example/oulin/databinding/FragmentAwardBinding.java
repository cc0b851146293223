/*
 * Hands an AwardAdapter to the ListView of the award fragment layout. setAdapter or setVariable
 * stores the adapter, sets bit 1 and asks for a rebind, while invalidateAll sets bit 2. For either
 * bit, executeBindings passes the stored adapter to the ListView, null included.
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
import android.widget.ListView;

import com.example.oulin.R;
import com.example.oulin.app.adapter.AwardAdapter;

public class FragmentAwardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private AwardAdapter mAdapter;
    private long mDirtyFlags;
    public final ListView listView;
    private final LinearLayout mboundView0;

    public FragmentAwardBinding(DataBindingComponent bindingComponent, View root) {
        // No listener slots are reserved, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Both views are found by binding tag; sViewsWithIds is null, so no view is looked up by
        // id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.adapter :
                setAdapter((AwardAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdapter(AwardAdapter Adapter) {
        // Setting the same adapter again still triggers a rebind and another ListView.setAdapter
        // call.
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public AwardAdapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The field is read after the lock is released, so an adapter set during this pass is
        // either applied here or marked dirty for the next one.
        AwardAdapter adapter = this.mAdapter;
        if ((dirtyFlags & 3) != 0) {
            this.listView.setAdapter(adapter);
        }
    }

    public static FragmentAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAwardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAwardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_award, root, attachToRoot, bindingComponent);
    }

    public static FragmentAwardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAwardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_award, null, false), bindingComponent);
    }

    public static FragmentAwardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged for fragment_award is accepted; any other view throws with its tag in the
     * message.
     */
    public static FragmentAwardBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_award_0".equals(view.getTag())) {
            return new FragmentAwardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
