/*
 * Describes one filter cartridge: its identity, model and type names, price, image, status, and a
 * remaining-life count out of a total. Most members are plain getters and setters. getPercent is
 * the one derived value: it turns remain and total into a whole-number percentage string for
 * display.
 */
package com.example.oulin.bean.response;

import java.text.NumberFormat;

public class FilterEntity extends BaseResult {
    private String name;
    private float price;

    /**
     * The filter id is a numeric long, while the model and type ids are strings.
     */
    private long filterId;
    private String filterModelId;
    private String filterModelName;
    private String imageUrl;
    private String filterTypeId;
    private String status;
    /**
     * total and remain are the two counts that getPercent divides, and total must be positive for
     * a numeric result.
     */
    private int total;
    private int remain;
    private float percent;
    private int filterOrderId;
    private String filterModelDesc;
    /**滤芯分类名称*/
    private String filterTypeName;
    private String filterLevel;
    /**滤芯编码*/
    private String filterCode;

    public int getFilterOrderId() {
        return filterOrderId;
    }

    public void setFilterOrderId(int filterOrderId) {
        this.filterOrderId = filterOrderId;
    }

    public String getFilterModelDesc() {
        return filterModelDesc;
    }

    public void setFilterModelDesc(String filterModelDesc) {
        this.filterModelDesc = filterModelDesc;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getFilterTypeName() {
        return filterTypeName;
    }

    public void setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }

    public String getFilterLevel() {
        return filterLevel;
    }

    public void setFilterLevel(String filterLevel) {
        this.filterLevel = filterLevel;
    }

    public String getFilterCode() {
        return filterCode;
    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }

    /**
     * Casts both counts to float before dividing, so integer division does not truncate the result
     * to 0. For example, remain 37 and total 120 give 30.83..., which formats as "31". The
     * default-locale formatter can add a grouping separator to results of 1000 or more. With total
     * 0, the division yields NaN or infinity, and the formatter prints its symbol for that instead
     * of a number.
     */
    public String getPercent() {
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 不保留小数
        numberFormat.setMaximumFractionDigits(0);
        return numberFormat.format((float)remain/(float)total * 100);
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getFilterId() {
        return filterId;
    }

    public void setFilterId(long filterId) {
        this.filterId = filterId;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFilterModelName() {
        return filterModelName;
    }

    public void setFilterModelName(String filterModelName) {
        this.filterModelName = filterModelName;
    }

    public String getFilterTypeId() {
        return filterTypeId;
    }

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
