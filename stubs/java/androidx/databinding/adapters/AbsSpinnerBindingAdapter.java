/* A stand-in for androidx.databinding.adapters.AbsSpinnerBindingAdapter of the androidx data-binding adapters, written for this project. */
package androidx.databinding.adapters;

import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;

import java.util.List;

public class AbsSpinnerBindingAdapter {
    /** Shows the entries (each by its toString) in the spinner; null clears it. */
    public static <T> void setEntries(AbsSpinner view, List<T> entries) {
        if (entries == null) {
            view.setAdapter(null);
            return;
        }
        ArrayAdapter<T> adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
    }
}
