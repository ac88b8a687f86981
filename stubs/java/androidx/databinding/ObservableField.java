/* A stand-in for androidx.databinding.ObservableField of the androidx data-binding runtime, written for this project. */
package androidx.databinding;

/** Holds one value and notifies its callbacks when {@link #set} replaces it with another object. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
