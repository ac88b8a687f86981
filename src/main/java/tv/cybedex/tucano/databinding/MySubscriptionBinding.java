/*
 * Abstract holder for the subscription detail layout: nine views, from the RatioImageView and text
 * fields to the action button, are kept in public final fields and set once by a subclass through
 * the protected constructor.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import tv.cybedex.tucano.core.components.RatioImageView;

public abstract class MySubscriptionBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView descText;
    public final RatioImageView imageView;
    public final AppCompatTextView priceText;
    public final AppCompatTextView titleText;
    public final ImageView alreadySubscribedImage;
    public final AppCompatTextView alreadySubscribedText;
    public final View separator;
    public final Toolbar toolbar;

    /**
     * Four AppCompatTextView parameters appear in this list, so only their position tells them
     * apart; passing two of them swapped compiles but fills the wrong fields. separator is typed
     * as plain View, so any view type fits it.
     */
    protected MySubscriptionBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton actionButton, AppCompatTextView descText,
            RatioImageView imageView, AppCompatTextView priceText,
            AppCompatTextView titleText, ImageView alreadySubscribedImage, AppCompatTextView alreadySubscribedText,
            View separator, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.descText = descText;
        this.imageView = imageView;
        this.priceText = priceText;
        this.titleText = titleText;
        this.alreadySubscribedImage = alreadySubscribedImage;
        this.alreadySubscribedText = alreadySubscribedText;
        this.separator = separator;
        this.toolbar = toolbar;
    }
}
