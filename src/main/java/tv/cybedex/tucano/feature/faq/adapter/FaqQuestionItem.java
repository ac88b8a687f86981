/*
 * A FAQ question row. It has its own item type and layout so it can be styled apart from section
 * titles, while its text, position and tap handling come from FaqItem.
 */
package tv.cybedex.tucano.feature.faq.adapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

/**
 * A question row; a tap asks for its answer.
 */
public class FaqQuestionItem extends FaqItem {

    public FaqQuestionItem(String question, int section, int index) {
        super(question, section, index);
    }

    @Override
    public int getType() {
        return R.id.item_faq_question;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_faq_question;
    }
}
