/*
 * Describes one row of the subscriptions list for a FastAdapter. The item carries a Subscription
 * and a shared click listener and names its layout and view type. Its ViewHolder fills the row's
 * views in bindView. Rows for up-to-date subscriptions show an extra icon, label and separator,
 * and other rows hide them. A click on the row hands the bound item to the listener.
 */
package tv.cybedex.tucano.feature.mysubscriptions.contentitem;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mikepenz.fastadapter.FastAdapter;

import butterknife.ButterKnife;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util3.CurrencySymbols;
import tv.cybedex.tucano.image.ImageLoader;

public class MySubscriptionsContentItem extends com.mikepenz.fastadapter.items.AbstractItem<MySubscriptionsContentItem, MySubscriptionsContentItem.ViewHolder> {

    private Subscription subscription;
    private ClickListener listener;

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Both setters return this so an item can be configured in a chain. bindView reads the
     * subscription without a null check, so it must be set before the item is shown.
     */
    public MySubscriptionsContentItem setSubscription(Subscription subscription) {
        this.subscription = subscription;
        return this;
    }

    public MySubscriptionsContentItem setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_my_subscriptions_content;
    }

    @Override
    public int getType() {
        // Serves as FastAdapter's view-type id; rows that return the same value share recycled
        // holders.
        return R.id.item_my_devices_content;
    }

    /**
     * Implemented by the view model, which stores the clicked item as its selection.
     */
    public interface ClickListener{
        void onItemClick(MySubscriptionsContentItem item);
    }


    public Subscription getSubscription() {
        return subscription;
    }

    protected class ViewHolder extends FastAdapter.ViewHolder<MySubscriptionsContentItem> {
        protected TextView packageName;

        protected AppCompatTextView packagePrice;

        protected ImageView packageImage;

        protected TextView packageDescriptions;

        ImageView alreadySubscribeImageView;

        TextView alreadySubscribeTextView;

        View alreadySubscribeSeparator;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the view fields declared above by resource id; the binding class holds the
            // ids.
            ButterKnife.bind(this, itemView);
        }
        private int getSubscribedVisibility(MySubscriptionsContentItem item) {
            // Gives one value for the three up-to-date markers. isUpToDate() true yields VISIBLE,
            // while false yields GONE, which also removes the markers from the row layout.
            return (!item.getSubscription().isUpToDate()) ? View.GONE : View.VISIBLE;
        }

        @Override
        public void unbindView(MySubscriptionsContentItem item) {
            packagePrice.setOnClickListener(null);
        }

        @Override
        public void bindView(MySubscriptionsContentItem item, List<Object> list) {

            packageName.setText(item.getSubscription().getName());
            // Two decimals, then the symbol CurrencySymbols returns for "EUR". A price of 4.5
            // becomes "4.50 " followed by that symbol, and the decimal separator follows the
            // device's default locale.
            packagePrice.setText(String.format("%.2f %s", item.getSubscription().getPriceWithVat(), CurrencySymbols.getSymbol("EUR")));
            // A null synopsis is replaced by an empty string before HTML parsing, which leaves the
            // description blank.
            packageDescriptions.setText(Html.fromHtml(item.getSubscription().getSynopsis() != null ? item.getSubscription().getSynopsis() : ""));

            int visibility = getSubscribedVisibility(item);
            alreadySubscribeImageView.setVisibility(visibility);
            alreadySubscribeTextView.setVisibility(visibility);
            alreadySubscribeSeparator.setVisibility(visibility);

            // ViewHolder is an inner class, so listener is the field of the item that created this
            // holder, not of the bound item. The bound item is the one passed on.
            itemView.setOnClickListener((it -> listener.onItemClick(item)));
            // The image key joins the subscription's image type, turned into text by
            // concatenation, with its option id. The mipmap is passed alongside the options URL.
            ImageLoader.loadImageFit(itemView.getContext(), packageImage, item.subscription.getOptionsUrl().build(), ImageUriBuilder.joinKey("" + item.subscription.getImageType(), item.subscription.getIdOption()), R.mipmap.placeholder_thumbnail, null, null);
        }
    }

}
