/*
 * Inflates a subclass layout, binds it with ButterKnife and releases the binding when the view is
 * destroyed. Once the view exists it removes the title and gives the window a transparent
 * background; on every start and resume it stretches the window to full width, wraps its height
 * and pins it to the bottom.
 */
package tv.cybedex.tucano.base.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import tv.cybedex.tucano.injection.Injectable;

public abstract class BaseDialogFragment extends DialogFragment implements Injectable {
	
	private Unbinder butter;
	
	/**
	 * Empty hook; subclasses override it to react to a result code.
	 */
	protected void onResultCode(int resultCode) { }
	
	protected abstract int getLayoutResId();
	
	protected void setupDialogWindow() {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
		getDialog().getWindow().setBackgroundDrawable(drawable);
		setStyle(STYLE_NO_FRAME, android.R.style.Theme);
	}
	
	protected void applyDialogLayout() {
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		params.width   = WindowManager.LayoutParams.MATCH_PARENT;
		params.height  = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		getDialog().getWindow().setAttributes(params);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(getLayoutResId(), container);
		butter    = ButterKnife.bind(this, root);
		return root;
	}
	
	@Override
	public void onDestroyView() {
		// Unbinding before the superclass tears down the view drops ButterKnife's references to
		// views that are going away.
		butter.unbind();
		super.onDestroyView();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		applyDialogLayout();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		applyDialogLayout();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupDialogWindow();
	}
}
