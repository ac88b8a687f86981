package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

/** Stand-in for the android-youtube-player library's YouTubePlayer, written for this project: a player that loads a video. */
public interface YouTubePlayer {

    void loadVideo(String videoId, float startSeconds);
}
