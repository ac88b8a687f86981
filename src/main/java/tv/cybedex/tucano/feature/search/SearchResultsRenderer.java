/*
 * Builds the search results screen inside a given vertical LinearLayout. populate empties it, then
 * appends a heading TextView and a horizontal RecyclerView for each section, in list order.
 * Tapping a heading hands that section to the listener.
 */
package tv.cybedex.tucano.feature.search;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;

import tv.cybedex.tucano.util2.DimensionUtils;

/**
 * Lays the search sections out one under the other: a heading, which opens the section's full
 * list, above a horizontal row of its cards.
 */
public class SearchResultsRenderer {

    public void populate(List<SearchSection> sections, LinearLayout content, SearchSectionListener listener) {
        // Emptying first lets populate be called again on the same container without earlier
        // sections piling up.
        clear(content);
        Context context = content.getContext();
        // 8 is taken as dp and converted to pixels, so the spacing scales with screen density.
        int padding = DimensionUtils.toPx(8);
        for (SearchSection section : sections) {
            TextView title = new TextView(context);
            title.setText(section.getTitle(context));
            // The top gets double padding (16 dp against 8 dp elsewhere) to separate each heading
            // from the row above it.
            title.setPadding(padding, padding * 2, padding, padding);
            title.setOnClickListener(v -> listener.onSectionChanged(section));
            content.addView(title);

            RecyclerView row = new RecyclerView(context);
            row.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            FastItemAdapter adapter = new FastItemAdapter();
            adapter.set(section.getItems());
            row.setAdapter(adapter);
            content.addView(row);
        }
    }

    public void clear(LinearLayout content) {
        content.removeAllViews();
    }
}
