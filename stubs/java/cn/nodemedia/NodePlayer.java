package cn.nodemedia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the NodeMediaClient stream player (not served by any registry), with only the
 * members this app calls. It keeps its settings and decodes nothing: start() marks it playing
 * and reports, on the main thread, 1101 (connecting), then 1102 (playing, and its view shows the stream's
 * address), or 1103 (failed) when no input URL is set. stop() and release() end playing; a released player
 * does not start again.
 */
public class NodePlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NodePlayerView playerView;
    private NodePlayerDelegate delegate;
    private String inputUrl;
    private boolean audioEnable = true;
    private int bufferTime;
    private int maxBufferTime;
    private boolean playing;
    private boolean released;
    /** Counts starts, so events queued by an earlier start are dropped after a stop. */
    private int session;

    public NodePlayer(Context context) {
    }

    public void setPlayerView(NodePlayerView view) {
        playerView = view;
    }

    public void setNodePlayerDelegate(NodePlayerDelegate delegate) {
        this.delegate = delegate;
    }

    public void setInputUrl(String url) {
        inputUrl = url;
    }

    public void setAudioEnable(boolean enable) {
        audioEnable = enable;
    }

    public void setBufferTime(int ms) {
        bufferTime = ms;
    }

    public void setMaxBufferTime(int ms) {
        maxBufferTime = ms;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        if (released) {
            return;
        }
        playing = true;
        final int current = ++session;
        boolean hasUrl = inputUrl != null && !inputUrl.trim().isEmpty();
        post(current, 1101, "connecting " + inputUrl);
        if (hasUrl) {
            post(current, 1102, "playing " + inputUrl);
        } else {
            post(current, 1103, "no input url");
        }
    }

    public void stop() {
        playing = false;
        session++;
        final NodePlayerView view = playerView;
        if (view != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    view.showStream(null);
                }
            });
        }
    }

    public void release() {
        stop();
        released = true;
    }

    private void post(final int forSession, final int event, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (forSession == session && playing) {
                    if (event == 1102 && playerView != null) {
                        playerView.showStream(inputUrl);
                    }
                    if (delegate != null) {
                        delegate.onEventCallback(NodePlayer.this, event, msg);
                    }
                }
            }
        });
    }
}
