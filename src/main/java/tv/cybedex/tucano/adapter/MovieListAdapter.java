/*
 * Base RecyclerView adapter over a list of MovieItem entries. Subclasses supply view creation and
 * two binding routines, and onBindViewHolder picks one routine per item. replaceItems swaps the
 * whole list and redraws it.
 */
package tv.cybedex.tucano.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.feature.vod.vodmovielist.model.MovieItem;

public abstract class MovieListAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    /**
     * The adapter owns this list and fills it by copying elements from the constructor argument,
     * so later changes to the caller's list do not reach the adapter.
     */
    private List<MovieItem> items = new ArrayList<>();

    private int viewType = defaultViewType();
    public int getViewType() {
        return viewType;
    }
    public void setViewType(int viewType) { this.viewType = viewType; }

    protected abstract int defaultViewType();
    protected abstract T createItemView(ViewGroup parent, int type);
    protected abstract void bindVodItem(T holder, MovieItem item);
    protected abstract void bindProgramItem(T holder, MovieItem item);



    public MovieListAdapter(Context context, ArrayList<MovieItem> items) {
        this.items.addAll(items);
    }

    public void replaceItems(ArrayList<MovieItem> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        // Items with getItem set go to bindVodItem; otherwise items with getVodItem set go to
        // bindProgramItem. An item with neither is left unbound, so the recycled holder keeps
        // whatever it last showed.
        if (items.get(position).getItem() != null) {
            bindVodItem(holder, items.get(position));
        } else if (items.get(position).getVodItem() != null) {
            bindProgramItem(holder, items.get(position));
        }
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int type) {
        return createItemView(parent, type);
    }


    public interface ItemListener {
        void onItemSelected(MovieItem item);
    }
}
