/*
 * Binds the expandlist_item_award layout and exposes its six id-bearing child views plus its
 * LinearLayout root (as healthQueen) as public fields. setVariable recognises only the profile id,
 * while onFieldChange and executeBindings react to nothing, so views change only when callers set
 * them directly. The inflate overloads either delegate to DataBindingUtil or inflate detached and
 * pass through bind. bind refuses any view whose tag is not this layout's root tag. Construction
 * resolves views, clears the root tag, registers the binding on the root and requests a first
 * pass.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import com.example.oulin.R;

public class ExpandlistItemAwardBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its slot in the bindings array. The six children take slots 1 to 6 and
     * slot 0 is the root, which gives the array length of 7 used below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.queen, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.gain, 3);
        sViewsWithIds.put(R.id.gain_num, 4);
        sViewsWithIds.put(R.id.tv_way, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
    }
    // views
    public final android.widget.TextView gain;
    public final android.widget.TextView gainNum;
    public final android.widget.LinearLayout healthQueen;
    public final android.widget.ImageView queen;
    public final android.widget.TextView title;
    public final android.widget.TextView tvDes;
    public final android.widget.TextView tvWay;

    public ExpandlistItemAwardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Slots are filled by matching view ids under root. A view whose real type differs from
        // the cast below breaks construction with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.gain = (android.widget.TextView) bindings[3];
        this.gainNum = (android.widget.TextView) bindings[4];
        this.healthQueen = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root now that bind has verified it and the root sits in
        // slot 0.
        this.healthQueen.setTag(null);
        this.queen = (android.widget.ImageView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        this.tvDes = (android.widget.TextView) bindings[6];
        this.tvWay = (android.widget.TextView) bindings[5];
        // Attaches this binding to the root view so that later lookups from the view return this
        // same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set here. requestRebind defers the actual pass, so several
                // invalidations before it runs collapse into one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized because the flags are a long shared with the binding pass, and an
            // unsynchronized read of a long may be torn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays false unless the switch below matches.
        boolean variableSet = false;
        switch(variableId) {
            // Only BR.profile is accepted. Every other id returns false, so callers can detect
            // a wrong id.
            case BR.profile :
                variableSet = true;
                break;
        }
        return variableSet;
    }

    public void setProfile(com.example.oulin.bean.AwardProfile profile) {
    }
    public com.example.oulin.bean.AwardProfile getProfile() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them atomically with respect to invalidateAll. The copy
            // is then left unused because no expression reads it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ExpandlistItemAwardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ExpandlistItemAwardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets the library create the views under root and build the binding itself. With
        // attachToRoot false, root only supplies layout parameters.
        return android.databinding.DataBindingUtil.<ExpandlistItemAwardBinding>inflate(inflater, R.layout.expandlist_item_award, root, attachToRoot, bindingComponent);
    }
    public static ExpandlistItemAwardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ExpandlistItemAwardBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so it is not attached anywhere, and bind's tag
        // check runs on its root.
        return bind(inflater.inflate(R.layout.expandlist_item_award, null, false), bindingComponent);
    }
    public static ExpandlistItemAwardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ExpandlistItemAwardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not this layout's root, or one whose tag was already cleared by an
        // earlier binding, fails here with a RuntimeException.
        if (!"layout/expandlist_item_award_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpandlistItemAwardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
