/*
 * Stores the chosen UI language as a three-letter code under SELECTED_LANGUAGE in PreferenceStore
 * and applies it to a Context. applyLanguage saves the code and maps it to a two-letter language.
 * On N and later it builds a new configuration context; below N it updates the given context's
 * resources in place. Either way, callers must use the returned Context. Preferred languages come
 * from a string-array resource parsed into SplitToken entries, and getSelectedLanguageId searches
 * these for the saved code.
 */
package tv.cybedex.tucano.util2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.cybedex.tucano.guide.SplitToken;

public class LocaleUtils {

    private static String getSavedLanguage(Context context, String defaultLang) {
        // defaultLang is returned only when no language has been saved; a saved value always wins.
        return PreferenceStore.getInstance(context).getString("SELECTED_LANGUAGE", defaultLang );
    }

    public static List<SplitToken> getPreferredLanguages(Context context) {
        // Entries that SplitToken.parse returns null for are skipped, so the list can be shorter
        // than the resource array.
        String[] languages = context.getResources().getStringArray(R.array.preferred_language);
        List<SplitToken> result = new ArrayList<>();
        for (String lang : languages) {
            SplitToken token = SplitToken.parse(lang);
            if (token != null) {
                result.add(token);
            }
        }
        return result;
    }

    /**
     * Maps a three-letter code to a Locale, with por becoming Brazilian Portuguese. Null, empty or
     * unknown codes give the current default locale, which applyLanguage itself changes through
     * Locale.setDefault.
     */
    public static Locale toLocale(String lang) {
        if (StringUtils.isNullOrEmpty(lang)) {
            return Locale.getDefault();
        }
        Locale locale;
        switch (lang) {
            case "fra":
                locale = Locale.FRANCE;
                break;
            case "por":
                locale = new Locale("pt", "BR");
                break;
            case "eng":
                locale = Locale.ENGLISH;
                break;
            default:
                locale = Locale.getDefault();
        }
        return locale;
    }

    public static Context setLanguage(Context context, String defaultLanguage) {
        // This reads the saved code, or defaultLanguage if none is saved, and re-applies it.
        // Because applyLanguage saves, a first call with eng stores eng and returns a context
        // configured for en.
        return applyLanguage(context, getSavedLanguage(context, defaultLanguage));
    }

    public static String getSavedLanguageCode(Context context) {
        // A null context cannot reach preferences, so fra is returned, the same fallback used when
        // nothing is saved.
        if (context == null) {
            return "fra";
        }
        return getSavedLanguage(context, "fra");
    }


    /**
     * Unknown codes fall back to en. lang must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    private static String toLanguageCode(String lang) {
        String result;
        switch (lang) {
            case "fra":
                result = "fr";
                break;
            case "por":
                result = "pt";
                break;
            case "eng":
                result = "en";
                break;
            default:
                result = "en";
        }
        return result;
    }

    public static String getSelectedLanguageId(Context context) {
        if (context == null) {
            return null;
        }
        List<SplitToken> tokens = getPreferredLanguages(context);
        String current = getSavedLanguage(context, "fra");

        for(SplitToken token : tokens) {
            // Returns the name of the first preferred-language entry whose key equals the saved
            // code, or null when none matches.
            if (token.getKey().equals(current)) {
                return token.getName();
            }
        }
        return null;
    }

    private static void saveLanguage(Context context, String language) {
        PreferenceStore.getInstance(context).putString("SELECTED_LANGUAGE", language);
    }

    /**
     * apply language
     *
     * @param context  context
     * @param language language to save
     */
    public static Context applyLanguage(Context context, String language) {
        // Saving comes first, so later setLanguage calls re-apply this choice.
        saveLanguage(context, language);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContext(context, toLanguageCode(language));
        } else {
            // Below N the two-letter code is passed as well, as from N on.
            return updateLocaleResources(context, toLanguageCode(language));
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocaleContext(Context context, String language) {
        Locale locale = new Locale(language);
        // Locale.setDefault changes the process-wide default, which toLocale's fallback and any
        // other default-locale formatting then use.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Only resources loaded through this returned context show the new language.
        return context.createConfigurationContext(configuration);
    }

    private static Context updateLocaleResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // Below N, the given context's resources change in place, so the same context is returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
