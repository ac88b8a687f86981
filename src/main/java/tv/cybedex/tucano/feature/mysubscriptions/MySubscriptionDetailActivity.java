/*
 * Shows one subscription passed in by intent: its image, title, HTML synopsis, price and an action
 * button. onCreate first styles the toolbar, then reads the Subscription extra and fills the
 * views; both steps use the binding that initViews creates, so it must already exist by then.
 * Depending on isUpToDate the screen either hides the already-subscribed marks or shows them and
 * restyles the button as an unsubscribe button; in both cases the button opens the subscription
 * page. The view model factory comes from component, which MySubscriptionDetailActivityInjector
 * fills.
 */
package tv.cybedex.tucano.feature.mysubscriptions;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.databinding.MySubscriptionBinding;
import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModel;
import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModelFactory;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.util3.CurrencySymbols;
import tv.cybedex.tucano.util3.ScreenUtils;
import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;

public class MySubscriptionDetailActivity
        extends BaseViewModelActivity<MySubscriptionsViewModel, MySubscriptionsViewModelFactory> {

    /**
     * Null until MySubscriptionDetailActivityInjector sets it; getViewModelFactory returns it as
     * is.
     */
    MySubscriptionsViewModelFactory component;

    private MySubscriptionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setupToolbar();

        // The key must match the one the fragment puts into the intent; a missing extra gives
        // null, which showSubscription ignores.
        Subscription subscription = getIntent()
                .getParcelableExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_SUBSCRIPTION");

        showSubscription(subscription);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Done in onPostCreate, once onCreate has installed the toolbar as the action bar.
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        ActionBarStyler.setStyledTitle(this, actionBar, getString(R.string.user_my_subscriptions));
        actionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_subscription);
    }

    private void showSubscription(Subscription subscription) {
        if (subscription == null) return;

        int width = ScreenUtils.getScreenWidth(this);
        // Height follows the image view's ratio with integer division, e.g. width 1080 and a 16:9
        // ratio give 1080*9/16 = 607.
        int height = (width * binding.imageView.getRatioHeight()) / binding.imageView.getRatioWidth();

        ImageLoader.loadImage(
                this, binding.imageView,
                subscription.getOptionsUrl().getUrl(width, height),
                ImageUriBuilder.joinKey("" + subscription.getImageType(), subscription.getIdOption()),
                R.mipmap.placeholder_thumbnail,
                null, null
        );

        binding.titleText.setText(subscription.getName());
        binding.descText.setText(Html.fromHtml(subscription.getSynopsis()));
        // Formats the price with two decimals in the default locale, always followed by the symbol
        // CurrencySymbols returns for EUR, e.g. 4.5 becomes 4.50 plus that symbol.
        binding.priceText.setText(String.format(
                "%.2f %s",
                subscription.getPriceWithVat(),
                CurrencySymbols.getSymbol("EUR")
        ));

        // When not up to date, the subscribed marks are hidden and the button keeps the text and
        // style from the layout.
        if (!subscription.isUpToDate()) {
            binding.alreadySubscribedImage.setVisibility(View.GONE);
            binding.alreadySubscribedText.setVisibility(View.GONE);
            binding.separator.setVisibility(View.GONE);
        } else {
            binding.alreadySubscribedImage.setVisibility(View.VISIBLE);
            binding.alreadySubscribedText.setVisibility(View.VISIBLE);
            binding.separator.setVisibility(View.VISIBLE);

            binding.actionButton.setText(getString(R.string.unsubscribe));
            binding.actionButton.setBackgroundResource(R.drawable.log_out_button_color_selector);
            binding.actionButton.setTextColor(getResources()
                    .getColorStateList(R.color.log_out_text_color_selector));
        }
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.actionButton.setOnClickListener(v ->
                SubscriptionDialogs.openSubscriptionPage(this)
        );

    }

    @Override
    public Class<MySubscriptionsViewModel> getViewModelClass() {
        return MySubscriptionsViewModel.class;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow closes the screen, but true is returned for every item, so no
        // selection falls through to other handlers.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    public MySubscriptionsViewModelFactory getViewModelFactory() {
        return component;
    }
}
