/* Stand-in for ExoPlayer 2.10's BaseMediaSource, written for this project: loads a manifest and reports it. */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subclasses read their manifest in {@link #load}; every stream offers one video and one audio track, since
 * nothing here looks inside the media.
 */
public abstract class BaseMediaSource implements MediaSource {
    private static final MediaSourceEventListener.MediaLoadData MANIFEST =
            new MediaSourceEventListener.MediaLoadData(C.TIME_UNSET, C.TIME_UNSET);

    protected final Uri uri;
    private final List<Pair<Handler, MediaSourceEventListener>> eventListeners = new CopyOnWriteArrayList<>();
    private volatile SourceInfoRefreshListener listener;
    private volatile IOException error;
    private long bytesLoaded;

    protected BaseMediaSource(Uri uri) {
        this.uri = uri;
    }

    /** Runs on the loader thread: fetches the manifest at dataSpec and returns the timeline it describes. */
    protected abstract Timeline load(DataSpec dataSpec) throws IOException;

    /** Reads the whole of dataSpec through dataSource as UTF-8 text. */
    protected String readText(DataSource dataSource, DataSpec dataSpec) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            dataSource.open(dataSpec);
            byte[] buffer = new byte[4096];
            for (int n; (n = dataSource.read(buffer, 0, buffer.length)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            dataSource.close();
        }
        bytesLoaded += out.size();
        return out.toString(StandardCharsets.UTF_8.name());
    }

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        eventListeners.add(Pair.create(handler, eventListener));
    }

    @Override
    public final void prepareSource(SourceInfoRefreshListener listener) {
        this.listener = listener;
        Handler caller = new Handler(Looper.myLooper());
        // Each preparation loads once, on a new thread, whereas ExoPlayer's sources load through a
        // Loader and may refresh the timeline again.
        new Thread(() -> {
            DataSpec dataSpec = new DataSpec(uri);
            dispatch(l -> l.onLoadStarted(0, null, new MediaSourceEventListener.LoadEventInfo(dataSpec, 0), MANIFEST));
            Timeline timeline = null;
            bytesLoaded = 0;
            try {
                timeline = load(dataSpec);
                error = null;
            } catch (IOException e) {
                error = e;
            }
            MediaSourceEventListener.LoadEventInfo info = new MediaSourceEventListener.LoadEventInfo(dataSpec, bytesLoaded);
            IOException failure = error;
            if (failure == null) {
                dispatch(l -> l.onLoadCompleted(0, null, info, MANIFEST));
            } else {
                // Only one attempt is made, whereas ExoPlayer retries failed manifest loads as far
                // as its LoadErrorHandlingPolicy allows.
                dispatch(l -> l.onLoadError(0, null, info, MANIFEST, failure, false));
            }
            Timeline result = timeline;
            caller.post(() -> {
                if (this.listener == listener) {
                    // On failure this passes a null timeline, which ExoPlayer never does;
                    // ExoPlayer reports the failure only through maybeThrowSourceInfoRefreshError.
                    listener.onSourceInfoRefreshed(this, result, null);
                }
            });
        }, "source-loader").start();
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() throws IOException {
        if (error != null) {
            throw error;
        }
    }

    /**
     * This returns fixed H.264 and AAC groups whatever the stream holds; ExoPlayer's MediaSource
     * has no such method.
     */
    @Override
    public TrackGroupArray getTrackGroups() {
        return new TrackGroupArray(
                new TrackGroup(new Format(null, MimeTypes.VIDEO_H264, null, Format.NO_VALUE, Format.NO_VALUE,
                        Format.NO_VALUE, Format.NO_VALUE, Format.NO_VALUE)),
                new TrackGroup(new Format(null, MimeTypes.AUDIO_AAC, null, Format.NO_VALUE, Format.NO_VALUE,
                        Format.NO_VALUE, Format.NO_VALUE, Format.NO_VALUE)));
    }

    @Override
    public final void releaseSource(SourceInfoRefreshListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    private void dispatch(java.util.function.Consumer<MediaSourceEventListener> event) {
        for (Pair<Handler, MediaSourceEventListener> p : eventListeners) {
            p.first.post(() -> event.accept(p.second));
        }
    }
}
