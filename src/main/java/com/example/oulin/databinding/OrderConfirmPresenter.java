/*
 * Drives the order confirmation screen: it posts the requests for receipt info, order
 * confirmation, order creation and payment verification, and keeps the order total in step as item
 * counts change. onNumberAddClick and onNumberMinusClick rebuild the total from the service fee,
 * the adapter subtotal and needQuota. needQuota also sets the quota flag that productOrder later
 * reads to decide whether freight is sent as free shipping. getCode builds the payment parameter
 * string from the user, the total and the stored orderId, so setOrderId must be called first; it
 * also records transactionDate for later reading.
 */
package com.example.oulin.databinding;

import com.example.oulin.BuildConfig;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.example.komectinnet.bean.GetReceiptInf;
import com.example.komectinnet.bean.GoodsBean;
import com.example.komectinnet.bean.ProductOrder;
import com.example.komectinnet.bean.SureOrder;
import com.example.komectinnet.bean.VerifyCode;
import com.example.oulin.app.adapter.OrderConfirmListAdapter;
import com.example.oulin.app.util.FloatUtil;
import com.example.oulin.bean.FilterBuyProfile;
import com.example.oulin.bean.MyOrderConfirmProfile;
import com.example.oulin.bean.UserProfile;
import com.example.oulin.event.DialogEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderConfirmPresenter {
    /**
     * Used as both OrderId and TransactionId in getCode; it must be set through setOrderId before
     * verifyCode or getCode, since an unset value is concatenated as the text null.
     */
    private String orderId;
    /**
     * Overwritten by each getCode call with the moment the string was built, in yyyyMMddHHmmss
     * form, so callers can read back the exact TransactionDate that was submitted.
     */
    private String transactionDate;

    public void getReceiptInf() {//获取收货地址信息
        GetReceiptInf getReceiptInf = new GetReceiptInf();
        getReceiptInf.post();
    }

    public void sureOrder(@NonNull String did) {//确认订单
        SureOrder sureOrder = new SureOrder();
        sureOrder.setDid(did).post();
    }

    /**
     * Copies each selected filter into a GoodsBean, adjusts the shared result's freight and
     * service fields, then posts one ProductOrder; an empty list still posts an order with no
     * goods.
     */
    public void productOrder(List<FilterBuyProfile> list, MyOrderConfirmProfile profile, String did) {//填充订单内容发给服务器
        ProductOrder productOrder = new ProductOrder();
        int cnt = list.size();

        List<GoodsBean> listGoods = new ArrayList<>();
        for (int i = 0; i < cnt; i++) {
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setPrice(FloatUtil.float2String(list.get(i).getEntity().getPrice()));
            goodsBean.setFilterTypeName(list.get(i).getEntity().getFilterTypeName());
            goodsBean.setFilterModelName(list.get(i).getEntity().getFilterModelName());
            goodsBean.setNum(FloatUtil.float2String(list.get(i).filterNumber.get()));
            goodsBean.setFilterModelId(list.get(i).getEntity().getFilterModelId());
            goodsBean.setFilterTypeId(list.get(i).getEntity().getFilterTypeId());
            listGoods.add(goodsBean);
        }
        // quota is false when needQuota last found the subtotal at or above the threshold, so the
        // freight field is replaced with the free-shipping text before setPostMoney reads it
        // below; the change stays on the profile.
        if (!profile.quota.get()) {
            profile.getResult().setFreightMoney("免邮");
        }
        // Delivery way 8 zeroes the service fee on the shared result, again before the builder
        // chain reads it.
        if (profile.deliverWay.get() == 8) {
            profile.getResult().setServiceMoney("0");
        }

        // Boolean flags become the string codes the request carries: true gives "1", false gives
        // "0".
        String deliverWay = "0";
        if (profile.deliver.get()) {
            deliverWay = "1";
        }
        String chargeWay = "0";
        if (profile.charge.get()) {
            chargeWay = "1";
        }
        productOrder.setDid(did).
                setGoods(listGoods).
                setTotalMoney(profile.totalPrice.get()).
                setPostType(deliverWay).
                setPayType(chargeWay).
                setQutoMoney(profile.getResult().getQutoMoney()).
                setPostMoney(profile.getResult().getFreightMoney()).
                setServiceMoney(profile.getResult().getServiceMoney()).
                setReceiptName(profile.getReceiveEntity().getName()).
                setReceiptPhone(profile.getReceiveEntity().getPhone()).
                setReceiptAddress(profile.getReceiveEntity().getAddress()).
                post();
    }
    public void verifyCode(MyOrderConfirmProfile profile,UserProfile mUserProfile){//生成验证码并提交
        VerifyCode verifyCode=new VerifyCode();
        String code=getCode(profile,mUserProfile);
        verifyCode.setVerifyCode(code).post();
    }
    /**
     * Joins fourteen key=value pairs with & in alphabetical key order; values are appended as they
     * are, with no URL encoding, and transactionDate is overwritten as a side effect, so two calls
     * can yield different strings.
     */
    public String getCode(MyOrderConfirmProfile profile,UserProfile mUserProfile){
        String AccountType=String.valueOf(mUserProfile.getType());
        String AccountCode= mUserProfile.getPhone();
        String MerchantId="YOUR_MERCHANT_ID";
        String OriginId="0724";
        String PayAmount=profile.totalPrice.get();//此处包含了加和减的计价
        String PayNotifyIntURL=BuildConfig.PAY_RESPONSE;
        String PayNotifyPageURL=BuildConfig.PAY_RESPONSE;
        String PayPeriod="1h";
        String ProCount="1";
        String ProductId="100000001";
        SimpleDateFormat formatter = new SimpleDateFormat( "yyyyMMddHHmmss" );
        Date  curDate  =   new Date(System.currentTimeMillis());//获取当前时间
        transactionDate =formatter.format(curDate);
        // TransactionId repeats orderId, so both keys carry the same value.
        String TransactionId=orderId;
        String Version="1.00";
        String code = "AccountCode=" + AccountCode + "&AccountType=" + AccountType + "&MerchantId=" + MerchantId + "&OrderId=" + orderId +  "&OriginId=" + OriginId + "&PayAmount=" + PayAmount + "&PayNotifyIntURL=" + PayNotifyIntURL + "&PayNotifyPageURL=" + PayNotifyPageURL + "&PayPeriod=" + PayPeriod + "&ProCount=" + ProCount + "&ProductId=" + ProductId + "&TransactionDate=" + transactionDate + "&TransactionId=" + TransactionId +  "&Version=" + Version;
        return code;
    }
    /**
     * Raises the item count by one up to 99, then recomputes the total as service fee (only when
     * deliverWay is 0) plus adapter subtotal plus any freight from needQuota. Example: count 98
     * becomes 99 and disables the add button; at 99 the count stays and no flag is touched.
     */
    public void onNumberAddClick(FilterBuyProfile profile, MyOrderConfirmProfile order, OrderConfirmListAdapter adapter) {
            int number = profile.filterNumber.get();
        float totalPrice = 0;
            if (order.deliverWay.get() == 0) {
                totalPrice += FloatUtil.string2float(order.getResult().getServiceMoney());//按次上门服务费
            }
            if (number < 99) {
                number++;
                    profile.numberAddAble.set(true);
                if (number == 99) {
                    profile.numberAddAble.set(false);
                }
            }
            // The new count is stored before adapter.totalPrice() is read below, so the subtotal
            // can include it.
            profile.filterNumber.set(number);
            profile.numberMinusAble.set(number > 0 ? View.VISIBLE : View.GONE);
            totalPrice += adapter.totalPrice();

            totalPrice += needQuota(adapter, order);
            order.totalPrice.set(FloatUtil.float2String(totalPrice));

    }
    /**
     * Lowers the count by one; if it reaches zero the count is not written back, and a DialogEvent
     * instead asks either to delete this item (more than one row, finished false) or to leave the
     * screen (last row, finished true). Example: count 1 with three rows sends the delete prompt
     * while filterNumber stays 1.
     */
    public void onNumberMinusClick(FilterBuyProfile profile, MyOrderConfirmProfile order, OrderConfirmListAdapter adapter) {
        int number = profile.filterNumber.get();
        float totalPrice = 0;
            if (order.deliverWay.get() == 0) {
                totalPrice += FloatUtil.string2float(order.getResult().getServiceMoney());//按次上门服务费
            }
            if (number > 0) {
                number--;
                Log.d("money",""+totalPrice);
                profile.numberAddAble.set(true);
            }
            if (number <= 0) {
                if (adapter.getCount() > 1) {
                    String msg = String.format("确定删除%s?", profile.getEntity().getFilterModelName());
                    // The price here holds only the service fee summed so far, not the subtotal or
                    // freight.
                    new DialogEvent().setMsg(msg).setFilterBuyProfile(profile).
                            setPrice(totalPrice).setNumber(number).setFinished(false).send();
                } else {
                    String msg = String.format("确定退出订单确认界面？");
                    new DialogEvent().setMsg(msg).setFilterBuyProfile(profile).setFinished(true).send();
                }
            } else {
                profile.filterNumber.set(number);
                totalPrice += adapter.totalPrice();

                totalPrice += needQuota(adapter, order);
                order.totalPrice.set(FloatUtil.float2String(totalPrice));
            }
    }
    /**
     * Collects the package name of every installed package and reports whether packageName is
     * among them; a null list from the package manager yields false.
     */
    public  boolean isAvilible(Context context, String packageName){
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> pName = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        //判断pName中是否有目标程序的包名，有TRUE，没有FALSE
        return pName.contains(packageName);
    }
    /**
     * Returns the freight to add when the subtotal is below the quota threshold, else 0, and
     * records which case held in profile.quota. Example: subtotal 80, quota 99, freight 10 returns
     * 10 with quota true; subtotal 120 returns 0 with quota false.
     */
    public float needQuota(OrderConfirmListAdapter adapter, MyOrderConfirmProfile profile){
        float subtotal = adapter.totalPrice();
        float quotaMoney = FloatUtil.string2float(profile.getResult().getQutoMoney());
        float newTotalPrice=0;
        // Reset first so the flag reflects this call alone.
        profile.quota.set(false);
        if (subtotal < quotaMoney) {
            profile.quota.set(true);
            newTotalPrice+=FloatUtil.string2float(profile.getResult().getFreightMoney());//订单运费
        }
        return newTotalPrice;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
