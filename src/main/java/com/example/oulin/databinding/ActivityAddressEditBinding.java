/*
 * Two-way binds a ReceiveEntity's name, phone and address to three EditTexts in the address-edit
 * layout. A setter stores the entity, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock, copies the entity's three strings into the
 * fields, and on a full invalidation attaches text watchers. Each watcher reads the edited text
 * back into whatever entity is current at that moment, and does nothing while none is set. Bit 0x1
 * marks a new entity and 0x2 a full invalidation; the constructor's invalidateAll is what first
 * installs the watchers.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.oulin.R;
import com.example.oulin.bean.response.ReceiveEntity;

public class ActivityAddressEditBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // topBar is found by its id rather than by a tag and gets slot 4, after the root layout
        // and the three edit fields in slots 0 to 3.
        sViewsWithIds.put(R.id.topBar, 4);
    }
    // views
    private final LinearLayout rootLayout;
    public final com.example.oulin.app.widget.TopBar topBar;
    private final EditText nameEdit;
    private final EditText phoneEdit;
    private final EditText addressEdit;
    // variables
    private ReceiveEntity mEntity;
    // listeners
    private android.databinding.InverseBindingListener nameTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.name
            //         is entity.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // entity
            ReceiveEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;
    
            
            // The entity is read once into a local so the null check and the write use the same
            // object; with no entity set, the typed text is dropped.
            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {
            
            
                // This writes into the entity but sets no dirty bit, and the binding observes
                // nothing on the entity, so the field is not refreshed from the entity until the
                // next setEntity or invalidateAll.
                entity.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener phoneTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.phone
            //         is entity.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // entity
            ReceiveEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;
    
            
            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {
            
            
                entity.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener addressTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.address
            //         is entity.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
            // entity
            ReceiveEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;
    
            
            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {
            
            
                entity.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityAddressEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills five slots: 0 for the root layout, 1 to 3 for
        // the name, phone and address fields, and 4 for topBar.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags only served to locate views during mapping, so they are cleared once the views
        // are held in fields.
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.addressEdit = (EditText) bindings[3];
        this.addressEdit.setTag(null);
        this.topBar = (com.example.oulin.app.widget.TopBar) bindings[4];
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the text and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still
                // passes the 0x3 mask, so the text is refreshed anyway.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch(variableId) {
            case BR.entity :
                // Only BR.entity is accepted; any other id returns false and changes nothing, and
                // an object of another type throws ClassCastException at the cast.
                setEntity((com.example.oulin.bean.response.ReceiveEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock; only the dirty bit is guarded.
     */
    public void setEntity(ReceiveEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the pass are applied together.
        super.requestRebind();
    }
    public ReceiveEntity getEntity() {
        return mEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change made inside the entity never triggers a
        // rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step, so a setter running during this
            // pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityAddress = null;
        java.lang.String entityPhone = null;
        java.lang.String entityName = null;
        com.example.oulin.bean.response.ReceiveEntity entity = mEntity;

        // Mask 0x3 means either a new entity or a full invalidation. For example, after setEntity
        // on a bound screen dirtyFlags is 0x1: 0x1 & 0x3 is nonzero, so the text is refreshed,
        // while 0x1 & 0x2 is zero, so the watchers are not added again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves all three strings null, and the fields are then set from
                // those null values.
                if (entity != null) {
                    // read entity.address
                    entityAddress = entity.getAddress();
                    // read entity.phone
                    entityPhone = entity.getPhone();
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, entityName);
            TextViewBindingAdapter.setText(this.phoneEdit, entityPhone);
            TextViewBindingAdapter.setText(this.addressEdit, entityAddress);
        }
        // On the first pass the text above is written before the watchers exist, so the initial
        // fill does not call the listeners back into the entity.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressTextListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAddressEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddressEditBinding>inflate(inflater, R.layout.activity_address_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddressEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates with no parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_address_edit, null, false), bindingComponent);
    }
    public static ActivityAddressEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws
        // RuntimeException before a binding is built.
        if (!"layout/activity_address_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
