/*
 * Backs the FAQ screens with LiveData. loadSections and loadAbout each request the FAQ in the
 * saved language code, and each publishes a different part of the same result: the sections for
 * the question list and the general conditions for the about page. As the rows' listener, the view
 * model maps a tapped row's section and index back into the loaded sections to build a FaqAnswer.
 * onQuestionClick therefore needs loadSections to have delivered first. Failed requests go to the
 * shared error handlers.
 */
package tv.cybedex.tucano.feature.faq.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.Result;
import tv.cybedex.tucano.feature.faq.FaqAnswer;
import tv.cybedex.tucano.feature.faq.adapter.FaqItem;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

/**
 * Loads the FAQ in the saved language: its sections of questions, and the general conditions shown
 * as the about page. A tapped question publishes its answer once.
 */
public class FaqViewModel extends BaseViewModel implements FaqItem.Listener {

    private final AccountManager accountManager;
    private final MutableLiveData<ArrayList<Result.FAQSectionResult>> sections = new MutableLiveData<>();
    private final MutableLiveData<Result.FAQSectionResult> about = new MutableLiveData<>();
    private final SingleEventLiveData<FaqAnswer> selectedAnswer = new SingleEventLiveData<>();

    public FaqViewModel(AccountManager accountManager) {
        this.accountManager = accountManager;
        registerErrorHandlers();
    }

    public void loadSections() {
        // Each load is its own request, so the list and the about page can load independently; the
        // subscription is kept in disposables with the others.
        disposables.add(accountManager.getFaq(LocaleUtils.getSavedLanguageCode(getContext()))
                .subscribe(result -> sections.setValue(result.getFAQ()), errorHandlers));
    }

    public void loadAbout() {
        disposables.add(accountManager.getFaq(LocaleUtils.getSavedLanguageCode(getContext()))
                .subscribe(result -> about.setValue(result.getGeneralCondition()), errorHandlers));
    }

    /**
     * The answer is titled with its section's name.
     */
    @Override
    public void onQuestionClick(int section, int index) {
        // section indexes the loaded groups and index the group's children; for example, section 1
        // with index 2 is the third question of the second group.
        Result.FAQSectionResult group = sections.getValue().get(section);
        Result.FAQSectionResult question = group.getChildren().get(index);
        // The answer carries the question text as well as the answer, so the answer screen needs
        // nothing else from the list.
        selectedAnswer.setValue(new FaqAnswer(group.getName(), question.getQuestion(), question.getAnswer()));
    }

    public LiveData<ArrayList<Result.FAQSectionResult>> getSections() {
        return sections;
    }

    public LiveData<Result.FAQSectionResult> getAbout() {
        return about;
    }

    public LiveData<FaqAnswer> getSelectedAnswer() {
        return selectedAnswer;
    }
}
