package tv.cybedex.tucano.feature.navigation.items;

import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

/**
 * Binds a category row by writing the bound object's toString() into categoryText; categoryText
 * must be set before bindView runs.
 */
public class NavigationCategoryItem$ViewHolder extends FastAdapter.ViewHolder<IItem> {

    TextView categoryText;

    protected NavigationCategoryItem$ViewHolder() {
        super(null);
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
