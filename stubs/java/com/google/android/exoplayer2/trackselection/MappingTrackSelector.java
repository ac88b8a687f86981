/* Stand-in for ExoPlayer 2.10's MappingTrackSelector, written for this project. */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;
import java.util.List;

/** Gives each group to the renderer of its track type, then lets the subclass choose within each renderer. */
public abstract class MappingTrackSelector extends TrackSelector {
    private MappedTrackInfo currentMappedTrackInfo;

    /** The mapping of the last selection, or null before the first. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    @Override
    public final TrackSelectionArray selectTracks(int[] rendererTypes, TrackGroupArray trackGroups) {
        TrackGroupArray[] perRenderer = new TrackGroupArray[rendererTypes.length];
        for (int i = 0; i < rendererTypes.length; i++) {
            List<TrackGroup> groups = new ArrayList<>();
            for (int j = 0; j < trackGroups.length; j++) {
                // Groups go, by the MIME type of their first format, to every renderer of that
                // type; the library maps by renderer capabilities and gives each group to at most
                // one renderer.
                if (MimeTypes.getTrackType(trackGroups.get(j).getFormat(0).sampleMimeType) == rendererTypes[i]) {
                    groups.add(trackGroups.get(j));
                }
            }
            perRenderer[i] = new TrackGroupArray(groups.toArray(new TrackGroup[0]));
        }
        currentMappedTrackInfo = new MappedTrackInfo(rendererTypes, perRenderer);
        return new TrackSelectionArray(selectTracks(currentMappedTrackInfo));
    }

    /** One selection (or null) per renderer. */
    protected abstract TrackSelection[] selectTracks(MappedTrackInfo mappedTrackInfo);

    public static final class MappedTrackInfo {
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public static final int RENDERER_SUPPORT_PLAYABLE_TRACKS = 3;
        /** RendererCapabilities.ADAPTIVE_NOT_SUPPORTED and ADAPTIVE_SEAMLESS. */
        private static final int ADAPTIVE_NOT_SUPPORTED = 0;
        private static final int ADAPTIVE_SEAMLESS = 16;

        private final int[] rendererTypes;
        private final TrackGroupArray[] trackGroups;

        MappedTrackInfo(int[] rendererTypes, TrackGroupArray[] trackGroups) {
            this.rendererTypes = rendererTypes;
            this.trackGroups = trackGroups;
        }

        public int getRendererCount() {
            return rendererTypes.length;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }

        /** Every track given to a renderer plays here, so a type has playable tracks or none. */
        public int getTypeSupport(int trackType) {
            for (int i = 0; i < rendererTypes.length; i++) {
                if (rendererTypes[i] == trackType && trackGroups[i].length > 0) {
                    return RENDERER_SUPPORT_PLAYABLE_TRACKS;
                }
            }
            return RENDERER_SUPPORT_NO_TRACKS;
        }

        /** A group of several tracks can switch between them seamlessly. */
        public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks) {
            // includeCapabilitiesExceededTracks is ignored and only the track count decides, where
            // the library checks each format's adaptive support.
            return trackGroups[rendererIndex].get(groupIndex).length > 1 ? ADAPTIVE_SEAMLESS : ADAPTIVE_NOT_SUPPORTED;
        }
    }
}
