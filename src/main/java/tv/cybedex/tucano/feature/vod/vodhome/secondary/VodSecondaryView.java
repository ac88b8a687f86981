/*
 * Shows one rail as a vertical layout holding the inflated title, see-all link and list. setItems
 * fills the rail's single adapter. bindSection takes the model's title, picks the list orientation
 * and hooks the see-all link, so both calls are needed before the rail looks complete.
 */
package tv.cybedex.tucano.feature.vod.vodhome.secondary;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.util.recycler.decoration.StartEdgeDecoration;

/**
 * A rail on screen: the model's title, a "see all" link and the cells in a list.
 */
public class VodSecondaryView extends LinearLayout {

    private final TextView title;
    private final View seeAll;
    private final RecyclerView recyclerView;
    private final FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    public VodSecondaryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Inflates into this view, so the layout's children become its own.
        inflate(context, R.layout.view_home_secondary_content, this);
        title = findViewById(R.id.home_secondary_content_title);
        seeAll = findViewById(R.id.home_see_all);
        recyclerView = findViewById(R.id.home_secondary_content_recycler);
        // Spaces the cells by the margin dimension, including before the first one.
        StartEdgeDecoration decoration = new StartEdgeDecoration((int) getResources().getDimension(R.dimen.recyclerview_home_secondary_margin));
        decoration.setIncludeStart(true);
        recyclerView.addItemDecoration(decoration);
        // The adapter is set once here; the layout manager waits for bindSection, and until then
        // the RecyclerView lays out no cells.
        recyclerView.setAdapter(adapter);
    }

    /** Replaces the cells; null empties the rail. */
    public void setItems(List<IItem> items) {
        adapter.set(items != null ? items : new ArrayList<>());
    }

    public void bindSection(VodSecondaryModel model) {
        title.setText(model.getTitle());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                model.isHorizontal() ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
        // Replaces any earlier click listener, so rebinding moves the link to the new model.
        seeAll.setOnClickListener(v -> model.handleSeeAllClick());
    }
}
