package android.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Replaces the data-binding runtime's DynamicUtil (absent from the served library 1.3.1): the colour
 * and drawable resources that bindings read for @color / @drawable expressions.
 */
public class DynamicUtil {

    public static int getColorFromResource(View root, int resourceId) {
        return ContextCompat.getColor(root.getContext(), resourceId);
    }

    public static Drawable getDrawableFromResource(View root, int resourceId) {
        return ContextCompat.getDrawable(root.getContext(), resourceId);
    }
}
