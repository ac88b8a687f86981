/*
 * Extracts a Vimeo id from a URL and publishes it. When no id can be read, it publishes the URL
 * itself as an error; the two results go through separate LiveData streams.
 */
package tv.cybedex.tucano.feature.vod.player.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Vimeo player state: the video id read from the video's URL (its last path segment, e.g.
 * https://vimeo.com/76979871), or an error carrying the URL when it has no numeric id.
 */
public class VimeoViewModel extends tv.cybedex.tucano.viewmodel.BaseViewModel {

    private final MutableLiveData<String> videoId = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public void loadVideo(String url) {
        String id = url != null ? Uri.parse(url).getLastPathSegment() : null;
        // A null URL, or a last segment containing a non-digit such as a channel name, goes to the
        // error stream. setValue must be called on the main thread.
        if (id != null && TextUtils.isDigitsOnly(id)) {
            videoId.setValue(id);
        } else {
            error.setValue(url);
        }
    }

    public LiveData<String> getVideoId() {
        return videoId;
    }

    public LiveData<String> getError() {
        return error;
    }
}
