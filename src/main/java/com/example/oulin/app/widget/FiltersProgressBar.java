/*
 * Draws a horizontal filter-life bar with four parts: a thin background line across the middle, a
 * colored bar whose length is the remaining fraction of the width, a purple strip right after that
 * bar, and a centered label. Colors and text size come from XML attributes, with fallbacks. On
 * each draw with a FilterEntity set, drawBar first recomputes the progress, label and colors from
 * the entity, and the bars and text are then painted with those values.
 */
package com.example.oulin.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.example.oulin.R;
import com.example.oulin.bean.response.FilterEntity;

/**
 * 滤芯 进度条控件
 */
public class FiltersProgressBar extends View {
    private static final String FILTER_STATUS_ACTIVE = "激活";
    private static final String FILTER_STATUS_NOT_ACTIVE = "未激活";
    private static final String FILTER_STATUS_NEED_UPDATE = "需要更换";
    private static final String FILTER_STATUS_LOADING = "正在更新数据";


    private static final int RED_COLOR = Color.rgb(205, 85, 85);
    private static final int YELLOW_COLOR = Color.rgb(238, 221, 130);
    private static final int PURPLE_COLOR = Color.rgb(106, 90, 205);
    private static final int DEFAULT_BG_COLOR = Color.rgb(255, 255, 255);
    private static final int DEFAULT_TEXT_COLOR = Color.rgb(255, 255, 255);// 默认提示文字的颜色为白色
    private static final int DEFAULT_TEXT_SIZE = 40;

    private Paint barPaint;// 进度条画笔
    private Paint drawTextPaint;
    private Paint backgroundPaint;

    private int bgColor;
    private int barColor;
    private int textColor;
    private float textSize;
    private float radius;
    private int lineColor;

    /**
     * 当前进度
     */
    private float currentProgress = 0;
    /**
     * 紫色间隔 进度
     */
    private float purpleProgress = 0;
    /**
     * 滤芯数据
     */
    private FilterEntity filterEntity;
    /**
     * 绘制字符串
     */
    private String drawText = "加载中";

    public FiltersProgressBar(Context context) {
        this(context, null);
    }

    public FiltersProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FiltersProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.FiltersProgressBar, defStyleAttr, 0);

        bgColor = ta.getColor(R.styleable.FiltersProgressBar_background_color, DEFAULT_BG_COLOR);
        // barColor falls back to white, the same default as the background.
        barColor = ta.getColor(R.styleable.FiltersProgressBar_barColor, DEFAULT_BG_COLOR);
        textColor = ta.getColor(R.styleable.FiltersProgressBar_textColor, DEFAULT_TEXT_COLOR);
        textSize = ta.getDimension(R.styleable.FiltersProgressBar_textSizeFilters, DEFAULT_TEXT_SIZE);
        ta.recycle();

        initializePainters();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        radius = (getMeasuredHeight() / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect cacheRect = new Rect();
        Rect barRect = new Rect();

        // The background is a band four pixels high, from two pixels above the vertical middle to
        // two pixels below it.
        cacheRect.set(0, getMeasuredHeight() / 2 - 2, getMeasuredWidth(), getMeasuredHeight() / 2 + 2);
        canvas.drawRect(cacheRect, backgroundPaint);

        // 绘制滤芯
        if (filterEntity != null) {
            // This must run before the bars and text below, because it overwrites currentProgress,
            // purpleProgress, barColor, textColor and drawText for this same frame.
            drawBar(canvas);
        }

        // 绘制进度条
        barRect.setEmpty();
        barPaint.setColor(barColor);
        barRect.set(0, 0, (int) currentProgress, getMeasuredHeight());
        canvas.drawRect(barRect, barPaint);

        // 绘制紫色间隔进度条
        barRect.setEmpty();
        barPaint.setColor(PURPLE_COLOR);
        // The purple strip starts where the main bar ends. For a fraction between 0 and 1, the bar
        // and the strip together never pass the view width, because purpleProgress is capped at
        // what remains.
        barRect.set((int) (currentProgress), 0, (int) (currentProgress + purpleProgress), getMeasuredHeight());
        canvas.drawRect(barRect, barPaint);


        drawTextPaint.setColor(textColor);
        float textWidth = drawTextPaint.measureText(drawText);
        float textX = getMeasuredWidth() / 2 - textWidth / 2;
        // The baseline is the vertical center shifted by half of ascent plus descent, where ascent
        // is negative, which centers the glyphs on the middle.
        float textY = getMeasuredHeight() / 2.0f - (drawTextPaint.getFontMetrics().ascent / 2)
                - (drawTextPaint.getFontMetrics().descent / 2);
        canvas.drawText(drawText, textX, textY, drawTextPaint);
    }

    /**
     * 绘制滤芯
     */
    private void drawBar(Canvas canvas) {
        String status = filterEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            // Multiplying by 1f makes this a floating-point division. For example, remain 30 of
            // total 100 gives 0.3, so on a 500 px view the bar is 150 px and the purple strip is
            // min(0.7, 0.15) × 500 = 75 px.
            float progressPercent = filterEntity.getRemain() * 1f / filterEntity.getTotal();
            currentProgress = progressPercent * getMeasuredWidth();
            // 紫色间隔最多占 15%
            purpleProgress = (1 - progressPercent < 0.15f ? 1 - progressPercent : 0.15f) * getMeasuredWidth();

            // The status is matched by exact text against the status labels. Any other non-empty
            // status falls to the fraction branch, and an empty status leaves the previous values
            // in place.
            if (TextUtils.equals(FILTER_STATUS_NEED_UPDATE, status)) {
                drawText = FILTER_STATUS_NEED_UPDATE;
                textColor = RED_COLOR;
                barColor = RED_COLOR;
            } else {
                // The label is the raw fraction, e.g. "0.15", not a percentage.
                // 绘制文字
                drawText = String.valueOf(progressPercent);
                textColor = RED_COLOR;
                // The bar is white above 0.08, red at 0.03 or below, and yellow in between, so
                // 0.05 gives yellow. These values stay in the fields, which replaces the XML
                // colors after the first draw with a status.
                barColor = progressPercent > 0.08f ? DEFAULT_BG_COLOR : progressPercent <= 0.03f ? RED_COLOR : YELLOW_COLOR;
            }
        }

    }

    /**
     * 初始化画笔
     * barPaint 进度条画笔
     * backgroundPaint 背景画笔
     * drawTextPaint 文字画笔
     */
    private void initializePainters() {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(barColor);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(bgColor);

        drawTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawTextPaint.setColor(textColor);
        drawTextPaint.setTextSize(textSize);
    }

    public String getDrawText() {
        return drawText;
    }

    /**
     * The new text shows only on the next redraw, and drawBar overwrites it whenever the entity
     * has a non-empty status.
     */
    public void setDrawText(String drawText) {
        this.drawText = drawText;
    }

    public FilterEntity getFilterEntity() {
        return filterEntity;
    }

    public void setFilterEntity(FilterEntity filterEntity) {
        this.filterEntity = filterEntity;
        // postInvalidate can be called from a non-UI thread; the bar is recomputed on the next
        // draw.
        postInvalidate();
    }
}
