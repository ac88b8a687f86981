/*
 * Exposes the views of the forgot-password confirmation screen as public final fields: send
 * button, email text, image, progress bar, close button, message text and resend text. Subclasses
 * supply each view once through the protected constructor. localFieldCount tells the data binding
 * base class how many observable fields it must track.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ForgotPasswordSuccessBinding extends ViewDataBinding {
    public final AppCompatButton sendButton;
    public final AppCompatTextView emailText;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final ImageView closeButton;
    public final AppCompatTextView messageText;
    public final AppCompatTextView resendText;

    protected ForgotPasswordSuccessBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton sendButton, AppCompatTextView emailText, ImageView imageView, ProgressBar progressBar, ImageView closeButton, AppCompatTextView messageText, AppCompatTextView resendText) {
        super(bindingComponent, view, localFieldCount);
        this.sendButton = sendButton;
        this.emailText = emailText;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.resendText = resendText;
    }
}
