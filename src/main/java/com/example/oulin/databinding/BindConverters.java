/*
 * Static binding adapters that layouts call through the bind: attributes: one loads a web image
 * into an ImageView, and two turn a device status string into label text and a background
 * drawable.
 */
package com.example.oulin.databinding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.R;
import com.example.oulin.app.util.WebImageUtil;

/**
 * Binding methods valid in layouts.
 */
public class BindConverters {
    /**
     * Both attributes must be present for this adapter to apply. An empty url does nothing, so the
     * view keeps its previous image and the error drawable is not applied.
     */
    @BindingAdapter({"bind:imageUrl", "bind:error"})
    public static void loadImage(ImageView view, String url, Drawable error) {
        if (!StringUtils.isEmpty(url)) {
            Log.d("BindConverters", "loadImage " + url);
            WebImageUtil.displayWebImage(view.getContext(), url, error, view);
        }
    }

    /**
     * Groups statuses into running ("在线", "水满", "制水", "冲洗") shown blue, stopped ("关机", "离线") shown
     * gray, and anything else shown red; for example "制水" becomes "制水状态" on blue. An empty status
     * shows "??状态" on gray.
     */
    @BindingAdapter("bind:status")
    public static void loadStatus(TextView tv, String status) {
        if (!StringUtils.isEmpty(status)) {
            tv.setText(status + "状态");
            switch (status) {
                case "在线":
                case "水满":
                case "制水":
                case "冲洗":
                    //在线、水满、制水、冲洗
                    tv.setBackgroundResource(R.drawable.shp_status_blue);
                    break;
                case "关机":
                case "离线":
                    //关机、离线
                    tv.setBackgroundResource(R.drawable.shp_status_gray);
                    break;
                default:
                    //其他状态

                    tv.setBackgroundResource(R.drawable.shp_status_red);
                    break;
            }
        } else {
            tv.setText("??状态");
            tv.setBackgroundResource(R.drawable.shp_status_gray);
        }

    }

    /**
     * Uses the same grouping as loadStatus, but running statuses get green and an empty status
     * gets blue.
     */
    @BindingAdapter("bind:status1")
    public static void loadStatus1(AppCompatTextView tv, String status) {
        if (!StringUtils.isEmpty(status)) {
            tv.setText(status + "状态");
            switch (status) {
                case "在线":
                case "水满":
                case "制水":
                case "冲洗":

                    tv.setBackgroundResource(R.drawable.shp_status_green);
                    break;
                case "关机":
                case "离线":
                    //关机、离线
                    tv.setBackgroundResource(R.drawable.shp_status_gray);
                    break;
                default:
                    //其他状态
                    tv.setBackgroundResource(R.drawable.shp_status_red);
                    break;
            }
        } else {
            tv.setBackgroundResource(R.drawable.shp_status_blue);
        }

        // This replaces the text set at the top, so the view ends up showing the status without
        // the suffix.
        tv.setText(status);
    }
}
