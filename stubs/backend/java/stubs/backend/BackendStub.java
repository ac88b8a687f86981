/*
 * Stand-in for the app's backend (the REST server behind UserApi, VodApi, LiveTvApi, HomeContentApi, SearchApi and
 * AnalyticsApi), written for this project from ../shared/api.md. It binds 127.0.0.1 only.
 *
 * Decisions where api.md leaves a choice (the app's rebuilt Retrofit side must match):
 * - Every path of api.md §4 is served under the base URL, without a leading '/'. Path ids: user/updateProfile/{id} and
 *   user/deleteProfile/{id}; a missing path id falls back to the profileId field.
 * - Parameters are read from the query, form, JSON or multipart body alike; a missing field counts as "".
 * - Tokens are read from the headers X-AN-WebService-CustomerAuthToken / -DeviceAuthToken / -ProfileToken (a form
 *   field of the same name is accepted as well). user/login, user/loginWithDevice, user/loginDevice and
 *   user/loginFromTve send result.newAuthToken; the last two also, like loginWithDevice, send deviceAuthToken.
 * - -1 only for a missing/expired/unknown session where one is needed. Catalogue calls (getChannels, getEpg,
 *   getEpgDetail, vod/getHierarchy, getMenuOrder, listContent, listAssets, getRecommendation*, readTrailer,
 *   getAssetScore, home, search, listCountries, getFaqData, listAvailableOffers, analytics) ignore a bad token and
 *   answer as for an anonymous caller. testAsset, readAsset, getVodLicense, getChannelStream and getLicense accept
 *   anonymous callers but send -1 for a bad token (and getChannelStream/readAsset -1 for anonymous on paid content).
 * - Generic failures (unknown id, missing field, refused delete, unusable catch-up, internal error) use code -2.
 *   Calls that return nothing answer result {} (never null) on success.
 * - Session tokens live 24 h; expireSessionTokens() ends them at once. Device tokens live until the device is
 *   removed; a new login of the same device replaces its device token. A profile token is bound to (account,
 *   profile) rather than to one session, so it survives the refresh through user/loginDevice.
 * - casAuth needs a session and a device token; it names/types the device casDeviceId (else the token's device).
 *   addCasDevice binds the calling session to the added device. A new device gets moralityLevel 18.
 * - loginFromTve: the account linked to (providerId, tveParams), device = userId; a SUSPENDED account gets -2001.
 *   createAccountFromTve: username is the e-mail (-30 invalid, -1000 taken), password random, one default profile.
 * - changeDetails: the login follows the e-mail when it was the e-mail; dateofbirth is stored, sent back as null.
 * - getAccountDetails sends additionalInformation with both wecare_reference (api.md) and wecareReference (the
 *   field name the app's Gson class has).
 * - Channel isSubscribed: epoch-seconds string of the end of the latest active subscription covering the channel
 *   (option channels or packages), null otherwise (FTA channels included) and for anonymous callers.
 * - EPG ids: idChannel*10^7 + (epochDay%1000)*1000 + slot. Catch-up asset id = 10^9 + id_epg; the programme's
 *   direct_metadata SA_CATCHUP names that asset id when its channel has catch-up; the catch-up asset's SA_CATCHUP is
 *   the id_epg. Catch-up tree: root 2000 → channel category 2100+idChannel (idView = idChannel, name = channel name)
 *   → day categories named by the epoch seconds of local midnight. TS_STARTUTC/TS_ENDUTC are formatted in UTC.
 *   EPG pageduration = duration in seconds. getChannelStream with idEpg answers url …/index.m3u8?start=<startutc>.
 * - Asset type is "movie", "episode" or "catchup". contentTypeFilter of getActiveAssets: "movie" keeps movies,
 *   "episode" keeps episodes as such, else "series" folds a series' episodes into one entry (serie:true,
 *   idCatalog = series id, name = series name); no filter keeps everything unfolded. Progress = seek / TS_DURATION.
 * - Search matches title, asset name, synopsis, actors and genres; one data entry per title (case-insensitive) found
 *   in VOD assets, EPG (-7..+7 days) or catch-up; the EPG hit's duration is in minutes (DirectMetadata.duration).
 * - getViewRights: a stream is keyed by the session's device (or the session token); more than 2 open streams
 *   refreshed in the last 5 minutes → -440; not entitled → -11 (channel) / -1612 (asset, -2409 for a suspended
 *   account); rights.to = end of the entitlement, or now + 4 h for free content.
 * - It sells nothing (the operator's billing is not rebuilt): no seed account holds an active subscription or rental
 *   (ended ones stay, as history). Content with no package and no price is free for everybody. vod/buyAsset grants
 *   nothing: it refuses content the account is not entitled to with -1612 (a rental title as a payment not made),
 *   as readAsset does, and with -2409 only for a suspended account (status SUSPENDED, entitled to no paid content).
 *   Only a test's own call to grantSubscription/grantRental grants one.
 * - Home cells in home.json reference entities ("asset:ID", "channel:ID", "category:ID", "url", "continueWatching",
 *   "favorites"); the last two expand to the profile's started assets / favourites (a header whose row ends up
 *   empty is dropped). Favourites are listed newest first. tags.imageId = AD_IMAGEID (asset),
 *   "channel_ID" or "category_ID", tags.imageType "home". Row headers carry a beemix:// deep link (or "").
 * - vod/getVodLicense and livetv/getLicense send url, licParam and content as null (the streams are clear).
 * - vod/readTrailer answers the trailer's own url where the data gives one (a YouTube or Vimeo page), else its stream.
 * - Non-REST: GET images?objectId=&type=&width=&height=&ratio= (any path under images) answers a PNG of that size in
 *   a colour derived from the request; images/profile/ID.png the uploaded picture. streams/{live|vod|trailer}/ID/
 *   index.m3u8 answers an HLS playlist as long as the asset or programme (see stream) whose segments are MPEG-TS
 *   null packets. Unknown paths: HTTP 404 with the error envelope.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in: an HTTP server on the loopback that answers the app's REST calls from a {@link Store}.
 */
