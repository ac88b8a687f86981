package tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * The account's subscriptions, or the offers on sale.
 */
public class ListOptionsResponse extends BaseResponse<Result> {
}
