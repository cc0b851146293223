/*
 * One line of an order: the filter id, model and type names, price, quantity and an image address,
 * all held as strings. The type is Serializable, so a whole line can be written through Java
 * serialization.
 */
package com.example.oulin.bean.response;

import java.io.Serializable;

public class OrderItem implements Serializable {
    /**
     * A fixed version id keeps previously serialized items readable, as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 滤芯id
     */
    private String filterId;

    /**
     * 滤芯名称
     */
    private String filterModelName;

    /**
     * 滤芯价格
     */
    private String price;
    /**
     * 滤芯数量
     */
    private String num;

    /**
     * 滤芯分类名称
     */
    private String filterTypeName;

    private String filterUrl;


    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getFilterModelName() {
        return filterModelName;
    }

    public void setFilterModelName(String filterModelName) {
        this.filterModelName = filterModelName;
    }

    /**
     * Price and quantity are both text, so parse them before computing a line total; parsing fails
     * on null or non-numeric values.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getFilterTypeName() {
        return filterTypeName;
    }

    public void setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }

    public String getFilterUrl() {
        return filterUrl;
    }

    public void setFilterUrl(String filterUrl) {
        this.filterUrl = filterUrl;
    }

}
