/*
 * List adapter that inflates one awards row per item through data binding, and reuses rows by
 * keeping each row's binding in the view tag.
 */
package com.example.oulin.app.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.bean.response.AwardList;
import com.example.oulin.databinding.ListItemAwardsBinding;

public class AwardAdapter extends BaseJavaBeanAdapter<AwardList> {

	private final LayoutInflater mInflater;
	private ListItemAwardsBinding binding;

	public AwardAdapter(LayoutInflater inflater) {
		OuLinApp.getInstance().getAppComponent().inject(this);
		this.mInflater = inflater;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			binding = DataBindingUtil.inflate(mInflater, R.layout.list_item_awards, parent, false);
			convertView = binding.getRoot();
			convertView.setTag(binding);
		} else {
			binding = (ListItemAwardsBinding) convertView.getTag();
		}
		// The binding field holds only the row bound last, so it is valid only within the current
		// getView call; executePendingBindings applies pending binding updates at once rather than
		// on the next frame.
		binding.executePendingBindings();
		return convertView;
	}
}
