/*
 * Callback that receives each emsg box as a map of field names to values.
 */
package co.belnetra.platform;

import java.util.HashMap;

/**
 * Receives the fields of the emsg boxes of one scheme.
 */
public abstract class PlayerEmsgListener {
    public abstract void onMetadata(HashMap<String, String> metadata);
}
