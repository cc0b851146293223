/*
 * Shows the order-success screen. The confirm tap opens MyOrderInforActivity, passing the order id
 * from the injected MyOrderConfirmProfile under the extra key orderId.
 */
package com.example.oulin.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.oulin.R;
import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.databinding.ActivityOrderSuccessBinding;

import javax.inject.Inject;

public class OrderSuccessActivity extends BaseActivity
{
    @Inject MyOrderConfirmProfile profile;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        ActivityOrderSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_success);
        bindTopBar(binding.topBar);
    }

    public void orderConfirmClick(View v)
    {
        Intent intent = new Intent(this, MyOrderInforActivity.class);
        // OrderConfirmActivity calls setOrderId on its own injected profile, so this screen sees
        // that id only when the component hands both activities the same instance.
        intent.putExtra("orderId", profile.getOrderId());
        startActivity(intent);
    }
}
