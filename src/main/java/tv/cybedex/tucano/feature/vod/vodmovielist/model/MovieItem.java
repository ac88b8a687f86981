/*
 * Wraps one grid entry as either a VodContent or a VodItem, together with the click listener for
 * its poster. Each constructor sets just one of the two, leaving the other null, so readers must
 * call the getter that matches the constructor used.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist.model;

import tv.cybedex.tucano.adapter.MovieListAdapter;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.content.category.VodItem;

public class MovieItem {
    private VodContent item;
    private VodItem vodItem;

    private MovieListAdapter.ItemListener listener;

    public MovieItem(VodContent item, MovieListAdapter.ItemListener listener) {
        this.item = item;
        this.listener = listener;
    }

    public MovieItem(VodItem item, MovieListAdapter.ItemListener listener) {
        this.vodItem = item;
        this.listener = listener;
    }

    public VodContent getItem() {
        return item;
    }

    public MovieListAdapter.ItemListener getListener() {
        return listener;
    }

    public VodItem getVodItem() {
        return vodItem;
    }

}
