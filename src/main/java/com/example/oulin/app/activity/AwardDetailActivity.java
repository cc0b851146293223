/*
 * Shows an expandable list of award entries under the shared top bar. onCreate injects
 * dependencies, fills the list, then inflates the layout and hands the list to the adapter; the
 * injected profile is not read anywhere in this class.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.oulin.R;
import com.example.oulin.app.adapter.AwardDetailAdapter;
import com.example.oulin.bean.AwardProfile;
import com.example.oulin.bean.response.AwardEntity;
import com.example.oulin.databinding.ActivityAwardDetailBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AwardDetailActivity extends BaseActivity {

    @Inject
    AwardProfile profile;
    ActivityAwardDetailBinding binding;
    AwardDetailAdapter detailAdapter;
    List<AwardEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // Runs before the adapter is built, so the adapter receives a list that already holds five
        // default-constructed entries.
        initData();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_award_detail);

        bindTopBar(binding.topBar);

        detailAdapter = new AwardDetailAdapter(LayoutInflater.from(this), list);
        // A null group indicator and a null divider remove the list's default expand arrow and
        // separator lines.
        binding.listviewExpandable.setGroupIndicator(null);
        binding.listviewExpandable.setDivider(null);
        binding.listviewExpandable.setAdapter(detailAdapter);
    }

    private void initData() {
        // Each entry is empty, so every row shows whatever the entity's defaults give.
        for (int i = 0; i < 5; i++) {
            AwardEntity entity = new AwardEntity();
            list.add(entity);
        }
    }
}
