/*
 * Binds OrderItem rows into list_item_order_detail layouts, reusing each row's binding from its
 * view tag. For every row it starts a web image load for the item's filter URL, with defaultfilter
 * as the placeholder. It then sets the item and the injected OrderDetailPresenter on the binding,
 * runs the bindings at once and applies AutoUtils sizing.
 */
package com.example.oulin.app.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.util.WebImageUtil;
import com.example.oulin.bean.response.OrderItem;
import com.example.oulin.databinding.ListItemOrderDetailBinding;
import com.example.oulin.databinding.OrderDetailPresenter;
import com.zhy.autolayout.utils.AutoUtils;

import javax.inject.Inject;

public class OrderDetailListAdapter extends BaseJavaBeanAdapter<OrderItem> {
    private final LayoutInflater mInflater;
    @Inject
    OrderDetailPresenter mOrderDetailPresenter;
    private ListItemOrderDetailBinding binding;

    public OrderDetailListAdapter(LayoutInflater inflater) {
        super();
        // Fills mOrderDetailPresenter before the first getView call, which passes it to every row.
        OuLinApp.getInstance().getAppComponent().inject(this);
        mInflater = inflater;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.list_item_order_detail, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemOrderDetailBinding) convertView.getTag();
        }
        WebImageUtil.displayWebImage(mInflater.getContext(),getItem(position).getFilterUrl(),R.drawable.defaultfilter,binding.iconFilter);
        OrderItem orderItem = getItem(position);
        binding.setProfile(orderItem);
        binding.setPresenter(mOrderDetailPresenter);
        // Running the bindings now keeps a recycled row from briefly showing the previous item's
        // values until the next frame.
        binding.executePendingBindings();
        AutoUtils.autoSize(convertView);
        return convertView;
    }
}
