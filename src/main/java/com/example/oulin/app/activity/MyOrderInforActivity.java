/*
 * Shows one order's details: a ListView of order lines, with a header and a footer both bound to
 * the injected MyOrderInfoProfile. The order id comes from the launching intent, and the presenter
 * is asked for the details in onCreate and again on every resume. The reply arrives as a
 * JsonObjectEvent, which is parsed with Gson, merged into the profile and the line list, and
 * pushed to the bindings and the adapter. Buttons open the logistics screen for the same order id
 * or start a phone call.
 */
package com.example.oulin.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.example.komectinnet.event.JsonObjectEvent;
import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.R;
import com.example.oulin.app.adapter.OrderDetailListAdapter;
import com.example.oulin.bean.MyOrderInfoProfile;
import com.example.oulin.bean.response.OrderDetail;
import com.example.oulin.databinding.ActivityMyorderinforBinding;
import com.example.oulin.databinding.FooterOrderInforListBinding;
import com.example.oulin.databinding.HeaderOrderInforListBinding;
import com.example.oulin.databinding.OrderDetailPresenter;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MyOrderInforActivity extends BaseActivity {

    OrderDetailListAdapter adapter;
    ActivityMyorderinforBinding binding;
    HeaderOrderInforListBinding bindingHeader;
    FooterOrderInforListBinding bindingFooter;
    public String orderId;
    @Inject
    MyOrderInfoProfile infoProfile;
    @Inject
    OrderDetailPresenter mOrderDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // This is null if the launcher put no "orderId" extra; it is passed unchanged to the
        // presenter and to LogisticsActivity.
        orderId = getIntent().getStringExtra("orderId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myorderinfor);
        bindTopBar(binding.topBar);
        // Inflated with a null parent because ListView attaches header and footer views itself
        // through addHeaderView and addFooterView.
        bindingHeader = DataBindingUtil.inflate(layoutInflater, R.layout.header_order_infor_list, null, false);
        View viewHeader = bindingHeader.getRoot();
        bindingHeader.setInfoprofile(infoProfile);
        bindingFooter = DataBindingUtil.inflate(layoutInflater, R.layout.footer_order_infor_list, null, false);
        View viewFooter = bindingFooter.getRoot();
        bindingFooter.setDetailProfile(infoProfile);
        // Header and footer are added before setAdapter, since older ListView versions reject
        // addHeaderView once an adapter is set.
        binding.listView.addHeaderView(viewHeader);
        binding.listView.addFooterView(viewFooter);
        adapter = new OrderDetailListAdapter(LayoutInflater.from(this));
        mOrderDetailPresenter.orderDetails(orderId);
        binding.listView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested again each time the screen returns to the foreground, so the order is
        // refreshed after coming back from another screen.
        mOrderDetailPresenter.orderDetails(orderId);
    }

    public void onCheckLogisticsClick(View view) {
        Intent intent = new Intent(this, LogisticsActivity.class);
        // Uses the same "orderId" key this activity reads from its own intent.
        intent.putExtra("orderId", orderId);
        startActivity(intent);

    }

    public void onCallClick(View view) {
        // Without the CALL_PHONE permission the dialer opens with the number instead.
        String action = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
        Intent phoneIntent = new Intent(action, Uri.parse("tel:4000000000"));//普通打电话操作，需要权限
        startActivity(phoneIntent);

    }

    @Subscribe
    public void getOrderDetail(JsonObjectEvent jsonObjectEvent) {
        // Other JsonObjectEvents on the bus are ignored; only those whose bean name is
        // "OrderDetail" are parsed.
        if (StringUtils.equals("OrderDetail", jsonObjectEvent.getBeanName())) {
            Gson gson = new Gson();
            OrderDetail orderDetail = gson.fromJson(jsonObjectEvent.getJsonObject(), OrderDetail.class);
            // The profile is passed in as well, and the visibility check below reads its post type
            // and order state after this call.
            mOrderDetailPresenter.updateList(orderDetail, infoProfile);
            // The logistics row shows only when post type is 0 and the state is 待收货 (awaiting
            // receipt) or 已完成 (completed). For example, post type 0 with 待发货 hides it, and so does
            // any other post type.
            if (infoProfile.getDetail().getPostType() == 0 && ("待收货".equals(infoProfile.getOrderState()) || "已完成".equals(infoProfile.getOrderState()))) {
                binding.layoutInfoLookems.setVisibility(View.VISIBLE);
            } else {
                binding.layoutInfoLookems.setVisibility(View.GONE);
            }
            bindingHeader.setInfoprofile(infoProfile);
            bindingFooter.setDetailProfile(infoProfile);
            // executePendingBindings writes the new profile values into the header and footer at
            // once, before the list redraws.
            bindingHeader.executePendingBindings();
            bindingFooter.executePendingBindings();
            // The adapter's data is replaced with the presenter's list and then redrawn through
            // notifyDataSetChanged.
            adapter.setData(mOrderDetailPresenter.getList());
            adapter.notifyDataSetChanged();
        }
    }
}
