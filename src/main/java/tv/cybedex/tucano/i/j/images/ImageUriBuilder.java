/*
 * Collects an image's object id, type, width, height and ratio in mutable fields, then build turns
 * them into a java.net.URI on the configured base URL. The fluent with methods and the many void
 * setters write the same fields. The static key methods give the cache key used beside the URL.
 * Sizes are stored on the builder itself, so a reused builder keeps them.
 */
package tv.cybedex.tucano.i.j.images;

import android.net.Uri;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.net.URI;

import tv.cybedex.tucano.TucanoApplication;

/**
 * Builds the URL of an image on the backend's image service:
 * {@code <api_base_url>images?objectId=..&type=..&width=..&height=..}. The object id and type are
 * also the image's cache key (see joinKey).
 */
public class ImageUriBuilder {

    private String objectId;
    private String type;
    private int width;
    private int height;
    private int ratio;

    public static String joinKey(Object type, Object id) {
        // Plain concatenation: type "poster" and id 42 give "poster_42", and a null part becomes
        // the text "null".
        return type + "_" + id;
    }

    public static String buildCacheKey(String type, String id) {
        return joinKey(type, id);
    }

    /**
     * The cache key of the image of the given type and id.
     */
    public static String createUri(String type, String id) {
        // Returns the joined key, not a URI.
        return joinKey(type, id);
    }

    public ImageUriBuilder withObjectId(Object objectId) {
        // String.valueOf turns a null id into the text "null".
        this.objectId = String.valueOf(objectId);
        return this;
    }

    public ImageUriBuilder withType(String type) {
        this.type = type;
        return this;
    }

    public ImageUriBuilder withWidth(int width) {
        this.width = width;
        return this;
    }

    public ImageUriBuilder withHeight(int height) {
        this.height = height;
        return this;
    }

    public ImageUriBuilder withRatio(int ratio) {
        this.ratio = ratio;
        return this;
    }

    public void setId(Object id) {
        withObjectId(id);
    }

    public void setImageId(Object id) {
        withObjectId(id);
    }

    public void imageId(Object id) {
        withObjectId(id);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImageType(Object type) {
        this.type = String.valueOf(type);
    }

    public void setSize(String type) {
        // setSize and setQuality both store their argument as the type.
        this.type = type;
    }

    public void setQuality(String type) {
        this.type = type;
    }

    public void contentType(String type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void desiredWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void desiredHeight(int height) {
        this.height = height;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void desiredFormat(int ratio) {
        this.ratio = ratio;
    }

    /**
     * The kind of request the image serves; the image service needs only the object and its type.
     */
    public void setRequestType(int requestType) {
    }

    public URI build() {
        // Uri.Builder encodes the values; objectId 42, type "t" and width 300 give
        // <api_base_url>images?objectId=42&type=t&width=300.
        Uri.Builder uri = Uri.parse(TucanoApplication.getResourceString(R.string.api_base_url) + "images").buildUpon()
                .appendQueryParameter("objectId", objectId)
                .appendQueryParameter("type", type);
        // Width, height and ratio are added only when above zero, so a field left at its default 0
        // is omitted.
        if (width > 0) {
            uri.appendQueryParameter("width", String.valueOf(width));
        }
        if (height > 0) {
            uri.appendQueryParameter("height", String.valueOf(height));
        }
        if (ratio > 0) {
            uri.appendQueryParameter("ratio", String.valueOf(ratio));
        }
        // URI.create throws IllegalArgumentException if the built text is not a valid URI.
        return URI.create(uri.build().toString());
    }

    public URI withSize(int width, int height) {
        // Stores the size on the builder before building, so later build() calls keep it.
        this.width = width;
        this.height = height;
        return build();
    }

    public URI build(int width, int height) {
        return withSize(width, height);
    }

    public URI buildUri(int height, int width) {
        // Takes height first and width second, the opposite order from build(int, int).
        return withSize(width, height);
    }

    public URI getUrl() {
        return build();
    }

    public URI getUrl(int width, int height) {
        return withSize(width, height);
    }
}
