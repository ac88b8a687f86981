package tv.cybedex.tucano.app.data.channel;

/**
 * What the placeholder art depends on: the brand of the service the user subscribed through.
 */
public interface ChannelInfo {

    /**
     * The brand name, for example "xpstudio"; empty when unknown.
     */
    String getSubscribedFlag();
}
