/*
 * Lists tasks in a data-bound layout. onCreateView injects from the application component,
 * inflates the task layout, gives the binding a TaskAdapter and loads the adapter with default
 * TaskEntity items before returning the root view.
 */
package com.example.oulin.app.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.adapter.TaskAdapter;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.response.TaskEntity;
import com.example.oulin.databinding.FragmentTaskBinding;

import java.util.ArrayList;

import javax.inject.Inject;

public class TaskFragment extends Fragment {

    private static final String TAG = "TaskFragment";
    private FragmentTaskBinding binding;
    private TaskAdapter adapter;

    @Inject
    SimpleCacheUtil mCacheUtil;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection comes first so mCacheUtil is set before any view work.
        OuLinApp.getInstance().getAppComponent().inject(this);

        // Passing the container with attachToParent false takes layout params from the parent but
        // leaves attaching the view to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);

        adapter = new TaskAdapter(inflater);
        binding.setAdapter(adapter);
        adapter.setData(mockTasks());
        // The adapter is notified right after setData so the list draws the new items on its first
        // layout pass.
        adapter.notifyDataSetChanged();
        return binding.getRoot();
    }

    /**
     * Builds a fresh list of five TaskEntity items on every call.
     */
    private ArrayList<TaskEntity> mockTasks() {
        ArrayList<TaskEntity> list = new ArrayList<>();
        list.add(new TaskEntity());
        list.add(new TaskEntity());
        list.add(new TaskEntity());
        list.add(new TaskEntity());
        list.add(new TaskEntity());
        return list;
    }
}
