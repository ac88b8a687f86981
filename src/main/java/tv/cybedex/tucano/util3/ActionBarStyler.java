/*
 * Static helpers that install a Toolbar as an activity's support action bar and set its title and
 * subtitle as text spans drawn in fonts loaded from assets. The font asset paths come from string
 * resources, heavy for the title and regular for the subtitle. Each method returns without effect
 * when a needed context, activity or action bar is null.
 */
package tv.cybedex.tucano.util3;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import tv.cybedex.tucano.util2.StringUtils;

/**
 * Helper responsible to provide a central place to control how
 * action bars should be handled.
 */
public class ActionBarStyler {

    /**
     * The menu drawable replaces the default up arrow; showTitle only toggles title display, so a
     * title set later stays hidden when it is false.
     */
    public static void setupToolbar(AppCompatActivity act, Toolbar toolbar, boolean showTitle) {
        if (act == null)
            return;

        // Use custom layout.
        act.setSupportActionBar(toolbar);

        ActionBar ab = act.getSupportActionBar();

        // getSupportActionBar may return null, in which case the indicator and display flags are
        // left untouched.
        if (ab == null)
            return;
        ab.setHomeAsUpIndicator(ContextCompat.getDrawable(act, R.mipmap.menu));
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayShowTitleEnabled(showTitle);
    }

    public static void setStyledTitle(Context context, ActionBar ab, String title) {

        if (ab == null || context == null) {
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(title);
        // The span covers the whole text from 0 to its length, and EXCLUSIVE_EXCLUSIVE keeps it
        // from spreading to text inserted at either end.
        spannableStringBuilder.setSpan(new CalligraphyTypefaceSpan(
                        TypefaceUtils.load(context.getAssets(), context.getString(R.string.font_heavy))),
                0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ab.setTitle(spannableStringBuilder);
    }

    public static void setStyledSubtitle(Context context, ActionBar ab, String name) {

        if (ab == null || context == null) {
            return;
        }

        // A null or empty name clears any earlier subtitle rather than leaving it in place.
        if (StringUtils.isNullOrEmpty(name)) {
            ab.setSubtitle("");
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(name);
        spannableStringBuilder.setSpan(
                new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), context.getString(R.string.font_regular))),
                0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ab.setSubtitle(spannableStringBuilder);
    }
}
