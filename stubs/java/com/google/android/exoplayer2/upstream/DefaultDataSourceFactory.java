/* Stand-in for ExoPlayer 2.10's DefaultDataSourceFactory, written for this project. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Makes the data sources of baseDataSourceFactory (the stand-in reads network URIs only), each told to listener. */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final TransferListener listener;
    private final DataSource.Factory baseDataSourceFactory;

    /** listener may be null. */
    public DefaultDataSourceFactory(Context context, TransferListener listener,
            DataSource.Factory baseDataSourceFactory) {
        this.listener = listener;
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        // The library wraps this in a DefaultDataSource that also reads file, asset and content
        // URIs.
        DataSource dataSource = baseDataSourceFactory.createDataSource();
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }
}
