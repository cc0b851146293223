/*
 * Wraps the list_item_tasks layout and hands out its title, schedule, description, divider and
 * button views as public fields, for the caller to fill and wire up. It declares no variables and
 * watches no observables. setVariable always reports false, and executeBindings only clears the
 * dirty flags, so the binding itself never changes a view.
 */
package com.example.oulin.databinding;

import android.view.View;

import com.example.oulin.R;

public class ListItemTasksBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each of the five child views is located by id, in slots 1 to 5 of the mapped array; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.schedule_tv, 3);
        sViewsWithIds.put(R.id.fetch_bt, 4);
        sViewsWithIds.put(R.id.des, 5);
    }
    // views
    public final android.widget.TextView des;
    public final android.widget.Button fetchBt;
    public final android.view.View line;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView scheduleTv;
    public final android.widget.TextView titleTv;
    // runtime
    private long mDirtyFlags = -1L;

    public ListItemTasksBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots in all, and zero observable slots are reserved in the super call, matching
        // onFieldChange always returning false.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.des = (android.widget.TextView) bindings[5];
        this.fetchBt = (android.widget.Button) bindings[4];
        this.line = (android.view.View) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared, since every child is found by id.
        this.mboundView0.setTag(null);
        this.scheduleTv = (android.widget.TextView) bindings[3];
        this.titleTv = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; it marks a pending pass that writes nothing.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is accepted, so setting any variable by id has no effect and returns
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot serves only to clear the flags, which makes hasPendingBindings return
            // false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ListItemTasksBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemTasksBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemTasksBinding>inflate(inflater, R.layout.list_item_tasks, root, attachToRoot, bindingComponent);
    }
    public static ListItemTasksBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemTasksBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a parent, then
        // checks the tag and wraps the root through bind.
        return bind(inflater.inflate(R.layout.list_item_tasks, null, false), bindingComponent);
    }
    public static ListItemTasksBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemTasksBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/list_item_tasks_0" is accepted; anything else causes a
        // RuntimeException naming the tag found.
        if (!"layout/list_item_tasks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemTasksBinding(bindingComponent, view);
    }
}
