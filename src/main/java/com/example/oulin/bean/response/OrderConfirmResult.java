/*
 * Pricing returned when an order is confirmed: the merchant name plus freight, service and one
 * further money total. Every amount is kept as text, so callers must parse it before doing any
 * arithmetic.
 */
package com.example.oulin.bean.response;

public class OrderConfirmResult extends BaseResult {
    /**
     * 商家名称
     */
    private String merchentName;
    /**
     * 运费总钱
     */
    private String freightMoney;

    /**
     * A further money total with no description here; it is read and written as a string like the
     * others.
     */
    private String qutoMoney;


    /**
     * 服务费总钱
     */
    private String serviceMoney;

    public String getMerchentName() {
        return merchentName;
    }

    public void setMerchentName(String merchentName) {
        this.merchentName = merchentName;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    public String getQutoMoney() {
        return qutoMoney;
    }

    public void setQutoMoney(String qutoMoney) {
        this.qutoMoney = qutoMoney;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }
}
