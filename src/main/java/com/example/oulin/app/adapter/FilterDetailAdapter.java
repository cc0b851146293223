/*
 * RecyclerView adapter that shows filter entries five at a time and marks one row as selected.
 * setData keeps the full list and shows the first five, loadMore switches between that first page
 * and the remaining entries, and setItemSelected stores a row index relative to the current page.
 * Each bound row gets its entity and the shared listener through data binding, an image chosen by
 * filterOrderId, and a text colour chosen by the parsed percent.
 */
package com.example.oulin.app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.oulin.BR;
import com.example.oulin.R;
import com.example.oulin.bean.response.FilterEntity;
import com.example.oulin.databinding.FiltersEventListener;

import java.util.ArrayList;
import java.util.List;

public class FilterDetailAdapter extends RecyclerView.Adapter<FilterDetailAdapter.CustomViewHolder> {
    private FiltersEventListener listener;
    private List<FilterEntity> filters;
    /**
     * Full list from setData. After setData, filters is either this list or a subList view over
     * it, so a structural change to this list by another holder invalidates that view.
     */
    private List<FilterEntity> originFilters;
    private final ArrayList<Integer> selected = new ArrayList<>();
    private Context context;

    public FilterDetailAdapter(FiltersEventListener listener, FilterEntity filterEntity) {
        this.listener = listener;
        setItemSelected(filterEntity.getFilterOrderId()-1);
    }

    public void setData(List<FilterEntity> entities){
        originFilters = entities;
        if (entities.size() > 5) {
            filters = entities.subList(0,5);
        } else {
            filters = entities;
        }
        notifyDataSetChanged();
    }

    /**
     * Must follow setData, because originFilters is read without a null check; with five or fewer
     * entries it does nothing.
     */
    public void loadMore() {
        if (originFilters.size() > 5) {
            // The first shown entry's filterOrderId tells which page is up. With ids 1 to 8, the
            // first page starts at 1, so entries 6 to 8 come next. From there the first id is 6,
            // which is not below 5, so the next call goes back to the first five.
            if (filters.get(0).getFilterOrderId() < 5) {
                filters = originFilters.subList(5,originFilters.size());
            } else {
                filters = originFilters.subList(0,5);
            }
            notifyDataSetChanged();
        }
    }

    public void setItemSelected(int position){
        selected.clear();
        // Maps an index in the full list to one on its page: 6 becomes 1, and 3 stays 3.
        position = position>4?position-5:position;
        selected.add(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.size();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        context = viewGroup.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rcv_filter_item, viewGroup, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder viewHolder, int position) {
        ViewDataBinding binding = viewHolder.getViewDataBinding();
        binding.setVariable(BR.profile, filters.get(position));
        binding.setVariable(BR.event, listener);
        if (!selected.contains(position)) {
            viewHolder.parentView.setSelected(false);
        } else {
            viewHolder.parentView.setSelected(true);
        }
        int filterId = filters.get(position).getFilterOrderId();
        viewHolder.filterImg.setImageResource(getResId(filterId));
        // A percent above 8 shows white text, 3 or below shows red, and anything between shows
        // yellow; for example, 5.5 gives yellow. A non-numeric percent makes Float.parseFloat
        // throw NumberFormatException.
        float per = Float.parseFloat(filters.get(position).getPercent());
        if (per > 8.0f) {
            viewHolder.filterProgress.setTextColor(context.getResources().getColor(R.color.white));
        } else if(per <= 3.0f) {
            viewHolder.filterProgress.setTextColor(context.getResources().getColor(R.color.filter_red));
        } else {
            viewHolder.filterProgress.setTextColor(context.getResources().getColor(R.color.filter_yellow));
        }

        binding.executePendingBindings();
    }

    /**
     * Maps filterOrderId 1 to 10 to its numbered drawable; any other value gets the generic filter
     * icon.
     */
    private int getResId(int filterId){
        int resId;
        switch (filterId) {
            case 1 :
                resId = R.drawable.filter1;
                break;
            case 2 :
                resId = R.drawable.filter2;
                break;
            case 3 :
                resId = R.drawable.filter3;
                break;
            case 4 :
                resId = R.drawable.filter4;
                break;
            case 5 :
                resId = R.drawable.filter5;
                break;
            case 6 :
                resId = R.drawable.filter6;
                break;
            case 7 :
                resId = R.drawable.filter7;
                break;
            case 8 :
                resId = R.drawable.filter8;
                break;
            case 9 :
                resId = R.drawable.filter9;
                break;
            case 10 :
                resId = R.drawable.filter10;
                break;
            default:
                resId = R.drawable.icon_filter;
                break;

        }
        return resId;
    }

    /**
     * Looks up the row's root, image and progress views by id once, so binding does not search the
     * view tree again.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        public View parentView;
        public ImageView filterImg;
        public TextView filterProgress;
        public CustomViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            parentView = binding.getRoot().findViewById(R.id.ly_filter_view);
            filterImg = (ImageView) binding.getRoot().findViewById(R.id.filter_img_rcv);
            filterProgress = (TextView) binding.getRoot().findViewById(R.id.filter_progress_rcv);
        }

        public ViewDataBinding getViewDataBinding(){
            return binding;
        }
    }
}
