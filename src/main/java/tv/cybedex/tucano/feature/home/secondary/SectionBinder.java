/*
 * Builds the whole home row area from a list of SecondaryHeader objects. Each call first empties
 * the container and then adds one inflated row per header, in list order. Each row gets its own
 * horizontal RecyclerView and a new FastItemAdapter that holds the header's cells. The see-all
 * click goes to the header's listener, which must be set by the time the user taps.
 */
package tv.cybedex.tucano.feature.home.secondary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.util2.StringUtils;

/**
 * Shows the home rows in a container, one row layout each: the row's title, a "see all" link
 * where the row leads somewhere, and its cells in a horizontal list. Rows of full-width cells
 * (fullscreen, cover-full, banner) scroll page by page under a dot indicator.
 */
public class SectionBinder {

    /**
     * Replaces whatever the container showed; a null list leaves it empty.
     */
    public void bind(List<SecondaryHeader> headers, ViewGroup container) {
        // Views from any earlier bind are dropped first, so calling bind again rebuilds every row
        // instead of appending to the old ones.
        container.removeAllViews();
        if (headers == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (SecondaryHeader header : headers) {
            // The container is passed as the parent so the row gets matching layout params, but
            // the row is only attached at the end of the loop.
            View view = inflater.inflate(header.getRowLayout(), container, false);
            ((TextView) view.findViewById(R.id.home_secondary_content_title)).setText(header.getRow().getDescription());
            view.findViewById(R.id.home_see_all).setOnClickListener(v -> header.getListener().onHeaderSelected(header));
            // As HomeViewModel.openRowLink: a row leads somewhere by its link, or else as channels (1) or assets (4).
            String contentType = header.getRow().getContentType();
            // Example: a row with an empty url and content type "4" shows the link, while a row
            // with type "2" and no url hides it.
            boolean linked = !StringUtils.isNullOrEmpty(header.getRow().getUrl()) || "1".equals(contentType) || "4".equals(contentType);
            view.findViewById(R.id.home_see_all).setVisibility(linked ? View.VISIBLE : View.GONE);

            RecyclerView list = view.findViewById(R.id.home_secondary_content_recycler);
            list.setLayoutManager(new LinearLayoutManager(container.getContext(), LinearLayoutManager.HORIZONTAL, false));
            int type = header.getRow().getDisplayMode();
            // These are the display modes for fullscreen (1), cover-full (8) and banner (10). Only
            // these rows snap one cell at a time and draw the page dots.
            if (type == 1 || type == 8 || type == 10) {
                new PagerSnapHelper().attachToRecyclerView(list);
                list.addItemDecoration(new PageIndicatorDecoration());
            }
            // Each row has its own adapter, and the cells are added in the order the header holds
            // them.
            FastItemAdapter<SecondaryItem> adapter = new FastItemAdapter<>();
            adapter.add(header.getItems());
            list.setAdapter(adapter);
            container.addView(view);
        }
    }
}
