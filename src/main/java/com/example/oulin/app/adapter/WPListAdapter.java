/*
 * Shows DeviceEntity rows in list_item_wp layouts, each with a device image loaded through Glide,
 * a remark and a shared WPEventListener. For each row, getView loads or resets the image and
 * overwrites the entity's remark with the value AchieveManager returns for it. It then binds the
 * entity and the listener. Unlike the order adapters, it performs no dependency injection and no
 * AutoUtils sizing.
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
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.databinding.ListItemWpBinding;
import com.example.oulin.databinding.WPEventListener;

public class WPListAdapter extends BaseJavaBeanAdapter<DeviceEntity> {

    private final LayoutInflater mInflater;
    private ListItemWpBinding binding;
    private WPEventListener mEventListener;

    public WPListAdapter(LayoutInflater inflater, WPEventListener event) {
        super();
        mInflater = inflater;
        mEventListener = event;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.list_item_wp, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemWpBinding) convertView.getTag();
        }
        DeviceEntity entity=getItem(position);
        // TextUtils.isEmpty treats null and "" alike, so both show ico_water_purifier. Otherwise the
        // path is appended to a fixed host, and a failed load shows ico_water_purifier.
        if (!TextUtils.isEmpty(entity.getImageUrl())){
            Glide.with(mInflater.getContext()).load(BuildConfig.IMAGE_HOST+getItem(position).getImageUrl())
                    .error(R.drawable.ico_water_purifier)
                    .centerCrop().into(binding.imgPurifiers);
        } else {
            // Clearing cancels any load still pending on this recycled ImageView, so an older
            // request cannot replace the placeholder later.
            Glide.clear(binding.imgPurifiers);
            binding.imgPurifiers.setImageResource(R.drawable.ico_water_purifier);
        }
        // Runs before setProfile so that the binding shows the fresh remark; the entity itself is
        // modified on every bind.
        entity.setRemark(AchieveManager.getInstance().getDeviceRemark(entity));
        binding.setProfile(entity);
        binding.setEvent(mEventListener);
        binding.executePendingBindings();
        return convertView;
    }
}
