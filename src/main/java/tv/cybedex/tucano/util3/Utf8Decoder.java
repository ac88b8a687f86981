package tv.cybedex.tucano.util3;

/**
 * Decodes bytes with the platform default charset.
 */
public class Utf8Decoder {
    /**
     * new String(byte[]) uses the platform default charset, so the bytes are only read as UTF-8
     * where that is the default.
     */
    public String decode(byte[] bytes) {
        return new String(bytes);
    }
}
