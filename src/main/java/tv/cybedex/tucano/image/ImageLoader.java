/*
 * Wraps Picasso to load an image from a URI into an ImageView. Each loader builds a RequestCreator
 * with an optional placeholder that doubles as the error image, an optional stable cache key and
 * an optional transformation, then wraps the caller's ImageCallback in Picasso's Callback. init
 * must run first, because it installs the Picasso singleton with an OkHttp-backed downloader and
 * the static memory cache that clearCache empties. The loaders differ mainly in sizing: none, fit,
 * or fit plus centerCrop.
 */
package tv.cybedex.tucano.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.squareup.picasso.Callback;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import tv.cybedex.tucano.i.j.images.OkHttpImageFetcher;
import tv.cybedex.tucano.util2.StringUtils;

public class ImageLoader {

    /**
     * Assigned only in init, and clearCache dereferences it, so init must run before clearCache is
     * called.
     */
    private static LruCache cache;
    public static void clearCache(Context context){
        cache.clear();
    }

    /**
     * Loads uri at its natural size, with no fit or crop; uri must be non-null because its
     * toString is taken right away.
     */
    public static void loadImage(Context context, ImageView target, URI uri, String id, @DrawableRes int placeholder, ImageCallback callback, Transformation transform){
        RequestCreator requestCreator = Picasso.with(context).load(uri.toString());
        // A resource id of 0 means no placeholder; otherwise the same drawable is shown while
        // loading and on failure.
        if(placeholder != 0){
            requestCreator.placeholder(placeholder);
            requestCreator.error(placeholder);
        }
        // A non-empty id becomes Picasso's cache key in place of the URI, so the same id reuses a
        // cached bitmap even if the URL changes.
        if (!StringUtils.isNullOrEmpty(id)) {
            requestCreator.stableKey(id);
        }
        if (transform != null) {
            requestCreator.transform(transform);
        }

        // Stays null when no ImageCallback is given, and into then runs without notification;
        // otherwise each Picasso outcome is passed on unchanged.
        Callback cb = null;
        if (callback != null) {
            cb = new Callback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }
                @Override
                public void onError() {
                    callback.onError();
                }
            };
        }
        // Calls stableKey(id) again, under the same empty check, so a null or empty id is not
        // passed here.
        if (!StringUtils.isNullOrEmpty(id)) {
            requestCreator.stableKey(id);
        }
        requestCreator.into(target, cb);

    }

    public static void loadImageDrawable(Context context, ImageView target, URI uri, String id, Drawable placeholder, ImageCallback callback, Transformation transform){
        RequestCreator requestCreator = Picasso.with(context).load(uri.toString());
        if(placeholder != null){
            requestCreator.placeholder(placeholder);
            requestCreator.error(placeholder);
        }
        if (!StringUtils.isNullOrEmpty(id)) {
            requestCreator.stableKey(id);
        }
        if (transform != null) {
            requestCreator.transform(transform);
        }

        Callback cb = null;
        if (callback != null) {
            cb = new Callback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }
                @Override
                public void onError() {
                    callback.onError();
                }
            };
        }
        // fit waits until the view has been measured and resizes to its bounds; centerCrop then
        // fills those bounds and trims the overflow.
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.into(target, cb);

    }

    /**
     * Cancels any pending load into this view on the singleton instance, so a reused view is not
     * later filled by an older request.
     */
    public static void cancelRequest(ImageView view) {
        Picasso.with(view.getContext()).cancelRequest(view);
    }

    public static void init(Context applicationContext) {
        // created but not attached to the client
        final HttpLoggingInterceptor logger = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .build();
        OkHttpImageFetcher imageFetcher = new OkHttpImageFetcher(httpClient);
        // 50 * 1024 * 1024 gives 52,428,800 bytes for decoded bitmaps held in memory.
        cache = new LruCache(50 * 1024 * 1024); // 50 MB
        Picasso.Builder builder = new Picasso.Builder(applicationContext);
        builder.downloader(imageFetcher);
        builder.memoryCache(cache);
        // Picasso refuses a second singleton, so init must run once, before any Picasso.with call,
        // which would otherwise create a default instance first.
        Picasso.setSingletonInstance(builder.build());
    }

    /**
     * Like loadImage, but resized to the view's bounds with fit and no crop, so the aspect ratio
     * can change.
     */
    public static void loadImageFit(Context context, ImageView imageView, URI uri, String id, @DrawableRes int placeholder, ImageCallback callback, Transformation transform) {
        RequestCreator requestCreator = Picasso.with(context).load(uri.toString());
        if (!StringUtils.isNullOrEmpty(id)) {
            requestCreator.stableKey(id);
        }
        if (placeholder != 0) {
            requestCreator.placeholder(placeholder);
            requestCreator.error(placeholder);
        }
        if (transform != null) {
            requestCreator.transform(transform);
        }

        Callback cb = null;
        if (callback != null) {
            cb = new Callback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }
                @Override
                public void onError() {
                    callback.onError();
                }
            };
        }
        requestCreator.fit();
        requestCreator.into(imageView, cb);
    }

    /**
     * Same sizing as loadImageDrawable, but with a resource placeholder and TextUtils for the id
     * check, which treats null and empty alike.
     */
    public static void loadImageCentered(Context context, ImageView imageView, URI uri, String id, @DrawableRes int placeholder, ImageCallback callback, Transformation transform){
        RequestCreator requestCreator = Picasso.with(context).load(uri.toString());
        if(placeholder != 0){
            requestCreator.placeholder(placeholder);
            requestCreator.error(placeholder);
        }
        if (!TextUtils.isEmpty(id)) {
            requestCreator.stableKey(id);
        }
        if (transform != null) {
            requestCreator.transform(transform);
        }

        Callback cb = null;
        if (callback != null) {
            cb = new Callback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }
                @Override
                public void onError() {
                    callback.onError();
                }
            };
        }
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.into(imageView, cb);
    }

}
