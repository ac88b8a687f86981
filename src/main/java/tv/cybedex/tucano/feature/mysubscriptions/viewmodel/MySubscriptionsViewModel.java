package tv.cybedex.tucano.feature.mysubscriptions.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p;

import b.d.a.l_2;

import d.b.q;

import java.util.ArrayList;
import java.util.List;

import m.a.a_2;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.feature.mysubscriptions.contentitem.MySubscriptionsContentItem;

/**
 * Loads the user's subscriptions into list rows and tracks which row was tapped.
 */
public class MySubscriptionsViewModel extends BaseViewModel {

    public p<ArrayList<l_2>> items = new p<>();
    public SingleEventLiveData<String> messages = new SingleEventLiveData<>();
    private AccountManager repository;
    private p<MySubscriptionsContentItem> selectedItem = new p<>();
    /**
     * Row taps are forwarded into selectedItem for observers.
     */
    private MySubscriptionsContentItem.ClickListener itemClickListener = (item) -> selectedItem.a(item);

    public MySubscriptionsViewModel(AccountManager repository) {
        super();
        this.repository = repository;
        registerErrorHandlers();
        disposables.b(repository.getSubscriptions()
                .a(this::onSubscriptionsLoaded));
    }

    /**
     * Builds rows so that up-to-date subscriptions come first in their original order, with the
     * rest after them, also in order. For A(old), B(current), C(current) the result is B, C, A.
     */
    void onSubscriptionsLoaded(List<Subscription> subscriptions) {
        loading.a(false);
        ArrayList<l_2> items = new ArrayList<>();
        int highlightIndex = 0;
        for (Subscription subscription : subscriptions) {
            MySubscriptionsContentItem item = new MySubscriptionsContentItem();
            item.setSubscription(subscription);
            item.setListener(itemClickListener);

            // highlightIndex counts the current rows so far, so each new current row goes right
            // after the previous one.
            if (subscription.isUpToDate()) {
                //We need to highlight the current user subscription at first on the items list
                items.add(highlightIndex, item);
                highlightIndex++;
            } else {
                items.add(item);
            }
        }

        this.items.a(items);
    }

    public void selectItem(MySubscriptionsContentItem item) {
        selectedItem.a(item);
    }

    public LiveData<MySubscriptionsContentItem> getSelectedItem() {
        return selectedItem;
    }

    /**
     * Refreshes subscriptions and options together and then reloads the list; errors stop the
     * loading state and go to the error handlers.
     */
    public void refresh() {
        loading.a(true);
        disposables.b(q.a(repository.refreshSubscriptions(), repository.getSubscriptionOptions(), (refreshResponse, refreshSubscriptionOptionsResponse) -> repository.getSubscriptions())
                .a((subscriptionsSource -> {
                    a_2.a(subscriptionsSource.toString());
                    return subscriptionsSource.a();
                }))
                .a(this::onSubscriptionsLoaded, throwable -> {
                    loading.a(false);
                    errorHandlers.a(throwable);
                }));

        // The list is cleared at once and refilled when the reload finishes.
        ArrayList<l_2> arrayList = new ArrayList<>();
        items.a(arrayList);
    }

}
