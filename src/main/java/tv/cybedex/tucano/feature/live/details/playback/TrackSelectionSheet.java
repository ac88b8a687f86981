/*
 * Lets the user pick an audio track and a caption track from two radio groups filled from the
 * controller, which must be a TrackSelector. The constructor stores the controller, fills both
 * groups from its track lists and current indices, then attaches this class as the check listener.
 * A check in either group is routed by group id to selectAudio or selectCaption, which pass the
 * chosen index back to the controller. Audio buttons use the track index as their id, while
 * caption ids are shifted up by one so the none option can take id 0.
 */
package tv.cybedex.tucano.feature.live.details.playback;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import timber.log.Timber;
import tv.cybedex.tucano.player.base.ListItem;
import tv.cybedex.tucano.feature.live.details.playback.controls.BasePlaybackControls;
import tv.cybedex.tucano.feature.live.details.playback.controls.TrackSelector;

public class TrackSelectionSheet
        extends SheetBase
        implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup audioGroup;
    private RadioGroup captionGroup;
    private View rootView;

    TrackSelectionSheet(View v, BasePlaybackControls controller) {
        super(v);
        rootView = v;
        // This must come before populateOptions, which casts the controller and reads its tracks;
        // a null controller there throws.
        setController(controller);
        audioGroup = v.findViewById(R.id.bottom_sheet_audio_options);
        captionGroup = v.findViewById(R.id.bottom_sheet_caption_options);
        populateOptions(v.getContext());
        // The listeners are attached after the initial setChecked calls, so the preselected
        // buttons do not send a selection back to the controller.
        bindListeners();
    }


    /**
     * Maps two and three letter language codes to a localized name. Any other label falls back to
     * the audio or subtitles string plus the 1-based counter, so an unknown third audio track
     * becomes the audio label followed by 3. Callers pass the literal audio or caption as the
     * type.
     */
    private String languageLabel(String label, String type, int counter) {
        switch (label) {
            case "de":
            case "deu":
            case "ger":
                return rootView.getContext().getString(R.string.german);
            case "pt":
            case "por":
                return rootView.getContext().getString(R.string.portuguese);
            case "fr":
            case "fre":
            case "fra":
                return rootView.getContext().getString(R.string.french);
            case "sp":
            case "spa":
                return rootView.getContext().getString(R.string.spanish);
            case "en":
            case "eng":
                return rootView.getContext().getString(R.string.english);
            default: {
                if (type == "audio") {
                    return rootView.getContext().getString(R.string.vod_player_audio) + " " + counter;
                }
                return rootView.getContext().getString(R.string.vod_player_subtitles) + " " + counter;
            }
        }
    }

    private void bindListeners() {
        audioGroup.setOnCheckedChangeListener(this);
        captionGroup.setOnCheckedChangeListener(this);
    }

    /**
     * The audio radio id equals the track index, so it is passed on unchanged.
     */
    private void selectAudio(int checkedId) {
        if (controller == null) {
            return;
        }

        ((TrackSelector)controller).selectAudioTrack(checkedId);
    }

    private void populateOptions(Context c) {
        populateOptionsAudio(c);
        populateCaptionOptions(c);
    }

    private void populateOptionsAudio(Context c) {
        populateAudioOptions(c);
    }

    /**
     * Checking none gives 0, which becomes -1, the same value populateCaptionOptions reads from
     * getSubtitleIndex as no caption.
     */
    private void selectCaption(int checkedId) {
        // Caption ids start from 1 (0 is the "none" option), so one is subtracted for the player
        int captionId = checkedId - 1;
        Timber.d("manageCaptionCheckItem checkedId %s", captionId);
        if (controller == null) {
            return;
        }
        ((TrackSelector)controller).selectSubtitleTrack(captionId);
    }

    private void populateAudioOptions(Context c) {
        // Clears earlier buttons so that refilling does not duplicate them.
        audioGroup.removeAllViews();
        int audioTrackSelected = ((TrackSelector)controller).getAudioIndex();

        if(((TrackSelector)controller).getAudioTracks().size() > 0 ) {
            RadioButton rb;
            int i = 0;

            for (ListItem item : ((TrackSelector)controller).getAudioTracks()) {
                rb = new AppCompatRadioButton(c);
                rb.setText(languageLabel(item.getLabel(), "audio", i + 1));
                // The track index doubles as the radio id, which selectAudio sends as the track to
                // play.
                rb.setId(i);
                audioGroup.addView(rb);

                if (audioTrackSelected == i) {
                    rb.setChecked(true);
                }

                i++;
            }
        }
    }

    private void populateCaptionOptions(Context c) {
        captionGroup.removeAllViews();
        int captionTrackSelected = ((TrackSelector)controller).getSubtitleIndex();

        // The none option is always added first with id 0, even when there are no subtitle tracks.
        RadioButton captionControlButton = new AppCompatRadioButton(c);
        captionControlButton.setText(rootView.getContext().getString(R.string.none));
        captionControlButton.setId(0);
        captionGroup.addView(captionControlButton);

        if(captionTrackSelected == -1) {
            // None selected
            captionControlButton.setChecked(true);
        }

        if(((TrackSelector)controller).getSubtitleTracks().size()>0) {
            RadioButton rb;
            int i = 0;
            for (ListItem item : ((TrackSelector)controller).getSubtitleTracks()) {
                rb = new AppCompatRadioButton(c);
                rb.setText(languageLabel(item.getLabel(), "caption", i+1));
                // Id 0 is taken by the "none" option
                rb.setId(i+1);
                captionGroup.addView(rb);

                if (captionTrackSelected == i+1) {
                    rb.setChecked(true);
                }

                i++;
            }


        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both groups reuse small ids starting at 0, so the group id, not the button id, decides
        // whether audio or caption changed.
        switch (group.getId()) {
            case R.id.bottom_sheet_audio_options:
                selectAudio(checkedId);
                break;
            case R.id.bottom_sheet_caption_options:
                selectCaption(checkedId);
                break;
        }
    }

}
