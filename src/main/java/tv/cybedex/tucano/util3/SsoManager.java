/*
 * Loads SSO provider definitions from the ssos.json asset into the shared singleton's list,
 * parsing them with Gson, sorting them by order and rejecting invalid entries. Static helpers
 * build an SSOView per provider and tag it with a path made of "sso", the id and the order joined
 * by the file separator; isSsoView recognises that tag and getItemByPath turns it back into a list
 * index. load must run before getItems or getItemByPath can return providers, and a read or parse
 * failure is logged and leaves the list as it was. isEnabled returns false, so createView yields
 * null and isSsoView yields false.
 */
package tv.cybedex.tucano.util3;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;
import tv.cybedex.tucano.common.model.sso.SSOList;
import tv.cybedex.tucano.common.model.sso.SSOProvider;
import tv.cybedex.tucano.common.model.sso.SSOView;
import tv.cybedex.tucano.util2.DefaultValues;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.StringUtils;

/**
 * Reads SSO providers from a .json file included in the assets folder.
 */
public class SsoManager {

    /**
     * The trailing separator means a tag matches only when "sso" is directly followed by a
     * separator.
     */
    static final String SSO_DIR = "sso" + File.separator;

    /**
     * Two integer placeholders, id then order: with a slash separator, id 3 and order 1 give
     * "sso/3/1".
     */
    static final String SSO_PATH_FORMAT = SSO_DIR + "%d" + File.separator + "%d";

    /**
     * Starts empty and is replaced only by a successful load; getItems returns this same list
     * object.
     */
    List<SSOProvider> items = new ArrayList<>();

    /**
     * Used by readAsset to turn the raw asset bytes into a string.
     */
    Utf8Decoder decoder = new Utf8Decoder();

    private SsoManager() {
    }

    public static LinearLayout.LayoutParams createLayoutParams(float weight) {
        final LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = weight;

        return params;
    }

    /**
     * The order, not the id, becomes the last segment, which is the value parseLastId reads back.
     */
    public static String buildPath(int id, int order) {
        return String.format(SSO_PATH_FORMAT, id, order);
    }

    /**
     * Creates the view for a provider item.
     *
     * @param context : current context.
     * @param item    : current item.
     * @param weight  : layout weight inside the parent.
     * @return new SSO view, or null when SSO is disabled or context is null.
     */
    public static SSOView createView(Context context, SSOProvider item, float weight) {
        SSOView view = null;
        // Since isEnabled returns false this branch does not run and null is returned; when it
        // does run, item must be non-null.
        if (context != null && SsoManager.isEnabled()) {
            view = new SSOView(context);
            view.setText(DefaultValues.defaultStringValue(context, item.getName()));
            view.setImage(DefaultValues.defaultIntValue(item.getId()));
            // The tag carries the path that isSsoView and getItemByPath read back.
            view.setTag(buildPath(item.getId(), item.getOrder()));
            view.setLayoutParams(createLayoutParams(weight));
        }
        return view;
    }

    public static boolean isSsoView(View view) {
        String path = null;
        if (isEnabled() && view != null) {
            path = (String) view.getTag();
        }
        // True only when SSO is enabled and the view's tag is a non-empty string that contains the
        // sso directory segment.
        return !(path == null || StringUtils.isNullOrEmpty(path)) && path.contains(SSO_DIR);
    }

    public static List<SSOProvider> parseItems(String value) throws Exception {
        Gson gson = new Gson();
        SSOList ssoList = gson.fromJson(value, SSOList.class);


        // Sorting happens before validation, in ascending order; Collections.sort is stable, so
        // entries with equal orders keep their relative position.
        Collections.sort(ssoList.ssoList, (first, second) -> Integer.compare(first.getOrder(), second.getOrder()));

        for (SSOProvider ssoProvider : ssoList.ssoList) {
            // The checks run in sequence, so an entry with several faults reports only the first:
            // id 0 with order -1 fails on the id. An entry marked invalid that passes all four
            // checks is kept.
            if (!ssoProvider.isValid()) {
                if (ssoProvider.getId() <= 0) {
                    throw new Exception(ssoProvider.toString() + " : id missing or cannot be negative");
                }
                if (ssoProvider.getOrder() < 0) {
                    throw new Exception(ssoProvider.toString() + " : order missing or cannot be negative");
                }
                if (StringUtils.isNullOrEmpty(ssoProvider.getProviderId())) {
                    throw new Exception(ssoProvider.toString() + " : providerId missing or cannot be empty");
                }
                if (StringUtils.isNullOrEmpty(ssoProvider.getTveAdapter())) {
                    throw new Exception(ssoProvider.toString() + " : tveAdapter missing cannot be empty");
                }
            }
        }
        return ssoList.ssoList;
    }

    /**
     * The Holder class defers creating the instance until the first call, and JVM class
     * initialisation makes that creation happen once.
     */
    public static SsoManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * SSO providers are switched off in this build.
     */
    public static boolean isEnabled() {
        // Hard-wired off, so createView always returns null and isSsoView always returns false.
        return false;
    }

    /**
     * Returns the number after the last separator, or -1 when there is none: "sso/3/1" gives 1,
     * "abc" gives -1. A non-numeric tail throws NumberFormatException.
     */
    static int parseLastId(String path) {
        int id = -1;
        int index = path.lastIndexOf(File.separator);
        if (index == -1) {
            return id;
        }
        return Integer.valueOf(path.substring(index + 1));

    }

    String readAsset(Context context, String filePath) {

        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        String asset = null;

        try {
            inputStream = assetManager.open(filePath);
            // The buffer is sized by available() and filled with a single read before being
            // decoded as text.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            asset = decoder.decode(buffer);
        } catch (IOException e) {
            Timber.e(e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                // A failure while closing discards the decoded text, so the caller sees null just
                // as after a read failure.
                asset = null;
                Timber.e(e);
            }
        }

        return asset;
    }

    public List<SSOProvider> getItems() {
        return items;
    }

    /**
     * The index is the order segment of the path, so "sso/3/1" returns the entry at position 1 of
     * the sorted list. An index of -1 or one out of range is logged and gives null, but
     * parseLastId runs outside the try, so a null path or a non-numeric tail throws to the caller.
     */
    public SSOProvider getItemByPath(String path) {

        if (ListUtils.isNullOrEmpty(items)) {
            return null;
        }

        // The last path segment is used as the list index.
        int arrayIndex = parseLastId(path);

        SSOProvider provider = null;
        try {
            provider = items.get(arrayIndex);
        } catch (Exception e) {
            Timber.e(e);
        }
        return provider;
    }

    public void load(Context context) {

        // An unreadable or empty asset returns early and leaves items unchanged.
        String ssoListValue = readAsset(context, "ssos.json");

        if (TextUtils.isEmpty(ssoListValue)) {
            return;
        }

        try {
            // On a parse or validation error the assignment never happens, so items keep their
            // previous content.
            items = parseItems(ssoListValue);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private static class Holder {
        private static final SsoManager INSTANCE = new SsoManager();
    }
}
