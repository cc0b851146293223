/*
 * A horizontal LinearLayout that scrolls its content so a chosen child sits at the left edge,
 * animated with a Scroller. slideToItem computes the target offset and starts the scroll through
 * slideTo. computeScroll then steps the scroll position each frame and keeps isScrolling true
 * until the Scroller finishes.
 */
package com.example.oulin.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

//横向滑动线性布局
public class SlideLinearLayout extends LinearLayout {
    private Scroller mScroller;
    private boolean isScrolling;
    private int currentIdx;//当前下标

    public SlideLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public SlideLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlideLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        mScroller = new Scroller(context);
    }

    @Override
    public void computeScroll() {
        // While the Scroller still has offsets, each frame scrolls to the next one and posts
        // another redraw to continue the loop; once it finishes, isScrolling is cleared.
        if (mScroller.computeScrollOffset()) {
            isScrolling = true;
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        } else {
            isScrolling = false;
        }
    }

    /**
     * 滑动到item
     */
    public void slideToItem(int idx) {
        // Requests made while a slide is running are dropped, not queued.
        if(!isScrolling){
            int childCount = getChildCount();
            // Indices outside 0..childCount-1 are ignored and leave currentIdx unchanged.
            if(idx>=0&&idx<childCount){
                currentIdx = idx;
                int totalWidth = 0;
                int i = 0;
                for(;i<childCount;i++){
                    totalWidth+=getChildAt(i).getWidth();
                }
                int toWidth = 0;
                i = 0;
                for(;i<childCount;i++){
                    if(i==idx){
                        break;
                    }else{
                        toWidth+=getChildAt(i).getWidth();
                    }
                }
                // Stops the last child from leaving a gap on the right. With three 200 px children
                // in a 400 px view, index 2 scrolls to 200, not 400; children narrower than the view
                // stay at 0.
                toWidth = Math.max(0, Math.min(toWidth,totalWidth-getWidth()));
                slideTo(toWidth);
            }
        }
    }

    public boolean isScrolling() {
        return isScrolling;
    }

    public int getCurrentIdx() {
        return currentIdx;
    }

    private void slideTo(int x) {
        // The distance is measured from the current scroll offset, so a slide to the present
        // position does nothing and does not set isScrolling.
        int deltaXTotal = x - getScrollX();
        if (deltaXTotal != 0) {
            isScrolling = true;
            // The duration in milliseconds equals the distance in pixels, so a 200 px slide takes
            // 200 ms.
            int duration = Math.abs(deltaXTotal);
            mScroller.startScroll(getScrollX(), 0, deltaXTotal, 0,
                    duration);
            invalidate();
        }
    }

}
