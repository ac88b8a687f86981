/*
 * Stand-in for the app's backend, written for this project: the data the stand-in server keeps.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * In-memory state of the backend stand-in: seeded from the JSON files of stubs/backend/data, changed by the
 * requests, reloaded by {@link #reset()}. Live data (EPG for -7..+7 days, catch-up) is generated relative to now.
 */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final long DAY = 86400;
    /** Catch-up assets get this offset added to the id of their EPG programme. */
    static final int CATCHUP_BASE = 1_000_000_000;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    /** A token: a session (account, device?, expiry), a device token (account, device) or a profile token. */
    static final class Tok {
        final int account;
        String device;
        final int profile;
        long expires;

        Tok(int account, String device, int profile, long expires) {
            this.account = account;
            this.device = device;
            this.profile = profile;
            this.expires = expires;
        }
    }

    /** A catalogue category with its children and the ids of the assets it holds. */
    static final class Cat {
        final int id;
        final JsonObject info;
        final Cat parent;
        final List<Cat> kids = new ArrayList<>();
        final List<Integer> assets = new ArrayList<>();

        Cat(int id, JsonObject info, Cat parent) {
            this.id = id;
            this.info = info;
            this.parent = parent;
        }

        Cat root() {
            return parent == null ? this : parent.root();
        }

        String chain() {
            return parent == null ? "" + id : parent.chain() + "/" + id;
        }
    }

    final String base;
    final Map<Integer, JsonObject> accounts = new LinkedHashMap<>();
    final Map<Integer, JsonObject> options = new LinkedHashMap<>();
    final Map<Integer, JsonObject> channels = new TreeMap<>();
    final Map<Integer, JsonObject> assets = new LinkedHashMap<>();
    final Map<Integer, Cat> cats = new LinkedHashMap<>();
    final List<Cat> roots = new ArrayList<>();
    final Map<Long, JsonObject> epg = new LinkedHashMap<>();
    JsonObject home;
    JsonObject faq;
    JsonObject countries;

    final Map<String, Tok> sessions = new HashMap<>();
    final Map<String, Tok> deviceTokens = new HashMap<>();
    final Map<String, Tok> profileTokens = new HashMap<>();
    /** profile id → "asset:ID" | "category:ID" → time added. */
    final Map<Integer, Map<String, Long>> favorites = new HashMap<>();
    /** profile id → asset id → {seek s, last watched s}. */
    final Map<Integer, Map<Integer, long[]>> positions = new HashMap<>();
    /** "asset:ID" | "category:ID" → profile id → score. */
    final Map<String, Map<Integer, Float>> scores = new HashMap<>();
    /** account id → stream key (device or session) → last PLAY/PAUSE time. */
    final Map<Integer, Map<String, Long>> streams = new HashMap<>();
    final Map<Integer, byte[]> pictures = new HashMap<>();
    final Map<Integer, Integer> plays = new HashMap<>();
    final List<JsonObject> analytics = new ArrayList<>();
    final List<JsonObject> resets = new ArrayList<>();
    int nextId;
    private long liveBuiltAt;
    private Cat catchupRoot;

    Store(String base) {
        this.base = base;
        reset();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Drops every change and token and reloads the seed files. */
    void reset() {
        for (Map<?, ?> m : List.of(accounts, options, channels, assets, cats, epg, sessions, deviceTokens, profileTokens,
                favorites, positions, scores, streams, pictures, plays))
            m.clear();
        roots.clear();
        analytics.clear();
        resets.clear();
        nextId = 100_000;
        long now = now();
        for (JsonElement e : read("offers").getAsJsonArray())
            options.put(i(e.getAsJsonObject(), "idOption"), e.getAsJsonObject());
        for (JsonElement e : read("channels").getAsJsonArray())
            channels.put(i(e.getAsJsonObject(), "idChannel"), e.getAsJsonObject());
        for (JsonElement e : read("accounts").getAsJsonArray())
            loadAccount(e.getAsJsonObject(), now);
        JsonObject cat = read("catalogue").getAsJsonObject();
        for (JsonElement e : cat.getAsJsonArray("assets")) {
            JsonObject a = e.getAsJsonObject();
            int id = i(a, "idAsset");
            JsonObject md = a.getAsJsonObject("directMetadata");
            if (!md.has("AD_IMAGEID"))
                md.addProperty("AD_IMAGEID", "" + id);
            md.addProperty("AD_ISSERIES", md.has("AD_SERIESEA"));
            JsonArray tr = md.getAsJsonArray("AD_LITRAILE");
            a.addProperty("trailer", tr == null || tr.size() == 0 ? null
                    : base + "streams/trailer/" + s(tr.get(0).getAsJsonObject(), "idMedia") + "/index.m3u8");
            a.addProperty("validityEndDate", now + l(a, "validDays") * DAY);
            a.remove("validDays");
            a.addProperty("serie", false);
            a.add("negpath", new JsonArray());
            a.addProperty("idLanguage", "fra");
            a.addProperty("downloadable", false);
            assets.put(id, a);
        }
        for (JsonElement e : cat.getAsJsonArray("roots"))
            roots.add(loadCat(e.getAsJsonObject(), null));
        linkEpisodes();
        home = read("home").getAsJsonObject();
        faq = read("faq").getAsJsonObject();
        countries = read("countries").getAsJsonObject();
        buildLive(now);
    }

    private void loadAccount(JsonObject a, long now) {
        a.addProperty("passwordHash", hash(s(a, "password")));
        a.remove("password");
        long created = now + l(a, "createdDays") * DAY;
        a.addProperty("createdOn", created);
        a.addProperty("modifiedOn", created);
        a.addProperty("lastUsedOn", now);
        for (JsonElement e : a.getAsJsonArray("subscriptions")) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("validFrom", now + l(s, "fromDays") * DAY);
            s.addProperty("validTo", now + l(s, "toDays") * DAY);
        }
        for (JsonElement e : a.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            d.addProperty("lastLoginDate", now + l(d, "lastLoginDays") * DAY);
            d.remove("lastLoginDays");
        }
        for (JsonElement e : a.getAsJsonArray("positions")) {
            JsonObject p = e.getAsJsonObject();
            positions.computeIfAbsent(i(p, "profile"), k -> new HashMap<>())
                    .put(i(p, "idAsset"), new long[] {l(p, "seek"), now - l(p, "minutesAgo") * 60});
        }
        long t = now - 3600;
        for (JsonElement e : a.getAsJsonArray("favorites")) {
            JsonObject f = e.getAsJsonObject();
            String key = f.has("idAsset") ? "asset:" + i(f, "idAsset") : "category:" + i(f, "idCategory");
            favorites.computeIfAbsent(i(f, "profile"), k -> new LinkedHashMap<>()).put(key, t++);
        }
        a.remove("positions");
        a.remove("favorites");
        accounts.put(i(a, "id"), a);
    }

    private Cat loadCat(JsonObject o, Cat parent) {
        Cat c = new Cat(i(o, "idCatalog"), o, parent);
        cats.put(c.id, c);
        if (o.get("catchup") != null)
            catchupRoot = c;
        if (o.has("categories"))
            for (JsonElement e : o.getAsJsonArray("categories"))
                c.kids.add(loadCat(e.getAsJsonObject(), c));
        if (o.has("assets"))
            for (JsonElement e : o.getAsJsonArray("assets"))
                place(assets.get(e.getAsInt()), c);
        return c;
    }

    /** Puts an asset into a category: its category, path and catalog lists follow. */
    private void place(JsonObject a, Cat c) {
        c.assets.add(i(a, "idAsset"));
        for (String k : new String[] {"category", "path", "catalog"})
            if (!a.has(k))
                a.add(k, new JsonArray());
        a.getAsJsonArray("category").add(c.id);
        a.getAsJsonArray("path").add(c.chain());
        if (!a.getAsJsonArray("catalog").contains(GSON.toJsonTree(c.root().id)))
            a.getAsJsonArray("catalog").add(c.root().id);
    }

    /** Sets AD_NEXTEPI of each episode to the next one of its series (seasons in order), 0 for the last. */
    private void linkEpisodes() {
        for (Cat c : cats.values()) {
            if (!b(c.info, "serie"))
                continue;
            List<Integer> eps = new ArrayList<>();
            for (Cat season : c.kids)
                eps.addAll(season.assets);
            for (int k = 0; k < eps.size(); k++)
                assets.get(eps.get(k)).getAsJsonObject("directMetadata").addProperty("AD_NEXTEPI", k + 1 < eps.size() ? eps.get(k + 1) : 0);
        }
    }

    /** Rebuilds the EPG and the catch-up catalogue when they are older than five minutes. */
    void refresh() {
        long now = now();
        if (now - liveBuiltAt >= 300)
            buildLive(now);
    }

    /**
     * Generates every channel's programmes for -7..+7 days by cycling its schedule template from local midnight.
     * Programmes that ended inside the channel's catch-up window become catch-up assets under the catch-up root:
     * one category per channel (idView = idChannel), one per day named by the epoch seconds of its midnight.
     */
    private void buildLive(long now) {
        liveBuiltAt = now;
        epg.clear();
        assets.keySet().removeIf(k -> k >= CATCHUP_BASE);
        for (Cat c : new ArrayList<>(cats.values()))
            if (c.parent != null && c.root() == catchupRoot)
                cats.remove(c.id);
        catchupRoot.kids.clear();
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        for (JsonObject ch : channels.values()) {
            int idc = i(ch, "idChannel");
            JsonObject ott = ch.getAsJsonObject("ottConfiguration");
            int window = i(ott, "catchup");
            Cat chCat = null;
            if (window > 0) {
                chCat = new Cat(2100 + idc, obj("name", s(ch, "name"), "idView", idc), catchupRoot);
                catchupRoot.kids.add(chCat);
                cats.put(chCat.id, chCat);
            }
            JsonArray sched = ch.getAsJsonArray("schedule");
            for (int d = -7; d <= 7; d++) {
                LocalDate day = today.plusDays(d);
                long t = day.atStartOfDay(zone).toEpochSecond();
                long dayEnd = day.plusDays(1).atStartOfDay(zone).toEpochSecond();
                Cat dayCat = null;
                for (int slot = 0; t < dayEnd; slot++) {
                    JsonObject s = sched.get(slot % sched.size()).getAsJsonObject();
                    long end = Math.min(t + l(s, "minutes") * 60, dayEnd);
                    long id = idc * 10_000_000L + (day.toEpochDay() % 1000) * 1000 + slot;
                    JsonObject p = programme(ch, s, id, t, end, slot / sched.size() + 1);
                    epg.put(id, p);
                    if (chCat != null && end <= now && t >= now - window * DAY) {
                        if (dayCat == null) {
                            dayCat = new Cat(3_000_000 + idc * 10_000 + (int) (day.toEpochDay() % 10_000),
                                    obj("name", "" + day.atStartOfDay(zone).toEpochSecond()), chCat);
                            chCat.kids.add(dayCat);
                            cats.put(dayCat.id, dayCat);
                        }
                        JsonObject a = catchupAsset(ch, p, window);
                        assets.put(i(a, "idAsset"), a);
                        place(a, dayCat);
                    }
                    t = end;
                }
            }
        }
    }

    private JsonObject programme(JsonObject ch, JsonObject s, long id, long start, long end, int episode) {
        JsonObject ott = ch.getAsJsonObject("ottConfiguration");
        boolean catchup = i(ott, "catchup") > 0;
        boolean series = b(s, "series");
        JsonObject md = obj("AD_ORITITLE", s(s, "title"), "AD_SURTITLE", "", "AD_IMAGEID", "" + id,
                "AD_ISSERIES", "" + series, "AD_SERIESEA", series ? "1" : "", "AD_SERIESEP", series ? "" + episode : "",
                "AD_SERIESUB", series ? s(s, "title") : "", "AD_ORIEPIID", 0, "AD_SERIECLL", 0,
                "SA_CATCHUP", catchup ? CATCHUP_BASE + id : 0, "AD_CSASNAME", "" + i(s, "rating"), "TS_RELEDATE", "",
                "AD_LIREALIS", new JsonArray(), "AD_LIACTORS", s.has("actors") ? s.get("actors") : new JsonArray());
        return obj("id_epg", id, "id_channel", i(ch, "idChannel"), "startutc", start, "endutc", end,
                "duration", (end - start) * 1000, "title", s(s, "title"), "synopsis", s(s, "synopsis"), "genre", s(s, "genre"),
                "rating", i(s, "rating"), "universal_id", "U" + id, "catchupEnabled", catchup,
                "startoverEnabled", b(ott, "startOver"), "pageduration", end - start, "direct_metadata", GSON.toJson(md));
    }

    private JsonObject catchupAsset(JsonObject ch, JsonObject p, int window) {
        JsonObject md = GSON.fromJson(s(p, "direct_metadata"), JsonObject.class);
        long start = l(p, "startutc");
        long end = l(p, "endutc");
        JsonArray genres = new JsonArray();
        genres.add(s(p, "genre"));
        JsonObject dm = obj("AD_ASSTITLE", s(p, "title"), "AD_ORITITLE", s(p, "title"), "AD_SYNO600C", s(p, "synopsis"),
                "AD_IMAGEID", "" + l(p, "id_epg"), "AD_VODMOD", "SVOD", "TS_STARTUTC", TS.format(Instant.ofEpochSecond(start)),
                "TS_ENDUTC", TS.format(Instant.ofEpochSecond(end)), "TS_DURATION", (end - start) / 60,
                "SA_CATCHUP", l(p, "id_epg"), "AD_CSASNAME", i(p, "rating"), "AD_ISSERIES", false,
                "AD_LIGENRES", genres, "AD_LIACTORS", md.get("AD_LIACTORS"), "AD_LIASMEDI", new JsonArray(),
                "AD_LITRAILE", new JsonArray());
        return obj("idAsset", CATCHUP_BASE + l(p, "id_epg"), "type", "catchup", "name", s(p, "title"),
                "moralityLevel", i(p, "rating"), "packageIds", ch.get("packageIds"), "validityEndDate", start + window * DAY,
                "trailer", null, "serie", false, "negpath", new JsonArray(), "idLanguage", "fra", "downloadable", false,
                "directMetadata", dm);
    }

    // ---- categories and assets as the app reads them

    /** A category node (hierarchy and listContent shape); with deep, its children recursively. */
    JsonObject node(Cat c, boolean deep) {
        JsonArray kids = new JsonArray();
        if (deep)
            for (Cat k : c.kids)
                kids.add(node(k, true));
        int order = c.parent == null ? roots.indexOf(c) + 1 : c.parent.kids.indexOf(c) + 1;
        Set<Integer> unique = new LinkedHashSet<>();
        int all = count(c, unique);
        return obj("idCatalog", c.id, "name", s(c.info, "name"), "order", order, "synopsis", s(c.info, "synopsis"),
                "idView", i(c.info, "idView"), "main", c.parent == null, "fictif", b(c.info, "fictif"),
                "serie", b(c.info, "serie"), "season", b(c.info, "season"), "dynamic", c.root() == catchupRoot,
                "adult", b(c.info, "adult"), "moralityLevel", i(c.info, "moralityLevel"),
                "relative_asset_number", c.assets.size(), "absolute_asset_number", unique.size(),
                "absolute_not_unique_count", all, "catalog", List.of(c.root().id), "categories", kids);
    }

    private int count(Cat c, Set<Integer> unique) {
        int n = c.assets.size();
        unique.addAll(c.assets);
        for (Cat k : c.kids)
            n += count(k, unique);
        return n;
    }

    /** The asset as the app reads it, with the given profile's seek position. */
    JsonObject asset(JsonObject a, Integer profile) {
        JsonObject o = a.deepCopy();
        o.addProperty("seekTime", (int) position(profile, i(a, "idAsset"))[0]);
        return o;
    }

    long[] position(Integer profile, int asset) {
        long[] p = profile == null ? null : positions.getOrDefault(profile, Map.of()).get(asset);
        return p == null ? new long[] {0, 0} : p;
    }

    /** The series category holding an episode, or null. */
    Cat series(JsonObject a) {
        for (JsonElement c : a.getAsJsonArray("category")) {
            Cat season = cats.get(c.getAsInt());
            if (season != null && season.parent != null && b(season.parent.info, "serie"))
                return season.parent;
        }
        return null;
    }

    // ---- entitlement

    static boolean active(JsonObject sub, long now) {
        return l(sub, "validFrom") <= now && now < l(sub, "validTo");
    }

    /** The options of the account's subscriptions active now. */
    List<JsonObject> activeOptions(JsonObject acct) {
        List<JsonObject> res = new ArrayList<>();
        if (acct != null)
            for (JsonElement e : acct.getAsJsonArray("subscriptions"))
                if (active(e.getAsJsonObject(), now()))
                    res.add(options.get(i(e.getAsJsonObject(), "idOption")));
        return res;
    }

    Set<Integer> packages(JsonObject acct) {
        Set<Integer> res = new LinkedHashSet<>();
        for (JsonObject o : activeOptions(acct))
            res.addAll(ints(o, "packages"));
        return res;
    }

    /** End (epoch s) of the latest active subscription covering the channel, 0 when none does. */
    long channelUntil(JsonObject acct, JsonObject ch) {
        long until = 0;
        if (acct != null)
            for (JsonElement e : acct.getAsJsonArray("subscriptions")) {
                JsonObject sub = e.getAsJsonObject();
                JsonObject o = options.get(i(sub, "idOption"));
                if (!active(sub, now()))
                    continue;
                boolean covers = ints(o, "channels").contains(i(ch, "idChannel"));
                for (int p : ints(ch, "packageIds"))
                    covers |= ints(o, "packages").contains(p);
                if (covers)
                    until = Math.max(until, l(sub, "validTo"));
            }
        return until;
    }

    boolean channelOk(JsonObject acct, JsonObject ch) {
        return b(ch, "isFta") || channelUntil(acct, ch) > 0;
    }

    static boolean tvod(JsonObject a) {
        return "TVOD".equals(s(a.getAsJsonObject("directMetadata"), "AD_VODMOD"));
    }

    long rentalUntil(JsonObject acct, int asset) {
        long until = 0;
        if (acct != null)
            for (JsonElement e : acct.getAsJsonArray("rentals"))
                if (i(e.getAsJsonObject(), "idAsset") == asset)
                    until = Math.max(until, l(e.getAsJsonObject(), "until"));
        return until;
    }

    static boolean suspended(JsonObject acct) {
        return acct != null && "SUSPENDED".equals(s(acct, "status"));
    }

    /** Free content (no package, not for rent) for everybody; paid content through a package or a rental, never suspended. */
    boolean assetOk(JsonObject acct, JsonObject a) {
        List<Integer> pk = ints(a, "packageIds");
        if (pk.isEmpty() && !tvod(a))
            return true;
        if (suspended(acct))
            return false;
        for (int p : packages(acct))
            if (pk.contains(p))
                return true;
        return tvod(a) && rentalUntil(acct, i(a, "idAsset")) > now();
    }

    // ---- accounts, tokens, passwords

    JsonObject byLogin(String login) {
        for (JsonObject a : accounts.values())
            if (s(a, "login").equalsIgnoreCase(login.trim()) || s(a, "email").equalsIgnoreCase(login.trim()))
                return a;
        return null;
    }

    static JsonObject find(JsonObject acct, String list, String key, String value) {
        for (JsonElement e : acct.getAsJsonArray(list))
            if (s(e.getAsJsonObject(), key).equals(value))
                return e.getAsJsonObject();
        return null;
    }

    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    String newSession(int account, String device) {
        String t = token();
        sessions.put(t, new Tok(account, device, 0, now() + DAY));
        return t;
    }

    String newDeviceToken(int account, String device) {
        deviceTokens.values().removeIf(d -> d.account == account && d.device.equals(device));
        String t = token();
        deviceTokens.put(t, new Tok(account, device, 0, Long.MAX_VALUE));
        return t;
    }

    Tok session(String token) {
        Tok t = token == null ? null : sessions.get(token);
        return t != null && t.expires > now() && accounts.containsKey(t.account) ? t : null;
    }

    /** Drops every token, session and open stream of a removed device. */
    void revokeDevice(int account, String device) {
        deviceTokens.values().removeIf(d -> d.account == account && device.equals(d.device));
        sessions.values().removeIf(d -> d.account == account && device.equals(d.device));
        streams.getOrDefault(account, new HashMap<>()).remove(device);
    }

    static String hash(String password) {
        byte[] salt = new byte[8];
        RANDOM.nextBytes(salt);
        return hex(salt) + "$" + sha(hex(salt) + password);
    }

    static boolean checkPassword(JsonObject acct, String password) {
        String h = s(acct, "passwordHash");
        int k = h.indexOf('$');
        return k > 0 && h.substring(k + 1).equals(sha(h.substring(0, k) + password));
    }

    private static String sha(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b)
            sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- JSON helpers

    /** Reads a seed file from the class path (stubs/backend/data is a resource folder), else from the project root. */
    static JsonElement read(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/" + name + ".json")) {
            if (in != null)
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            return JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data/" + name + ".json")));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed file " + name + ".json", e);
        }
    }

    /** A JSON object from alternating keys and values. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2)
            o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> res = new ArrayList<>();
        if (o != null && o.get(k) instanceof JsonArray)
            for (JsonElement e : o.getAsJsonArray(k))
                res.add(e.getAsInt());
        return res;
    }
}
