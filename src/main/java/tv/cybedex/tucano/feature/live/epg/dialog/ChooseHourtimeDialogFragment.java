/*
 * A dialog that lists the 24 whole hours in a RecyclerView. Tapping an hour turns its label into
 * hour-times-100, stores that in the EpgViewModel's tab position, and closes the dialog.
 * HourFilterAdapter calls bind with the tapped row. When the view is created, a non-negative
 * stored value is passed to the adapter so the matching hour is pre-checked. Negative daytime
 * codes leave no row checked.
 */
package tv.cybedex.tucano.feature.live.epg.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.ActivityScopedFragment;
import tv.cybedex.tucano.util.recycler.ItemBinder;
import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModel;
import tv.cybedex.tucano.feature.live.epg.viewmodel.EpgViewModelFactory;

public class ChooseHourtimeDialogFragment extends ActivityScopedFragment<EpgViewModel, EpgViewModelFactory> implements ItemBinder {

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_choose_hourtime;
    }

    @Override
    protected void setupDialogWindow() {
    }

    @Override
    protected void applyDialogLayout() {
        // no extra setup
    }

    /**
     * Set by ChooseHourtimeDialogFragment_MembersInjector and returned as the view model factory.
     * It is null until injected.
     */
    EpgViewModelFactory component;

    public static DialogFragment newInstance() {
        return new ChooseHourtimeDialogFragment();
    }

    RecyclerView recyclerview;

    @Override
    public EpgViewModelFactory getViewModelFactory() {
        return component;
    }

    @Override
    public Class<EpgViewModel> getViewModelClass() {
        return EpgViewModel.class;
    }

    @Override
    public void bind(RecyclerView.Adapter adapter, int position) {
        // The cast requires the adapter to be a HourFilterAdapter. getItem returns null for a
        // position outside 0 to 23, and in that case the dialog just closes.
        String hour = ((HourFilterAdapter)adapter).getItem(position);
        if (hour == null) {
            dismiss();
            return;
        }
        // Removing the colon gives hour times 100. For example, "07:00" becomes "0700", which
        // parses to 700, and setSelectedIndex divides by 100 to get back to row 7.
        String hourOfDay = hour.replace(":", "");
        viewModel.setTabPosition(Integer.parseInt(hourOfDay));
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HourFilterAdapter hourFilterAdapter = new HourFilterAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(recyclerview.getContext()));
        recyclerview.setAdapter(hourFilterAdapter);
        // The stored value is read once and not observed.
        Integer hourOfDay = viewModel.getTabPosition().getValue();
        if (hourOfDay == null || hourOfDay < 0) {
            return;
        }
        // notifyDataSetChanged rebinds the rows so the new selection is drawn. For example, 1300
        // checks row 13.
        hourFilterAdapter.setSelectedIndex(hourOfDay);
        hourFilterAdapter.notifyDataSetChanged();
    }
}
