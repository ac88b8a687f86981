/*
 * Base for view models that report state through LiveData: string resource ids for messages, a
 * loading flag and a one-shot loading event. Subclasses add Rx subscriptions to the two disposable
 * containers, which onCleared disposes and replaces. They call registerErrorHandlers to add
 * handlers that post network or unknown-error strings to messageRes. The hosting screen supplies
 * its context through setContext, and that context is held weakly.
 */
package tv.cybedex.tucano.viewmodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

import tv.cybedex.tucano.i.j.errors.handlers.ErrorHandlerChain;
import tv.cybedex.tucano.i.j.errors.handlers.GenericErrorHandler;
import tv.cybedex.tucano.i.j.errors.handlers.NetworkErrorHandler;
import tv.cybedex.tucano.livedata.SingleEventLiveData;

public abstract class BaseViewModel extends ViewModel {

    protected MutableLiveData<Integer> messageRes = new MutableLiveData<>();

    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();

    // Delivers each loading event to its observer only once
    public SingleEventLiveData<Boolean> loadingEvent = new SingleEventLiveData<>();

    protected CompositeDisposable disposables = new CompositeDisposable();

    protected CompositeDisposable pendingDisposables = new CompositeDisposable();

    protected ErrorHandlerChain errorHandlers = new ErrorHandlerChain();

    /**
     * Starts empty, so getContext returns null until setContext is called.
     */
    private WeakReference<Context> contextRef = new WeakReference<>(null);


    /**
     * The view's layout params must be MarginLayoutParams or the cast throws ClassCastException.
     * px is truncated, so 12.7 becomes a 12 pixel margin.
     */
    public static void setTopMargin(View mView, float px) {
        ViewGroup.MarginLayoutParams mMLParams = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
        mMLParams.topMargin = (int) px;
        mView.setLayoutParams(mMLParams);
    }

    protected void resetDisposables() {

        disposables.clear();

        pendingDisposables.clear();

        // the disposed containers are replaced with fresh ones
        pendingDisposables = new CompositeDisposable();

        disposables = new CompositeDisposable();
    }

    /**
     * Keeps a weak reference to the given context
     */
    public void setContext(Context context) {
        // A weak reference lets the activity be garbage collected while this view model, which
        // outlives it across configuration changes, still exists.
        contextRef = new WeakReference<>(context);
    }


    @Override
    protected void onCleared() {
        //Clear all subscriptions
        resetDisposables();
        super.onCleared();
    }

    /**
     * Registers the default network and generic error handlers
     */
    protected void registerErrorHandlers() {
        // Both callbacks use setValue, which LiveData only allows on the main thread.
        errorHandlers.addHandler(new NetworkErrorHandler(() -> messageRes.setValue(R.string.common_network_error)));
        errorHandlers.addHandler(new GenericErrorHandler(() -> messageRes.setValue(R.string.common_unknown_error)));
    }

    //region "Getters"

    public Context getContext() {
        return contextRef.get();
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Integer> getMessageRes() {
        return messageRes;
    }
    //endregion
}
