/*
 * Builds the list of purchasable filters from a sale-list response and keeps an order summary in
 * step with per-filter quantities. getList posts a request event. The response is handed to
 * resultCallbackDeal, which rebuilds the shared list field, optionally preselects one filter, and
 * broadcasts the list. The add and minus handlers then change one profile's quantity and recompute
 * the totals over that same list, so they count only profiles created by the latest rebuild.
 * Status text from the server is turned into badge visibility and badge type on each profile.
 */
package com.example.oulin.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.example.komectinnet.bean.GetAvailableFilterList;
import com.example.komectinnet.event.GlobalMsgEvent;
import com.example.oulin.app.util.FloatUtil;
import com.example.oulin.bean.FilterBuyProfile;
import com.example.oulin.bean.FilterOrderProfile;
import com.example.oulin.bean.response.FilterSaleListResult;
import com.example.oulin.event.ListPostEvent;

import java.util.ArrayList;
import java.util.List;

public class FilterBuyPresenter {

    /**
     * Shared by rebuilds and by both click handlers. Totals are summed over this list, not over
     * the profile passed in.
     */
    List<FilterBuyProfile> list = new ArrayList<>();

    public void getList(String did) {
        GetAvailableFilterList event = new GetAvailableFilterList();
        event.setDid(did).post();
    }

    public void resultCallbackDeal(FilterSaleListResult result, FilterOrderProfile profile, String index) {
        // On 1200 the list is replaced and broadcast. On 1600 the order is marked incomplete and a
        // "filter store not yet open" message is shown. Any other code leaves everything
        // unchanged.
        if (result.getResult() == 1200) {
            list.clear();
            updateList(result, profile, index);
            new ListPostEvent().setList(list).send();
        } else if (result.getResult() == 1600) {
            profile.isOrderCompleted.set(false);
            new GlobalMsgEvent()
                    .setMsg("滤芯商城尚未开放，敬请期待")
                    .send();
        }
    }

    public void updateList(FilterSaleListResult result, FilterOrderProfile orderProfile, String index) {
        // Appends to list without clearing it. Callers other than resultCallbackDeal must clear it
        // first or they get duplicates.
        int count = result.getFilters().size();
        Boolean jumpTo = true;
        int targetIndex = 0;
        if ("error".equals(index)) {
            jumpTo = false;
        } else {
            // Drops the first character and reads the rest as a 1-based position. For example,
            // "a2" gives "2", which becomes targetIndex 1, the second filter. A non-numeric tail
            // throws NumberFormatException. A position of 0 or one past the list end preselects
            // nothing.
            targetIndex = Integer.parseInt(index.substring(1)) - 1;
        }
        for (int i = 0; i < count; i++) {
            FilterBuyProfile profile = new FilterBuyProfile();
            profile.setEntity(result.getFilters().get(i));
            profile.setFilterPrice(FloatUtil.float2String(profile.getEntity().getPrice()));
            // The preselected filter starts at quantity 1, and the order summary is set to exactly
            // that one item at that filter's price.
            if (targetIndex == i && jumpTo) {
                profile.filterNumber.set(1);
                profile.numberMinusAble.set(View.VISIBLE);
                orderProfile.isOrderCompleted.set(true);
                orderProfile.numberVisible.set(View.VISIBLE);
                orderProfile.totalNumber.set(1);
                orderProfile.totalPrice.set(FloatUtil.float2String(profile.getEntity().getPrice()));
            }
            updateState(profile);
            list.add(profile);
        }
    }

    public void updateState(FilterBuyProfile profile) {
        // Unmatched statuses hide the badge. Only expired and about-to-expire show it, and
        // filterStatusType tells them apart: false for expired, true for about to expire.
        switch (profile.getEntity().getStatus()) {
            case "未激活" :
                profile.filterStatus.set(View.GONE);
                break;
            case "已过期" :
                profile.filterStatus.set(View.VISIBLE);
                profile.filterStatusType.set(false);
                break;
            case "即将过期" :
                profile.filterStatus.set(View.VISIBLE);
                profile.filterStatusType.set(true);
                break;
            default:
                profile.filterStatus.set(View.GONE);
                break;
        }
    }

    public void onNumberAddClick(@NonNull FilterBuyProfile profile, @NonNull FilterOrderProfile order) {
        int count = profile.filterNumber.get();
        // Quantity is capped at 99. Going from 98 to 99 disables add. At 99 the count stays put
        // and the flags are not touched.
        if (count < 99) {
            count ++;
            profile.numberAddAble.set(true);
            if (count == 99) {
                profile.numberAddAble.set(false);
            }
        }
        profile.filterNumber.set(count);
        profile.numberMinusAble.set(count > 0 ? View.VISIBLE : View.GONE);
        int total = 0;
        float totalPrice = 0;
        // Recomputes the totals from scratch over every profile. For example, two filters at 12.5
        // plus one at 30 give a total of 3 and a price of 55.0.
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).filterNumber.get();
            float temp = list.get(i).filterNumber.get();
            totalPrice += list.get(i).getEntity().getPrice() * temp;
        }
        // After an add, the order is only ever switched on here; switching it off is left to
        // onNumberMinusClick.
        if (total > 0) {
            order.isOrderCompleted.set(true);
            order.numberVisible.set(View.VISIBLE);
        }
        order.totalNumber.set(total);
        order.totalPrice.set(FloatUtil.float2String(totalPrice));
    }

    public void onNumberMinusClick(@NonNull FilterBuyProfile profile, @NonNull FilterOrderProfile order) {
        int count = profile.filterNumber.get();
        // Never goes below 0, and any decrement re-enables add because the count is now under 99.
        if (count > 0) {
            count --;
            profile.numberAddAble.set(true);
        }
        profile.filterNumber.set(count);
        profile.numberMinusAble.set(count > 0 ? View.VISIBLE : View.GONE);
        int total = 0;
        float totalPrice = 0;
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).filterNumber.get();
            float temp = list.get(i).filterNumber.get();
            totalPrice += list.get(i).getEntity().getPrice() * temp;
        }
        // When the last item is removed (total 0), the order is marked incomplete and the count
        // display is hidden.
        if (total > 0) {
            order.isOrderCompleted.set(true);
            order.numberVisible.set(View.VISIBLE);
        } else {
            order.isOrderCompleted.set(false);
            order.numberVisible.set(View.GONE);
        }
        order.totalNumber.set(total);
        order.totalPrice.set(FloatUtil.float2String(totalPrice));
    }

}
