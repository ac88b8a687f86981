/*
 * A plain ArrayAdapter subclass that adds only a type-parameterised constructor; the base class
 * does all rendering from the list it is given.
 */
package tv.cybedex.tucano.feature.vod.voddetails;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter for the season pickers: each entry shown by its toString (a season's name) in
 * the given text-view layout, which also serves for the drop-down rows.
 */
public class DropDownAdapter<T> extends ArrayAdapter<T> {

    public DropDownAdapter(Context context, int layout, List<T> items) {
        super(context, layout, items);
    }
}
