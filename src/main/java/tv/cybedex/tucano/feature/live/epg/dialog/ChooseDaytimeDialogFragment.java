/*
 * A dialog with four radio buttons that writes a negative daytime code (-1 now, -2 morning, -3
 * noon, -4 evening) into the EpgViewModel's tab position and then closes. The view model comes
 * from the factory held in component. The radio button fields are filled by
 * ChooseDaytimeDialogFragment_ViewBinding. When the view is created, the fragment first checks the
 * button that matches a stored negative code and then registers itself as the click listener.
 * Non-negative stored values, such as the hour values written by ChooseHourtimeDialogFragment,
 * leave the buttons as the layout sets them.
 */
package tv.cybedex.tucano.feature.live.epg.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.ActivityScopedFragment;
import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModel;
import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModelFactory;

public class ChooseDaytimeDialogFragment extends ActivityScopedFragment<EpgViewModel, EpgViewModelFactory> implements View.OnClickListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_choose_daytime;
    }

    @Override
    protected void setupDialogWindow() {
    }

    @Override
    protected void applyDialogLayout() {
        // no extra setup
    }

    /**
     * Set by ChooseDaytimeDialogFragment_MembersInjector.injectComponent and handed out by
     * getViewModelFactory. It stays null until that injection runs.
     */
    EpgViewModelFactory component;

    public static DialogFragment newInstance() {
        return new ChooseDaytimeDialogFragment();
    }

    /**
     * These four fields are assigned by the view binding and set back to null by its unbind, so
     * they are only usable while the view is bound.
     */
    RadioButton radioButtonNow;
    RadioButton radioButtonMorning;
    RadioButton radioButtonNoon;
    RadioButton radioButtonEvening;

    private void bindClickListeners() {
        radioButtonNow.setOnClickListener(this);
        radioButtonMorning.setOnClickListener(this);
        radioButtonNoon.setOnClickListener(this);
        radioButtonEvening.setOnClickListener(this);
    }

    /**
     * Reads the current tab position once, without observing it. A null value means nothing has
     * been chosen yet, so no button is changed.
     */
    private void restoreSelection() {
        Integer index = viewModel.getTabPosition().getValue();
        if (index == null) {
            return;
        }
        // negative values stand for a daytime, non-negative ones for an hour
        if (index < 0) {
            RadioButton button = null;
            // Codes below -4 match no case, so button stays null and nothing is checked.
            switch (index) {
                case -1:
                    button = radioButtonNow;
                    break;
                case -2:
                    button = radioButtonMorning;
                    break;
                case -3:
                    button = radioButtonNoon;
                    break;
                case -4:
                    button = radioButtonEvening;
                    break;
            }
            if (button != null) {
                button.setChecked(true);
            }
        }
    }

    @Override
    public EpgViewModelFactory getViewModelFactory() {
        return component;
    }

    @Override
    public Class<EpgViewModel> getViewModelClass() {
        return EpgViewModel.class;
    }

    @Override
    public void onClick(View v) {
        int index = -1;
        // Every listed id assigns its own code, and clicks from any other view return early
        // without touching the view model.
        switch (v.getId()) {
            case R.id.dialog_fragment_choose_daytime_now:
                index = -1;
                break;
            case R.id.dialog_fragment_choose_daytime_morning:
                index = -2;
                break;
            case R.id.dialog_fragment_choose_daytime_noon:
                index = -3;
                break;
            case R.id.dialog_fragment_choose_daytime_evening:
                index = -4;
                break;
            default:
                return;
        }
        // For example, tapping noon stores -3, which restoreSelection maps back to radioButtonNoon
        // the next time the dialog opens.
        viewModel.setTabPosition(index);
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved, accepting that the dismissal may be lost on restore.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls use the radio button fields, so those fields must already be bound here, or
        // the calls throw NullPointerException.
        restoreSelection();
        bindClickListeners();
    }
}
