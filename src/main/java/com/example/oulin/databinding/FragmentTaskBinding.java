/*
 * Binds a screen holding one list view to a task adapter. setAdapter stores the adapter, marks a
 * dirty bit and requests a rebind, and executeBindings later hands the stored adapter to the list
 * view. With no includes, no id-only views and no observed fields, the adapter is the only input.
 * bind accepts only a root tagged for this layout.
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
import com.example.oulin.app.adapter.TaskAdapter;

public class FragmentTaskBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private TaskAdapter mAdapter;
    /**
     * Dirty bits are 0x1 for adapter and 0x2 for everything. The initial -1 is narrowed to 0x2 by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    public final ListView listView;
    private final LinearLayout rootView;

    public FragmentTaskBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // There are two slots: the root at 0 and the list view at 1, both found by their binding
        // tags, which are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.adapter :
                setAdapter((TaskAdapter) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdapter(final TaskAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Setting the same adapter again still marks the bit, so the list view receives it
            // again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public TaskAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an adapter set during this pass triggers
        // another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TaskAdapter adapter = mAdapter;
        // Either bit passes the 0x3 mask. A null adapter is passed straight to the list view, for
        // example after invalidateAll when no adapter has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {

            this.listView.setAdapter(adapter);
        }
    }

    public static FragmentTaskBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTaskBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot,
            final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTaskBinding>inflate(inflater, R.layout.fragment_task,
             root, attachToRoot, bindingComponent);
    }
    public static FragmentTaskBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTaskBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_task, null, false), bindingComponent);
    }
    public static FragmentTaskBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTaskBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Views from any other layout, or without a root tag, are rejected with a RuntimeException
        // that names the tag found.
        if (!"layout/fragment_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTaskBinding(bindingComponent, view);
    }
}
