// Stand-in for Sketch 2.x (me.panpf.sketch): the placeholder images of a display request.
package me.panpf.sketch.request;

import androidx.annotation.DrawableRes;

public class DisplayOptions {
    private int loadingImage;
    private int errorImage;

    public DisplayOptions setLoadingImage(@DrawableRes int loadingImage) {
        this.loadingImage = loadingImage;
        return this;
    }

    public DisplayOptions setErrorImage(@DrawableRes int errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    /** 0 when none is set. */
    public int getLoadingImage() {
        return loadingImage;
    }

    public int getErrorImage() {
        return errorImage;
    }
}
