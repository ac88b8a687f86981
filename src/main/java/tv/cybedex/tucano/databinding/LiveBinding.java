/*
 * Holds a toolbar and a recycler list as final public views, so callers reach them without
 * searching the view tree. LiveBindingImpl supplies them once through the protected constructor.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveBinding extends ViewDataBinding {
	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final RecyclerView list;

	protected LiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Toolbar toolbar, RecyclerView list) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.list = list;
	}
}
