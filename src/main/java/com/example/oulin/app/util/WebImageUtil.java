/*
 * Loads images into an ImageView with Glide, center-cropped, and shows the given error image if
 * loading fails. The displayWebImage variants first prefix the path with the build's image host,
 * while displayImage and displayCircleImage take a full URL.
 */
package com.example.oulin.app.util;

import com.example.oulin.BuildConfig;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class WebImageUtil {

    public static void displayWebImage(Context context, String webPath, int errorImage, ImageView imageView) {
        // The host and path are joined by plain concatenation, so the path must carry any slash
        // the host lacks.
        String imageUrl = BuildConfig.IMAGE_HOST + webPath;
        Glide.with(context).load(imageUrl).error(errorImage).centerCrop().into(imageView);

    }
    public static void displayWebImage(Context context, String webPath, Drawable errorImage, ImageView imageView) {
        String imageUrl = BuildConfig.IMAGE_HOST + webPath;
        Glide.with(context).load(imageUrl).error(errorImage).centerCrop().into(imageView);

    }

    public static void displayImage(Context context, String imageUrl, int errorImage, ImageView imageView) {
        Glide.with(context).load(imageUrl).error(errorImage).centerCrop().into(imageView);
    }

    public static void displayCircleImage(Context context, String imageUrl, int errorImage, ImageView imageView) {
        Glide.with(context)
                .load(imageUrl)
                .error(errorImage)
                .centerCrop()
                .transform(new GlideCircleTransform(context))
                .into(imageView);

    }

}
