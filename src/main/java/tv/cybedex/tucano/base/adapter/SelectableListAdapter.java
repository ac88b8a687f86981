package tv.cybedex.tucano.base.adapter;

import androidx.core.util.Pair;

import b.d.a.l_2;
import b.d.a.t.a.a_2;

import java.util.List;

public class SelectableListAdapter<Item extends l_2> extends a_2<Item> {
	
	private int selectedPosition = -1;
	
	@Override
	public a_2<Item> a(List<Item> items) {
		// Replacing the items clears the selection, since the old position may not exist in the
		// new list.
		selectedPosition = -1;
		super.a(items);
		return this;
	}
	
	public void selectById(int id) {
		
		// The previous item is deselected first, so at most one item is marked selected.
		if(selectedPosition != -1) {
			Item oldItem = getItem(selectedPosition);
			if(oldItem != null) oldItem.a(false);
		}
		
		Pair<Item, Integer> pair = a((long) id);
		if(pair == null) return;
		
		Item           item     = pair.first;
		// The position is stored even when the item is null, so a later call still tries to
		// deselect it.
		selectedPosition        = pair.second;
		if(item == null)        return;
		
		item.a(true);
		notifyAdapterDataSetChanged();
		
	}
	
	public void selectPosition(int position) {
		
		if(selectedPosition != -1) {
			Item oldItem = getItem(selectedPosition);
			if(oldItem != null) oldItem.a(false);
		}
		
		// Stored before the lookup, so an out-of-range position is remembered even though nothing
		// is marked.
		selectedPosition = position;
		
		Item selectedItem = getItem(selectedPosition);
		if(selectedItem == null) return;
		
		selectedItem.a(true);
		notifyAdapterDataSetChanged();
		
	}
	
}
