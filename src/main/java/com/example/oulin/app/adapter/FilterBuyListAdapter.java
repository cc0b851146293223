/*
 * Adapter for the filter purchase list. Each row binds a FilterBuyProfile together with an order
 * profile and a presenter that are injected once and shared by all rows. Besides rendering rows,
 * it sums the quantities and the price total over the whole list by reading each item's
 * filterNumber, so the totals reflect whatever counts the rows currently hold.
 */
package com.example.oulin.app.adapter;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.util.FloatUtil;
import com.example.oulin.app.util.WebImageUtil;
import com.example.oulin.bean.FilterBuyProfile;
import com.example.oulin.bean.FilterOrderProfile;
import com.example.oulin.databinding.FilterBuyPresenter;
import com.example.oulin.databinding.ListItemFilterBuyBinding;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 购买滤芯
 */
public class FilterBuyListAdapter extends BaseJavaBeanAdapter<FilterBuyProfile> {
    private final LayoutInflater mInflater;
    private ListItemFilterBuyBinding binding;
    @Inject
    FilterBuyPresenter mFilterBuyPresenter;
    @Inject
    FilterOrderProfile mFilterOrderProfile;

    /**
     * Injection runs first, so mFilterBuyPresenter and mFilterOrderProfile are set before any row
     * is bound.
     */
    public FilterBuyListAdapter(LayoutInflater inflater) {
        OuLinApp.getInstance().getAppComponent().inject(this);
        this.mInflater = inflater;
    }

    /**
     * Returns the adapter's whole data list, including items whose filterNumber is zero; nothing
     * is filtered here.
     */
    public ArrayList<FilterBuyProfile> getSelectedData() {
        return super.getData();
    }

    /**
     * Adds up filterNumber over every item. An empty list gives 0, and counts of 2, 0 and 3 give
     * 5.
     */
    public int getTotalNumber() {
        List<FilterBuyProfile> list = getData();
        int total = 0;
        for (int i = 0; i < list.size(); i++) {
            int num = list.get(i).filterNumber.get();
            total += num;
        }
        return total;
    }

    /**
     * Multiplies each item's filterNumber by its entity price and sums in float, then passes the
     * sum to FloatUtil.floatUp. For example, 2 × 12.5 plus 1 × 30.0 gives 55.0 before that call,
     * and an empty list gives 0.
     */
    public float getTotal() {
        List<FilterBuyProfile> list = getData();
        float total = 0;
        for (int i = 0; i < list.size(); i++) {
            float num = list.get(i).filterNumber.get();
            float sub = list.get(i).getEntity().getPrice();
            total += num * sub;
        }
        return FloatUtil.floatUp(total);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.list_item_filter_buy, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemFilterBuyBinding) convertView.getTag();
        }
        // The web image loads only for a non-empty URL, else defaultfilter shows; defaultfilter is
        // also the fallback passed along.
        if (!TextUtils.isEmpty(getItem(position).getEntity().getImageUrl())) {
            WebImageUtil.displayWebImage(mInflater.getContext(), getItem(position).getEntity().getImageUrl(),
                    R.drawable.defaultfilter, binding.iconFilter);
        } else {
            Glide.clear(binding.iconFilter);
            binding.iconFilter.setImageResource(R.drawable.defaultfilter);
        }
        FilterBuyProfile profile = getItem(position);
        binding.setProfile(profile);
        binding.setOrder(mFilterOrderProfile);
        binding.setPresenter(mFilterBuyPresenter);
        binding.executePendingBindings();
        AutoUtils.autoSize(convertView);
        return convertView;
    }

}
