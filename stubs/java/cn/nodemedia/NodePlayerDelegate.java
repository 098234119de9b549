package cn.nodemedia;

/**
 * Stand-in for the NodeMediaClient player callback (not served by any registry): receives the
 * player's events. Events used here: 1101 connecting/buffering, 1102 playing, 1103 stream failed.
 */
public interface NodePlayerDelegate {
    void onEventCallback(NodePlayer player, int event, String msg);
}
