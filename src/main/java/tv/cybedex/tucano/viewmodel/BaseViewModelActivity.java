/*
 * Activity base that obtains its view model from the subclass's factory and class. It hands the
 * model this activity as context and passes each message resource id the model emits to
 * showErrorSnackbarRes.
 */
package tv.cybedex.tucano.viewmodel;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

public abstract class BaseViewModelActivity<VM extends BaseViewModel, VMFactory extends BaseViewModelFactory> extends tv.cybedex.tucano.base.ui.BaseActivity {

    protected VM viewModel;

    /**
     * Helper method to set the status bar color
     */
    protected void applyStatusBarColor(int color) {

        // setStatusBarColor only exists from API 21, so older devices keep their default color.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }

        Window window = getWindow();
        // Without this flag the window does not draw the status bar background, and the color
        // would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(getViewModelClass());
        viewModel.setContext(this);
        viewModel.getMessageRes().observe(this, this::showErrorSnackbarRes);
    }

    public abstract VMFactory getViewModelFactory();

    public abstract Class<VM> getViewModelClass();
}
