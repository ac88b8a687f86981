/*
 * Stand-in for the app's backend, written for this project: the vod/*, livetv/*, home, search and analytics
 * endpoints (api.md §4.2-4.4).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.backend.Store.CATCHUP_BASE;
import static stubs.backend.Store.b;
import static stubs.backend.Store.i;
import static stubs.backend.Store.l;
import static stubs.backend.Store.now;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.s;

/**
 * Catalogue, playback, favourites, progress, ratings, recommendations, channels, EPG, home, search and analytics.
 */
final class ContentEndpoints extends Endpoints {

    ContentEndpoints(BackendStub stub) {
        super(stub);
    }

    @Override
    void register() {
        route("vod/getHierarchy", this::hierarchy);
        route("vod/getMenuOrder", this::menuOrder);
        route("vod/listContent", this::listContent);
        route("vod/listAssets", this::listAssets);
        route("vod/testAsset", this::testAsset);
        route("vod/buyAsset", this::buyAsset);
        route("vod/readAsset", this::readAsset);
        route("vod/getVodLicense", r -> {
            opt(r);
            asset(r);
            return obj("url", null, "licParam", null, "content", null);
        });
        route("vod/readTrailer", this::readTrailer);
        route("vod/seekAsset", this::seekAsset);
        route("vod/getActiveAssets", this::activeAssets);
        route("vod/getFavoriteAssets", this::favoriteAssets);
        route("vod/addFavoriteAsset", r -> favorite(r, "asset", true));
        route("vod/removeFavoriteAsset", r -> favorite(r, "asset", false));
        route("vod/addFavoriteCategory", r -> favorite(r, "category", true));
        route("vod/removeFavoriteCategory", r -> favorite(r, "category", false));
        route("vod/getAssetScore", r -> score(r, false));
        route("vod/changeAssetScore", r -> score(r, true));
        route("vod/getRecommendation", this::recommendation);
        route("vod/getRecommendationList", this::recommendationList);
        route("vod/getViewRights", this::viewRights);
        route("livetv/getViewRights", this::viewRights);
        route("livetv/getChannels", this::channels);
        route("livetv/getEpg", this::epg);
        route("livetv/getEpgDetail", this::epgDetail);
        route("livetv/getChannelStream", this::channelStream);
        route("livetv/getLicense", r -> {
            opt(r);
            channel(r);
            return obj("url", null, "licParam", null, "content", null);
        });
        route("home/getHomeContent", this::home);
        route("search/search", this::search);
        route("analytics/postAnalytics", this::analytics);
    }

    private Integer viewer(BackendStub.Req r) {
        return profile(r, anon(r));
    }

    private Store.Cat cat(String id) {
        Store.Cat c = id.matches("\\d+") ? st.cats.get(Integer.parseInt(id)) : null;
        if (c == null)
            throw new BackendStub.Fail(-2, "unknown category " + id);
        return c;
    }

    private JsonObject channel(BackendStub.Req r) {
        JsonObject ch = st.channels.get(r.i("idChannel", -1));
        if (ch == null)
            throw new BackendStub.Fail(-2, "unknown channel " + r.s("idChannel"));
        return ch;
    }

    /** The sub-list [offset, offset+limit) of the request. */
    private static <T> List<T> page(List<T> all, BackendStub.Req r) {
        int from = Math.min(all.size(), Math.max(0, r.i("offset", 0)));
        return all.subList(from, Math.min(all.size(), from + Math.max(0, r.i("limit", all.size()))));
    }

    // ---- catalogue

    /** Without root: the roots with their subtrees; with root: its children (recursive unless recursive=false/0). */
    private JsonObject hierarchy(BackendStub.Req r) {
        boolean deep = !r.s("recursive").matches("false|0");
        JsonArray res = new JsonArray();
        for (Store.Cat c : page(r.s("root").isEmpty() ? st.roots : cat(r.s("root")).kids, r))
            res.add(st.node(c, deep));
        return obj("hierarchy", res);
    }

    private JsonObject menuOrder(BackendStub.Req r) {
        JsonArray res = new JsonArray();
        for (Store.Cat c : st.roots)
            res.add(obj("id", c.id, "idType", i(c.info, "menuType"), "idOrder", st.roots.indexOf(c) + 1, "name", s(c.info, "name")));
        return obj("items", res);
    }

