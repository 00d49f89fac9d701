package com.norvavan.theantsgo.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes a smaller JPEG copy of a picked image for upload.
 */
public class CompressionUtil {
    /**
     * Longest side of the copy, in pixels, before JPEG quality 80 is applied.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Writes the copy into FileManager.getCompressFilePath() and returns its path. When the image
     * cannot be decoded or written, the original path is returned, so the original is uploaded.
     */
    public static String compressionBitmap(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return imagePath;
        }
        File dir = new File(FileManager.getCompressFilePath());
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + new File(imagePath).getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            L.e("=====CompressionUtil=====", e.toString());
            return imagePath;
        } finally {
            bitmap.recycle();
        }
    }
}
