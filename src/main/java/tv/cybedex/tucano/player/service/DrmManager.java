/*
 * One instance per open stream, made through create with the reporting service and the stream's
 * id. Each new action builds a ViewRightsRequest keyed by channel or asset id and sends it at
 * once. Answers are ignored and failures are logged as warnings. lastAction is the only state, and
 * it filters repeats.
 */
package tv.cybedex.tucano.player.service;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

import tv.cybedex.tucano.account2.EpgServiceImpl;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;

/**
 * Tells the backend what happens to one open stream (play, pause, stop), so that it can count the
 * account's concurrent streams. Live channels are reported by channel id, VOD by asset id.
 */
public class DrmManager {

    private final ViewRightsService service;
    private final long id;
    private final boolean channel;
    private final CompositeDisposable requests = new CompositeDisposable();
    private ViewRightsRequest.StreamAction lastAction;

    private DrmManager(ViewRightsService service, long id) {
        this.service = service;
        this.id = id;
        // The kind of id follows from the service's class: an EpgServiceImpl means a channel id,
        // and any other service means an asset id.
        this.channel = service instanceof EpgServiceImpl;
    }

    public static DrmManager create(ViewRightsService service, long id) {
        return new DrmManager(service, id);
    }

    /**
     * Sends the action unless it repeats the last one sent.
     */
    public void reportStreamAction(ViewRightsRequest.StreamAction action) {
        // Only consecutive repeats are dropped: Pause, Pause sends one request, while Pause, Play,
        // Pause sends three.
        if (action == lastAction) {
            return;
        }
        // Recorded before the request is sent, so a failed request is not retried by reporting the
        // same action again.
        lastAction = action;
        ViewRightsRequest request = new ViewRightsRequest(action);
        request = channel ? request.withChannelId(id) : request.withAssetId(id);
        requests.add(service.fetchViewRights(request).subscribe(rights -> { }, Timber::w));
    }

    public void setStreamAction(ViewRightsRequest.StreamAction action) {
        reportStreamAction(action);
    }

    /**
     * Reports the end of the stream; a stream that never played is not reported.
     */
    public void stop() {
        if (lastAction != null) {
            reportStreamAction(ViewRightsRequest.StreamAction.Stop);
        }
    }
}