    /** The direct children of a category: sub-categories first, then assets (with the viewer's seekTime). */
    private JsonObject listContent(BackendStub.Req r) {
        Store.Cat c = cat(r.s("idCategory"));
        Integer profile = viewer(r);
        boolean noAdult = r.s("adult").matches("false|0");
        List<JsonObject> all = new ArrayList<>();
        for (Store.Cat k : c.kids)
            if (!(noAdult && b(k.info, "adult")))
                all.add(obj("type", "category", "payload", st.node(k, false)));
        for (int id : c.assets)
            all.add(obj("type", "asset", "payload", st.asset(st.assets.get(id), profile)));
        return obj("items", page(all, r), "total", all.size());
    }

    private JsonObject listAssets(BackendStub.Req r) {
        JsonArray items = new JsonArray();
        JsonObject a = st.assets.get(r.i("idAsset", -1));
        if (a != null) {
            JsonObject o = st.asset(a, viewer(r));
            o.add("payload", o.deepCopy());
            items.add(o);
        }
        return obj("items", items);
    }

    // ---- playback

    private JsonObject testAsset(BackendStub.Req r) {
        JsonObject acct = opt(r);
        JsonObject a = asset(r);
        String price = s(a.getAsJsonObject("directMetadata"), "AD_TCMPRICE");
        return obj("price", price.isEmpty() ? "0" : price, "seek", st.position(profile(r, acct), i(a, "idAsset"))[0],
                "alreadyBuy", st.assetOk(acct, a));
    }

    /**
     * Nothing is sold here (the operator's billing is not rebuilt): content the account is not entitled to is refused,
     * a rental title as a payment that was not made (-1612, no rental is added), a suspended account with -2409.
     */
    private JsonObject buyAsset(BackendStub.Req r) {
        JsonObject acct = need(r);
        JsonObject a = asset(r);
        if (st.assetOk(acct, a))
            return new JsonObject();
        throw unpaid(acct, Store.tvod(a) ? "payment not made" : "no subscription for this content");
    }

    /** The refusal of content the account has not paid for: -2409 for a suspended account, else -1612. */
    private static BackendStub.Fail unpaid(JsonObject acct, String message) {
        return Store.suspended(acct) ? new BackendStub.Fail(-2409, "account suspended") : new BackendStub.Fail(-1612, message);
    }

    private JsonObject readAsset(BackendStub.Req r) {
        JsonObject acct = opt(r);
        JsonObject a = asset(r);
        if (!st.assetOk(acct, a))
            throw acct == null ? new BackendStub.Fail(-1, "login required") : unpaid(acct, "no subscription for this content");
        int id = i(a, "idAsset");
        st.plays.merge(id, 1, Integer::sum);
        return obj("url", st.base + "streams/vod/" + id + "/index.m3u8", "seek", st.position(profile(r, acct), id)[0]);
    }

    private JsonObject readTrailer(BackendStub.Req r) {
        for (JsonObject a : st.assets.values())
            for (JsonElement t : a.getAsJsonObject("directMetadata").getAsJsonArray("AD_LITRAILE"))
                if (s(t.getAsJsonObject(), "idMedia").equals(r.s("idMedia")))
                    return obj("url", t.getAsJsonObject().has("url") ? s(t.getAsJsonObject(), "url")
                            : st.base + "streams/trailer/" + r.s("idMedia") + "/index.m3u8");
        throw new BackendStub.Fail(-2, "unknown trailer " + r.s("idMedia"));
    }

    private JsonObject seekAsset(BackendStub.Req r) {
        JsonObject acct = need(r);
        JsonObject a = asset(r);
        st.positions.computeIfAbsent(profile(r, acct), k -> new HashMap<>())
                .put(i(a, "idAsset"), new long[] {Math.max(0, r.l("seek", 0)), now()});
        return new JsonObject();
    }

