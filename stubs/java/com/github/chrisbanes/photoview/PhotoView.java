package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the PhotoView library (not served by any registry): a plain image view used in
 * layouts; the app only sets its drawable, so there is no zoom.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
