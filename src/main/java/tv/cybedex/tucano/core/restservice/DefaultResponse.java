package tv.cybedex.tucano.core.restservice;

/**
 * Envelope of the calls whose result carries nothing but an optional new auth token.
 */
public class DefaultResponse extends BaseResponse<BaseResult>
{
}
