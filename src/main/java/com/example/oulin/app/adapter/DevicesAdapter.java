/*
 * List adapter for device rows. Each row binds a DeviceEntity as the profile along with the shared
 * event listener, and shows the device picture. Bindings are reused through the view tag.
 */
package com.example.oulin.app.adapter;

import com.example.oulin.BuildConfig;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.oulin.R;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.databinding.ListItemDeviceBinding;
import com.example.oulin.databinding.WPEventListener;

/**
 * 设备适配器
 */
public class DevicesAdapter extends BaseJavaBeanAdapter<DeviceEntity> {
    private final LayoutInflater mInflater;
    private ListItemDeviceBinding binding;
    /**
     * One listener instance is bound into every row, so all row events reach the same presenter.
     */
    private WPEventListener mEventListener;

    public DevicesAdapter(LayoutInflater inflater, WPEventListener presenter) {
        mInflater = inflater;
        mEventListener = presenter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.list_item_device, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemDeviceBinding) convertView.getTag();
        }

        DeviceEntity entity = getItem(position);
        // The image loads only when the path is non-empty; an empty one shows the default purifier
        // icon. The path is appended to a fixed server prefix. A failed load shows the default icon.
        if(!TextUtils.isEmpty(entity.getImageUrl())){
            Glide.with(mInflater.getContext())
                    .load(BuildConfig.IMAGE_HOST+getItem(position).getImageUrl())
                    .error(R.drawable.ico_water_purifier)
                    .centerCrop()
                    .into(binding.imgDevice);
        } else {
            // Clearing Glide first cancels any load still pending for a recycled image view;
            // otherwise that load could overwrite the default icon when it finishes.
            Glide.clear(binding.imgDevice);
            binding.imgDevice.setImageResource(R.drawable.ico_water_purifier);
        }
        // Binding happens after the image step, and executePendingBindings applies the new entity
        // and listener at once, so a recycled row shows no stale data.
        binding.setProfile(entity);
        binding.setEvent(mEventListener);
        binding.executePendingBindings();
        return convertView;
    }
}
