/*
 * Inflates the login layout under the app theme and checks that LoginViewModel state drives view
 * visibility through the generated LoginBinding. Each change is followed by
 * executePendingBindings, which applies pending bindings synchronously, so the next assertions
 * already see the new visibility. Two sources are used: ObservableFields, which notify the binding
 * on their own, and a value set through setValue, which is only picked up after invalidateAll.
 */
package tv.cybedex.tucano.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.cybedex.tucano.feature.login.viewmodel.LoginViewModel;

/**
 * Inflating the login layout through DataBindingUtil and seeing the view model's values reach its
 * views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginBindingTest {

    @Test
    public void boundValuesAndChangedObservableFieldsReachTheViews() {
        // The Application set by @Config carries no app theme, so the inflater is given AppTheme
        // to resolve the layout's theme attributes.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        LoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
        assertTrue(binding instanceof LoginBindingImpl);

        // Both constructor dependencies are null; only the observable fields the layout reads are
        // used.
        LoginViewModel viewModel = new LoginViewModel(null, null);
        // Set before binding, so the first binding pass already sees signup disabled.
        viewModel.signupEnabled.set(false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.contentContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.headerText.getVisibility());

        // Flipping signupEnabled swaps the two views: content becomes visible and the header is
        // hidden.
        viewModel.signupEnabled.set(true);
        viewModel.loginEnabled.set(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.contentContainer.getVisibility());
        assertEquals(View.GONE, binding.headerText.getVisibility());

        // The form shows while idle and gives way to the progress block while a request runs.
        assertEquals(View.VISIBLE, binding.loginButton.getVisibility());
        viewModel.loading.setValue(true);
        // loading is set with setValue rather than an ObservableField, and no lifecycle owner is
        // set on the binding, so invalidateAll is what makes the next pass read the new value.
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.loginButton.getVisibility());
    }
}
