/*
 * A base for bottom action dialogs: subclasses supply the rows through getActions and handle taps
 * through onActionSelected, while this class fills a RecyclerView through a FastItemAdapter. The
 * host context must implement Resettable. It is captured in onAttach and released when the dialog
 * is dismissed. Pausing the host dismisses the dialog, so the release happens each time the dialog
 * leaves the foreground.
 */
package tv.cybedex.tucano.common.view.bottomaction;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.base.ui.BaseDialogFragment;
import tv.cybedex.tucano.lifecycle.Resettable;

public abstract class BaseBottomActionDialog extends BaseDialogFragment
{

    protected RecyclerView actionsList;
    private FastItemAdapter<IItem>  adapter  = new FastItemAdapter<>();
    private Resettable      listener;


    private void setUpList ()
    {
        actionsList.setAdapter(adapter);
        actionsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adapter positions follow the order of the list that getActions returns, and that
        // position is what onActionSelected receives.
        adapter.add(getActions());
        adapter.withOnClickListener((view, holder, item, position) ->
        {
            onActionSelected(position);
            // Returning true tells FastAdapter that the click has been handled.
            return true;
        });
    }

    @Override
    protected int getLayoutResId ()
    {
        return R.layout.dialog_bottom_actions;
    }

    protected abstract void onActionSelected (int position);

    protected abstract List<IItem> getActions ();

    @Override public void onAttach (Context context)
    {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement Resettable.
        listener = (Resettable) context;
    }

    @Override public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This runs after super.onCreateView returns, because it depends on actionsList.
        setUpList();

        return view;
    }

    @Override public void onDismiss (DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Clearing the field after release stops the dialog from keeping a reference to the host
        // once it is dismissed.
        listener.release();
        listener = null;
    }

    @Override public void onPause ()
    {
        super.onPause();
        dismiss();
    }
}
