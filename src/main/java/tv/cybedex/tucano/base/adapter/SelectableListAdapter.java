/*
 * Fast item adapter that tracks one selected item by its position in selectedPosition, with -1
 * meaning none. Each select call first unmarks the item at the remembered position, then marks the
 * new one and refreshes the whole adapter. Adding a list of items resets the selection before the
 * items are appended.
 */
package tv.cybedex.tucano.base.adapter;

import androidx.core.util.Pair;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;

public class SelectableListAdapter<Item extends IItem> extends FastItemAdapter<Item> {
	
	private int selectedPosition = -1;
	
	@Override
	public FastItemAdapter<Item> add(List<Item> items) {
		// Adding items clears the selection, and the previously selected item is deselected.
		if(selectedPosition != -1) {
			Item oldItem = getItem(selectedPosition);
			if(oldItem != null) oldItem.withSetSelected(false);
			notifyAdapterDataSetChanged();
		}
		selectedPosition = -1;
		super.add(items);
		return this;
	}
	
	public void selectById(int id) {
		
		if(selectedPosition != -1) {
			Item oldItem = getItem(selectedPosition);
			if(oldItem != null) oldItem.withSetSelected(false);
		}
		
		// Looks the id up through the library's getItemById, which gives the item together with
		// its position; no match returns after the old item has already been unmarked, without a
		// refresh.
		Pair<Item, Integer> pair = getItemById((long) id);
		if(pair == null) return;
		
		Item           item     = pair.first;
		selectedPosition        = pair.second;
		if(item == null)        return;
		
		item.withSetSelected(true);
		notifyAdapterDataSetChanged();
		
	}
	
	public void selectPosition(int position) {
		
		if(selectedPosition != -1) {
			Item oldItem = getItem(selectedPosition);
			if(oldItem != null) oldItem.withSetSelected(false);
		}
		
		// The position is stored before the item is checked, so a position with no item still
		// replaces the remembered one.
		selectedPosition = position;
		
		Item selectedItem = getItem(selectedPosition);
		if(selectedItem == null) return;
		
		selectedItem.withSetSelected(true);
		notifyAdapterDataSetChanged();
		
	}
	
}
