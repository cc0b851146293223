/*
 * Counts a device's filters and posts the requests that validate and activate a filter code. Both
 * counts return 0 until setDeviceDetail supplies a detail that has a filter list. The two request
 * methods only build an event keyed by the serial number as did and post it, so their outcome is
 * not returned here.
 */
package com.example.oulin.databinding;

import com.example.komectinnet.bean.AddFilterCode;
import com.example.komectinnet.bean.ValidateFilterCode;
import com.example.oulin.bean.response.DeviceDetail;
import com.example.oulin.bean.response.FilterEntity;

import java.util.List;

/**
 * Presenter for filter list.
 */

public class FiltersPresenter {

    protected DeviceDetail deviceDetail;

    public void setDeviceDetail(DeviceDetail detail) {
        deviceDetail = detail;
    }

    public int getFilterCount() {
        return deviceDetail != null && deviceDetail.getFilters() != null ?
                deviceDetail.getFilters().size() : 0;
    }

    public int getInactiveCount() {
        // A missing detail or a missing filter list both count as no filters rather than failing.
        if (deviceDetail == null || deviceDetail.getFilters() == null) {
            return 0;
        }
        int count = 0;
        List<FilterEntity> filters = deviceDetail.getFilters();
        for (FilterEntity entity : filters) {
            // Matches the exact status text for "not activated". Calling equals on the constant
            // means a null status is simply not counted.
            if ("未激活".equals(entity.getStatus())) {
                count++;
            }
        }
        return count;
    }

    public void validateFilterCode(String sn, FilterEntity filterEntity, String filterCode) {
        // Reads the filter level from the entity, so filterEntity must be non-null.
        // activateFilter, by contrast, takes the level as a string.
        new ValidateFilterCode()
                .setDid(sn)
                .setFilterLevel(filterEntity.getFilterLevel())
                .setFilterCode(filterCode)
                .post();
    }

    public void activateFilter(String sn, String code, String filterLevel) {
        new AddFilterCode()
                .setDid(sn)
                .setFilterCode(code)
                .setFilterLevel(filterLevel)
                .post();
    }
}
