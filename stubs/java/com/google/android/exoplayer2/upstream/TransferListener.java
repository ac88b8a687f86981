/* Stand-in for ExoPlayer 2.10's TransferListener, written for this project. */
package com.google.android.exoplayer2.upstream;

/** Told of each transfer a data source makes: its start, the bytes as they come and its end. */
public interface TransferListener {
    /**
     * The library's interface also has onTransferInitializing, called before this.
     */
    void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork);
}
