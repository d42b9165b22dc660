// Stand-in for the YouTube Android Player API's YouTubePlayer: the real player is the YouTube app,
// and its API is not served by any registry.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void cueVideo(String videoId);

    void play();

    boolean isPlaying();

    void setFullscreen(boolean fullscreen);

    void setOnFullscreenListener(OnFullscreenListener listener);

    /** What gives out players: here the YouTubePlayerFragment. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }
}
