/*
 * Shows the About text in the FAQ screen layout. At inflate time the toolbar is installed on the
 * host activity; onViewCreated observes the view model's about result and then calls loadAbout.
 * Only the section's answer text is rendered, as HTML, into the content view. getViewModelFactory
 * returns whatever FaqAnswerFragmentInjector assigned, or null if nothing was assigned.
 */
package tv.cybedex.tucano.feature.faq;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.Result;
import tv.cybedex.tucano.databinding.FaqBinding;
import tv.cybedex.tucano.feature.faq.viewmodel.FaqViewModel;
import tv.cybedex.tucano.feature.faq.viewmodel.FaqViewModelFactory;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;

public class FaqAnswerFragment extends FragmentScopedFragment<FaqViewModel, FaqViewModelFactory>
        implements HasSubtitle, TitleProvider {

    public static Fragment newInstance() {
        return new FaqAnswerFragment();
    }

    @Override
    public FaqViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<FaqViewModel> getViewModelClass() {
        return FaqViewModel.class;
    }

    @Override
    public String getSubtitle(Context context) {
        return null;
    }

    @Override
    public String getTitle(Context context) {
        // The title comes from the about string resource.
        return context.getString(R.string.about);
    }

    @Override
    public NavigationItem getNavigationItem() {
        // Marks the SUPPORT navigation entry as the current one.
        return NavigationItem.SUPPORT;
    }


    private FaqBinding binding;
    /**
     * Package-private so FaqAnswerFragmentInjector in the same package can assign it.
     */
    FaqViewModelFactory viewModelFactory;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_faq, container, false);

        // The cast requires the host to be an AppCompatActivity, otherwise it throws
        // ClassCastException.
        ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        viewModel.loadAbout();
    }

    private void observeViewModel() {
        // Observed with the fragment as lifecycle owner, not with its view lifecycle.
        viewModel.getAbout().observe(this, answer -> {
            showAnswer(answer);
        });
    }

    private void showAnswer(Result.FAQSectionResult answer) {

        // A null result or an empty answer leaves the content view as inflated.
        if ( answer == null) return;

        if ( !TextUtils.isEmpty (answer.getAnswer())) {
            binding.content.setText(Html.fromHtml (answer.getAnswer()));
        }
    }
}
