/*
 * Base for the FAQ list rows. Subclasses supply only the row type and layout, while this class
 * holds the text and the section and index pair and binds them into one shared ViewHolder. The
 * pair is what a tap hands back through Listener, so the listener can find the question in its own
 * data.
 */
package tv.cybedex.tucano.feature.faq.adapter;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

/**
 * A row of the FAQ list: a section title or a question, placed by its section and its index in
 * that section. A row with a listener reports taps to it.
 */
public abstract class FaqItem extends AbstractItem<FaqItem, FaqItem.ViewHolder> {
    final String text;
    final int section;
    final int index;
    /**
     * Optional; rows are built without one.
     */
    private Listener listener;

    FaqItem(String text, int section, int index) {
        this.text = text;
        this.section = section;
        this.index = index;
    }

    public FaqItem setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public interface Listener {
        void onQuestionClick(int section, int index);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<FaqItem> {
        private final TextView text;

        public ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.item_faq_text);
        }

        @Override
        public void bindView(FaqItem item, List<Object> payloads) {
            text.setText(item.text);
            // Setting null rather than skipping the call also removes any click handler left on a
            // recycled view.
            itemView.setOnClickListener(item.listener == null ? null : v -> item.listener.onQuestionClick(item.section, item.index));
        }

        @Override
        public void unbindView(FaqItem item) {
            itemView.setOnClickListener(null);
        }
    }
}
