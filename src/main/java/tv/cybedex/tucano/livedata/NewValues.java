/*
 * One static helper that registers a filtering lambda on the LiveData in place of the caller's
 * observer.
 */
package tv.cybedex.tucano.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Observes only values set after the observer is added: a value the LiveData already holds then is
 * not a new answer, so its first delivery is skipped.
 */
public final class NewValues {

    private NewValues() {
    }

    public static <T> void observe(LiveData<T> data, LifecycleOwner owner, Observer<T> observer) {
        // A one-element array, so the lambda can clear the flag. It is decided once, at
        // registration, so a null held value means nothing is skipped.
        final boolean[] skip = {data.getValue() != null};
        data.observe(owner, value -> {
            if (skip[0]) {
                skip[0] = false;
                return;
            }
            observer.onChanged(value);
        });
    }
}