    /** Streams per account keyed by device (or session); PLAY/PAUSE open or refresh, STOP closes; over 2 → -440. */
    private JsonObject viewRights(BackendStub.Req r) {
        Store.Tok t = session(r);
        JsonObject acct = st.accounts.get(t.account);
        JsonObject ch = null;
        JsonObject a = null;
        long until;
        if (!r.s("idChannel").isEmpty()) {
            ch = channel(r);
            if (!st.channelOk(acct, ch))
                throw new BackendStub.Fail(-11, "channel not subscribed");
            until = st.channelUntil(acct, ch);
        } else {
            a = asset(r);
            if (!st.assetOk(acct, a))
                throw unpaid(acct, "no subscription for this content");
            until = st.rentalUntil(acct, i(a, "idAsset"));
            for (JsonElement e : acct.getAsJsonArray("subscriptions"))
                for (int p : Store.ints(st.options.get(i(e.getAsJsonObject(), "idOption")), "packages"))
                    if (Store.active(e.getAsJsonObject(), now()) && Store.ints(a, "packageIds").contains(p))
                        until = Math.max(until, l(e.getAsJsonObject(), "validTo"));
        }
        long now = now();
        Map<String, Long> open = st.streams.computeIfAbsent(t.account, k -> new HashMap<>());
        open.values().removeIf(time -> time < now - 300);
        String key = t.device != null ? t.device : r.header(BackendStub.CUSTOMER);
        boolean stop = "STOP".equalsIgnoreCase(r.s("streamAction"));
        if (stop)
            open.remove(key);
        else if (!open.containsKey(key) && open.size() >= 2)
            throw new BackendStub.Fail(-440, "too many concurrent streams");
        else
            open.put(key, now);
        JsonArray rights = new JsonArray();
        rights.add(obj("idChannel", ch == null ? 0 : i(ch, "idChannel"), "idAsset", a == null ? 0 : i(a, "idAsset"),
                "allowRecording", ch != null && b(ch, "allowRecording"), "allowTimeshift", ch != null && b(ch, "allowTimeshift"),
                "ppv", a != null && Store.tvod(a), "streamState", !stop, "from", now, "to", until > 0 ? until : now + 4 * 3600));
        return obj("rights", rights);
    }

    // ---- per-profile lists

    /** Started assets of the profile, newest first. */
    private List<Integer> started(Integer profile) {
        Map<Integer, long[]> pos = st.positions.getOrDefault(profile, Map.of());
        List<Integer> ids = new ArrayList<>();
        for (Map.Entry<Integer, long[]> e : pos.entrySet())
            if (e.getValue()[0] > 0 && st.assets.containsKey(e.getKey()))
                ids.add(e.getKey());
        ids.sort(Comparator.comparingLong(id -> -pos.get(id)[1]));
        return ids;
    }

    private JsonObject activeAssets(BackendStub.Req r) {
        JsonObject acct = need(r);
        Integer profile = profile(r, acct);
        JsonArray res = new JsonArray();
        if ("TVOD".equalsIgnoreCase(r.s("commercialModel"))) {
            for (JsonElement e : acct.getAsJsonArray("rentals")) {
                JsonObject a = st.assets.get(i(e.getAsJsonObject(), "idAsset"));
                if (a != null && l(e.getAsJsonObject(), "until") > now())
                    res.add(st.asset(a, profile));
            }
            return obj("activeAssets", res);
        }
        Set<String> types = new LinkedHashSet<>(List.of(r.s("contentTypeFilter").toLowerCase().split("[+ ,]+")));
        types.remove("");
        long min = r.l("watchingMin", 0);
        long max = r.l("watchingMax", 95);
        Set<Integer> series = new LinkedHashSet<>();
        for (int id : started(profile)) {
            JsonObject a = st.assets.get(id);
            long duration = l(a.getAsJsonObject("directMetadata"), "TS_DURATION") * 60;
            long pct = duration > 0 ? st.position(profile, id)[0] * 100 / duration : 0;
            int morality = i(a, "moralityLevel");
            if (pct < min || pct > max || morality > r.i("maximumMoralityLevel", 1000) || morality < r.i("minimumMoralityLevel", 0))
                continue;
            Store.Cat s = st.series(a);
            if (s != null && !types.isEmpty() && !types.contains("episode")) {
                if (types.contains("series") && series.add(s.id)) {
                    JsonObject o = st.asset(a, profile);
                    o.addProperty("serie", true);
                    o.addProperty("idCatalog", s.id);
                    o.addProperty("name", s(s.info, "name"));
                    res.add(o);
                }
            } else if (types.isEmpty() || types.contains(s(a, "type")))
                res.add(st.asset(a, profile));
            if (res.size() >= r.i("count", 1000))
                break;
        }
        return obj("activeAssets", res);
    }

