package com.norvavan.theantsgo.tool.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide shortcuts. Width and height are the decoded size in pixels; a null source clears the view.
 */
public class GlideUtils {

    public static void urlCenterCrop(String url, int width, int height, ImageView imageView) {
        Glide.with(imageView).load(url).override(width, height).centerCrop().into(imageView);
    }

    public static void FileCenterCrop(File file, int width, int height, ImageView imageView) {
        Glide.with(imageView).load(file).override(width, height).centerCrop().into(imageView);
    }

    public static void urlFitCenter(String url, int width, int height, ImageView imageView) {
        Glide.with(imageView).load(url).override(width, height).fitCenter().into(imageView);
    }

    /**
     * Round picture, for avatars and logos. url may also be a local file path.
     */
    public static void urlCirclePic2(String url, ImageView imageView) {
        Glide.with(imageView).load(url).circleCrop().into(imageView);
    }
}
