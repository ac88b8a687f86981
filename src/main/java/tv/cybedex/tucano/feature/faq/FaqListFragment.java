/*
 * Lists FAQ sections with their questions and opens a chosen answer in FAQAnswerActivity.
 * inflateView sets up the toolbar, recycler and decoration; onViewCreated observes sections and
 * selected answers, then calls loadSections. Sections are flattened into one list, each header
 * followed by its questions, and every question carries its section and question indices and the
 * view model as listener. The view model's selected answer arrives as a FaqAnswer that is parceled
 * into the intent starting the answer screen.
 */
package tv.cybedex.tucano.feature.faq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.Result;
import tv.cybedex.tucano.databinding.RecyclerToolbarBinding;
import tv.cybedex.tucano.feature.faq.adapter.FaqItem;
import tv.cybedex.tucano.feature.faq.adapter.FaqItemDecoration;
import tv.cybedex.tucano.feature.faq.adapter.FaqQuestionItem;
import tv.cybedex.tucano.feature.faq.adapter.FaqSectionItem;
import tv.cybedex.tucano.feature.faq.viewmodel.FaqViewModel;
import tv.cybedex.tucano.feature.faq.viewmodel.FaqViewModelFactory;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;

public class FaqListFragment extends FragmentScopedFragment<FaqViewModel, FaqViewModelFactory>
        implements TitleProvider, HasSubtitle {

    public static Fragment newInstance() {
        return new FaqListFragment();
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
        return context.getString(R.string.faq);
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.FAQ;
    }


    FaqViewModelFactory viewModelFactory;
    /**
     * Created with the fragment, not with its view, and refilled by each sections emission.
     */
    private FastItemAdapter adapter = new FastItemAdapter();
    private RecyclerToolbarBinding binding;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false);

        ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        setupRecyclerView();
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        viewModel.loadSections();
    }

    private void observeViewModel() {
        viewModel.getSections().observe(getViewLifecycleOwner(), sectionResults -> {
            showFaqSections(sectionResults);
        });

        viewModel.getSelectedAnswer().observe(getViewLifecycleOwner(), faqItem -> {
            openAnswer(faqItem);
        });
    }

    /**
     * Flattens into adapter order, e.g. section A with two questions and section B with one give
     * header A(0), A question (0,0), A question (0,1), header B(1), B question (1,0) at positions
     * 0 to 4.
     */
    private void showFaqSections(ArrayList<Result.FAQSectionResult> sections) {

        List items = new ArrayList<>();

        int secionIndex = 0;
        for (Result.FAQSectionResult group : sections) {
            items.add(new FaqSectionItem(group.getName(), secionIndex));

            // Question numbering restarts at 0 for each section, and the post-increment gives the
            // first question index 0.
            int faqIndex = 0;
            for (Result.FAQSectionResult faqItem : group.getChildren()) {
                FaqItem item = new FaqQuestionItem(faqItem.getQuestion(), secionIndex, faqIndex++);
                // The view model handles question callbacks and later emits the chosen answer
                // observed above.
                item.setListener(viewModel);
                items.add(item);
            }

            secionIndex++;
        }

        adapter.set(items);
    }

    private void openAnswer(FaqAnswer answer) {

        Activity activity = getActivity();
        // Without an attached activity the selected answer is dropped.
        if ( activity == null) return;

        Intent intent = new Intent(activity, FAQAnswerActivity.class);
        // Uses the same extra key FAQAnswerActivity reads.
        intent.putExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_FAQ_ANSWER", answer);
        activity.startActivity(intent);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        final FaqItemDecoration faqItemDecoration = new FaqItemDecoration(binding.recyclerView.getContext(), RecyclerView.VERTICAL);
        // Position 0 is the first section header whenever any section exists; position 4 is
        // excluded no matter what content lands there.
        faqItemDecoration.excludePosition(0);
        faqItemDecoration.excludePosition(4);
        binding.recyclerView.addItemDecoration(faqItemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }
}
