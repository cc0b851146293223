package com.example.oulin.bean.response;

import java.util.List;

/**
 * Filters on sale for a device.
 */
public class FilterSaleListResult extends BaseResult {
    private List<FilterEntity> filters;

    public List<FilterEntity> getFilters() {
        return filters;
    }
}
