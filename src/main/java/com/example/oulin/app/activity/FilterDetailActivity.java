/*
 * Shows one filter cartridge in detail, with a grid of all the current device's filters to switch
 * between. The starting filter comes from the "filter_entity" extra, and onDetailClick marks the
 * chosen grid item and rebinds the header to it. Replace and buy clicks open FilterScanActivity
 * with the device id and filter, or FilterBuyActivity with the filter level. Replacing an
 * activated filter that still has more than 10% of its life left asks for confirmation first.
 */
package com.example.oulin.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.example.oulin.R;
import com.example.oulin.app.Constants;
import com.example.oulin.app.adapter.FilterDetailAdapter;
import com.example.oulin.app.util.WebImageUtil;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.bean.response.FilterEntity;
import com.example.oulin.databinding.ActivityFilterDetailBinding;
import com.example.oulin.databinding.DevicePresenter;
import com.example.oulin.databinding.FiltersEventListener;
import com.example.oulin.databinding.FiltersPresenter;

import javax.inject.Inject;

public class FilterDetailActivity extends BaseActivity implements FiltersEventListener{

    @Inject
    FiltersPresenter mPresenter;
    @Inject
    DevicePresenter mDevicePresenter;
    @Inject
    DeviceEntity mDeviceEntity;

    private FilterEntity filterEntity;
    private ActivityFilterDetailBinding binding;
    private FilterDetailAdapter filterDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_detail);
        bindTopBar(binding.topBar);

        // This extra must be present, because initFilterView and the adapter use it straight away.
        filterEntity = (FilterEntity) getIntent().getSerializableExtra("filter_entity");
        initFilterView(filterEntity);

        binding.setEvent(this);
        binding.setPresenter(mPresenter);
        filterDetailAdapter = new FilterDetailAdapter(this, filterEntity);
        // The grid has five columns; loadMore asks the adapter to show more items.
        binding.rcyFilters.setLayoutManager(new GridLayoutManager(this,5));
        binding.rcyFilters.setAdapter(filterDetailAdapter);

        // The grid's data comes from the presenter's current device detail, not from the intent.
        filterDetailAdapter.setData(mDevicePresenter.getCurrentDeviceDetail().getFilters());
    }

    private void initFilterView(FilterEntity filterEntity){
        binding.filtersProgress.setFilterEntity(filterEntity);
        binding.setProfile(filterEntity);
        WebImageUtil.displayImage(this, filterEntity.getImageUrl(),R.drawable.ico_filter,binding.filterImg);
    }

    @Override
    public void onReplaceClick(View v, final FilterEntity entity) {
        // The ratio is computed in float so integer division does not truncate it to 0. Remain 30
        // of 200 gives 0.15, above 0.1, so the dialog opens. Remain 15 gives 0.075, which goes
        // straight to scanning, and a status other than activated always skips the check.
        if (entity.getStatus().equals("激活") && entity.getRemain() * 1.0f / entity.getTotal() > 0.1f) {
            new AlertDialog.Builder(FilterDetailActivity.this)
                    .setMessage("滤芯寿命大于10%，是否确定激活新滤芯？请确认当前扫描的滤芯属于" + mDeviceEntity.getName())
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            goFilterScan(entity);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            goFilterScan(entity);
        }
    }

    private void goFilterScan(FilterEntity entity){
        Intent intent = new Intent(this, FilterScanActivity.class);
        intent.putExtra("device_id",mDeviceEntity.getDid());
        intent.putExtra("filter_entity",entity);
        startActivity(intent);
    }

    @Override
    public void onBuyClick(View v, FilterEntity entity) {
        Intent intent = new Intent(FilterDetailActivity.this, FilterBuyActivity.class);
        // FilterBuyActivity reads this filter level as its code.
        intent.putExtra(Constants.EXTRA_FILTERS_ENTITY_ID, entity.getFilterLevel());
        startActivity(intent);
    }

    @Override
    public void onDetailClick(View v, FilterEntity entity) {
        // Order ids are taken as 1-based and adapter positions as 0-based, so order id 1 selects
        // the first item.
        filterDetailAdapter.setItemSelected(entity.getFilterOrderId()-1);
        initFilterView(entity);
    }

    public void loadMore(View v){
        filterDetailAdapter.loadMore();
    }
}
