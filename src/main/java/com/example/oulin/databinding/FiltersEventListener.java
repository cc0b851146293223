/*
 * Callers implement the three actions, and each one receives the clicked view together with the
 * filter entity it shows.
 */
package com.example.oulin.databinding;

import android.view.View;

import com.example.oulin.bean.response.FilterEntity;

/**
 * Event listener for filter list item.
 */

public interface FiltersEventListener {

    void onDetailClick(View view, FilterEntity entity);

    void onReplaceClick(View view, FilterEntity entity);

    void onBuyClick(View view, FilterEntity entity);
}
