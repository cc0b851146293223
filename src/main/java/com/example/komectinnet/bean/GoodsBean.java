/*
 * Holds one order line, a filter model and type with their price and quantity, for the goods list
 * that ProductOrder carries. Every value is a String, so no numeric parsing or checking happens
 * here.
 */
package com.example.komectinnet.bean;

public class GoodsBean {
    private String filterModelId;
    private String filterModelName;
    private String filterTypeId;
    private String filterTypeName;
    private String price;
    private String num;
    public String getFilterModelName() {
        return filterModelName;
    }
    public GoodsBean setFilterModelName(String filterModelName) {
        this.filterModelName = filterModelName;
        return this;
    }
    public String getFilterTypeName() {
        return filterTypeName;
    }
    public GoodsBean setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
        return this;
    }
    public String getPrice() {
        return price;
    }
    public GoodsBean setPrice(String price) {
        this.price = price;
        return this;
    }
    public String getNum() {
        return num;
    }
    public GoodsBean setNum(String num) {
        this.num = num;
        return this;
    }

    public String getFilterTypeId() {
        return filterTypeId;
    }

    /**
     * Unlike the other setters, this one and setFilterModelId return void, so they cannot be
     * chained and must end a setter chain.
     */
    public void setFilterTypeId(String filterTypeId) {
        this.filterTypeId = filterTypeId;
    }

    public String getFilterModelId() {
        return filterModelId;
    }

    public void setFilterModelId(String filterModelId) {
        this.filterModelId = filterModelId;
    }
}
