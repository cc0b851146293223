/*
 * Base view for a scan viewfinder that subclasses draw and that receives candidate result points
 * from the decoder.
 */
package zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

public abstract class BaseViewfinder extends View {
    public BaseViewfinder(Context context) {
        super(context);
    }

    public BaseViewfinder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Subclasses receive each possible result point and choose how to store or draw it.
     */
    abstract public void addPossibleResultPoint(ResultPoint point);

}
