/*
 * Draws a dimmed overlay with a clear, outlined square in the middle as the aiming area. Dots mark
 * the latest candidate points passed in by the scanner.
 */
package zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Darkens the preview around a centred square to aim at, and marks the points the decoder found.
 */
public class ViewfinderView extends BaseViewfinder {

    /**
     * Only the newest 20 points are kept. Adding a 21st drops the oldest.
     */
    private static final int MAX_POINTS = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final List<ResultPoint> points = new ArrayList<>();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addPossibleResultPoint(ResultPoint point) {
        // The list is locked here and in onDraw, and postInvalidate is used, so points can be
        // added from a thread other than the drawing one.
        synchronized (points) {
            if (points.size() >= MAX_POINTS) {
                points.remove(0);
            }
            points.add(point);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int side = Math.min(width, height) * 3 / 5;
        // The square's side is three fifths of the shorter side. A 1080 by 1920 view gives side
        // 648 and a frame of 216, 636, 864, 1284.
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        // The four rectangles cover the full-width bands above and below the frame and the two
        // strips beside it. They do not overlap, so the dimming is even.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFF2BCFFF);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFD700);
        synchronized (points) {
            for (ResultPoint point : points) {
                canvas.drawCircle(point.getX(), point.getY(), 6, paint);
            }
        }
    }
}
