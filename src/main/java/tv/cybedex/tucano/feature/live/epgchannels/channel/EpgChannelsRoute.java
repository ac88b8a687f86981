/*
 * Contract for a channel's EPG screen: a title, and requests for EPG pages. A ChannelRequest keys
 * its pages by the day timestamp and not by a channel. For example, requests (T, -1) and (T, 3600)
 * share one key, because both getChannelId calls return T.
 */
package tv.cybedex.tucano.feature.live.epgchannels.channel;

/**
 * Implemented by the screen that hosts a channel's EPG pages: takes the title and the requests for
 * more EPG.
 */
public interface EpgChannelsRoute {

    void setTitle(String title);

    void applyFilter(ChannelRequest request);

    /**
     * Asks for the EPG of the day that starts at timestamp (ms), from startTime (epoch s) on; a
     * startTime of -1 asks for the next page of that day.
     */
    class ChannelRequest {
        private final long timestamp;
        private final long startTime;

        public ChannelRequest(long timestamp, long startTime) {
            this.timestamp = timestamp;
            this.startTime = startTime;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public long getStartTime() {
            return startTime;
        }

        /**
         * The key under which the request's pages are counted: the day's timestamp.
         */
        public long getChannelId() {
            // Despite the name, this returns the day timestamp, so the startTime plays no part in
            // the key.
            return timestamp;
        }
    }
}
