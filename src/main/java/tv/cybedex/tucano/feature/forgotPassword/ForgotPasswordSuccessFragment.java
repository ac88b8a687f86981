/*
 * Shows the address a reset e-mail went to and can send it again through the activity's shared
 * presenter. The address travels in the fragment arguments, so newInstance must be used. The send
 * and close buttons both finish the activity. While a request runs, the progress bar shows and the
 * resend link is disabled.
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

import tv.cybedex.tucano.databinding.ForgotPasswordSuccessBinding;
import tv.cybedex.tucano.feature.forgotPassword.presentation.ForgotPasswordPresenter;

/**
 * Names the address the reset e-mail went to; it can be sent again, and the button or the close
 * icon ends the screen.
 */
public class ForgotPasswordSuccessFragment extends Fragment {
    private static final String ARG_EMAIL = "ARG_EMAIL";

    private ForgotPasswordSuccessBinding binding;

    public static ForgotPasswordSuccessFragment newInstance(String email) {
        ForgotPasswordSuccessFragment fragment = new ForgotPasswordSuccessFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_success, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ForgotPasswordPresenter presenter = ViewModelProviders.of(requireActivity()).get(ForgotPasswordPresenter.class);
        // requireArguments throws if the fragment was created without arguments.
        String email = requireArguments().getString(ARG_EMAIL);
        binding.emailText.setText(email);
        // Resending uses the address stored in the arguments, not new input.
        binding.resendText.setOnClickListener(v -> presenter.resetPassword(email));
        binding.sendButton.setOnClickListener(v -> requireActivity().finish());
        binding.closeButton.setOnClickListener(v -> requireActivity().finish());
        presenter.getLoading().observe(getViewLifecycleOwner(), loading -> {
            // Boolean.TRUE.equals treats null, the value before any request, as not loading, so
            // the progress bar starts hidden.
            binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            binding.resendText.setEnabled(!Boolean.TRUE.equals(loading));
        });
    }
}
