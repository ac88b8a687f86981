package tv.cybedex.tucano.feature.navigation.items;

import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

/**
 * Binds a category row by writing the bound object's toString() into categoryText; categoryText
 * must be set before bindView runs.
 */
public class NavigationCategoryItem$ViewHolder extends FastAdapter.ViewHolder<Object> {

    TextView categoryText;

    protected NavigationCategoryItem$ViewHolder() {
        super(null);
    }

    @Override
    public void unbindView(Object obj) {

    }

    @Override
    public void bindView(Object category, List<Object> list) {
        // Any object is accepted; its toString() is the text shown, so a null category throws
        // here.
        categoryText.setText(category.toString());
    }
}
