/*
 * Hosts the live player page and builds its PlayerPresenter from the activity, this page's
 * PlayerView and the injected Reporter. ReporterMembersInjector sets the reporter field, so that
 * must happen before initPresenter runs or the presenter receives a null reporter.
 */
package tv.cybedex.tucano.feature.live.details.page;

import android.os.Bundle;

import co.belnetra.platform.PlayerView;
import co.belnetra.platform.Reporter;

import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.player.PlayerContext;
import tv.cybedex.tucano.player.PlayerPresenter;

public class LivePlayerFragment extends LiveDetailsPageFragment<PlayerView> {
    Reporter reporter;

    public LivePlayerFragment() {
    }

    public static LivePlayerFragment newInstance(LiveChannelParams params) {
        LivePlayerFragment fragment = new LivePlayerFragment();
        Bundle bundle = new Bundle();
        // The channel params travel in the fragment arguments under "paramsKey", so they survive
        // fragment re-creation.
        bundle.putParcelable("paramsKey", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the player view to be used in this page
     *
     * @return PlayerView
     */
    @Override
    public PlayerView getPlayerView() {
        return playerView;
    }

    @Override
    protected void initPresenter() {
        // Reads the reporter field at this moment, so a reporter injected after this call never
        // reaches the presenter.
        presenter = new PlayerPresenter(new PlayerContext(getActivity(), getPlayerView(), reporter));
    }
}
