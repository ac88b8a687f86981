package tv.cybedex.tucano.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * This wrapper ensures that observers will only be notified once for each value that has been set.
 *
 * @param <T> the type of data held by this instance
 */
public class SingleEventLiveData<T> extends MutableLiveData<T> {

    /**
     * Set when a value is posted and cleared by the first observer that receives it, so each value
     * is delivered at most once across all observers.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        // Only one wrapped observer can consume the pending flag, so any extra observer would
        // silently miss values.
        if (hasActiveObservers()) {
            Timber.d("Multiple observers registered but only one will be notified of changes.");
        }

        // Forward a value only if it has not been delivered yet
        super.observe(owner, value -> {
            // The compare-and-set lets exactly one delivery win even if several wrapped observers
            // run for the same value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag must be raised before the value is handed on, because the wrapped observer
        // checks it during that dispatch.
        pending.set(true);
        super.setValue(t);
    }
}
