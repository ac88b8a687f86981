/*
 * Loads the user's subscriptions from AccountManager, turns each one into a clickable list row and
 * publishes the rows through items, with up-to-date subscriptions moved to the front. Loading
 * starts in the constructor, and refresh reloads once two server calls have both completed. A row
 * click or selectItem stores the row in selectedItem for the screen to observe. On a load failure
 * the loading flag is cleared and the error goes to the shared error handlers.
 */
package tv.cybedex.tucano.feature.mysubscriptions.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mikepenz.fastadapter.IItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.feature.mysubscriptions.contentitem.MySubscriptionsContentItem;

public class MySubscriptionsViewModel extends BaseViewModel {

    public MutableLiveData<ArrayList<IItem>> items = new MutableLiveData<>();
    public SingleEventLiveData<String> messages = new SingleEventLiveData<>();
    private AccountManager repository;
    private MutableLiveData<MySubscriptionsContentItem> selectedItem = new MutableLiveData<>();
    /**
     * Given to every row, so all clicks land in the same selectedItem.
     */
    private MySubscriptionsContentItem.ClickListener itemClickListener = (item) -> selectedItem.setValue(item);

    public MySubscriptionsViewModel(AccountManager repository) {
        super();
        this.repository = repository;
        registerErrorHandlers();
        // The subscription is kept in disposables. Its error branch clears loading just as the
        // success path does.
        disposables.add(repository.getSubscriptions()
                .subscribe(this::onSubscriptionsLoaded, throwable -> {
                    loading.setValue(false);
                    errorHandlers.handle(throwable);
                }));
    }

    void onSubscriptionsLoaded(List<Subscription> subscriptions) {
        loading.setValue(false);
        ArrayList<IItem> items = new ArrayList<>();
        // Next insertion slot for up-to-date rows. With A up to date, B not and C up to date: A
        // goes to 0, B is appended and C goes to 1, giving A, C, B. Up-to-date rows lead, and both
        // groups keep their input order.
        int highlightIndex = 0;
        for (Subscription subscription : subscriptions) {
            MySubscriptionsContentItem item = new MySubscriptionsContentItem();
            item.setSubscription(subscription);
            item.setListener(itemClickListener);

            if (subscription.isUpToDate()) {
                //We need to highlight the current user subscription at first on the items list
                items.add(highlightIndex, item);
                highlightIndex++;
            } else {
                items.add(item);
            }
        }

        // Publishes a new list each time instead of changing the previous one.
        this.items.setValue(items);
    }

    public void selectItem(MySubscriptionsContentItem item) {
        selectedItem.setValue(item);
    }

    public LiveData<MySubscriptionsContentItem> getSelectedItem() {
        return selectedItem;
    }

    public void refresh() {
        loading.setValue(true);
        // zip waits for one result from each of the two calls, and the combiner then ignores both
        // and returns the repository's subscription source. flatMap subscribes to that source, so
        // onSubscriptionsLoaded receives the fresh list.
        disposables.add(Observable.zip(repository.refreshSubscriptions(), repository.getSubscriptionOptions(), (refreshResponse, refreshSubscriptionOptionsResponse) -> repository.getSubscriptions())
                .flatMap((subscriptionsSource -> {
                    Timber.d(subscriptionsSource.toString());
                    return subscriptionsSource.toObservable();
                }))
                .subscribe(this::onSubscriptionsLoaded, throwable -> {
                    loading.setValue(false);
                    errorHandlers.handle(throwable);
                }));

        // Empties the shown list while the refresh is pending; onSubscriptionsLoaded fills it when
        // the chain emits.
        ArrayList<IItem> arrayList = new ArrayList<>();
        items.setValue(arrayList);
    }

}
