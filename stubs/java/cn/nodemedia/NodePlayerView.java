package cn.nodemedia;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the NodeMediaClient video view (not served by any registry): a plain dark surface
 * that keeps its content mode, with only the members this app uses. It renders no video.
 */
public class NodePlayerView extends FrameLayout {

    public enum UIViewContentMode { ScaleToFill, ScaleAspectFit }

    private UIViewContentMode contentMode = UIViewContentMode.ScaleAspectFit;

    public NodePlayerView(Context context) {
        this(context, null);
    }

    public NodePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public UIViewContentMode getUIViewContentMode() {
        return contentMode;
    }

    public void setUIViewContentMode(UIViewContentMode mode) {
        contentMode = mode;
        requestLayout();
    }
}