    private JsonObject favoriteAssets(BackendStub.Req r) {
        Integer profile = profile(r, need(r));
        JsonArray res = new JsonArray();
        for (String f : newestFavorites(profile)) {
            String[] k = f.split(":");
            int id = Integer.parseInt(k[1]);
            JsonObject o = k[0].equals("asset") ? (st.assets.containsKey(id) ? st.asset(st.assets.get(id), profile) : null)
                    : (st.cats.containsKey(id) ? st.node(st.cats.get(id), false) : null);
            if (o != null) {
                o.addProperty("type", k[0]);
                res.add(o);
            }
        }
        return obj("favoriteAssets", res);
    }

    /** The profile's favourites ("asset:ID" | "category:ID"), newest first (the map keeps the order they were added). */
    private List<String> newestFavorites(Integer profile) {
        List<String> res = new ArrayList<>(st.favorites.getOrDefault(profile, Map.of()).keySet());
        Collections.reverse(res);
        return res;
    }

    private JsonObject favorite(BackendStub.Req r, String kind, boolean add) {
        Integer profile = profile(r, need(r));
        String id = r.s(kind.equals("asset") ? "idAsset" : "idCategory");
        Map<String, Long> favs = st.favorites.computeIfAbsent(profile, k -> new LinkedHashMap<>());
        if (add) {
            if (kind.equals("asset"))
                asset(r);
            else
                cat(id);
            favs.putIfAbsent(kind + ":" + Integer.parseInt(id), now());
        } else
            favs.remove(kind + ":" + id);
        return new JsonObject();
    }

    /** The viewer's score (null if none) and the average of all profiles; a change upserts and answers the average. */
    private JsonObject score(BackendStub.Req r, boolean change) {
        String key = !r.s("idCategory").isEmpty() ? "category:" + cat(r.s("idCategory")).id : "asset:" + i(asset(r), "idAsset");
        Integer profile = change ? profile(r, need(r)) : viewer(r);
        Map<Integer, Float> all = st.scores.computeIfAbsent(key, k -> new HashMap<>());
        if (change)
            all.put(profile, (float) Double.parseDouble(r.s("score").isEmpty() ? "0" : r.s("score")));
        float avg = (float) all.values().stream().mapToDouble(Float::doubleValue).average().orElse(0);
        return obj("score", change ? (Object) avg : all.get(profile), "average", avg);
    }

    // ---- recommendations

    /** Other VOD assets sharing a genre or a category with the asset, by shared genres, then shared category. */
    private List<JsonObject> similar(JsonObject a, String genre) {
        List<JsonObject> res = new ArrayList<>();
        Map<JsonObject, Integer> rank = new HashMap<>();
        List<String> genres = genres(a);
        for (JsonObject o : st.assets.values()) {
            if (o == a || i(o, "idAsset") >= CATCHUP_BASE)
                continue;
            List<String> g = genres(o);
            boolean sameCat = !Collections.disjoint(Store.ints(a, "category"), Store.ints(o, "category"));
            int shared = (int) g.stream().filter(genres::contains).count();
            if (genre != null ? g.contains(genre) : shared > 0 || sameCat) {
                rank.put(o, shared * 2 + (sameCat ? 1 : 0));
                res.add(o);
            }
        }
        res.sort(Comparator.comparingInt(o -> -rank.get(o)));
        return res;
    }

    private static List<String> genres(JsonObject a) {
        List<String> res = new ArrayList<>();
        JsonArray g = a.getAsJsonObject("directMetadata").getAsJsonArray("AD_LIGENRES");
        if (g != null)
            g.forEach(e -> res.add(e.getAsString()));
        return res;
    }

    private JsonObject recommendation(BackendStub.Req r) {
        Integer profile = viewer(r);
        JsonArray res = new JsonArray();
        for (JsonObject o : similar(asset(r), null))
            if (res.size() < r.i("count", 20))
                res.add(st.asset(o, profile));
        return obj("assets", res);
    }

