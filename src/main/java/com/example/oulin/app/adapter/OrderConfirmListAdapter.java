/*
 * Backs an order confirmation list of FilterBuyProfile rows and computes totals from them. The
 * constructor injects a MyOrderConfirmProfile and an OrderConfirmPresenter. getView binds both
 * into every row, together with the row's item and the adapter itself, so row layouts can reach
 * totalPrice, isItemNull or removeItem. removeItem edits the backing data and refreshes the list.
 * isItemNull and totalPrice rescan the current list on each call and cache nothing.
 */
package com.example.oulin.app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.util.FloatUtil;
import com.example.oulin.app.util.WebImageUtil;
import com.example.oulin.bean.FilterBuyProfile;
import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.databinding.ListItemOrderConfirmBinding;
import com.example.oulin.databinding.OrderConfirmPresenter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderConfirmListAdapter extends BaseJavaBeanAdapter<FilterBuyProfile> {
    @Inject
    MyOrderConfirmProfile mMyOrderConfirmProfile;
    @Inject
    OrderConfirmPresenter mOrderConfirmPresenter;
    private final LayoutInflater mInflater;
    private final Context context;
    private ListItemOrderConfirmBinding binding;
    public OrderConfirmListAdapter(LayoutInflater inflater) {
        super();
        // Injection runs before any row is built, so both injected fields are already set when
        // getView first binds them.
        OuLinApp.getInstance().getAppComponent().inject(this);
        mInflater = inflater;
        context =inflater.getContext();
    }

    public Context getContext(){
       return context;
    }

    /**
     * Removes item from the backing data and redraws the list; when the data is null the call does
     * nothing.
     */
    public void removeItem(FilterBuyProfile item){
        if (data!=null){
            data.remove(item);
            notifyDataSetChanged();
        }
    }


    /**
     * True when every entry's filterNumber is 0. For example, counts [0, 0] give true and [0, 1]
     * give false. An empty list also gives true, because a count of 0 equals its size of 0.
     */
    public Boolean isItemNull(){
        List<FilterBuyProfile> datas = getData();
        int totalNumber = 0;
        for (int i=0;i<datas.size();i++) {
            if (datas.get(i).filterNumber.get()==0)
                totalNumber+=1;
        }
        return totalNumber==datas.size();
    }
    /**
     * Sums price times filterNumber over all entries, then passes the sum through
     * FloatUtil.floatUp. For example, 2.5 x 2 plus 1.0 x 3 gives 8.0 before floatUp; an empty list
     * passes 0.
     */
    public float totalPrice(){
        List<FilterBuyProfile> datas = getData();
        float totalPrice = 0;
        for (int i=0;i<datas.size();i++) {
            float number = datas.get(i).filterNumber.get();
            float price = datas.get(i).getEntity().getPrice() * number;
            totalPrice += price;
        }
        return FloatUtil.floatUp(totalPrice);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.list_item_order_confirm, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemOrderConfirmBinding) convertView.getTag();
        }

        WebImageUtil.displayWebImage(mInflater.getContext(),getItem(position).getEntity().getImageUrl(),R.drawable.defaultfilter,binding.iconFilter);

        FilterBuyProfile profile = getItem(position);
        binding.setProfile(profile);
        binding.setOrder(mMyOrderConfirmProfile);
        binding.setPresenter(mOrderConfirmPresenter);
        binding.setAdapter(this);
        binding.executePendingBindings();
        AutoUtils.autoSize(convertView);
        return convertView;
    }
}
