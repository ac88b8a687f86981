/*
 * Shows the available audio and subtitle tracks as two groups of radio buttons in a dropdown below
 * an anchor view. show discards any earlier popup before inflating a fresh layout, and each option
 * closes the popup before reporting its item. The single popup field is what keeps at most one
 * popup open.
 */
package tv.cybedex.tucano.feature.vod.player.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.player.base.ListItem;

/**
 * Popup under the player's settings button listing the audio and subtitle tracks; choosing one
 * closes it and tells the listener.
 */
public class PlayerSettingsPopup {

    /**
     * Hears the chosen track. Implementers override one of the two: the popup reports a setting,
     * which by default is passed on as a track choice.
     */
    public interface SettingSelectedListener {
        /**
         * Default chain: a listener that overrides only onTrackSelected still receives choices,
         * and one that overrides onSettingSelected takes over completely.
         */
        default void onSettingSelected(ListItem item) {
            onTrackSelected(item);
        }

        default void onTrackSelected(ListItem item) {
        }
    }

    private final SettingSelectedListener listener;
    /**
     * Null whenever no popup is showing.
     */
    private PopupWindow popup;

    public PlayerSettingsPopup(SettingSelectedListener listener) {
        this.listener = listener;
    }

    public void show(View anchor, LayoutInflater inflater, List<? extends ListItem> audioTracks,
                     List<? extends ListItem> subtitleTracks) {
        dismiss();
        View content = inflater.inflate(R.layout.bottom_sheet_audio_n_closed_caption, null);
        addOptions(content.findViewById(R.id.bottom_sheet_audio_options), audioTracks);
        addOptions(content.findViewById(R.id.bottom_sheet_caption_options), subtitleTracks);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.showAsDropDown(anchor);
    }

    private void addOptions(RadioGroup group, List<? extends ListItem> items) {
        // A null list leaves that group without options, just as an empty list does.
        if (items == null) return;
        for (ListItem item : items) {
            RadioButton option = new RadioButton(group.getContext());
            option.setText(item.getLabel());
            option.setOnClickListener(v -> {
                // Dismissing first means the popup is already closed if the listener opens another
                // screen or calls show again.
                dismiss();
                listener.onSettingSelected(item);
            });
            group.addView(option);
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
