/*
 * Shows one order's delivery state. onCreate reads the "orderId" extra, shows it, attaches an
 * empty list adapter and asks the presenter to fetch the track. The reply arrives on the event bus
 * as a "LogisticsInf" JsonObjectEvent. On result 1200 the presenter stores it, and the activity
 * then reads the status text and rows back from the presenter; any other result shows the server's
 * desc.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.event.JsonObjectEvent;
import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.R;
import com.example.oulin.app.adapter.LogisticsListAdapter;
import com.example.oulin.bean.response.LogisticInfo;
import com.example.oulin.databinding.ActivityLogisticsBinding;
import com.example.oulin.databinding.LogisticsPresenter;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 物流信息：订单的配送状态和物流时间线
 */
public class LogisticsActivity extends BaseActivity {

    @Inject
    LogisticInfo mProfile;
    @Inject
    LogisticsPresenter mPresenter;

    private ActivityLogisticsBinding binding;
    private LogisticsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setProfile, or the layout would bind a null profile.
        getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics);
        bindTopBar(binding.topBar);
        binding.setProfile(mProfile);

        // Without the extra, orderId is null, the label reads "订单编号：null" and the presenter is
        // asked with null.
        String orderId = getIntent().getStringExtra("orderId");
        binding.orderId.setText("订单编号：" + orderId);
        // The adapter is attached before the request so the reply always finds a list to fill.
        adapter = new LogisticsListAdapter(LayoutInflater.from(this));
        binding.listView.setAdapter(adapter);
        mPresenter.getList(orderId);
    }

    @Subscribe
    public void onLogisticsInf(JsonObjectEvent event) {
        if (StringUtils.equals("LogisticsInf", event.getBeanName())) {
            LogisticInfo info = new Gson().fromJson(event.getJsonObject(), LogisticInfo.class);
            if (info.getResult() == 1200) {
                // updateList must run first, because the status and rows read on the next lines
                // come from the presenter's updated state.
                mPresenter.updateList(info);
                binding.deliverystatus.setText(mPresenter.getDeliveryStatus());
                adapter.setData(mPresenter.getList());
                adapter.notifyDataSetChanged();
            } else {
                new GlobalMsgEvent().setMsg(info.getDesc()).send();
            }
        }
    }
}