public final class BackendStub {
    static final String CUSTOMER = "X-AN-WebService-CustomerAuthToken";
    static final String DEVICE = "X-AN-WebService-DeviceAuthToken";
    static final String PROFILE = "X-AN-WebService-ProfileToken";

    /** An application error: sent as status false with this code (HTTP 200 unless http says otherwise). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final int http;

        Fail(int code, String message) {
            this(code, message, 200);
        }

        Fail(int code, String message, int http) {
            super(message);
            this.code = code;
            this.http = http;
        }
    }

    /** One request: its parameters (query, form, JSON or multipart), uploaded files, headers and path id. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final HttpExchange ex;
        String arg;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/"))
                multipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            else if (type.contains("json") || text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : Store.GSON.fromJson(text.isEmpty() ? "{}" : text, JsonObject.class).entrySet())
                    if (!e.getValue().isJsonNull())
                        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else
                form(text);
        }

        private void form(String s) {
            if (s == null || s.isEmpty())
                return;
            for (String kv : s.split("&")) {
                int k = kv.indexOf('=');
                if (k > 0)
                    p.put(URLDecoder.decode(kv.substring(0, k), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(k + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String type) {
            String boundary = type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0)
                    continue;
                String head = part.substring(0, h);
                String value = part.substring(h + 4);
                if (value.endsWith("\r\n"))
                    value = value.substring(0, value.length() - 2);
                Matcher name = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(head);
                if (!name.find())
                    continue;
                byte[] raw = value.getBytes(StandardCharsets.ISO_8859_1);
                if (head.toLowerCase().contains("filename="))
                    files.put(name.group(1), raw);
                else
                    p.put(name.group(1), new String(raw, StandardCharsets.UTF_8));
            }
        }

        String s(String k) {
            return p.getOrDefault(k, "");
        }

        long l(String k, long def) {
            try {
                return (long) Double.parseDouble(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k, int def) {
            return (int) l(k, def);
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null || v.isEmpty() ? p.get(name) : v;
        }
    }

    /** A REST handler: answers the result object (null for none) or throws {@link Fail}. */
    interface Handler {
        JsonObject handle(Req r);
    }

    final Store store;
    final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;
    private final String base;

    private BackendStub(HttpServer server, String base) {
        this.server = server;
        this.base = base;
        this.store = new Store(base);
        new UserEndpoints(this).register();
        new ContentEndpoints(this).register();
        server.createContext("/", this::serve);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port). */
    public static BackendStub start(int port) {
        return start(port, null);
    }

