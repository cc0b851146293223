/*
 * Binds a device status panel to a DeviceDetail and a DevicePresenter. The detail's TDS text fills
 * tvTds, and its status string decides whether the clean and wash panels show, while a click on
 * washFilter goes to the presenter. setDetail and setPresenter store their value, set a dirty bit
 * and request a rebind. executeBindings then takes and clears the bits under the binding's lock
 * and applies only the parts whose bits are set. The click listener is attached during a full pass
 * and reads mPresenter at click time, so a presenter set later still receives clicks.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.bean.response.DeviceDetail;
import com.example.oulin.bean.response.DeviceEntity;

public class LayoutDeviceStatusBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 8 hold the views found by resource id; the views bound by tag take slots 0 to
        // 4.
        sViewsWithIds.put(R.id.unit_tds, 5);
        sViewsWithIds.put(R.id.icon_filter, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.clean_filter, 8);
    }

    public final ImageView cleanFilter;
    private DeviceDetail mDetail;
    /**
     * Bit 2 marks a new detail, bit 4 a new presenter and bit 8 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private DevicePresenter mPresenter;
    /**
     * One listener object with source id 1 forwards clicks to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    public final ImageView iconFilter;

    public final LinearLayout panelActionClean;
    public final LinearLayout panelActionWash;
    private final LinearLayout rootLayout;
    public final TextView tvTds;
    public final TextView unitTds;
    public final ImageView washFilter;
    public final ImageView ivArrow;

    public LayoutDeviceStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 9 slots: the root at 0 plus one for each view field.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cleanFilter = (ImageView) bindings[8];
        this.iconFilter = (ImageView) bindings[6];
        this.ivArrow = (ImageView)bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.panelActionClean = (LinearLayout) bindings[2];
        this.panelActionClean.setTag(null);
        this.panelActionWash = (LinearLayout) bindings[3];
        this.panelActionWash.setTag(null);
        this.tvTds = (TextView) bindings[1];
        this.tvTds.setTag(null);
        this.unitTds = (TextView) bindings[5];
        this.washFilter = (ImageView) bindings[4];
        this.washFilter.setTag(null);
        setRootTag(root);
        // The callback exists before invalidateAll requests the first pass, which is the pass that
        // attaches it to washFilter.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and it passes both masks in executeBindings, so one full pass
            // writes the panels, tvTds and the click listener.
            this.mDirtyFlags = 8;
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
            // The device value is reported as handled but never stored, so getDevice returns null
            // whatever was passed.
            case BR.device :
                return true;
            case BR.detail :
                setDetail((DeviceDetail) variable);
                return true;
            case BR.presenter :
                setPresenter((DevicePresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDevice(DeviceEntity Device) {
    }

    public DeviceEntity getDevice() {
        return null;
    }

    public void setDetail(DeviceDetail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            // Bit 2 lies inside mask 10, so the next pass rereads tds and status.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    public DeviceDetail getDetail() {
        return this.mDetail;
    }

    public void setPresenter(DevicePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 4 lies outside both masks (10 and 8), so a new presenter changes no views; the
            // click handler reads the field directly.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public DevicePresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int panelStatusVisibility = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock means a setter called during
            // the pass schedules another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String statusDetail = null;
        DeviceDetail detail = this.mDetail;
        String tdsDetail = null;

        DevicePresenter presenter = this.mPresenter;
        // Mask 10 is bits 2 and 8, so a new detail or a full invalidation recomputes; a presenter
        // change alone gives 10 & 4 = 0 and skips this block.
        if ((10 & dirtyFlags) != 0) {
            // A null detail leaves both tds and status null.
            if (detail != null) {
                tdsDetail = detail.getTds();
                statusDetail = detail.getStatus();
            }
            // TextUtils.equals returns false for a null status against this literal, so a missing
            // detail or status leaves both panels VISIBLE; only an exact match hides them.
            boolean isPoweredOff = TextUtils.equals(statusDetail, "关机");
            if ((10 & dirtyFlags) != 0) {
                if (isPoweredOff) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (isPoweredOff) {
                // The clean and wash panels always share one visibility.
                panelStatusVisibility = View.GONE;
            } else {
                panelStatusVisibility = View.VISIBLE;
            }
        }
        if ((10 & dirtyFlags) != 0) {
            this.panelActionClean.setVisibility(panelStatusVisibility);
            this.panelActionWash.setVisibility(panelStatusVisibility);
            TextViewBindingAdapter.setText(this.tvTds, tdsDetail);
        }
        // The listener is attached only on a pass with bit 8, that is the first pass and any after
        // invalidateAll, never on a detail or presenter change alone.
        if ((8 & dirtyFlags) != 0) {
            this.washFilter.setOnClickListener(this.mCallback1);
        }
    }

    /**
     * Every click routed here sends the literal "clean" to the presenter, whatever sourceId or
     * view it came from.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean presenterJavaLangObjectNull;
        DevicePresenter presenter = this.mPresenter;
        // With no presenter set, the click is dropped without error.
        if (presenter != null) {
            presenterJavaLangObjectNull = true;
        } else {
            presenterJavaLangObjectNull = false;
        }
        if (presenterJavaLangObjectNull) {
            presenter.controlDevice("clean");
        }
    }

    public static LayoutDeviceStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets DataBindingUtil inflate with it; the parentless overloads inflate with
     * a null root and then go through bind.
     */
    public static LayoutDeviceStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutDeviceStatusBinding) DataBindingUtil.inflate(inflater, R.layout.layout_device_status, root, attachToRoot, bindingComponent);
    }

    public static LayoutDeviceStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDeviceStatusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_device_status, null, false), bindingComponent);
    }

    public static LayoutDeviceStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDeviceStatusBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, or is missing, gets a RuntimeException that names
        // the tag found.
        if ("layout/layout_device_status_0".equals(view.getTag())) {
            return new LayoutDeviceStatusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
