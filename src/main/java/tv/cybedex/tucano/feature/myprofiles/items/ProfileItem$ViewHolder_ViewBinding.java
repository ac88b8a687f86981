/*
 * Binds the views of a profile row to the ProfileItem.ViewHolder fields by resource id, and clears
 * them again on unbind. The constructor runs when the holder calls ButterKnife.bind. Each lookup
 * is required, so a layout that lacks any of the six ids fails at bind time with an error naming
 * the field. unbind may run only once per binding.
 */
package tv.cybedex.tucano.feature.myprofiles.items;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public class ProfileItem$ViewHolder_ViewBinding implements Unbinder {

    private ProfileItem.ViewHolder target;

    public ProfileItem$ViewHolder_ViewBinding(ProfileItem.ViewHolder target, View view) {
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(view, R.id.item_profile_avatar, "field 'avatar'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(view, R.id.item_profile_title_textview, "field 'titleView'", AppCompatTextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(view, R.id.item_profile_subtitle_textview, "field 'subtitleTextView'", AppCompatTextView.class);
        target.moralityLevel = Utils.findRequiredViewAsType(view, R.id.item_profile_morality_level, "field 'moralityLevel'", AppCompatTextView.class);
        // mainAccount and action are kept as plain View because the holder only sets their
        // visibility and click handling.
        target.mainAccount = Utils.findRequiredView(view, R.id.item_profile_main, "field 'mainAccount'");
        target.action = Utils.findRequiredView(view, R.id.item_profile_edit, "field 'action'");
    }

    @Override
    public void unbind() {
        ProfileItem.ViewHolder target = this.target;
        // Because target is set to null on the first unbind, a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.titleView = null;
        target.subtitleTextView = null;
        target.moralityLevel = null;
        target.mainAccount = null;
        target.action = null;
    }
}
