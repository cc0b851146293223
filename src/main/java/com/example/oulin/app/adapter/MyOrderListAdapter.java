/*
 * Shows a list of OrderEntity rows, each inflated from fragment_item_myorderlist through data
 * binding. The binding object is stored as the row view's tag, so a recycled row skips inflation
 * and reuses it. For each call, getView binds the item at the given position as the layout's
 * profile, forces the bindings to run at once, and applies AutoUtils sizing before returning the
 * row.
 */
package com.example.oulin.app.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.bean.response.OrderEntity;
import com.example.oulin.databinding.FragmentItemMyorderlistBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class MyOrderListAdapter extends BaseJavaBeanAdapter<OrderEntity> {
    private final LayoutInflater mInflater;
    /**
     * Reassigned on every getView call, so it only refers to the row that was bound most recently.
     */
    private FragmentItemMyorderlistBinding binding;


    public MyOrderListAdapter(LayoutInflater inflater) {
        super();
        OuLinApp.getInstance().getAppComponent().inject(this);
        mInflater = inflater;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.fragment_item_myorderlist, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (FragmentItemMyorderlistBinding) convertView.getTag();
        }
        OrderEntity profile = getItem(position);
        binding.setProfile(profile);
        binding.executePendingBindings();
        AutoUtils.autoSize(convertView);
        return convertView;
    }
}