    private JsonObject recommendationList(BackendStub.Req r) {
        JsonObject a = asset(r);
        Integer profile = viewer(r);
        JsonArray rails = new JsonArray();
        for (String g : genres(a)) {
            JsonArray items = new JsonArray();
            similar(a, g).forEach(o -> items.add(st.asset(o, profile)));
            if (items.size() > 0)
                rails.add(obj("title", g, "items", items));
        }
        JsonArray same = new JsonArray();
        for (int c : Store.ints(a, "category"))
            for (int id : st.cats.get(c).assets)
                if (id != i(a, "idAsset"))
                    same.add(st.asset(st.assets.get(id), profile));
        if (same.size() > 0)
            rails.add(obj("title", "Dans la même catégorie", "items", same));
        return obj("rails", rails);
    }

    // ---- live TV

    private JsonObject channels(BackendStub.Req r) {
        JsonObject acct = anon(r);
        List<JsonObject> list = new ArrayList<>(st.channels.values());
        list.sort(Comparator.comparingInt(c -> Integer.parseInt(s(c, "lcn"))));
        JsonArray res = new JsonArray();
        for (JsonObject c : list) {
            JsonObject o = c.deepCopy();
            o.remove("packageIds");
            o.remove("schedule");
            long until = st.channelUntil(acct, c);
            o.addProperty("isSubscribed", until > 0 ? "" + until : null);
            res.add(o);
        }
        return obj("channels", res);
    }

