/*
 * Subclasses supply their view through inflateView; the returned root is bound with ButterKnife
 * and unbound when the view is destroyed. The error helpers show a long snackbar tinted with the
 * error color on the fragment's view.
 */
package tv.cybedex.tucano.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.injection.Injectable;

public abstract class BaseFragment extends Fragment implements Injectable {
	
	private Unbinder unbinder;
	
	public abstract View inflateView(LayoutInflater inflater, ViewGroup container);
	
	public void showErrorSnackbar(String error) {
		// Returns silently when the fragment has no view, since the snackbar needs one to attach
		// to.
		if(getView() == null) return;
		Snackbar snack = Snackbar.make(getView(), error, Snackbar.LENGTH_LONG);
		snack.getView().setBackgroundColor(getResources().getColor(R.color.error_red));
		snack.show();
	}
	
	public void showErrorSnackbarRes(int rsc) {
		// A resource id of zero is skipped as well, so no snackbar is shown for it.
		if(getView() == null || rsc == 0) return;
		Snackbar snack = Snackbar.make(getView(), rsc, Snackbar.LENGTH_LONG);
		snack.getView().setBackgroundColor(getResources().getColor(R.color.error_red));
		snack.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View root = inflateView(inflater, container); unbinder = ButterKnife.bind(this, root);
		return root;
		
	}
	
	@Override public void onDestroyView() {
		
		unbinder.unbind(); super.onDestroyView();
		
	}
	
}
