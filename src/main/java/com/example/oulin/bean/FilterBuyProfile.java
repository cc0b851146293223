/*
 * Per-filter purchase state for a data-bound view. The filter record and a price string sit behind
 * a getter and setter. Quantity, status and button state are observable fields that the layout can
 * watch.
 */
package com.example.oulin.bean;

import android.databinding.ObservableField;
import android.view.View;

import com.example.oulin.bean.response.FilterEntity;

import java.io.Serializable;

public class FilterBuyProfile implements Serializable {

    /**
     * Starts as an empty record rather than null, so getEntity returns a usable object unless
     * setEntity is given null.
     */
    private FilterEntity entity = new FilterEntity();
    private String filterPrice;

    /**
     * The observable fields are final, so keep the same instances and change their values with
     * set; that way bound views are notified.
     */
    public final ObservableField<Integer> filterStatus = new ObservableField<>(0);
    public final ObservableField<Boolean> filterStatusType = new ObservableField<>(true);


    /**
     * 滤芯数量
     */
    public final ObservableField<Integer> filterNumber = new ObservableField<>(0);
    /**
     * Holds a View visibility constant rather than a boolean, and starts at GONE to match the
     * initial quantity of 0.
     */
    public final ObservableField<Integer> numberMinusAble = new ObservableField<>(View.GONE);

    public final ObservableField<Boolean> numberAddAble = new ObservableField<>(true);

    public FilterBuyProfile() {
    }

    public FilterEntity getEntity() {
        return entity;
    }

    public void setEntity(FilterEntity entity) {
        this.entity = entity;
    }

    public String getFilterPrice() {
        return filterPrice;
    }

    public void setFilterPrice(String filterPrice) {
        this.filterPrice = filterPrice;
    }
}
