/*
 * Shows the order confirmation screen for the filters picked in FilterBuyActivity and carries the
 * order through placing and paying. onCreate and onResume ask the presenter for the receipt
 * information and the order quote. JsonObjectEvents with those bean names are handled by
 * getNetWorkInf and written into the shared MyOrderConfirmProfile, which the header and footer
 * bindings display. The delivery taps change flags on that profile and recompute its total price.
 * Placing an order leads either straight to OrderSuccessActivity or, through a verify code, to
 * PayActivity, whose result onActivityResult handles. onDialogShow confirms quantity changes
 * coming from the list.
 */
package com.example.oulin.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.komectinnet.event.JsonObjectEvent;
import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.R;
import com.example.oulin.app.Constants;
import com.example.oulin.app.adapter.OrderConfirmListAdapter;
import com.example.oulin.app.util.FloatUtil;
import com.example.oulin.app.util.SimpleCacheUtil;
import com.example.oulin.app.util.XmlUtils;
import com.example.oulin.bean.FilterBuyProfile;
import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.bean.response.OrderConfirmResult;
import com.example.oulin.bean.response.ReceiveEntity;
import com.example.oulin.bean.response.SureOrderResult;
import com.example.oulin.databinding.ActivityOrderConfirmBinding;
import com.example.oulin.databinding.FooterOrderConfirmListBinding;
import com.example.oulin.databinding.HeaderOrderConfirmListBinding;
import com.example.oulin.databinding.OrderConfirmPresenter;
import com.example.oulin.event.ActivityStartEvent;
import com.example.oulin.event.DialogEvent;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class OrderConfirmActivity extends BaseActivity
{

    /**
     * Holds the list object that FilterBuyActivity.SELECTED_FILTER_LIST pointed to when this
     * activity was constructed; the field assignment itself makes no copy.
     */
    ArrayList<FilterBuyProfile> list = FilterBuyActivity.SELECTED_FILTER_LIST;
    OrderConfirmListAdapter adapter;

    /**
     * Shared by the header, the footer, every click handler and every event branch; its
     * totalPrice, deliver, charge and quota values decide the shown price and the payment path.
     */
    @Inject MyOrderConfirmProfile myOrderConfirmProfile;
    @Inject OrderConfirmPresenter mOrderConfirmPresenter;
    @Inject SimpleCacheUtil cacheUtil;

    @Inject DeviceEntity mDeviceEntity;
    @Inject UserProfile mUserProfile;

    HeaderOrderConfirmListBinding bindingHeader;
    FooterOrderConfirmListBinding bindingFooter;

    /**
     * One Gson instance parses the payload of every event branch below.
     */
    Gson gson = new Gson();
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection has to come first because the next line already reads cacheUtil.
        getAppComponent().inject(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        // The injected UserProfile is replaced by the one cached under CACHE_KEY_USER_PROFILE, and
        // that cached profile is what verifyCode and the payment xml receive later.
        mUserProfile = (UserProfile) cacheUtil.getAsObject(Constants.CACHE_KEY_USER_PROFILE);
        ActivityOrderConfirmBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirm);
        bindTopBar(binding.topBar);

        adapter = new OrderConfirmListAdapter(LayoutInflater.from(this));
        adapter.setData(list);
        binding.listView.setAdapter(adapter);

        // Header and footer are inflated with no parent and not attached, so the ListView can take
        // them as its header and footer views.
        bindingHeader = DataBindingUtil.inflate(inflater, R.layout.header_order_confirm_list, null, false);
        View viewHeader = bindingHeader.getRoot();
        bindingHeader.setProfile(myOrderConfirmProfile);
        mOrderConfirmPresenter.getReceiptInf();

        bindingFooter = DataBindingUtil.inflate(inflater, R.layout.footer_order_confirm_list, null, false);
        bindingFooter.setOrderProfile(myOrderConfirmProfile);
        View viewFooter = bindingFooter.getRoot();
        mOrderConfirmPresenter.sureOrder(mDeviceEntity.getDid());
        binding.listView.addHeaderView(viewHeader);
        binding.listView.addFooterView(viewFooter);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mOrderConfirmPresenter.getReceiptInf();
        mOrderConfirmPresenter.sureOrder(mDeviceEntity.getDid());
    }

    /**
     * Switches to deliver=false: hides the deliverWay section and prices the order as the list
     * total plus freight when quota is set, with no service money. For example, a list total of
     * 100 and freight "10" with quota on gives 110. A set charge flag is cleared, so this way
     * always takes the charge=false path when the order is placed.
     */
    public void deliveryWayYouJiClick(View view)
    {
        myOrderConfirmProfile.deliver.set(false);
        myOrderConfirmProfile.deliverWay.set(View.GONE);
        float totalPrice = adapter.totalPrice();
        if(myOrderConfirmProfile.quota.get())
        {
            totalPrice += FloatUtil.string2float(myOrderConfirmProfile.getResult().getFreightMoney());
        }
        if(myOrderConfirmProfile.charge.get())
        {
            myOrderConfirmProfile.charge.set(false);
        }
        myOrderConfirmProfile.totalPrice.set(FloatUtil.float2String(totalPrice));
    }

    /**
     * Switches to deliver=true: shows the deliverWay section and adds service money to the list
     * total, plus freight when quota is set. For a list total of 100, service "20" and freight
     * "10" with quota on, the total becomes 130. getResult() has to be set already; that happens
     * when a SureOrder reply with result 1200 arrives.
     */
    public void deliveryWayShangMenClick(View view)
    {
        myOrderConfirmProfile.deliver.set(true);
        myOrderConfirmProfile.deliverWay.set(View.VISIBLE);
        float totalPrice = adapter.totalPrice()+ FloatUtil.string2float(myOrderConfirmProfile.getResult().getServiceMoney());
        if(myOrderConfirmProfile.quota.get())
        {
            totalPrice += FloatUtil.string2float(myOrderConfirmProfile.getResult().getFreightMoney());
        }
        myOrderConfirmProfile.totalPrice.set(FloatUtil.float2String(totalPrice));
    }

    /**
     * These two taps only flip the charge flag and do not recompute the total. charge=true sends a
     * placed order straight to OrderSuccessActivity, while false goes through the verify code and
     * PayActivity.
     */
    public void chargeWayZhiFuClick(View view)
    {
        myOrderConfirmProfile.charge.set(false);
    }

    public void chargeWayHuoDaoClick(View view)
    {
        myOrderConfirmProfile.charge.set(true);
    }

    /**
     * onResume requests the receipt information again when this screen comes back, so an edited
     * address shows up.
     */
    public void onChangeReceiptInf(View v)
    {
            Intent intent = new Intent(this, ReceiveAddrEditActivity.class);
            startActivity(intent);
    }

    public void orderSuccessClick(View view) throws IOException
    {
            // The order is placed when charge is set or when the app named by
            // Constants.PAY_APP_PACKAGE is installed. Otherwise a dialog that cannot be cancelled
            // offers to get that app.
            if(myOrderConfirmProfile.charge.get() || mOrderConfirmPresenter.isAvilible(this, Constants.PAY_APP_PACKAGE))
            {
                mOrderConfirmPresenter.productOrder(list, myOrderConfirmProfile, mDeviceEntity.getDid());
            }else
            {
                new AlertDialog.Builder(this).setMessage("您尚未安装支付宝,是否要下载?").setPositiveButton
                        ("确定", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                try
                                {
                                    // The market: URI opens an app store listing. If no activity
                                    // handles it, startActivity throws and the catch opens a
                                    // direct download address in a viewer instead.
                                    Uri uri = Uri.parse("market://details?id=" + Constants.PAY_APP_PACKAGE);
                                    Intent startIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(startIntent);
                                }catch (Exception e)
                                {
                                    Uri uri = Uri.parse("https://t.alipayobjects.com/L1/71/100/and/alipay_wap_main.apk");
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(it);
                                }

                            }
                        }).setNegativeButton("取消", null).setCancelable(false).show();
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 1 is the one the VerifyCode branch passes when it asks for PayActivity.
        // PayActivity asks for RESULT_OK only when the order pay status is "1", and any other
        // outcome shows the failure toast.
        if(requestCode == 1)
        {
            if(resultCode == RESULT_OK)
            {
                Intent intent = new Intent(this, OrderSuccessActivity.class);
                startActivity(intent);
            }else
            {
                Toast.makeText(this, "未支付成功", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Subscribe
    public void getNetWorkInf(final JsonObjectEvent jsonObjectEvent)
    {
        // Each branch matches one bean name, and events with any other name are ignored.
        if(StringUtils.equals("ReceiptInf", jsonObjectEvent.getBeanName()))
        {
            ReceiveEntity entity = gson.fromJson(jsonObjectEvent.getJsonObject(), ReceiveEntity.class);
            // A missing name or address hides the receiver block and shows the empty-state block.
            // INVISIBLE keeps the layout space, unlike GONE.
            if(entity.getName() == null || entity.getAddress() == null)
            {
                myOrderConfirmProfile.receiveVisible.set(View.INVISIBLE);
                myOrderConfirmProfile.receiveNullVisible.set(View.VISIBLE);
            }else
            {
                myOrderConfirmProfile.receiveVisible.set(View.VISIBLE);
                myOrderConfirmProfile.receiveNullVisible.set(View.INVISIBLE);
            }
            myOrderConfirmProfile.setReceiveEntity(entity);
            bindingHeader.setProfile(myOrderConfirmProfile);
        }else if(StringUtils.equals("SureOrder", jsonObjectEvent.getBeanName()))
        {
            OrderConfirmResult result = gson.fromJson(jsonObjectEvent.getJsonObject(), OrderConfirmResult.class);
            // A reply other than 1200 leaves the profile and the price untouched.
            if(result.getResult() == 1200)
            {
                myOrderConfirmProfile.setResult(result);
                // The total is the list price plus whatever needQuota returns for this adapter and
                // profile, with service money added when deliver is set.
                float price = adapter.totalPrice() + mOrderConfirmPresenter.needQuota(adapter, myOrderConfirmProfile);
                if(myOrderConfirmProfile.deliver.get())
                {
                    price += FloatUtil.string2float(myOrderConfirmProfile.getResult().getServiceMoney());
                }
                myOrderConfirmProfile.totalPrice.set(FloatUtil.float2String(price));
                bindingHeader.setProfile(myOrderConfirmProfile);
                bindingFooter.setOrderProfile(myOrderConfirmProfile);
                // executePendingBindings applies the new profile values at once instead of waiting
                // for the next frame.
                bindingHeader.executePendingBindings();
                bindingFooter.executePendingBindings();
            }
        }else if(StringUtils.equals("ProductOrder", jsonObjectEvent.getBeanName()))
        {
            SureOrderResult entity = gson.fromJson(jsonObjectEvent.getJsonObject(), SureOrderResult.class);
            // On failure the reply's desc is broadcast as a GlobalMsgEvent and nothing further
            // happens.
            if(entity.getResult() != 1200)
            {
                new GlobalMsgEvent().setMsg(entity.getDesc()).send();
                return;
            }
            // The order id goes to the presenter, whose getOrderId later feeds the payment xml,
            // and to the profile, where OrderSuccessActivity reads it.
            mOrderConfirmPresenter.setOrderId(entity.getOrderId());
            myOrderConfirmProfile.setOrderId(entity.getOrderId());
            if(!myOrderConfirmProfile.charge.get())
            {
                mOrderConfirmPresenter.verifyCode(myOrderConfirmProfile, mUserProfile);
            }else
            {
                new ActivityStartEvent().setTargetActivityCls(OrderSuccessActivity.class).send();
            }
        }else if(StringUtils.equals("VerifyCode", jsonObjectEvent.getBeanName()))
        {
            // This reply is read straight from the JsonObject, using its result, desc and
            // verifyCode fields.
            if(jsonObjectEvent.getJsonObject().get("result").getAsInt() != 1200)
            {
                new GlobalMsgEvent().setMsg(jsonObjectEvent.getJsonObject().get("desc").getAsString()).send();
                return;
            }
            Bundle b = new Bundle();
            String verifyCode = jsonObjectEvent.getJsonObject().get("verifyCode").getAsString();
            String xml = XmlUtils.productPayXml(myOrderConfirmProfile, mUserProfile, verifyCode, mOrderConfirmPresenter.getOrderId(), mOrderConfirmPresenter.getTransactionDate());
            b.putString("xml", xml);
            // Request code 1 together with the need-result flag ties PayActivity's finish back to
            // onActivityResult.
            new ActivityStartEvent().setTargetActivityCls(PayActivity.class).setBundle(b).setNeedResultBack(true).setRequestCode(1).send();
        }
    }

    @Subscribe
    public void onDialogShow(final DialogEvent event)
    {
        // The dialog answers a DialogEvent about one list item and cannot be dismissed without
        // choosing a button.
        new AlertDialog.Builder(adapter.getContext()).setMessage(event.getMsg())
                .setNegativeButton("取消", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        // Cancel raises the item's filterNumber by one and then runs the
                        // presenter's minus handling on it.
                        event.getFilterBuyProfile().filterNumber.set(event.getFilterBuyProfile().filterNumber.get()+1);
                        mOrderConfirmPresenter.onNumberMinusClick(event.getFilterBuyProfile(), myOrderConfirmProfile, adapter);
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        // When isFinished() is true, the positive button asks to close this
                        // screen. Otherwise the item is removed, its count is set to the event's
                        // number and the total is recomputed.
                        if(event.isFinished())
                        {
                            new ActivityStartEvent().setFinishCurrentActivity(true).send();
                        }else
                        {
                            adapter.removeItem(event.getFilterBuyProfile());
                            event.getFilterBuyProfile().filterNumber.set(event.getNumber());
                            // The event's own price is added on top of the remaining list total
                            // and the needQuota amount.
                            float totalPrice = event.getPrice() + adapter.totalPrice() + mOrderConfirmPresenter.needQuota(adapter, myOrderConfirmProfile);
                            myOrderConfirmProfile.totalPrice.set(FloatUtil.float2String(totalPrice));
                        }
                    }
                }).setCancelable(false).show();
    }
}
