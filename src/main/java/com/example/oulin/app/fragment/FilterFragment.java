/*
 * Fetches orders through FindOrderList requests whose results arrive later as events. onCreateView
 * reads the status from the arguments, wires the list and adapter, and issues the first request.
 * onRefresh, onLoadMore and a tap past the last row issue further requests. Each request records a
 * mode in the shared type field ("0" for the initial load, "1" for refresh, "2" for append), and
 * onListUpdate uses it to replace or extend the adapter's data. Only one mode is remembered, so
 * the latest request decides how the next matching response is applied.
 */
package com.example.oulin.app.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.komectinnet.bean.FindOrderList;
import com.example.komectinnet.event.JsonObjectEvent;
import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.R;
import com.example.oulin.app.OuLinApp;
import com.example.oulin.app.activity.MyOrderInforActivity;
import com.example.oulin.app.adapter.MyOrderListAdapter;
import com.example.oulin.bean.response.OrderListResult;
import com.example.oulin.databinding.FilterListPresenter;
import com.example.oulin.databinding.FragmentMyorderlistBinding;
import com.google.gson.Gson;
import com.zhy.autolayout.utils.AutoUtils;

import javax.inject.Inject;

import medusa.theone.waterdroplistview.view.WaterDropListView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Paged order list for one status. Pages of LIMIT_SIZE are requested in getData and applied when
 * the matching JsonObjectEvent reaches onListUpdate.
 */
public class FilterFragment extends Fragment implements WaterDropListView.IWaterDropListViewListener {

    private FragmentMyorderlistBinding binding;
    public static final String EXTRA_STATUS = "status";
    /**
     * Order status read from the EXTRA_STATUS argument. It picks the empty-list text and filters
     * incoming events.
     */
    private int status;

    private MyOrderListAdapter adapter;
    private static final int LIMIT_SIZE = 20;
    private int limitStart = 0;
    /**
     * Starts as "0" so the first response, which answers the initial request, replaces the data.
     */
    private String type = "0";

    @Inject
    FilterListPresenter mFilterListPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a recreated view starts paging from offset 0.
        limitStart = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OuLinApp.getInstance().getAppComponent().inject(this);

        // getArguments() must be non-null here. A fragment created without arguments throws before
        // its view is built.
        status = this.getArguments().getInt(EXTRA_STATUS);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myorderlist, null, false);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list header takes position 0
                int pos = position - 1;
                // Rows below the loaded data, such as the footer, fall to the else branch. For
                // example, with 20 orders a tap at position 21 gives pos 20, and since 20 % 20 ==
                // 0, the next page is requested from offset 20 in append mode.
                if (pos < adapter.getData().size()) {
                    Intent intent = new Intent(getActivity(), MyOrderInforActivity.class);
                    intent.putExtra("orderId", adapter.getData().get(pos).getOrderId());
                    startActivity(intent);
                } else {
                    if (adapter.getData().size() % LIMIT_SIZE == 0) {
                        limitStart = adapter.getData().size();
                        getData(limitStart, LIMIT_SIZE, status, "2");
                    }
                }
            }
        });


        adapter = new MyOrderListAdapter(inflater);
        binding.listView.setAdapter(adapter);
        binding.listView.setWaterDropListViewListener(this);
        binding.listView.setPullLoadEnable(true);

        // Requests the first page in mode "0" only while the adapter holds no orders.
        if (adapter.getData().isEmpty()) {
            limitStart = 0;
            getData(limitStart, LIMIT_SIZE, status, "0");
        }

        // Status 1 and any unknown status share the first empty-list message, while 2 and 3 each
        // get their own.
        switch (status) {
            case 1:
                binding.txDefault.setText(R.string.zn_order_noorder0);
                break;
            case 2:
                binding.txDefault.setText(R.string.zn_order_noorder1);
                break;
            case 3:
                binding.txDefault.setText(R.string.zn_order_noorder2);
                break;
            default:
                binding.txDefault.setText(R.string.zn_order_noorder0);
                break;
        }
        // The list shows this layout in place of rows whenever the adapter has no items.
        binding.listView.setEmptyView(binding.layoutListNull);

        AutoUtils.autoSize(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * The parameters shadow the fields of the same names, so limitStart and status here are the
     * arguments, and only type is copied to its field. No result comes back from this call; the
     * page arrives later as an event handled by onListUpdate.
     */
    public void getData(int limitStart, int limitSize, int status, String type) {
        // type is stored before posting, so onListUpdate can tell how the response should be
        // applied.
        this.type = type;
        FindOrderList findOrderList = new FindOrderList();
        // The request is posted with the status field, which onListUpdate compares with
        // event.getStatus() to pick its own responses.
        findOrderList.setLimitStart(limitStart)
                .setLimitSize(limitSize)
                .setStatus(status)
                .post(this.status);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at offset 0 in mode "1", so the response replaces the list and stops
        // the refresh indicator.
        limitStart = 0;
        getData(limitStart, LIMIT_SIZE, status, "1");
    }

    @Override
    public void onLoadMore() {
        // For example, with 40 orders loaded the next request starts at offset 40. With 35, the
        // last page came back short, so a toast is shown and the load-more indicator is stopped
        // here, because no response will arrive to stop it.
        if (adapter.getData().size() % LIMIT_SIZE == 0) {
            limitStart = adapter.getData().size();
            getData(limitStart, LIMIT_SIZE, status, "2");
        } else {
            Toast.makeText(getContext(), "无更多数据", Toast.LENGTH_SHORT).show();
            binding.listView.stopLoadMore();
        }
    }

    @Subscribe
    public void onListUpdate(JsonObjectEvent event) {
        // Events carrying another status or another bean name are ignored, so instances with
        // different statuses each take only their own pages.
        if (status == event.getStatus() && StringUtils.equals("FindOrderList", event.getBeanName())) {
            Gson gson = new Gson();
            OrderListResult orderListResult = gson.fromJson(event.getJsonObject(), OrderListResult.class);
            // The presenter receives every matching page as it arrives, before the adapter is
            // updated, whatever the mode.
            mFilterListPresenter.updateList(orderListResult.getOrders());

            // A mode outside "0", "1" and "2" leaves the adapter data untouched, but the adapter
            // is still notified below.
            switch (type) {
                case "0":
                    adapter.setData(orderListResult.getOrders());
                    break;
                case "1":
                    adapter.setData(orderListResult.getOrders());
                    // Any IllegalStateException from stopping the indicator is printed and
                    // swallowed, so notifyDataSetChanged still runs.
                    try {
                        binding.listView.stopRefresh();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    break;
                case "2":
                    adapter.addData(orderListResult.getOrders());
                    try {
                        binding.listView.stopLoadMore();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
