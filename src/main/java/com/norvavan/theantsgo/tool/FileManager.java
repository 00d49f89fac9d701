package com.norvavan.theantsgo.tool;

import com.norvavan.theantsgo.WeApplication;

import java.io.File;

public class FileManager {

    /**
     * Folder of the compressed image copies (CompressionUtil), under the app's cache folder.
     * DeleteFileService empties it.
     */
    public static String getCompressFilePath() {
        return new File(WeApplication.getContext().getCacheDir(), "compress").getAbsolutePath();
    }
}
