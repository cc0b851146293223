/*
 * Lists the current device's filters along with a summary bound to the presenter. Tapping a filter
 * opens FilterDetailActivity and closes this screen. The device detail comes from DevicePresenter,
 * not from the intent, and the same detail is given to FiltersPresenter.
 */
package com.example.oulin.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.example.oulin.R;
import com.example.oulin.app.adapter.FiltersAdapter;
import com.example.oulin.bean.response.DeviceDetail;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.bean.response.FilterEntity;
import com.example.oulin.databinding.ActivityFiltersBinding;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.databinding.FiltersEventListener;
import com.example.oulin.databinding.FiltersPresenter;

import javax.inject.Inject;

public class FiltersActivity extends BaseActivity implements FiltersEventListener {

    @Inject
    FiltersPresenter mPresenter;
    @Inject
    DevicePresenter mDevicePresenter;
    @Inject
    DeviceEntity mDeviceEntity;

    private DeviceDetail mDeviceDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        ActivityFiltersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_filters);
        FiltersAdapter filtersAdapter = new FiltersAdapter(LayoutInflater.from(this),this);
        binding.listFilters.setAdapter(filtersAdapter);

        mDeviceDetail = mDevicePresenter.getCurrentDeviceDetail();
        // With no current detail, the list stays empty and no profile is bound, but the presenter
        // is still set on the binding.
        if(mDeviceDetail != null){
            mPresenter.setDeviceDetail(mDeviceDetail);
            binding.setProfile(mDeviceDetail);
            filtersAdapter.setData(mDeviceDetail.getFilters());
        }
        binding.setPresenter(mPresenter);

    }

    @Override
    public void onReplaceClick(View v, FilterEntity entity) {
    }

    @Override
    public void onBuyClick(View v, FilterEntity entity) {
    }

    @Override
    public void onDetailClick(View v, FilterEntity entity) {
        Intent intent = new Intent(this,FilterDetailActivity.class);
        intent.putExtra("filter_entity",entity);
        startActivity(intent);

        // Finishing here means that going back from the detail screen does not return to this
        // list. closeDlg closes the screen the same way.
        finish();
    }

    public void closeDlg(View v){
        finish();
    }
}
