/*
 * Asks the server for the payment result of the order held by a confirmation profile.
 */
package com.example.oulin.databinding;

import com.example.komectinnet.bean.PushEntity;
import com.example.komectinnet.bean.QueryPayment;
import com.example.oulin.bean.MyOrderConfirmProfile;

public class PayPresenter {
    private final static int RESULT_OK = -1;

    /**
     * Posts a QueryPayment keyed by profile.getOrderId(); nothing is returned here.
     */
    public void getResult(MyOrderConfirmProfile profile) {//请求服务器查询支付结果
        QueryPayment queryPayment = new QueryPayment();
        queryPayment.setOrderId(profile.getOrderId()).post();
    }

    public void updatePayStatus(PushEntity entity) {
    }
}
