/*
 * Lets the image picker load local pictures through Glide. Thumbnails are decoded at the requested
 * size and centre-cropped, previews are loaded unsized, and the picker can flush Glide's memory
 * cache.
 */
package com.norvavan.theantsgo.tool.imageLoader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvavan.theantsgo.WeApplication;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Lets the image picker show pictures through Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // path is treated as a local file. override decodes at width by height, so a grid cell
        // never holds the full-size bitmap.
        Glide.with(activity).load(new File(path)).override(width, height).centerCrop().into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // Without override, Glide sizes the image to the target ImageView.
        Glide.with(activity).load(new File(path)).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Uses the application context, so no activity is needed. Glide requires clearMemory to
        // run on the main thread.
        Glide.get(WeApplication.getContext()).clearMemory();
    }
}
