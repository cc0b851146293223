/*
 * Binds the expandlist_group_award layout to an inflated view tree and exposes its five id-bearing
 * child views as public fields that callers set directly. It declares no binding variables, so
 * setVariable accepts nothing and executeBindings only clears the dirty flags. The static inflate
 * overloads create the views first and then go through bind or DataBindingUtil. bind checks the
 * root's layout tag before constructing. The constructor resolves each view, tags the root and
 * schedules a first binding pass.
 */
package com.example.oulin.databinding;

import com.example.oulin.R;

public class ExpandlistGroupAwardBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is
     * reserved for the root, so ids start at 1, and the constructor asks for 6 slots: the root
     * plus five children.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.health_queen, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    public final android.widget.ImageView arrow;
    public final android.widget.RelativeLayout healthQueen;
    public final android.widget.ImageView image;
    public final android.view.View line;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView title;

    public ExpandlistGroupAwardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills slots by id. Each cast below must match
        // the view type declared in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[4];
        this.healthQueen = (android.widget.RelativeLayout) bindings[1];
        this.image = (android.widget.ImageView) bindings[2];
        this.line = (android.view.View) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view once bind has checked it and the root has been
        // resolved.
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        // Records this binding on the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit in use. requestRebind then schedules executeBindings
                // rather than running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so
            // the check never sees a half-written long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so an invalidateAll that arrives during
            // a pass is kept for the next one. No view changes, because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ExpandlistGroupAwardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ExpandlistGroupAwardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ExpandlistGroupAwardBinding>inflate(inflater, R.layout.expandlist_group_award, root, attachToRoot, bindingComponent);
    }
    public static ExpandlistGroupAwardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ExpandlistGroupAwardBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.expandlist_group_award, null, false), bindingComponent);
    }
    public static ExpandlistGroupAwardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ExpandlistGroupAwardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root must carry this tag. Any other view, including one with a null tag,
        // raises a RuntimeException whose message shows the tag actually found.
        if (!"layout/expandlist_group_award_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpandlistGroupAwardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
