/*
 * Shows one FAQ answer passed in by intent. onCreate reads the FaqAnswer parcelable, finishes at
 * once if it is missing, and otherwise sets the toolbar title and renders the description and
 * content as HTML. Pressing home finishes the activity.
 */
package tv.cybedex.tucano.feature.faq;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.base.ui.BaseActivity;
import tv.cybedex.tucano.databinding.FaqBinding;
import tv.cybedex.tucano.util3.ActionBarStyler;

public class FAQAnswerActivity extends BaseActivity {

    private FaqBinding binding;

    @Override
    public void initViews() {
        // onCreate uses binding right after super.onCreate, so it relies on initViews having run
        // by then.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
    }

    private void setupActionBar(String title) {

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBarStyler.setStyledTitle(this, getSupportActionBar(), title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key must match the one FaqListFragment.openAnswer puts into the intent.
        FaqAnswer answer = getIntent().getParcelableExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_FAQ_ANSWER");
        if (answer == null) {
            finish();
            return;
        }

        setupActionBar(answer.getTitle());

        // The description fills the title view and the content fills the body view, both parsed
        // with Html.fromHtml.
        binding.title.setText(Html.fromHtml(answer.getDescription()));
        binding.content.setText(Html.fromHtml(answer.getContent()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: {
                // After finishing, control still reaches the super call, whose result is returned.
                finish();
            }
            break;

            default:
                timber.log.Timber.d("not managed");
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
