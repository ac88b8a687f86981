package tv.cybedex.tucano.feature.navigation.items;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Binds a category row by writing the bound object's toString() into categoryText, which the view
 * binding finds in the item view.
 */
public class NavigationCategoryItem$ViewHolder extends FastAdapter.ViewHolder<IItem> {

    TextView categoryText;

    protected NavigationCategoryItem$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void unbindView(IItem obj) {

    }

    @Override
    public void bindView(IItem category, List<Object> list) {
        // Any item is accepted; its toString() is the text shown, so a null category throws
        // here.
        categoryText.setText(category.toString());
    }
}
