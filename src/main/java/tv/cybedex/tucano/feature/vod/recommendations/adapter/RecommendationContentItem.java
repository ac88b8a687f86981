/*
 * Renders one titled, horizontally scrolling row of VOD titles in a FastAdapter list. The outer
 * item keeps a title, its own copy of the content list and an optional text callback. Its
 * ViewHolder binds views through ButterKnife and sets up a nested horizontal RecyclerView once. On
 * every bind it rebuilds the nested adapter with one VodSecondaryContentItem per content entry.
 * The same callback is given to every child, and it also receives the row title when "see all" is
 * tapped.
 */
package tv.cybedex.tucano.feature.vod.recommendations.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.content.TextCallback;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.util.recycler.decoration.StartEdgeDecoration;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryContentItem;

public class RecommendationContentItem extends AbstractItem<RecommendationContentItem, RecommendationContentItem.ViewHolder> {

    private final List<VodContent> contentItems = new ArrayList<>();
    private final String title;
    private TextCallback itemClickListener = null;

    public RecommendationContentItem(String title, List<VodContent> items) {
        this.title = title;
        // Copies the entries into this item's own list, so later changes to the caller's list do
        // not change the row; a null list throws here.
        contentItems.addAll(items);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_home_secondary_content;
    }

    @Override
    public int getType() {
        return 0;
    }

    public void setItemClickListener(TextCallback listener) {
        itemClickListener = listener;
    }

    public class ViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<RecommendationContentItem> {
        AppCompatTextView title;
        View seeAll;
        RecyclerView recyclerView;
        /**
         * Field initializers run before the constructor body, so this adapter already exists when
         * setupRecyclerView attaches it.
         */
        com.mikepenz.fastadapter.commons.adapters.FastItemAdapter adapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter();

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must come after ButterKnife.bind, because setupRecyclerView uses the bound
            // recyclerView.
            setupRecyclerView();
        }

        @Override
        public void unbindView(RecommendationContentItem recommendationContentItem) {

        }

        @Override
        public void bindView(RecommendationContentItem item, List<Object> payLoads) {
            title.setText(item.title);
            // Clearing first stops a rebound holder from showing the previous row's children next
            // to the new ones.
            adapter.clear();
            ArrayList contentList = new ArrayList<>();
            for (VodContent s: item.contentItems) {
                VodSecondaryContentItem content = new VodSecondaryContentItem();
                content.setSeriesAndContent(null, s);
                content.setTextCallback(itemClickListener);
                contentList.add(content);
            }

            adapter.add(contentList);
            // With no listener, the children still show, but this bind gives see-all no click
            // handler.
            if (itemClickListener == null) return;
            seeAll.setOnClickListener(v -> itemClickListener.onTextChanged(item.title));
        }

        private void setupRecyclerView() {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            StartEdgeDecoration startEdgeDecoration = new StartEdgeDecoration((int) recyclerView.getContext().getResources().getDimension(R.dimen.recyclerview_home_secondary_margin));
            startEdgeDecoration.setIncludeStart(true);
            // Done once per holder here rather than in bindView, because each addItemDecoration
            // call adds another decoration and would widen the start inset on every bind.
            recyclerView.addItemDecoration(startEdgeDecoration);
            recyclerView.setAdapter(adapter);
        }
    }
}
