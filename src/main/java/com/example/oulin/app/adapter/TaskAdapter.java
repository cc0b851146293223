/*
 * Inflates list_item_tasks rows for TaskEntity data and keeps each row's binding in the view's
 * tag, so recycled rows reuse it. getView does not read the item at the given position; it only
 * executes pending bindings and returns the row, without AutoUtils sizing.
 */
package com.example.oulin.app.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.bean.response.TaskEntity;
import com.example.oulin.databinding.ListItemTasksBinding;

public class TaskAdapter extends BaseJavaBeanAdapter<TaskEntity> {

    private final LayoutInflater mInflater;
    /**
     * Reassigned on each getView call; it holds the binding of the row handled last.
     */
    private ListItemTasksBinding binding;

    public TaskAdapter(LayoutInflater inflater) {
        super();
        OuLinApp.getInstance().getAppComponent().inject(this);
        mInflater = inflater;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.list_item_tasks, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemTasksBinding) convertView.getTag();
        }
        binding.executePendingBindings();
        return convertView;
    }
}