    private static BackendStub start(int port, String publicBase) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            int bound = server.getAddress().getPort();
            BackendStub stub = new BackendStub(server, publicBase != null ? publicBase : "http://127.0.0.1:" + bound + "/");
            server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    /** Manual run: {@code BackendStub <port>} (or STUB_PORT); STUB_BASE_URL overrides the public base URL. */
    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getenv().getOrDefault("STUB_PORT", "8080"));
        BackendStub stub = start(port, System.getenv("STUB_BASE_URL"));
        System.out.println("backend stand-in at " + stub.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ (ends in '/'); every path is relative to it. */
    public String baseUrl() {
        return base;
    }

    /** Reloads the seed state and drops every token, so tests are independent. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Makes every current session token expire, so the next call needing one gets -1 (the refresh path). */
    public void expireSessionTokens() {
        synchronized (store) {
            store.sessions.values().forEach(t -> t.expires = 0);
        }
    }

    /**
     * For tests only (the seed data, the endpoints and the start command never call it): gives the account an active
     * subscription to the offer idOption for 30 days from now.
     */
    public void grantSubscription(String login, int idOption) {
        synchronized (store) {
            long now = Store.now();
            store.byLogin(login).getAsJsonArray("subscriptions")
                    .add(Store.obj("idOption", idOption, "validFrom", now, "validTo", now + 30 * Store.DAY));
        }
    }

    /** For tests only: rents the asset idAsset to the account for 48 hours from now. */
    public void grantRental(String login, int idAsset) {
        synchronized (store) {
            store.byLogin(login).getAsJsonArray("rentals").add(Store.obj("idAsset", idAsset, "until", Store.now() + 48 * 3600));
        }
    }

    /** The events posted to analytics/postAnalytics (with account, profile and time). */
    public List<JsonObject> analyticsEvents() {
        synchronized (store) {
            return new ArrayList<>(store.analytics);
        }
    }

    /** The seek position in seconds that vod/seekAsset holds for the profile and asset, 0 for none. */
    public long seekTime(int profile, int idAsset) {
        synchronized (store) {
            return store.position(profile, idAsset)[0];
        }
    }

    /** The password-reset requests recorded by user/askResetPassword. */
    public List<JsonObject> passwordResets() {
        synchronized (store) {
            return new ArrayList<>(store.resets);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (path.startsWith("images")) {
                send(ex, 200, "image/png", image(path, new Req(ex)));
                return;
            }
            if (path.startsWith("streams/")) {
                byte[] b = stream(path, new Req(ex).s("start"));
                send(ex, b == null ? 404 : 200, path.endsWith(".ts") ? "video/mp2t" : "application/vnd.apple.mpegurl", b == null ? new byte[0] : b);
                return;
            }
            Req r = new Req(ex);
            JsonObject env;
            int http = 200;
            synchronized (store) {
                store.refresh();
                try {
                    Handler h = routes.get(path);
                    int k = path.lastIndexOf('/');
                    if (h == null && k > 0 && (h = routes.get(path.substring(0, k + 1))) != null)
                        r.arg = path.substring(k + 1);
                    if (h == null)
                        throw new Fail(-2, "unknown path " + path, 404);
                    JsonObject res = h.handle(r);
                    env = Store.obj("status", true, "result", res, "error", null);
                    if (path.equals("vod/getHierarchy"))
                        env.add("resultHierarchy", res);
                } catch (RuntimeException e) {
                    Fail f = e instanceof Fail ? (Fail) e : new Fail(-2, String.valueOf(e));
                    env = Store.obj("status", false, "result", null, "error", Store.obj("code", f.code, "message", f.getMessage()));
                    http = f.http;
                }
            }
            send(ex, http, "application/json; charset=utf-8", Store.GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0)
            ex.getResponseBody().write(body);
    }

    /** A PNG: the uploaded picture of a profile, else a solid colour derived from the request, of the asked size. */
    private byte[] image(String path, Req r) throws IOException {
        Matcher m = Pattern.compile("images/profile/(\\d+)\\.png").matcher(path);
        if (m.matches())
            synchronized (store) {
                byte[] pic = store.pictures.get(Integer.parseInt(m.group(1)));
                if (pic != null)
                    return pic;
            }
        int w = Math.max(1, Math.min(1920, r.i("width", 320)));
        int h = Math.max(1, Math.min(1080, r.i("height", 180)));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB(((path + r.s("objectId") + r.s("type")).hashCode() & 0xffff) / 65535f, 0.5f, 0.8f)));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * An HLS playlist of 6-second segments for a known channel, asset or trailer, or one segment of MPEG-TS null
     * packets. An asset's lasts its TS_DURATION; a channel's from start= lasts the programme that begins then (up to
     * now while it is on air); a trailer and a channel's live window last 3 segments.
     */
    private byte[] stream(String path, String start) {
        Matcher m = Pattern.compile("streams/(live|vod|trailer)/([^/]+)/(index\\.m3u8|seg\\d+\\.ts)").matcher(path);
        if (!m.matches())
            return null;
        long seconds = 18;
        boolean ended = !m.group(1).equals("live");
        synchronized (store) {
            String id = m.group(2);
            boolean known = switch (m.group(1)) {
                case "live" -> id.matches("\\d+") && store.channels.containsKey(Integer.parseInt(id));
                case "vod" -> id.matches("\\d+") && store.assets.containsKey(Integer.parseInt(id));
                default -> Store.GSON.toJson(store.assets.values()).contains("\"idMedia\":\"" + id + "\"");
            };
            if (!known)
                return null;
            if (m.group(1).equals("vod"))
                seconds = Store.l(store.assets.get(Integer.parseInt(id)).getAsJsonObject("directMetadata"), "TS_DURATION") * 60;
            for (JsonObject p : store.epg.values())
                if (m.group(1).equals("live") && Store.i(p, "id_channel") == Integer.parseInt(id) && ("" + Store.l(p, "startutc")).equals(start)) {
                    ended = Store.l(p, "endutc") <= Store.now();
                    seconds = Math.min(Store.l(p, "endutc"), Store.now()) - Store.l(p, "startutc");
                }
        }
        if (m.group(3).endsWith(".ts")) {
            byte[] ts = new byte[188 * 7];
            for (int k = 0; k < ts.length; k += 188) {
                ts[k] = 0x47;
                ts[k + 1] = 0x1f;
                ts[k + 2] = (byte) 0xff;
                ts[k + 3] = 0x10;
            }
            return ts;
        }
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int k = 0; k * 6 < seconds; k++)
            sb.append("#EXTINF:").append(Math.min(6, seconds - k * 6)).append(".0,\nseg").append(k).append(".ts\n");
        if (ended)
            sb.append("#EXT-X-ENDLIST\n");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
