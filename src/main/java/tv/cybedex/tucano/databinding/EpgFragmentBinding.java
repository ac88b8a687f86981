/*
 * Keeps the eight views a subclass looks up, each in a public final field, after passing the
 * component, root and observable-field count to ViewDataBinding.
 */
package tv.cybedex.tucano.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for the EPG layout: toolbar, day tabs, the programme list, and the floating
 * menu for picking a day or an hour with its mask and collapsed twin button.
 */
public abstract class EpgFragmentBinding extends ViewDataBinding {
    public final FloatingActionButton fabActionDaytime;
    public final FloatingActionButton fabActionHour;
    public final FloatingActionsMenu fabMenu;
    public final FloatingActionButton fabTwin;
    /**
     * Typed as a plain View, so any kind of view in the layout can fill it.
     */
    public final View mask;
    public final RecyclerView slidingContent;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    /**
     * Parameters follow the alphabetical order of field names, so fabActionDaytime comes first and
     * toolbar last. A subclass must keep this order, and swapping any two of the three
     * FloatingActionButton arguments still compiles but wires the wrong button.
     */
    protected EpgFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton fabActionDaytime, FloatingActionButton fabActionHour, FloatingActionsMenu fabMenu,
            FloatingActionButton fabTwin, View mask, RecyclerView slidingContent, TabLayout tabLayout,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fabActionDaytime = fabActionDaytime;
        this.fabActionHour = fabActionHour;
        this.fabMenu = fabMenu;
        this.fabTwin = fabTwin;
        this.mask = mask;
        this.slidingContent = slidingContent;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
