/*
 * Draws a ring whose coloured arc grows clockwise from the top as progress rises, with the
 * percentage in the middle. A listener is told each time the value changes.
 */
package com.zenritor.olqrcode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条：圆环上的弧长和中间的百分比表示进度，进度变化时回调 OnProgressBarListener
 */
public class RoundProgressBar extends View {

    private static final float RING_WIDTH = 12f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int max = 100;
    private int progress;
    private OnProgressBarListener mListener;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        mListener = listener;
    }

    /**
     * Adds to the progress, kept between 0 and max; the listener hears only real changes, so the
     * maximum is reported once.
     */
    public void incrementProgressBy(int diff) {
        int old = progress;
        // Clamping example: at 95, a step of 10 gives 100 and notifies. A further step leaves the
        // value at 100, so nothing is redrawn or reported. A step of -200 gives 0.
        progress = Math.max(0, Math.min(max, progress + diff));
        if (progress != old) {
            invalidate();
            if (mListener != null) {
                mListener.onProgressChange(progress, max);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is reduced by the stroke width so the ring stays inside the view. A 200 by
        // 200 view gives radius 100 - 12 = 88, and a text size of 44 below.
        float radius = Math.min(getWidth(), getHeight()) / 2f - RING_WIDTH;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(RING_WIDTH);
        paint.setColor(0xFFD8D8D8);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(0xFF2BCFFF);
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        // With max 100 the percentage equals progress. Subtracting half of ascent plus descent
        // from cy puts the text's vertical middle on the centre.
        canvas.drawText(progress * 100 / max + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
