/*
 * Hosts the password-reset flow in one container. The form fragment is added on first creation.
 * The presenter is built by an inline factory from the injected account manager, and both
 * fragments fetch this same presenter from the activity's scope. Each address a reset went to is
 * published by the presenter, and the activity swaps in the success page when the first one
 * arrives.
 */
package tv.cybedex.tucano.feature.forgotPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.feature.forgotPassword.presentation.ForgotPasswordPresenter;
import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;
import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;

/**
 * Password reset: the e-mail form, then the page naming the address the reset went to, from which
 * it can be sent again. Errors show as the app's error snackbar.
 */
public class ForgotPasswordActivity extends BaseViewModelActivity<ForgotPasswordPresenter, BaseViewModelFactory> {

    AccountManager session;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class));
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_forgot_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only on a fresh start; after recreation the fragment manager restores whichever page
            // was shown.
            show(new ForgotPasswordFragment());
        }
        // A request sent again from the success page leaves that page in place.
        viewModel.getResetEmail().observe(this, email -> {
            if (!(getSupportFragmentManager().findFragmentById(R.id.container) instanceof ForgotPasswordSuccessFragment)) {
                // The address goes in as an argument, so the success page can show it and resend
                // to it.
                show(ForgotPasswordSuccessFragment.newInstance(email));
            }
        });
    }

    private void show(Fragment fragment) {
        // replace keeps a single page in the container, and with no back stack entry the Back key
        // leaves the screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public BaseViewModelFactory getViewModelFactory() {
        return new BaseViewModelFactory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Always builds a presenter and casts it, so it serves only requests for
                // ForgotPasswordPresenter or its supertypes; session must already be set.
                return modelClass.cast(new ForgotPasswordPresenter(session));
            }
        };
    }

    @Override
    public Class<ForgotPasswordPresenter> getViewModelClass() {
        return ForgotPasswordPresenter.class;
    }
}
