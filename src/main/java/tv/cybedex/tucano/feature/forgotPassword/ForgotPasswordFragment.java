/*
 * Binds the e-mail form to the presenter held by the hosting activity. Submit sends the typed
 * address, the logo image closes the screen, and the submit button is disabled while a request is
 * running.
 */
package tv.cybedex.tucano.feature.forgotPassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.databinding.ForgotPasswordBinding;
import tv.cybedex.tucano.feature.forgotPassword.presentation.ForgotPasswordPresenter;

/**
 * The e-mail form; the activity's presenter sends the request.
 */
public class ForgotPasswordFragment extends Fragment {

    private ForgotPasswordBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Taken from the activity's scope, so it is the same presenter the activity observes for
        // the reset result.
        ForgotPasswordPresenter presenter = ViewModelProviders.of(requireActivity()).get(ForgotPasswordPresenter.class);
        binding.setViewModel(presenter);
        // The raw field text is sent; trimming and the empty check happen in the presenter.
        binding.submitButton.setOnClickListener(v -> presenter.resetPassword(String.valueOf(binding.emailField.getText())));
        // The close icon.
        binding.logoImage.setOnClickListener(v -> requireActivity().finish());
        // A null loading value counts as not loading, so the button starts enabled.
        presenter.getLoading().observe(getViewLifecycleOwner(), loading -> binding.submitButton.setEnabled(!Boolean.TRUE.equals(loading)));
    }
}
