/*
 * Exposes a content layout, a toolbar and a recycler list as final public views for callers of the
 * concrete binding, which supplies them once through the protected constructor. This class
 * declares no model setter.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VodListBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final RecyclerView list;

	protected VodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout contentLayout, Toolbar toolbar, RecyclerView list) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = contentLayout;
		this.toolbar = toolbar;
		this.list = list;
	}
}
