/*
 * Shows the filter cartridges that can be bought for the injected device and tracks the chosen
 * quantities and an order total. onCreate asks FilterBuyPresenter for the list by device id.
 * Results arrive as a JsonObject event in onGetList and are parsed with Gson and passed back to
 * the presenter, while ListPostEvent refills the adapter. The static SELECTED_FILTER_LIST carries
 * chosen items to OrderConfirmActivity, and onResume copies quantities from it back into the list.
 * onDestroy clears that list and resets the shared FilterOrderProfile.
 */
package com.example.oulin.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.oulin.R;
import com.example.oulin.app.Constants;
import com.example.oulin.app.achievement.AchieveManager;
import com.example.oulin.app.adapter.FilterBuyListAdapter;
import com.example.oulin.app.util.FloatUtil;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.app.util.WebImageUtil;
import com.example.oulin.bean.FilterBuyProfile;
import com.example.oulin.bean.FilterOrderProfile;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.bean.response.FilterSaleListResult;
import com.example.oulin.databinding.ActivityFilterBuyBinding;
import com.example.oulin.databinding.FilterBuyPresenter;
import com.example.oulin.event.ListPostEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class FilterBuyActivity extends BaseActivity {

    final Gson gson = new Gson();

    /**
     * Static, so the selection stays in place while OrderConfirmActivity is in front and needs no
     * intent extra. It is rebuilt on each order-complete click and emptied in onDestroy.
     */
    static final ArrayList<FilterBuyProfile> SELECTED_FILTER_LIST = new ArrayList<>();

    @Inject
    FilterOrderProfile mFilterOrderProfile;

    @Inject
    FilterBuyPresenter mFilterBuyPresenter;

    @Inject
    DeviceEntity mDeviceEntity;

    @Inject
    SimpleCacheUtil mCacheUtil;

    List<FilterBuyProfile> list;

    ActivityFilterBuyBinding binding;

    FilterBuyListAdapter adapter;

    /**
     * Filter level from the intent, passed to the presenter with every list result.
     */
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_buy);
        bindTopBar(binding.topBar);
        binding.setOrder(mFilterOrderProfile);
        adapter = new FilterBuyListAdapter(LayoutInflater.from(this));

        code = getIntent().getStringExtra(Constants.EXTRA_FILTERS_ENTITY_ID);
        // A missing or empty extra becomes the literal "error", so the presenter never gets null.
        if (TextUtils.isEmpty(code)) {
            code = "error";
        }

        // The list itself comes back through onGetList and onListChange. The count written on the
        // next line reads the adapter just created, and onListChange rewrites it once data is set.
        mFilterBuyPresenter.getList(mDeviceEntity.getDid());
        binding.filterTypeNumber.setText("共" + adapter.getCount() + "种");

        String name = AchieveManager.getInstance().getDeviceRemark(mDeviceEntity);
        // A null stored remark falls back to the device's own name.
        if(name == null){
            binding.purifiersName.setText(mDeviceEntity.getName());
        }else {
            binding.purifiersName.setText(name);
        }
        WebImageUtil.displayWebImage(this,mDeviceEntity.getImageUrl(),
                R.drawable.ico_water_purifier,binding.purifierIcon);
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after the adapter holds data, for example on returning from order
        // confirmation; the first resume after onCreate skips it.
        if (adapter.getCount() > 0) {
            list = adapter.getData();
            int listSize = list.size();
            int selectedSize = SELECTED_FILTER_LIST.size();

            // Items are matched by filter model name. For each match the stored quantity is copied
            // over, the minus button is hidden at 0 and shown otherwise, and the presenter
            // refreshes that item. Example: a selection holding model A with quantity 2 gives the
            // list's A a count of 2 and a visible minus button.
            for (int i = 0; i < selectedSize; i++) {
                for (int j = 0; j < listSize; j++) {
                    if (SELECTED_FILTER_LIST.get(i).getEntity().getFilterModelName().equals(
                            list.get(j).getEntity().getFilterModelName())) {
                        list.get(j).filterNumber.set(SELECTED_FILTER_LIST.get(i).filterNumber.get());

                        if (list.get(j).filterNumber.get() == 0) {
                            list.get(j).numberMinusAble.set(View.GONE);
                        } else {
                            list.get(j).numberMinusAble.set(View.VISIBLE);
                        }
                        mFilterBuyPresenter.updateState(list.get(j));
                    }
                }
            }
            // The updated list goes into a fresh adapter, and the order total, count and badge are
            // recomputed from it. A total count above 0 shows the badge.
            adapter = new FilterBuyListAdapter(LayoutInflater.from(this));
            adapter.setData(list);
            adapter.notifyDataSetChanged();

            mFilterOrderProfile.totalPrice.set(FloatUtil.float2String(adapter.getTotal()));
            mFilterOrderProfile.totalNumber.set(adapter.getTotalNumber());

            if (adapter.getTotalNumber() > 0) {
                mFilterOrderProfile.numberVisible.set(View.VISIBLE);
            } else {
                mFilterOrderProfile.numberVisible.set(View.GONE);
            }
            binding.listView.setAdapter(adapter);
            // Pushes the observable-field changes onto the views now rather than on the next
            // frame.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the static selection and the injected profile outlive this screen, so without these
        // resets the next visit would start with the old totals.
        SELECTED_FILTER_LIST.clear();
        mFilterOrderProfile.totalNumber.set(0);
        mFilterOrderProfile.numberVisible.set(View.INVISIBLE);
        mFilterOrderProfile.totalPrice.set(String.valueOf(0));
        mFilterOrderProfile.isOrderCompleted.set(false);
    }

    public void onOrderCompleteClick(View v) {
        list = adapter.getData();

        // The selection is rebuilt from scratch and keeps only items with a quantity above 0, so
        // items set back to 0 drop out.
        SELECTED_FILTER_LIST.clear();
        int size = list.size();

        for (int i = 0; i < size; i++) {
            if (list.get(i).filterNumber.get() > 0) {
                SELECTED_FILTER_LIST.add(list.get(i));
            }
        }

        Intent i = new Intent(this, OrderConfirmActivity.class);
        startActivity(i);
    }

    @Subscribe
    public void onListChange(ListPostEvent e) {
        adapter.setData(e.getList());
        binding.filterTypeNumber.setText("共" + adapter.getCount() + "种");
    }

    @Subscribe
    public void onDialogShow(GlobalMsgEvent e) {
        // The dialog cannot be cancelled and closes only through its button.
        new AlertDialog.Builder(this)
                .setMessage(e.getMsg())
                .setPositiveButton("确定", null)
                .setCancelable(false)
                .show();
    }

    @Subscribe
    public void onGetList(JsonObject msgContent) {
        // The raw JSON becomes a FilterSaleListResult, which the presenter applies to the list and
        // the order profile using code.
        FilterSaleListResult result = gson.fromJson(msgContent, FilterSaleListResult.class);
        mFilterBuyPresenter.resultCallbackDeal(result, mFilterOrderProfile, code);
    }
}
