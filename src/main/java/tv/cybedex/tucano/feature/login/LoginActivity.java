/*
 * Builds the sign-in screen and sends every result of LoginViewModel back through this activity.
 * The two intent extras, set by start or startForLogout, decide the layout (the up button and the
 * discover button) and where a finished sign-in leads. onSignedIn either opens MainActivity or
 * finishes with RESULT_OK. Live data from the view model drive the progress block, the TVE check,
 * the sign-in result and the device-limit screen. The language and SSO rows are built in code from
 * LocaleUtils and SsoManager. onCreate reads binding right after super.onCreate, so initViews must
 * already have run by then.
 */
package tv.cybedex.tucano.feature.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.common.model.sso.SSOProvider;
import tv.cybedex.tucano.common.model.sso.SSOView;
import tv.cybedex.tucano.databinding.LoginBinding;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity;
import tv.cybedex.tucano.feature.login.model.Credentials;
import tv.cybedex.tucano.feature.login.viewmodel.LoginViewModel;
import tv.cybedex.tucano.feature.login.viewmodel.LoginViewModelFactory;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;
import tv.cybedex.tucano.feature.mysubscriptions.SubscriptionDialogs;
import tv.cybedex.tucano.guide.SplitToken;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util3.SsoManager;
import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;

/**
 * Sign-in screen: e-mail and password, the SSO providers, the language choice and a way in
 * without an account. Opened over a screen that needs an account, it returns there after the
 * sign-in; otherwise it goes on to the main screen.
 */
public class LoginActivity extends BaseViewModelActivity<LoginViewModel, LoginViewModelFactory> {
    /**
     * Both extras are read on every use with a default of false, so an intent that lacks them
     * behaves as if neither option were chosen.
     */
    private static final String EXTRA_CAN_GO_BACK = "EXTRA_CAN_GO_BACK";
    private static final String EXTRA_OPEN_HOME = "EXTRA_OPEN_HOME";

    /**
     * Package-private so that LoginActivityMembersInjector can set it; it stays null until that
     * happens.
     */
    LoginViewModelFactory viewModelFactory;
    private LoginBinding binding;

    /**
     * canGoBack: the screen shows an up button and a sign-in returns to the caller; openHome: a
     * sign-in opens the main screen.
     */
    public static void start(Context context, boolean canGoBack, boolean openHome) {
        // Example: canGoBack true and openHome false shows the up button, hides the discover
        // button, and a sign-in finishes with RESULT_OK back to the caller.
        context.startActivity(new Intent(context, LoginActivity.class)
                .putExtra(EXTRA_CAN_GO_BACK, canGoBack)
                .putExtra(EXTRA_OPEN_HOME, openHome));
    }

    /**
     * Replaces every screen of the app once the session has ended; the context may be the
     * application's.
     */
    public static void startForLogout(Context context) {
        // EXTRA_CAN_GO_BACK is left out, so the up button stays hidden and the discover button
        // shows. EXTRA_OPEN_HOME is needed because, after CLEAR_TASK, no screen is left to return
        // a result to.
        context.startActivity(new Intent(context, LoginActivity.class)
                .putExtra(EXTRA_OPEN_HOME, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void initViews() {
        // This is the only place binding is assigned; onCreate reads it after super.onCreate
        // returns.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Toolbar toolbar = findViewById(R.id.tb_login);
        setSupportActionBar(toolbar);
        if (getIntent().getBooleanExtra(EXTRA_CAN_GO_BACK, false)) {
            // getSupportActionBar is not null here because setSupportActionBar was called just
            // above.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the layout's binding expressions the view model, including the ssoEnabled flag
        // that addSsoProviders sets below.
        binding.setViewModel(viewModel);

        // A new Credentials is built on every click from the binding's loginInput and
        // passwordInput, so each attempt reads the values current at that moment.
        findViewById(R.id.btn_login).setOnClickListener(v ->
                viewModel.login(new Credentials(binding.loginInput, binding.passwordInput)));
        // The binding names the forgot-password link discoverText.
        binding.discoverText.setOnClickListener(v -> ForgotPasswordActivity.start(this));
        // Browsing without an account, offered when no screen is behind this one; screens that
        // need an account open this one again.
        View discover = findViewById(R.id.btn_discover);
        discover.setOnClickListener(v -> openHome());
        discover.setVisibility(getIntent().getBooleanExtra(EXTRA_CAN_GO_BACK, false) ? View.GONE : View.VISIBLE);
        // Accounts are made on the subscription site, opened as SubscriptionDialogs opens it.
        findViewById(R.id.btn_create_account).setOnClickListener(v -> SubscriptionDialogs.openSubscriptionPage(this));
        addLanguages(findViewById(R.id.ll_language));
        addSsoProviders(findViewById(R.id.activity_login_sso_list_container));

        View progress = findViewById(R.id.progress_Block);
        // Boolean.TRUE.equals treats a null value as not loading, so the block stays hidden until
        // the first true.
        viewModel.loading.observe(this, loading -> progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        // Sent once the profile is loaded after a sign-in.
        viewModel.errorMessage.observe(this, loggedIn -> viewModel.onTveSubscriptionChecked(Boolean.TRUE.equals(viewModel.tveChecked.get())));
        // The emitted value is ignored; every emission counts as a finished sign-in.
        viewModel.openHome.observe(this, ignored -> onSignedIn());
        // The account is at its device limit: a device must be removed before this one is added.
        viewModel.showRetry.observe(this, ignored -> MyDevicesSingleActivity.start(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up button is shown only with canGoBack; finishing without setResult leaves the
        // caller with the default RESULT_CANCELED.
        finish();
        return true;
    }

    @Override
    public LoginViewModelFactory getViewModelFactory() {
        // Returns null until the injector has run.
        return viewModelFactory;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    private void onSignedIn() {
        // openHome true leads to the main screen; otherwise the caller that started this screen
        // gets RESULT_OK and takes over.
        if (getIntent().getBooleanExtra(EXTRA_OPEN_HOME, false)) {
            openHome();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void openHome() {
        // finish comes after the start so that back from the main screen does not return to
        // sign-in.
        MainActivity.start(this);
        finish();
    }

    /**
     * One entry per preferred language; choosing one saves it and rebuilds the screen in it.
     */
    private void addLanguages(ViewGroup container) {
        for (SplitToken language : LocaleUtils.getPreferredLanguages(this)) {
            TextView view = new TextView(this);
            view.setText(language.getName());
            // setPadding takes pixels, not density-independent units.
            view.setPadding(16, 16, 16, 16);
            view.setOnClickListener(v -> {
                // The choice is saved before recreate, so the rebuilt activity starts in the new
                // language.
                LocaleUtils.applyLanguage(this, language.getKey());
                recreate();
            });
            container.addView(view);
        }
    }

    /**
     * SsoManager gives no view while SSO is switched off, and the container stays empty.
     */
    private void addSsoProviders(ViewGroup container) {
        for (SSOProvider provider : SsoManager.getInstance().getItems()) {
            // A null view means SSO is off for that provider; the loop then skips it without a
            // listener or row.
            SSOView view = SsoManager.createView(this, provider, 1f);
            if (view != null) {
                view.setOnClickListener(v -> viewModel.loginFromSso(provider));
                container.addView(view);
                // The flag is set once any provider yields a view and is never reset to false
                // here.
                viewModel.ssoEnabled.set(true);
            }
        }
    }
}
