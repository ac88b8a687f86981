package tv.cybedex.tucano.player.service;

import d.b.q;

import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsResponse;

/**
 * Gives access to view rights as an asynchronous result.
 */
public interface ViewRightsService {
    q<ViewRightsResponse> fetchViewRights(ViewRightsRequest request);
}