    /** Every programme overlapping [midnight + startHour h, midnight + endHour h), per channel. */
    private JsonObject epg(BackendStub.Req r) {
        long midnight = r.l("midnight", LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        long from = midnight + r.l("startHour", 0) * 3600;
        long to = midnight + r.l("endHour", 24) * 3600;
        JsonObject res = new JsonObject();
        for (int id : st.channels.keySet())
            res.add("channel_" + id, new JsonArray());
        for (JsonObject p : st.epg.values())
            if (l(p, "startutc") < to && l(p, "endutc") > from)
                res.getAsJsonArray("channel_" + i(p, "id_channel")).add(p);
        return obj("epg", res);
    }

    private JsonObject programme(BackendStub.Req r) {
        JsonObject p = st.epg.get(r.l("idEpg", -1));
        if (p == null)
            throw new BackendStub.Fail(-2, "unknown programme " + r.s("idEpg"));
        return p;
    }

    private JsonObject epgDetail(BackendStub.Req r) {
        JsonObject p = programme(r);
        return obj("program", obj("idUniversal", s(p, "universal_id"), "idEvent", l(p, "id_epg"), "startUtc", l(p, "startutc"),
                "endUtc", l(p, "endutc"), "duration", l(p, "duration"), "pageDuration", l(p, "pageduration"),
                "idChannel", List.of(i(p, "id_channel")), "title", s(p, "title"), "synopsis", s(p, "synopsis"),
                "rating", i(p, "rating"), "genre", s(p, "genre"), "directMetadata", s(p, "direct_metadata")));
    }

    /** Pay channels need a session (-1) and an entitlement (-11); idEpg asks for start-over or catch-up. */
    private JsonObject channelStream(BackendStub.Req r) {
        JsonObject acct = opt(r);
        JsonObject ch = channel(r);
        if (!b(ch, "isFta") && acct == null)
            throw new BackendStub.Fail(-1, "login required");
        if (!st.channelOk(acct, ch))
            throw new BackendStub.Fail(-11, "channel not subscribed");
        long now = now();
        String url = st.base + "streams/live/" + i(ch, "idChannel") + "/index.m3u8";
        long begin = now;
        if (!r.s("idEpg").isEmpty()) {
            JsonObject p = programme(r);
            long start = l(p, "startutc");
            boolean ended = l(p, "endutc") <= now;
            int window = i(ch.getAsJsonObject("ottConfiguration"), "catchup");
            if (i(p, "id_channel") != i(ch, "idChannel") || start > now
                    || (ended ? !b(p, "catchupEnabled") || start < now - window * Store.DAY : !b(p, "startoverEnabled") && !b(p, "catchupEnabled")))
                throw new BackendStub.Fail(-2, "programme not available for replay");
            url += "?start=" + start;
            begin = start;
        }
        return obj("url", url, "allowTimeShift", b(ch, "allowTimeshift"), "beginUtcDate", begin,
                "expirationUtcDate", now + 4 * 3600, "licenseType", "CLEAR", "firstPlayExpiration", null,
                "analogVideoProtectionLevel", 0, "digitalVideoProtectionLevel", 0);
    }

    // ---- home

    /** The stored layout of the requested type, each tile filled from the current channel and asset data. */
    private JsonObject home(BackendStub.Req r) {
        Integer profile = viewer(r);
        JsonObject layout = st.home.has(r.s("type")) ? st.home.getAsJsonObject(r.s("type")) : st.home.getAsJsonObject("1");
        JsonArray cells = new JsonArray();
        for (JsonElement e : layout.getAsJsonArray("cells")) {
            JsonObject c = e.getAsJsonObject();
            String ref = s(c, "ref");
            String mode = s(c, "designMode");
            List<JsonObject> items = new ArrayList<>();
            if (c.has("header"))
                items.add(obj("idItem", 0, "idType", 6, "content", obj("description", s(c, "header"), "name", s(c, "header"),
                        "url", s(c, "url")), "tags", obj("imageType", "home", "imageId", null, "designMode", List.of())));
            else if (ref.equals("url"))
                items.add(obj("idItem", 0, "idType", s(c, "idType"), "content", obj("url", s(c, "url").replace("{base}", st.base),
                        "name", s(c, "name"), "description", s(c, "name")), "tags", tags("url_" + c.get("column"), mode)));
            else if (ref.equals("continueWatching"))
                started(profile).forEach(id -> items.add(tile("asset", id, profile, mode)));
            else if (ref.equals("favorites"))
                newestFavorites(profile).forEach(f -> items.add(tile(f.split(":")[0], Integer.parseInt(f.split(":")[1]), profile, mode)));
            else
                items.add(tile(ref.split(":")[0], Integer.parseInt(ref.split(":")[1]), profile, mode));
            int column = i(c, "column");
            for (JsonObject item : items)
                if (item != null)
                    cells.add(obj("line", i(c, "line"), "column", column++, "width", c.has("width") ? i(c, "width") : 1,
                            "height", 1, "content", List.of(item)));
        }
        JsonArray res = new JsonArray();
        for (JsonElement c : cells)
            if (!"6".equals(s(c.getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject(), "idType"))
                    || !emptyRow(cells, i(c.getAsJsonObject(), "line") + 1))
                res.add(c);
        return obj("baseId", i(layout, "baseId"), "homecontent", res);
    }

    /** True when no cell sits on the line (a header followed by an empty dynamic row is dropped). */
    private static boolean emptyRow(JsonArray cells, int line) {
        for (JsonElement c : cells)
            if (i(c.getAsJsonObject(), "line") == line)
                return false;
        return true;
    }

    private static JsonObject tags(String imageId, String mode) {
        return obj("imageType", "home", "imageId", imageId, "designMode", mode.isEmpty() ? List.of() : List.of(mode));
    }

    /** A tile for a channel, asset or category as it is now; null when it no longer exists. */
    private JsonObject tile(String kind, int id, Integer profile, String mode) {
        switch (kind) {
            case "channel": {
                JsonObject ch = st.channels.get(id);
                return ch == null ? null : obj("idItem", id, "idType", 1, "tags", tags("channel_" + id, mode),
                        "content", obj("idChannel", id, "name", s(ch, "name"), "description", s(ch, "name"), "synopsis", s(ch, "synopsis"),
                                "type", s(ch, "type"), "isFta", b(ch, "isFta"), "allowTimeshift", b(ch, "allowTimeshift"),
                                "allowRecording", b(ch, "allowRecording"), "moralityLevel", i(ch, "moralityLevel")));
            }
            case "asset": {
                JsonObject a = st.assets.get(id);
                if (a == null)
                    return null;
                JsonObject o = st.asset(a, profile);
                JsonObject md = a.getAsJsonObject("directMetadata");
                o.addProperty("description", s(md, "AD_ASSTITLE"));
                o.addProperty("synopsis", s(md, "AD_SYNO600C"));
                return obj("idItem", id, "idType", 4, "tags", tags(s(md, "AD_IMAGEID"), mode), "content", o);
            }
            default: {
                Store.Cat c = st.cats.get(id);
                return c == null ? null : obj("idItem", id, "idType", 8, "tags", tags("category_" + id, mode),
                        "content", obj("name", s(c.info, "name"), "description", s(c.info, "synopsis"), "synopsis", s(c.info, "synopsis"),
                                "serie", b(c.info, "serie"), "catalog", List.of(c.root().id), "category", List.of(),
                                "path", List.of(c.chain())));
            }
        }
    }

    // ---- search and analytics

    private static boolean matches(String q, Object... fields) {
        StringBuilder sb = new StringBuilder();
        for (Object f : fields)
            sb.append(' ').append(f);
        return sb.toString().toLowerCase().contains(q);
    }

    /**
     * One entry per matched title (title, name, synopsis, actors, genres): its VOD assets, its airings (-7..+7 days)
     * and its catch-up assets.
     */
    private JsonObject search(BackendStub.Req r) {
        String q = r.s("query").trim().toLowerCase();
        Integer profile = viewer(r);
        Map<String, JsonObject> works = new LinkedHashMap<>();
        if (!q.isEmpty()) {
            for (JsonObject a : st.assets.values()) {
                JsonObject md = a.getAsJsonObject("directMetadata");
                String title = s(md, "AD_ASSTITLE");
                if (matches(q, title, s(a, "name"), s(md, "AD_SYNO600C"), md.get("AD_LIACTORS"), md.get("AD_LIGENRES")))
                    work(works, title, s(md, "AD_SYNO600C"), i(a, "moralityLevel"), md.get("AD_LIGENRES"), md)
                            .getAsJsonArray(i(a, "idAsset") >= CATCHUP_BASE ? "catchup" : "vod").add(st.asset(a, profile));
            }
            for (JsonObject p : st.epg.values()) {
                JsonObject md = Store.GSON.fromJson(s(p, "direct_metadata"), JsonObject.class);
                if (!matches(q, s(p, "title"), s(p, "synopsis"), s(p, "genre"), md.get("AD_LIACTORS")))
                    continue;
                JsonArray genre = new JsonArray();
                genre.add(s(p, "genre"));
                JsonObject meta = obj("AD_ASSTITLE", s(p, "title"), "AD_SYNO600C", s(p, "synopsis"), "AD_IMAGEID", s(md, "AD_IMAGEID"),
                        "AD_CSASNAME", i(p, "rating"), "AD_LIGENRES", genre, "AD_LIACTORS", md.get("AD_LIACTORS"));
                work(works, s(p, "title"), s(p, "synopsis"), i(p, "rating"), genre, meta).getAsJsonArray("epg")
                        .add(obj("idEpg", l(p, "id_epg"), "startutc", l(p, "startutc"), "endutc", l(p, "endutc"),
                                "duration", (l(p, "endutc") - l(p, "startutc")) / 60, "channelIds", List.of(i(p, "id_channel"))));
            }
        }
        JsonArray data = new JsonArray();
        works.values().forEach(data::add);
        return obj("data", data);
    }

    /** The usedIn object of the entry for this title, created on first use. */
    private static JsonObject work(Map<String, JsonObject> works, String title, String synopsis, int morality, JsonElement genre, JsonObject meta) {
        return works.computeIfAbsent(title.toLowerCase(), k -> obj(
                "item", obj("payload", obj("title", title, "synopsis", synopsis, "moralityLevel", morality, "genre", genre,
                        "metadata", meta.deepCopy())),
                "usedIn", obj("vod", new JsonArray(), "epg", new JsonArray(), "catchup", new JsonArray())))
                .getAsJsonObject("usedIn");
    }

    private JsonObject analytics(BackendStub.Req r) {
        JsonObject acct = anon(r);
        JsonObject event = Store.GSON.toJsonTree(r.p).getAsJsonObject();
        event.addProperty("account", acct == null ? null : i(acct, "id"));
        event.addProperty("profile", profile(r, acct));
        event.addProperty("time", now());
        st.analytics.add(event);
        return new JsonObject();
    }
}
