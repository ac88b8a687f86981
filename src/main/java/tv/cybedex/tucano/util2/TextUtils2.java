/*
 * Static string helpers with no shared state, each handling null in its own way.
 */
package tv.cybedex.tucano.util2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Locale;

/**
 * Text helpers.
 */
public class TextUtils2 {

    public static String capitalize(String text) {
        // Null and empty input come back unchanged. Only the first char is upper-cased, in the
        // default locale, and the rest is kept as it is.
        if (StringUtils.isNullOrEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /**
     * Lower case without accents, for sorting labels alphabetically.
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        // NFD splits an accented letter into a base letter plus a combining mark, and removing
        // every \p{M} leaves the base, so É becomes e.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /**
     * Reads the whole stream as UTF-8 and closes it; null when it can't be read.
     */
    public static String streamToString(InputStream stream) {
        // try-with-resources closes the given stream on success and on failure alike.
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding waits until all bytes are read, so a multi-byte character split across two
            // 4096-byte reads comes out whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean isWebLink(String text) {
        return text != null && (text.startsWith("http://") || text.startsWith("https://"));
    }
}
