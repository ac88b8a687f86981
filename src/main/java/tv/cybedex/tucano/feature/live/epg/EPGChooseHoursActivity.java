/*
 * Screen that sets its layout through data binding in initViews and closes itself when the
 * floating button is tapped.
 */
package tv.cybedex.tucano.feature.live.epg;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.base.ui.BaseActivity;
import tv.cybedex.tucano.databinding.ChooseHoursBinding;

public class EPGChooseHoursActivity extends BaseActivity implements View.OnClickListener {

    private ChooseHoursBinding binding;

    @Override
    public void onClick(View view) {
       finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is only assigned in initViews, which must have run during super.onCreate, or
        // this line throws.
        binding.fab.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_hours);
    }
}
