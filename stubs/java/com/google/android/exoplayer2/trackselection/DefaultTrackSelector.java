/* Stand-in for ExoPlayer 2.10's DefaultTrackSelector, written for this project. */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * A disabled renderer plays nothing. Video plays the first group (adaptively when it has several tracks),
 * audio the group in the preferred language or else the first, text only the group in the preferred language.
 * New parameters that differ from the current ones make the player select again.
 */
public class DefaultTrackSelector extends MappingTrackSelector {
    private final TrackSelection.Factory adaptiveTrackSelectionFactory;
    private Parameters parameters = new Parameters(new TreeSet<>(), null, null);

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public ParametersBuilder buildUponParameters() {
        return parameters.buildUpon();
    }

    public void setParameters(Parameters parameters) {
        if (!this.parameters.equals(parameters)) {
            this.parameters = parameters;
            invalidate();
        }
    }

    public void setParameters(ParametersBuilder parametersBuilder) {
        setParameters(parametersBuilder.build());
    }

    @Override
    protected TrackSelection[] selectTracks(MappedTrackInfo info) {
        TrackSelection[] selections = new TrackSelection[info.getRendererCount()];
        for (int i = 0; i < selections.length; i++) {
            TrackGroupArray groups = info.getTrackGroups(i);
            if (parameters.disabledRenderers.contains(i) || groups.length == 0) {
                continue;
            }
            // Unlike the library, which scores every group against renderer capabilities and
            // constraints, video takes the first group here and audio the first language match,
            // with no capability check.
            switch (info.getRendererType(i)) {
                case C.TRACK_TYPE_VIDEO:
                    TrackGroup video = groups.get(0);
                    int[] tracks = new int[video.length];
                    for (int k = 0; k < tracks.length; k++) {
                        tracks[k] = k;
                    }
                    selections[i] = video.length > 1 && adaptiveTrackSelectionFactory != null
                            ? adaptiveTrackSelectionFactory.createTrackSelection(video, getBandwidthMeter(), tracks)
                            : new FixedTrackSelection(video, 0);
                    break;
                case C.TRACK_TYPE_AUDIO:
                    TrackGroup audio = inLanguage(groups, parameters.preferredAudioLanguage);
                    selections[i] = new FixedTrackSelection(audio != null ? audio : groups.get(0), 0);
                    break;
                case C.TRACK_TYPE_TEXT:
                    TrackGroup text = inLanguage(groups, parameters.preferredTextLanguage);
                    // Without a language match no text plays, where the library can still choose a
                    // track flagged default or forced.
                    selections[i] = text != null ? new FixedTrackSelection(text, 0) : null;
                    break;
                default:
            }
        }
        return selections;
    }

    private static TrackGroup inLanguage(TrackGroupArray groups, String language) {
        for (int j = 0; language != null && j < groups.length; j++) {
            if (language.equalsIgnoreCase(groups.get(j).getFormat(0).language)) {
                return groups.get(j);
            }
        }
        return null;
    }

    /** Immutable selection settings. */
    public static final class Parameters {
        final Set<Integer> disabledRenderers;
        public final String preferredAudioLanguage;
        public final String preferredTextLanguage;

        Parameters(Set<Integer> disabledRenderers, String preferredAudioLanguage, String preferredTextLanguage) {
            this.disabledRenderers = disabledRenderers;
            this.preferredAudioLanguage = preferredAudioLanguage;
            this.preferredTextLanguage = preferredTextLanguage;
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Parameters && disabledRenderers.equals(((Parameters) o).disabledRenderers)
                    && Objects.equals(preferredAudioLanguage, ((Parameters) o).preferredAudioLanguage)
                    && Objects.equals(preferredTextLanguage, ((Parameters) o).preferredTextLanguage);
        }

        @Override
        public int hashCode() {
            return Objects.hash(disabledRenderers, preferredAudioLanguage, preferredTextLanguage);
        }
    }

    public static final class ParametersBuilder {
        private final Set<Integer> disabledRenderers;
        private String preferredAudioLanguage;
        private String preferredTextLanguage;

        private ParametersBuilder(Parameters initial) {
            disabledRenderers = new TreeSet<>(initial.disabledRenderers);
            preferredAudioLanguage = initial.preferredAudioLanguage;
            preferredTextLanguage = initial.preferredTextLanguage;
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            if (disabled) {
                disabledRenderers.add(rendererIndex);
            } else {
                disabledRenderers.remove(rendererIndex);
            }
            return this;
        }

        public ParametersBuilder setPreferredAudioLanguage(String language) {
            preferredAudioLanguage = language;
            return this;
        }

        public ParametersBuilder setPreferredTextLanguage(String language) {
            preferredTextLanguage = language;
            return this;
        }

        public Parameters build() {
            return new Parameters(new TreeSet<>(disabledRenderers), preferredAudioLanguage, preferredTextLanguage);
        }
    }
}
