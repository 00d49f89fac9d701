/*
 * Reads files bundled in the app's assets through the context from WeApplication. One method
 * returns an asset as UTF-8 text. The other copies an asset to a file path. Both stream through
 * the private copy helper, close their streams with try-with-resources, and log any IOException
 * and return null.
 */
package com.norvavan.theantsgo.tool;

import com.norvavan.theantsgo.WeApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the app's assets. Both methods give null when the asset cannot be read or copied.
 */
public class AssetsUtil {

    public static String readStringFromAssets(String fileName) {
        try (InputStream in = WeApplication.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // Text is decoded only after the whole asset is buffered, so a multibyte character
            // split across two reads stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            L.e("=====AssetsUtil=====", e.toString());
            return null;
        }
    }

    /**
     * Copies the asset to destPath, creating its folder when needed.
     */
    public static File getFileFromAssets(String assetName, String destPath) {
        File file = new File(destPath);
        File dir = file.getParentFile();
        // The result of mkdirs is not checked. If the folder is still missing, FileOutputStream
        // throws and the method returns null.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The asset is opened before the output, so a missing asset leaves destPath untouched. An
        // existing file there is overwritten, and a failure during the copy can leave a partial
        // file.
        try (InputStream in = WeApplication.getContext().getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return file;
        } catch (IOException e) {
            L.e("=====AssetsUtil=====", e.toString());
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        // read returns -1 only at the end of the stream. A short read is written as far as len and
        // the loop goes on.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
