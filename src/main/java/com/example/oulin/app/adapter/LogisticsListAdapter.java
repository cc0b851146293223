/*
 * List adapter for logistics tracking entries. It styles the first row differently from the rest,
 * binds each LogisticsItem through data binding and reuses bindings via the view tag.
 */
package com.example.oulin.app.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.bean.response.LogisticsItem;
import com.example.oulin.databinding.ListItemLogisticsBinding;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 物流信息
 */
public class LogisticsListAdapter extends BaseJavaBeanAdapter<LogisticsItem> {
    private final LayoutInflater mInflater;
    private ListItemLogisticsBinding binding;

    public LogisticsListAdapter(LayoutInflater inflater) {
        this.mInflater = inflater;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.list_item_logistics, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemLogisticsBinding) convertView.getTag();
        }

        // Row 0 shows the blue point, only the line below it and one text colour; every later row
        // shows the gray point, only the line above it and another colour. Both branches set all
        // six properties because a recycled view may come from the other kind of row.
        if (position == 0) {
            binding.lineBelow.setVisibility(View.VISIBLE);
            binding.lineAbove.setVisibility(View.GONE);
            binding.ivBluepoint.setVisibility(View.VISIBLE);
            binding.ivGraypoint.setVisibility(View.GONE);
            binding.tvLogisticsDetail.setTextColor(0xFF2BCFFF);
            binding.tvLogisticsTime.setTextColor(0xFF2BCFFF);
        } else {
            binding.lineBelow.setVisibility(View.GONE);
            binding.lineAbove.setVisibility(View.VISIBLE);
            binding.ivBluepoint.setVisibility(View.GONE);
            binding.ivGraypoint.setVisibility(View.VISIBLE);
            binding.tvLogisticsDetail.setTextColor(0xFFD8D8D8);
            binding.tvLogisticsTime.setTextColor(0xFFD8D8D8);
        }
        binding.setProfile(getItem(position));
        binding.executePendingBindings();
        // AutoUtils.autoSize runs after binding to rescale the row's views for the screen.
        AutoUtils.autoSize(convertView);
        return convertView;
    }
}
