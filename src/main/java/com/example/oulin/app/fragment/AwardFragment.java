/*
 * Shows a list of award entries in a data-bound layout. onCreateView injects dependencies from the
 * application component, inflates the award layout, attaches an AwardAdapter to the binding and
 * fills it with two AwardList items before returning the root view.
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
import com.example.oulin.app.adapter.AwardAdapter;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.bean.response.AwardList;
import com.example.oulin.databinding.FragmentAwardBinding;

import java.util.ArrayList;

import javax.inject.Inject;

public class AwardFragment extends Fragment {

    private static final String TAG = "AwardFragment";
    private FragmentAwardBinding binding;
    private AwardAdapter adapter;

    @Inject
    SimpleCacheUtil mCacheUtil;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs before anything else in onCreateView, so mCacheUtil is set by the time
        // the view is built.
        OuLinApp.getInstance().getAppComponent().inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_award, container, false);

        adapter = new AwardAdapter(inflater);
        binding.setAdapter(adapter);
        // The adapter gets a new two-item list and is notified at once, so the bound list shows
        // both entries on its first layout pass.
        adapter.setData(mockAwards());
        adapter.notifyDataSetChanged();
        return binding.getRoot();
    }

    /**
     * Each call builds new AwardList objects with the no-argument constructor, so separate views
     * never share entries.
     */
    private ArrayList<AwardList> mockAwards() {
        ArrayList<AwardList> list = new ArrayList<>();
        list.add(new AwardList());
        list.add(new AwardList());
        return list;
    }
}
