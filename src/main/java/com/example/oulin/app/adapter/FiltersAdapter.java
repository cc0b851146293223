/*
 * List adapter for filter rows. Each row binds a FilterEntity as the profile with a shared event
 * listener, passes the entity to the progress widget, and shows status text only for one exact
 * status.
 */
package com.example.oulin.app.adapter;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.bean.response.FilterEntity;
import com.example.oulin.databinding.FiltersEventListener;
import com.example.oulin.databinding.ListItemFiltersBinding;

/**
 * 滤芯
 */
public class FiltersAdapter extends BaseJavaBeanAdapter<FilterEntity> {
    private final LayoutInflater mInflater;
    private ListItemFiltersBinding binding;
    private FiltersEventListener mEventListener;

    /**
     * The same listener instance serves every row.
     */
    public FiltersAdapter(LayoutInflater inflater, FiltersEventListener presenter) {
        mInflater = inflater;
        mEventListener = presenter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.list_item_filters, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemFiltersBinding) convertView.getTag();
        }
        FilterEntity entity = getItem(position);
        // The status text is written only when it equals this exact string, else cleared.
        if (TextUtils.equals("需要更换", entity.getStatus())) {
            binding.filterState.setText(entity.getStatus());
        } else {
            binding.filterState.setText("");
        }
        //设置滤芯名称+进度条
        binding.filtersProgress.setFilterEntity(entity);
        // Writes the 1-based list position onto the entity itself, so position 0 becomes order id
        // 1 and the object keeps that value after binding. The progress widget above received the
        // entity before this assignment.
        entity.setFilterOrderId(position+1);
        binding.setProfile(entity);
        binding.setEvent(mEventListener);
        binding.executePendingBindings();
        return convertView;
    }
}
