/*
 * Each add has a matching remove. Metadata listeners are keyed by an emsg scheme id URI or an ID3
 * owner, and a removal takes the same key as the add.
 */
package co.belnetra.platform;

/**
 * A player that the reporter follows: it takes listeners for its events and metadata.
 */
public abstract class ReporterPlayerEventSource {
    public abstract void addListener(PlayerEventListener listener);

    public abstract void removeListener(PlayerEventListener listener);

    public abstract void addEmsgMetadataListener(String schemeIdUri, PlayerEmsgListener listener);

    public abstract void removeEmsgMetadataListener(String schemeIdUri, PlayerEmsgListener listener);

    public abstract void addId3MetadataListener(String owner, PlayerId3Listener listener);

    public abstract void removeId3MetadataListener(String owner, PlayerId3Listener listener);
}
