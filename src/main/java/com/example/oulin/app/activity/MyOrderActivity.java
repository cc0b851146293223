/*
 * Shows the user's orders as three swipeable tabs, each a FilterFragment given a status of 1, 2 or
 * 3 in tab order. The activity builds the fragments and registers each with EventBus before
 * handing the adapter to the pager. The indicator then takes its tab titles from CONTENT.
 */
package com.example.oulin.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.oulin.R;
import com.example.oulin.app.fragment.FilterFragment;
import com.example.oulin.databinding.ActivityMyorderBinding;

import org.greenrobot.eventbus.EventBus;

public class MyOrderActivity extends BaseActivity {
    /**
     * Tab titles; the array length sets the tab count and the size of the adapter's fragment
     * array.
     */
    private static final String[] CONTENT = new String[]{"全部订单", "待发货", "待收货"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        ActivityMyorderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_myorder);
        bindTopBar(binding.topBar);
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        // Tab index i gets status i + 1, so the first title pairs with status 1.
        pagerAdapter.fragments[0] = initFragment(1);
        pagerAdapter.fragments[1] = initFragment(2);
        pagerAdapter.fragments[2] = initFragment(3);
        // The fragments are registered here rather than by themselves, so each must declare an
        // EventBus @Subscribe method or register throws.
        EventBus.getDefault().register(pagerAdapter.fragments[0]);
        EventBus.getDefault().register(pagerAdapter.fragments[1]);
        EventBus.getDefault().register(pagerAdapter.fragments[2]);
        binding.pager.setAdapter(pagerAdapter);
        binding.indicator.setViewPager(binding.pager);
    }

    /**
     * The status travels in the fragment's argument Bundle under FilterFragment.EXTRA_STATUS,
     * which is kept when the fragment is re-created.
     */
    private FilterFragment initFragment(int status) {
        FilterFragment fragment = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FilterFragment.EXTRA_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static class OrderPagerAdapter extends FragmentPagerAdapter {
        private final Fragment[] fragments = new Fragment[CONTENT.length];

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The modulo keeps any position inside the three slots; with getCount returning 3, the
            // pager only asks for 0 to 2.
            return fragments[position % CONTENT.length];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // toUpperCase leaves these Han-character titles unchanged.
            return CONTENT[position % CONTENT.length].toUpperCase();
        }

        @Override
        public int getCount() {
            return CONTENT.length;
        }
    }


}
