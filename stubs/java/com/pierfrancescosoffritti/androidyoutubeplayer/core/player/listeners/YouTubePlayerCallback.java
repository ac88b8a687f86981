package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/** Stand-in for the android-youtube-player library's YouTubePlayerCallback, written for this project: receives the ready player. */
public interface YouTubePlayerCallback {

    void onYouTubePlayer(YouTubePlayer youTubePlayer);
}
