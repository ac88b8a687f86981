/*
 * A section-title row: the section number passed in is stored as the row's section, and its index
 * within the section is fixed at -1.
 */
package tv.cybedex.tucano.feature.faq.adapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

/**
 * The title row of an FAQ section.
 */
public class FaqSectionItem extends FaqItem {

    public FaqSectionItem(String title, int index) {
        super(title, index, -1);
    }

    @Override
    public int getType() {
        return R.id.item_faq_section;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_faq_section;
    }
}
