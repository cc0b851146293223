/*
 * Binds a device status screen: it holds a device, its detail and a presenter, shows the device
 * name in a text view, and forwards all three values to an included device-status binding. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the object lock, pushes only the changed values into the views and the
 * included binding, and then runs that binding's own pending work. Instances come from the static
 * inflate or bind methods, which require the root view to carry this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.oulin.R;
import com.example.oulin.bean.response.DeviceDetail;
import com.example.oulin.bean.response.DeviceEntity;

public class FragmentDeviceStatusBinding extends ViewDataBinding {

    /**
     * Describes the one include: the root, slot 0, holds the included layout, whose binding is
     * stored at index 2 of the four binding slots.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_device_status"},
                new int[]{2},
                new int[]{R.layout.layout_device_status});
        sViewsWithIds = new SparseIntArray();
        // The current-device container has no binding tag, so it is found by its id and placed at
        // slot 3.
        sViewsWithIds.put(R.id.layout_cur_device, 3);
    }

    public final LinearLayout layoutCurDevice;
    public final LayoutDeviceStatusBinding layoutDeviceStatus;
    private DeviceDetail mDetail;
    private DeviceEntity mDevice;
    /**
     * Dirty bits are 0x1 for an included-binding change, 0x2 for device, 0x4 for detail, 0x8 for
     * presenter and 0x10 for everything. The field starts as -1, with every bit set, until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;
    private DevicePresenter mPresenter;
    private final RelativeLayout rootView;
    public final TextView tvCurDevice;

    public FragmentDeviceStatusBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count 1 reserves one observed local field, the included binding, which reports to
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutCurDevice = (LinearLayout) bindings[3];
        this.layoutDeviceStatus = (LayoutDeviceStatusBinding) bindings[2];
        this.rootView = (RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other use.
        this.rootView.setTag(null);
        this.tvCurDevice = (TextView) bindings[1];
        this.tvCurDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the single catch-all
            // 0x10, which every mask in executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        layoutDeviceStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the included binding alone, for example after its own setter
        // ran, so it is checked after this binding's flags.
        if (layoutDeviceStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for any id other than detail, device or presenter. A non-null value of the
        // wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.detail :
                setDetail((DeviceDetail) variable);
                break;
            case BR.device :
                setDevice((DeviceEntity) variable);
                break;
            case BR.presenter :
                setPresenter((DevicePresenter) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDevice(final DeviceEntity Device) {
        this.mDevice = Device;
        synchronized (this) {
            // Bit 0x2 selects both the name text and the included binding's device in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    public DeviceEntity getDevice() {
        return mDevice;
    }
    public void setDetail(final DeviceDetail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    public DeviceDetail getDetail() {
        return mDetail;
    }
    public void setPresenter(final DevicePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public DevicePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDevice((LayoutDeviceStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the included binding sets bit 0x1, and other ids return false. No mask
     * in executeBindings tests that bit, so its effect here is to make hasPendingBindings report
     * work.
     */
    private boolean onChangeLayoutDevice(final LayoutDeviceStatusBinding LayoutDevice, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs while the views are being
        // updated sets fresh bits for the next pass instead of having them wiped here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DeviceEntity device = mDevice;
        final DeviceDetail detail = mDetail;
        java.lang.String deviceName = null;
        final DevicePresenter presenter = mPresenter;

        // With device null the name stays null and is still written to the text view below.
        if ((dirtyFlags & 0x12L) != 0) {



                if(device != null) {
                    // read Device.name
                    deviceName = device.getName();
                }
        }
        // Example: after only setDetail the flags are 0x4, so this block runs (0x4 & 0x14 is
        // nonzero) while the device and presenter blocks are skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutDeviceStatus.setDetail(detail);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.layoutDeviceStatus.setDevice(device);
            TextViewBindingAdapter.setText(this.tvCurDevice, deviceName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutDeviceStatus.setPresenter(presenter);
        }
        // Runs on every pass, whatever the flags, so values just handed to the included binding
        // reach its views now.
        layoutDeviceStatus.executePendingBindings();
    }

    public static FragmentDeviceStatusBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceStatusBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot,
            final DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which attaches the inflated view to root only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentDeviceStatusBinding>inflate(inflater, R.layout.fragment_device_status,
             root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceStatusBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceStatusBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_device_status, null, false), bindingComponent);
    }
    public static FragmentDeviceStatusBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceStatusBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root tag identifies which layout the view came from; a view from any other layout,
        // or with no tag, fails here.
        if (!"layout/fragment_device_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceStatusBinding(bindingComponent, view);
    }
}
