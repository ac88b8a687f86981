/* Stand-in for ExoPlayer 2.10's ExoMediaCrypto, written for this project. */
package com.google.android.exoplayer2.drm;

/** What a decoder decrypts with; nothing decrypts here. */
public interface ExoMediaCrypto {
}
