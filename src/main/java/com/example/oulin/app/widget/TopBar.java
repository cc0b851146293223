/*
 * A title bar view that inflates a data-bound layout into itself and sends clicks from its left
 * button and its right icon or text to one listener. setConfig pushes a TopBarConfig into the
 * binding, which decides what is shown.
 */
package com.example.oulin.app.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.oulin.R;
import com.example.oulin.databinding.LayoutCommonTopbarBinding;
import com.example.oulin.databinding.TopBarConfig;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 顶部标题栏
 */
public class TopBar extends FrameLayout {

    private LayoutCommonTopbarBinding binding;
    private OnTopBarEventListener mOnTopBarEventListener;

    public void setOnTopBarEventListener(OnTopBarEventListener onTopBarEventListener) {
        mOnTopBarEventListener = onTopBarEventListener;
    }

    public TopBar(Context context) {
        super(context);
        initContent(context);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContent(context);

    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContent(context);
    }

    private void initContent(Context context) {
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes the single child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_common_topbar, this, false);
        addView(binding.getRoot());
        AutoUtils.autoSize(binding.getRoot());
        binding.btLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that happen before a listener is set are silently dropped.
                if (mOnTopBarEventListener != null) {
                    mOnTopBarEventListener.onTopBarLeftClick(v);
                }
            }
        });
        // One listener serves both the right icon and the right text, so either one reports
        // onTopBarRightClick with the view that was clicked.
        OnClickListener rightClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTopBarEventListener != null) {
                    mOnTopBarEventListener.onTopBarRightClick(v);
                }
            }
        };
        binding.ivRight.setOnClickListener(rightClickListener);
        binding.tvRight.setOnClickListener(rightClickListener);
    }

    /**
     * 设置显示配置，可显示左边图标、左边文字、中间标题、右侧图标、右侧文字
     */
    public void setConfig(TopBarConfig config) {
        binding.setConfig(config);
        // The bound values are applied now rather than at the next frame, so the views reflect the
        // config as soon as setConfig returns.
        binding.executePendingBindings();
    }


    /**
     * 返回左侧图标控件对象
     */
    public ImageView getLeftIconView() {
        return binding.ivLeft;
    }

    /**
     * 返回右侧图标控件对象
     */
    public ImageView getRightIconView() {
        return binding.ivRight;
    }


    /**
     * Each callback receives the clicked view: btLeft for the left callback, and ivRight or
     * tvRight for the right callback.
     */
    public interface OnTopBarEventListener {
        void onTopBarLeftClick(View v);

        void onTopBarRightClick(View v);
    }

}
