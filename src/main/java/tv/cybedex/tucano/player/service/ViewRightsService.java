/*
 * Single-method contract for fetching viewing rights as an Observable, implemented here by
 * EpgServiceImpl and SearchServiceImpl.
 */
package tv.cybedex.tucano.player.service;

import io.reactivex.Observable;

import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsResponse;

public interface ViewRightsService {
    Observable<ViewRightsResponse> fetchViewRights(ViewRightsRequest request);
}
