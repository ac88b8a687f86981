/*
 * Shows and applies the picture quality setting, a scale stored as a string under the
 * preference_picture_quality key. On creation it inflates the preferences, finds the list
 * preference, copies the stored value (default "1") into it with a labelled title, then listens
 * for changes. A change updates the ImageScale instance, refreshes the title and clears the image
 * cache.
 */
package tv.cybedex.tucano.feature.preferences;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.image.ImageScale;

public class PictureQualityPreferenceFragment extends PreferenceFragmentCompat
        implements Preference.OnPreferenceChangeListener {

    private ListPreference pictureQualityPreference = null;

    /**
     * Maps a stored scale to its label: "1" to normal, "1.5" to high, "0.5" to low, and any other
     * string to the literal "none".
     */
    private String showErrorSnackbar(String errorMessage) {
        switch (errorMessage) {
            case "1":
                return getString(R.string.preference_picture_quality_normal);
            case "1.5":
                return getString(R.string.preference_picture_quality_high);
            case "0.5":
                return getString(R.string.preference_picture_quality_low);
            default:
                return "none";
        }
    }

    /**
     * Expects pictureQualityPreference to be found already. For a stored "1.5" the title becomes
     * the picture quality title, " : " and the high label.
     */
    private void initViewModel() {

        String notification = PreferenceManager.getDefaultSharedPreferences(this.getActivity())
                .getString(this.getString(R.string.preference_picture_quality), "1");

        pictureQualityPreference
                .setValue(notification);

        pictureQualityPreference.setTitle(this.getString(R.string.picture_quality_title)
                + " : "
                + showErrorSnackbar(notification));
    }

    /**
     * Skips registration when the key was not found in the preference XML.
     */
    private void registerChangeListener() {

        if (pictureQualityPreference == null) {
            return;
        }

        pictureQualityPreference.setOnPreferenceChangeListener(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.setPreferencesFromResource(R.xml.preferences, rootKey);
        this.pictureQualityPreference = (ListPreference) this.findPreference((CharSequence) getString(R.string.preference_picture_quality));
        this.initViewModel();
        this.registerChangeListener();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        if (preference == this.pictureQualityPreference) {
            // newValue must parse as a float; for "0.5" the scale becomes 0.5f. The cache is
            // cleared afterward so images held at the old scale are not reused.
            ImageScale.getInstance().setScale(Float.valueOf(newValue.toString()));
            pictureQualityPreference.setTitle(this.getString(R.string.picture_quality_title)
                    + " : "
                    + showErrorSnackbar(newValue.toString()));
            ImageLoader.clearCache(getActivity());
            // True lets the preference store the new value; changes to any other preference are
            // rejected.
            return true;
        }
        return false;
    }
}
