/*
 * Builds a playback Stream from a parsed Medium and hands it to the Player base class. setSource
 * walks the medium's sources in order and converts each HLS, DASH or Smooth source with a per-type
 * helper, which maps the source's DRM data onto the stream's scheme and properties. It stops at
 * the first source that yields a stream. It then adds airing data and account properties from the
 * ContentFetcher and announces the configuration before passing the stream and the optional
 * timeline on.
 */
package co.belnetra.platform;

import android.app.Activity;
import android.net.Uri;

import java.util.Map;

public class MediumPlayer extends Player {

    public MediumPlayer(Activity activity, PlayerView playerView) {
        super(activity, playerView, null);
    }

    public MediumPlayer(Activity activity, PlayerView playerView, Reporter reporter) {
        super(activity, playerView, reporter, new PlayerSettings());
    }

    public MediumPlayer(Activity activity, PlayerView playerView, Reporter reporter, PlayerSettings settings) {
       super(activity, playerView, reporter, settings);
    }

    private Stream streamFromDashSource(Medium medium, ContentFetcher contentFetcher, Source source) {
        Stream stream = new Stream(medium.getName(), source.getUrl(), StreamType.DASH);

        // Checks if the DRM object is available in the source
        if (source.getDrmWidevine() != null){
            // The scheme and license-server property are set even when the license server is null;
            // only the extra URL parameters depend on it.
            String licenseServer = source.getDrmWidevine().getLicenseServer();
            stream.setScheme("widevine");
            stream.setProperty("widevine.license_server", licenseServer);
            Uri endPoint = Uri.parse(contentFetcher.endPoint());
            // Credentials are appended only when the license server URL contains the authority
            // (host and any port) of the fetcher's endpoint, so a license server on another host
            // gets no token or user details.
            if (licenseServer != null && licenseServer.contains(endPoint.getAuthority())) {
                // Each value is URI-encoded so characters such as '&' or '=' in a token or email
                // cannot break the key=value query layout.
                StringBuffer sb = new StringBuffer();
                sb.append("token=");
                sb.append(Uri.encode(contentFetcher.apiToken()));
                User user = contentFetcher.currentUser();
                sb.append("&user_name=");
                sb.append(Uri.encode(user.getEmail()));
                sb.append("&user_token=");
                sb.append(Uri.encode(user.getToken()));
                stream.setProperty("widevine.url_parameters",sb.toString());
            }
        }
        return stream;
    }

    private Stream streamFromHlsSource(Medium medium, ContentFetcher contentFetcher, Source source) {
        // Returning null makes setSource skip this source and try the next one.
        if (source.getDrmFairplay() != null) {
            // Fairplay sources are not played.
            return null;
        }
        Stream stream = new Stream(medium.getName(), source.getUrl(), StreamType.HLS);
        // Verimatrix takes precedence over PlayReady when both are present. The port is appended
        // only when nonzero: server "vmx" with port 80 gives "vmx:80", and port 0 gives "vmx".
        if (source.getDrmVerimatrix() != null) {
            // Set license server and company for Verimatrix.
            stream.setProperty("verimatrix.license_server",
                    source.getDrmVerimatrix().getPort() != 0 ?
                            source.getDrmVerimatrix().getServer() + ":" + source.getDrmVerimatrix().getPort() :
                            source.getDrmVerimatrix().getServer());
            stream.setProperty("verimatrix.company", source.getDrmVerimatrix().getCompany());
        } else if (source.getDrmPlayready() != null) {
            stream.setScheme("playready");
            stream.setServer(source.getDrmPlayready().getLicenseServer());
            stream.setCompany(source.getDrmPlayready().getCustomData());
        }
        return stream;
    }

    private Stream streamFromMSSSource(Medium medium, ContentFetcher contentFetcher, Source source) {
        Stream stream = new Stream(medium.getName(), source.getUrl(), StreamType.SMOOTH);
        if (source.getDrmPlayready() != null) {
            stream.setScheme("playready");
            stream.setServer(source.getDrmPlayready().getLicenseServer());
            stream.setCompany(source.getDrmPlayready().getCustomData());
        }
        return stream;
    }

    public void setSource(Medium medium, ContentFetcher contentFetcher) {
        setSource(medium, contentFetcher, null);
    }

    public void setSource(Medium medium, ContentFetcher contentFetcher, Map<String, Object> timeline) {
        setSource(medium, contentFetcher, timeline, null);
    }

    public void setSource(Medium medium, ContentFetcher contentFetcher, Map<String, Object> timeline, EpgAiring epgAiring) {
        // Generate a Stream from the Medium
        Stream stream = null;
        // Sources are tried in list order and the first non-null stream wins. A type outside the
        // three cases leaves stream null, so the loop moves on.
        for (Source source : medium.getSources()) {
            switch (source.getType()) {
                case HLS:
                    stream = streamFromHlsSource(medium, contentFetcher, source);
                    break;
                case DASH:
                    stream = streamFromDashSource(medium, contentFetcher, source);
                    break;
                case SMOOTH:
                    stream = streamFromMSSSource(medium, contentFetcher, source);
                    break;
            }

            if (stream != null) {
                break;
            }
        }

        if (stream == null) {
            // Reached when there are no sources, or when none produced a stream, e.g. a medium
            // whose only source is Fairplay HLS; nothing further is configured.
            dispatchError(6);
            return;
        }

        if (epgAiring != null) {
            if (epgAiring.getProgram() != null) {
                stream.setProgram(epgAiring.getProgram().getReference());
            }
            stream.setProgramStartTime(epgAiring.getStartTime());
            stream.setProgramEndTime(epgAiring.getEndTime());
        }

        // These account properties are added for every stream type, in addition to any
        // DRM-specific ones set above.
        stream.setProperty("belnetra.license_server", contentFetcher.endPoint());
        stream.setProperty("belnetra.license_token", contentFetcher.apiToken());
        stream.setProperty("belnetra.device", contentFetcher.device());
        // The user name is set only when a user exists, and the user token only when that user
        // also has one.
        if (contentFetcher.currentUser() != null) {
            stream.setProperty("belnetra.user_name", contentFetcher.currentUser().getEmail());
            if (contentFetcher.currentUser().getToken() != null) {
                stream.setProperty("belnetra.user_token", contentFetcher.currentUser().getToken());
            }
        }

        stream.setProperty("medium.reference", medium.reference);

        // Listeners receive the fully built stream before the base class's setSource takes it with
        // the timeline.
        notifyStartStreamConfiguration(stream);
        setSource(stream, timeline);
    }
}
