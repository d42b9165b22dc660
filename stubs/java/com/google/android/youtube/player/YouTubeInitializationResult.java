// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: the real player is the
// YouTube app, and its API is not served by any registry.
package com.google.android.youtube.player;

/**
 * Only SUCCESS here; the real enum also lists failure reasons.
 */
public enum YouTubeInitializationResult {
    SUCCESS
}
