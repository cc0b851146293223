package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Replaces AutoLayout's AutoUtils (com.zhy:autolayout, not served): scales a view's size, margins,
 * padding and text size from design pixels to the screen (widths by the screen's width, heights by its
 * height), once per view however often a recycled row is bound again.
 */
public class AutoUtils {

    private static final Set<View> scaled = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public static void autoSize(View view) {
        if (!scaled.add(view)) {
            return;
        }
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        config.init(view.getContext());
        float sx = config.getScaleX();
        float sy = config.getScaleY();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // MATCH_PARENT and WRAP_CONTENT are negative and stay
            if (lp.width > 0) lp.width = Math.round(lp.width * sx);
            if (lp.height > 0) lp.height = Math.round(lp.height * sy);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.setMargins(Math.round(m.leftMargin * sx), Math.round(m.topMargin * sy),
                        Math.round(m.rightMargin * sx), Math.round(m.bottomMargin * sy));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * sx), Math.round(view.getPaddingTop() * sy),
                Math.round(view.getPaddingRight() * sx), Math.round(view.getPaddingBottom() * sy));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * sx);
        }
    }
}
