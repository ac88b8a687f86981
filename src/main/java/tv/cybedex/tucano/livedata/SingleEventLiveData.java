package tv.cybedex.tucano.livedata;

import androidx.lifecycle.k_2;
import androidx.lifecycle.p;
import androidx.lifecycle.q;

import java.util.concurrent.atomic.AtomicBoolean;

import m.a.a_2;

/**
 * This wrapper ensures that observers will only be notified once for each value that has been set.
 *
 * @param <T> the type of data held by this instance
 */
public class SingleEventLiveData<T> extends p<T> {

    /**
     * Set when a value is posted and cleared by the first observer that receives it, so each value
     * is delivered at most once across all observers.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void a(k_2 owner, final q<? super T> observer) {

        // Only one wrapped observer can consume the pending flag, so any extra observer would
        // silently miss values.
        if (b()) {
            a_2.d("Multiple observers registered but only one will be notified of changes.");
        }

        // Forward a value only if it has not been delivered yet
        super.a(owner, value -> {
            // The compare-and-set lets exactly one delivery win even if several wrapped observers
            // run for the same value.
            if (pending.compareAndSet(true, false)) {
                observer.a(value);
            }
        });
    }

    @Override
    public void a(T t) {
        // The flag must be raised before the value is handed on, because the wrapped observer
        // checks it during that dispatch.
        pending.set(true);
        super.a(t);
    }
}
