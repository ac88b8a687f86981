package tv.cybedex.tucano.common.restservice.pojo.user.faq;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * The FAQ and the general conditions.
 */
public class FAQResponse extends BaseResponse<Result> {
}
