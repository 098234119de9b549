package cn.nodemedia;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the NodeMediaClient video view (not served by any registry): a plain dark surface
 * that keeps its content mode, with only the members this app uses. It renders no video: while a player plays
 * into it, it shows the address of the stream.
 */
public class NodePlayerView extends FrameLayout {

    public enum UIViewContentMode { ScaleToFill, ScaleAspectFit }

    private UIViewContentMode contentMode = UIViewContentMode.ScaleAspectFit;
    private final TextView stream;

    public NodePlayerView(Context context) {
        this(context, null);
    }

    public NodePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        stream = new TextView(context);
        stream.setTextColor(Color.WHITE);
        addView(stream, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows the stream being played, or nothing (null). */
    void showStream(String url) {
        stream.setText(url == null ? "" : url);
    }

    public UIViewContentMode getUIViewContentMode() {
        return contentMode;
    }

    public void setUIViewContentMode(UIViewContentMode mode) {
        contentMode = mode;
        requestLayout();
    }
}
