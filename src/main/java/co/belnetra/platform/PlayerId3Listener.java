/*
 * Callback that receives each ID3 frame as a map of field names to values.
 */
package co.belnetra.platform;

import java.util.HashMap;

/**
 * Receives the fields of the ID3 frames of one owner.
 */
public abstract class PlayerId3Listener {
    public abstract void onMetadata(HashMap<String, String> metadata);
}
