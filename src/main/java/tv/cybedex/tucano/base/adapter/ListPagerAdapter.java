/*
 * Keeps a list of items for a fragment state pager and leaves page creation to subclasses.
 * setItems replaces the list's contents and notifies the pager, and because getItemPosition
 * answers POSITION_NONE, every page is rebuilt after such a change. The constructor fixes a page
 * size from the screen dimensions and holds the context only weakly.
 */
package tv.cybedex.tucano.base.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util3.ScreenUtils;

public abstract class ListPagerAdapter<T> extends FragmentStatePagerAdapter {
	
	private List  <T> items = new ArrayList<T>();
	/**
	 * Held weakly so the adapter does not keep the context alive; getContext returns null once it
	 * has been collected.
	 */
	private final WeakReference<Context> contextRef;
	
	private int placeholderResId = R.mipmap.placeholder_poster;
	private int pageWidth        = 0;
	private int pageHeight       = 0;
	
	public ListPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.contextRef = new WeakReference<Context>(context);
		// Dividing by 1.5 gives two thirds of the screen, truncated: a 1080-pixel-wide screen
		// yields a page width of 720.
		pageWidth  = (int) (ScreenUtils.getScreenWidth(context) / 1.5);
		pageHeight = (int) (ScreenUtils.getScreenHeight(context) / 1.5);
	}
	
	@Override
	public int getCount() {
		return ListUtils.isNullOrEmpty(items) ? 0 : items.size();
	}
	
	// Always recreate pages when the data set changes.
	@Override
	public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
	
	/**
	 * Copies into the adapter's own list rather than keeping the caller's; a null or empty
	 * argument leaves the pager with zero pages.
	 */
	public void setItems(List<T> items) {
		this.items.clear();
		if(ListUtils.isNullOrEmpty(items) == false) this.items.addAll(items);
		notifyDataSetChanged();
	}
	
	protected Context getContext() {
		return contextRef.get();
	}
	
	public void setPlaceholderResId(int placeholderResId) {
		this.placeholderResId = placeholderResId;
	}
	
	public int getPageWidth() {
		return pageWidth;
	}
	
	public int getPageHeight() {
		return pageHeight;
	}
	
	/**
	 * Returns the internal list itself, so changes made through it do not call
	 * notifyDataSetChanged.
	 */
	public List<T> getItems() {
		return items;
	}
	
	public int getPlaceholderResId() {
		return placeholderResId;
	}
	
}
