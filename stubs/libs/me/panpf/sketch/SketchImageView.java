// Stand-in for Sketch 2.x (me.panpf.sketch): an ImageView that loads a URI through Glide, with pinch zoom and tap-to-retry after a failed load.
package me.panpf.sketch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import me.panpf.sketch.request.DisplayOptions;

public class SketchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;

    private DisplayOptions options = new DisplayOptions();
    private boolean zoomEnabled;
    private boolean clickRetryOnDisplayErrorEnabled;
    private String failedUri;
    private float zoom = 1f;
    private final ScaleGestureDetector scaleDetector;

    public SketchImageView(Context context) {
        this(context, null);
    }

    public SketchImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(zoom * detector.getScaleFactor());
                return true;
            }
        });
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        if (!zoomEnabled) {
            setZoom(1f);
        }
    }

    public boolean isClickRetryOnDisplayErrorEnabled() {
        return clickRetryOnDisplayErrorEnabled;
    }

    public void setClickRetryOnDisplayErrorEnabled(boolean enabled) {
        clickRetryOnDisplayErrorEnabled = enabled;
    }

    public DisplayOptions getOptions() {
        return options;
    }

    public void setOptions(DisplayOptions options) {
        this.options = options == null ? new DisplayOptions() : options;
    }

    /** Shows the loading image, then the image at uri, or the error image when it fails. */
    public void displayImage(String uri) {
        failedUri = null;
        setZoom(1f);
        // Images load through Glide in this stub, not through Sketch's own loader and caches, so
        // only the loading and error images from DisplayOptions take effect.
        RequestBuilder<Drawable> request = Glide.with(this).load(uri);
        if (options.getLoadingImage() != 0) {
            request = request.placeholder(options.getLoadingImage());
        }
        if (options.getErrorImage() != 0) {
            request = request.error(options.getErrorImage());
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                failedUri = uri;
                if (clickRetryOnDisplayErrorEnabled) {
                    setClickable(true);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(this);
    }

    /** After a failed load, a tap loads the same URI again. */
    @Override
    public boolean performClick() {
        if (failedUri != null && clickRetryOnDisplayErrorEnabled) {
            super.performClick();
            displayImage(failedUri);
            return true;
        }
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
            if (event.getPointerCount() > 1 || scaleDetector.isInProgress()) {
                // Two fingers zoom the picture; the pager around it must not take the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        // With zoom on, the first finger is kept so that a second one can start a pinch.
        return super.onTouchEvent(event) || zoomEnabled;
    }

    private void setZoom(float value) {
        // Zoom here scales the whole view about its centre, between 1x and 4x, with no panning and
        // no double tap; Sketch's zoomer instead transforms the image inside the view.
        zoom = Math.max(1f, Math.min(MAX_ZOOM, value));
        setScaleX(zoom);
        setScaleY(zoom);
    }
}
