/*
 * Stand-in for the app's REST server (the host RetrofitClient.getBaseUrl names), which can't be had here.
 * A plain HTTP server on 127.0.0.1 at a free port (the JDK's com.sun.net.httpserver). Its route table and the
 * data no caller has sent yet come from the seed file server/seed.json next to it; everything else is kept in
 * memory from what the app sends: POST adds to a collection, GET lists it or finds one item, PUT changes items,
 * DELETE removes them. Replies are the app's envelope {"status":200,"msg":...,"data":...}.
 * A route the seed lacks answers HTTP 404 and is logged on stderr ("REST stand-in: 404 ...").
 * Login routes hand out tokens, to the account of the person the sign-in token names (a Kakao token: the Kakao
 * stand-in's account, UserApiClient.tokenOwner; a Facebook token: its Graph stand-in's person), and a logout ends the
 * caller's token; a request whose token has timed out (or was made stale by
 * expireTokens) gets body status 304, which sends the app's TokenRefreshInterceptor to
 * /api/v3/member/token/refresh; that route
 * makes the expired token valid again for its own user and refuses (HTTP 401) a token it never handed out.
 * The app reaches it through its own serverUrl setting (prefs "HiddenMenu"): see pointApp.
 * Start: ApiStandIn.start() in a test, or `java -cp target/classes:$(cat target/cp.txt) server.ApiStandIn [port]`.
 */
package server;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kakao.sdk.user.UserApiClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiStandIn
{
    private static final Pattern NUMBER = Pattern.compile("-?(0|[1-9][0-9]{0,17})");

    private final HttpServer http;
    private final List<JsonObject> routes = new ArrayList<>();
    private final Map<String, JsonArray> collections = new HashMap<>();
    private final Map<String, long[]> tokens = new HashMap<>(); // token -> {userIdx, expiresAtMillis}
    private final AtomicLong ids;
    private final long tokenTtlMillis;
    private final JsonArray hidden; // fields kept but never sent back (the sign-in id tokens logins match on)
    private final JsonObject computed; // coll -> {field: text}: fields an answered item gets from its own fields (a post's share link)
    private final Map<String, int[]> refusals = new HashMap<>(); // "METHOD path" -> {body status, HTTP status}

    private ApiStandIn(JsonObject seed, int port) throws IOException
    {
        for (JsonElement route : seed.getAsJsonArray("routes"))
        {
            routes.add(route.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> coll : seed.getAsJsonObject("collections").entrySet())
        {
            collections.put(coll.getKey(), coll.getValue().getAsJsonArray().deepCopy());
        }
        ids = new AtomicLong(seed.get("firstId").getAsLong());
        tokenTtlMillis = seed.get("tokenTtlSeconds").getAsLong() * 1000L;
        hidden = seed.getAsJsonArray("hidden");
        computed = seed.getAsJsonObject("computed");

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on a free port with the seed file server/seed.json from the class path. */
    public static ApiStandIn start() throws IOException
    {
        return start(0);
    }

    public static ApiStandIn start(int port) throws IOException
    {
        try (InputStream in = ApiStandIn.class.getResourceAsStream("/server/seed.json"))
        {
            if (in == null) throw new IOException("server/seed.json is not on the class path");
            return new ApiStandIn(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(), port);
        }
    }

    /** Base URL for the app's serverUrl setting, e.g. http://127.0.0.1:40123 */
    public String url()
    {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop()
    {
        http.stop(0);
    }

    /** Makes every token handed out so far time out, as they do on the real host after their lifetime. */
    public synchronized void expireTokens()
    {
        for (long[] token : tokens.values()) token[1] = 0L;
    }

    /** A copy of what the stand-in keeps under this collection name, for a test that checks what the app sent. */
    public synchronized JsonArray collection(String name)
    {
        return collections.getOrDefault(name, new JsonArray()).deepCopy();
    }

    /**
     * Makes the route with this method and path (as seed.json writes it) refuse every request from now on, as the
     * real host does when it fails: the envelope carries bodyStatus, sent with HTTP status httpStatus.
     */
    public synchronized void refuse(String method, String path, int bodyStatus, int httpStatus)
    {
        refusals.put(method + " " + path, new int[] {bodyStatus, httpStatus});
    }

    /** Makes a route that refuse made fail answer again, as the real host does once it has recovered. */
    public synchronized void allow(String method, String path)
    {
        refusals.remove(method + " " + path);
    }

    /**
     * Adds an item to a collection as data the host already had, as seed.json gives every run (e.g. a mandatory
     * term that a new account must agree to).
     */
    public synchronized void seed(String coll, String json)
    {
        collections.computeIfAbsent(coll, k -> new JsonArray()).add(JsonParser.parseString(json));
    }

    /**
     * Writes the app's own hidden-menu setting (prefs "HiddenMenu", read by IflandMenuData) so that
     * RetrofitClient.getBaseUrl picks the given URL. VERSION is the settings format IflandMenuData keeps
     * (3); with another value it would reset the settings it reads.
     */
    public static void pointApp(Context context, String url)
    {
        context.getSharedPreferences("HiddenMenu", Context.MODE_PRIVATE).edit()
                .putInt("VERSION", 3)
                .putString("SERVER_URL", url)
                .commit();
    }

    public static void main(String[] args) throws Exception
    {
        ApiStandIn server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("REST stand-in on " + server.url() + " (set it as the app's serverUrl)");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException
    {
        int http = 200;
        JsonObject reply;
        try
        {
            synchronized (this)
            {
                reply = answer(ex);
            }
            if (reply.has("httpStatus")) http = reply.remove("httpStatus").getAsInt();
            hide(reply);
        }
        catch (RuntimeException e)
        {
            http = 500;
            reply = envelope(500, String.valueOf(e), JsonNull.INSTANCE);
        }
        // "{host}" in an answer stands for this stand-in's own address (a page it serves, e.g. a term's file)
        byte[] body = (reply.has("html") ? reply.get("html").getAsString() : new Gson().toJson(reply)).replace("{host}", url()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (reply.has("html") ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(http, body.length);
        try (OutputStream out = ex.getResponseBody())
        {
            out.write(body);
        }
    }

    private JsonObject answer(HttpExchange ex) throws IOException
    {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        JsonObject values = new JsonObject();
        JsonObject route = null;
        for (JsonObject r : routes)
        {
            if (r.get("method").getAsString().equals(method) && matchPath(r.get("path").getAsString(), path, values))
            {
                route = r;
                break;
            }
            values = new JsonObject();
        }
        if (route == null)
        {
            // logged, so that a run shows which routes the app called that the seed lacks
            System.err.println("REST stand-in: 404 no such endpoint: " + method + " " + path);
            return withHttp(envelope(404, "no such endpoint: " + method + " " + path, JsonNull.INSTANCE), 404);
        }
        int[] refused = refusals.get(method + " " + route.get("path").getAsString());
        if (refused != null) return withHttp(envelope(refused[0], "refused", JsonNull.INSTANCE), refused[1]);

        readQuery(ex.getRequestURI().getRawQuery(), values);
        JsonObject types = new JsonObject();
        readBody(ex, values, types);
        // "kind": {"pstMovieYn": {"part": "file", "type": "video/", "yes": "Y", "no": "N"}}: a field set from the content
        // type of the uploaded part (any of them) of that name, where one was sent
        if (route.has("kind")) for (Map.Entry<String, JsonElement> k : route.getAsJsonObject("kind").entrySet())
        {
            JsonObject rule = k.getValue().getAsJsonObject();
            if (!types.has(rule.get("part").getAsString())) continue;
            boolean any = false;
            for (JsonElement type : types.getAsJsonArray(rule.get("part").getAsString())) any |= type.getAsString().startsWith(rule.get("type").getAsString());
            values.add(k.getKey(), rule.get(any ? "yes" : "no"));
        }

        String op = route.get("op").getAsString();
        String token = ex.getRequestHeaders().getFirst("token");
        Long caller = null;
        if (token != null && !op.equals("refresh") && !op.equals("login"))
        {
            long[] t = tokens.get(token);
            if (t == null || t[1] < System.currentTimeMillis()) return envelope(304, "token expired", JsonNull.INSTANCE);
            caller = t[0];
        }
        if (route.has("rename"))
        {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("rename").entrySet())
            {
                if (values.has(e.getKey())) values.add(e.getValue().getAsString(), values.remove(e.getKey()));
            }
        }
        // "split": ["termsNo"]: a sent comma-joined value (a query's "1,2,3") is the list of its elements
        if (route.has("split")) for (JsonElement key : route.getAsJsonArray("split"))
        {
            if (!values.has(key.getAsString())) continue;
            JsonArray list = new JsonArray();
            for (String one : values.get(key.getAsString()).getAsString().split(",")) list.add(scalar(one));
            values.add(key.getAsString(), list);
        }
        // "unpack": "data": the fields of a sent JSON text (a multipart part that carries the app's JSON) are sent values
        if (route.has("unpack")) merge(values, JsonParser.parseString(values.remove(route.get("unpack").getAsString()).getAsString()).getAsJsonObject());
        if (route.has("caller") && caller != null)
        {
            for (JsonElement key : names(route.get("caller")))
            {
                if (!values.has(key.getAsString())) values.addProperty(key.getAsString(), caller);
            }
        }

        JsonArray coll = route.has("coll") ? collections.computeIfAbsent(route.get("coll").getAsString(), k -> new JsonArray()) : null;
        switch (op)
        {
            case "static":
                // "bare": the data is the whole reply, for a caller that reads its fields at the top, not in the envelope
                if (route.has("bare")) return route.get("data").deepCopy().getAsJsonObject();
                // "version": {"sent": "appVersion", "coll": "appReleases", "put": "appVersion"}: the update the sent version
                // is offered, from the releases newer than it (see update)
                if (route.has("version"))
                {
                    JsonObject data = route.get("data").deepCopy().getAsJsonObject();
                    JsonObject rule = route.getAsJsonObject("version");
                    data.add(rule.get("put").getAsString(), update(collections.computeIfAbsent(rule.get("coll").getAsString(), k -> new JsonArray()),
                            values.has(rule.get("sent").getAsString()) ? values.get(rule.get("sent").getAsString()).getAsString() : ""));
                    return ok(data);
                }
                return ok(route.get("data").deepCopy());
            case "list":
            {
                JsonArray items = new JsonArray();
                JsonObject cursor = route.getAsJsonObject("cursor"); // {"param": "lastTalkNo", "field": "talkNo"}
                boolean past = cursor == null || !values.has(cursor.get("param").getAsString());
                // "rowCounts": "counts" laid over each listed item (e.g. whether the caller follows each giver)
                JsonObject perRow = new JsonObject();
                if (route.has("rowCounts")) perRow.add("counts", route.get("rowCounts"));
                for (JsonElement item : coll)
                {
                    // "others": "userIdx": the caller's own item (e.g. its own space) is left out
                    boolean own = route.has("others") && caller != null && item.getAsJsonObject().has(route.get("others").getAsString())
                            && same(item.getAsJsonObject().get(route.get("others").getAsString()), new JsonPrimitive(caller));
                    if (past && !own && matches(route, item.getAsJsonObject(), values, joined(route, item.getAsJsonObject()))) items.add(counted(perRow, joined(route, item.getAsJsonObject()), caller));
                    if (!past && item.getAsJsonObject().has(cursor.get("field").getAsString())
                            && same(item.getAsJsonObject().get(cursor.get("field").getAsString()), values.get(cursor.get("param").getAsString())))
                    {
                        past = true;
                    }
                }
                // "under": the listed items in rows beside another collection's matching item's fields (the hotel's news: see under)
                if (route.has("under")) items = under(route.getAsJsonObject("under"), items);
                // "group": {"by": "userIdx", "sum": "dntAmt", "rank": "rnkSn", "total": "totalDntdAmt"}: one row per value of "by"
                // ("defaults" with its first item over them), "sum" added up over its items, largest first, numbered in "rank";
                // "total" the sum of all (with "per": {"by": "dntType", "as": "totalDntAmt"}, a list of one such sum per value of "by")
                JsonObject group = route.getAsJsonObject("group");
                JsonElement data = shapeList(route, group == null ? items : grouped(route, items), values);
                // "counts" lays computed counts beside the list (e.g. the caller's space's visits today and in all)
                if (route.has("counts") && data.isJsonObject()) data = counted(route, data.getAsJsonObject(), caller);
                if (group != null && data.isJsonObject()) put(data.getAsJsonObject(), group.get("total").getAsString(),
                        group.has("per") ? totals(items, group) : new JsonPrimitive(sum(items, group.get("sum").getAsString())));
                // "one": {"ptrshEnpInfo": {"coll": "partners", "on": "ptrshEnpNo"}}: beside the list, the item of that collection
                // whose "on" field equals the sent value of that name (e.g. the partner land whose meetups are listed)
                if (route.has("one") && data.isJsonObject()) for (Map.Entry<String, JsonElement> one : route.getAsJsonObject("one").entrySet())
                {
                    String on = one.getValue().getAsJsonObject().get("on").getAsString();
                    for (JsonElement other : collection(one.getValue().getAsJsonObject().get("coll").getAsString()))
                    {
                        if (values.has(on) && other.getAsJsonObject().has(on) && same(other.getAsJsonObject().get(on), values.get(on))) put(data.getAsJsonObject(), one.getKey(), other);
                    }
                }
                // "followed": {"by": "authorUserIdx", "wrap": "friendNewsList"}: the listed items of the members the caller follows, under that name (or each)
                if (route.has("followed")) for (JsonElement key : names(route.getAsJsonObject("followed").get("wrap")))
                {
                    put(data.getAsJsonObject(), key.getAsString(), followed(route.getAsJsonObject("followed"), items, caller));
                }
                // "lists": {"hotMeetupList": "meetups"}: as a detail's, a collection's items beside the list; the list's own
                // collection gives the items it lists, filtered and joined as its rows (all of them, not the sent page)
                if (route.has("lists")) for (Map.Entry<String, JsonElement> list : route.getAsJsonObject("lists").entrySet())
                    put(data.getAsJsonObject(), list.getKey(), list.getValue().getAsString().equals(route.get("coll").getAsString()) ? items : collection(list.getValue().getAsString()));
                return ok(data);
            }
            case "detail":
            {
                JsonObject item = first(route, coll, values);
                // "missing": the body status the app expects for an unknown item (else HTTP 404)
                if (item == null) return route.has("missing") ? envelope(route.get("missing").getAsInt(), "not found", JsonNull.INSTANCE)
                        : withHttp(envelope(404, "not found", JsonNull.INSTANCE), 404);
                // "check": [{"sent": "password", "field": "meetupJoinKey", "status": 715}]: a set field the sent value must equal
                if (route.has("check")) for (JsonElement c : route.getAsJsonArray("check"))
                {
                    JsonObject check = c.getAsJsonObject();
                    JsonElement want = item.get(check.get("field").getAsString());
                    JsonElement got = values.get(check.get("sent").getAsString());
                    if (want != null && !want.isJsonNull() && !want.getAsString().isEmpty() && (got == null || !same(want, got)))
                    {
                        return envelope(check.get("status").getAsInt(), "refused", JsonNull.INSTANCE);
                    }
                }
                JsonElement data = shape(route, entries(route, counted(route, neighbours(route, coll, joined(route, item)), caller)));
                // "sideCounts": "counts" laid beside the item, over the answer (e.g. its space's visits today and in all, beside the profile)
                JsonObject side = new JsonObject();
                side.add("counts", route.get("sideCounts"));
                if (route.has("sideCounts")) data = counted(side, data.getAsJsonObject(), caller);
                // "lists": {"pntPrdList": "pointProducts"}: a collection's items beside the item ({"coll": "dailyMissions", "caller":
                // "userIdx"}: only the items whose "caller" field is the caller; with "one": true, the first of them, not a list)
                if (route.has("lists")) for (Map.Entry<String, JsonElement> list : route.getAsJsonObject("lists").entrySet())
                {
                    JsonElement items = list.getValue().isJsonObject() ? mine(list.getValue().getAsJsonObject(), caller) : collection(list.getValue().getAsString());
                    if (list.getValue().isJsonObject() && list.getValue().getAsJsonObject().has("one"))
                    {
                        if (items.getAsJsonArray().isEmpty()) continue;
                        items = items.getAsJsonArray().get(0);
                    }
                    put(data.getAsJsonObject(), list.getKey(), items);
                }
                return ok(data);
            }
            case "reward":
            {
                // "reward": {"amount": "rewardAmtInfo.rewardAmt", "status": "missionStatus", "from": "ACHIEVED", "to": "REWARDED",
                // "refused": 7102, "wallet": {"coll": "wallets", "on": "userIdx", "to": "pntAmt"}, "as": "missionRewardAmtInfo.missionRewardAmt"}:
                // the sent item whose "status" is "from" pays its "amount" into the caller's wallet and takes the status "to" (an
                // item in another status is refused with the body status "refused"); the answer is the wallet ("join"ed, with the
                // "counts" laid over it) with the amount paid under "as"
                JsonObject rule = route.getAsJsonObject("reward");
                JsonObject item = first(route, coll, values);
                // "also": "surpriseGifts": the sent item may be one of that collection's instead (a surprise gift, taken as a mission is)
                if (item == null && rule.has("also")) item = first(route, collections.computeIfAbsent(rule.get("also").getAsString(), k -> new JsonArray()), values);
                JsonObject pays = rule.getAsJsonObject("wallet");
                JsonObject wallet = first(names(pays.get("on")), collections.computeIfAbsent(pays.get("coll").getAsString(), k -> new JsonArray()), values);
                if (item == null || wallet == null) return withHttp(envelope(404, "not found", JsonNull.INSTANCE), 404);
                if (!same(item.get(rule.get("status").getAsString()), rule.get("from"))) return envelope(rule.get("refused").getAsInt(), "not achieved", JsonNull.INSTANCE);
                long amount = field(item, rule.get("amount").getAsString()).getAsLong();
                String to = pays.get("to").getAsString();
                wallet.addProperty(to, wallet.get(to).getAsLong() + amount);
                item.add(rule.get("status").getAsString(), rule.get("to"));
                // "data": what the app reads back instead of the wallet (a consumed order's plain text), as for an update
                if (route.has("data")) return ok(route.get("data").deepCopy());
                JsonObject answer = counted(route, joined(route, wallet), caller);
                put(answer, rule.get("as").getAsString(), new JsonPrimitive(amount));
                return ok(shape(route, answer));
            }
            case "spend":
            {
                // "spend": {"coll": "pointProducts", "on": "ecoPrdNo", "price": "prdPrc", "from": "stnAmt", "gain": "chgeAmt",
                // "to": "pntAmt", "short": 3}: the caller's item pays the sent product's price out of "from" and gets its "gain"
                // in "to"; a price past what "from" holds is refused with the body status "short"
                JsonObject rule = route.getAsJsonObject("spend");
                JsonObject item = first(route, coll, values);
                JsonObject product = first(names(rule.get("on")), collections.computeIfAbsent(rule.get("coll").getAsString(), k -> new JsonArray()), values);
                if (item == null || product == null) return withHttp(envelope(404, "not found", JsonNull.INSTANCE), 404);
                if (!pay(item, Map.of(rule.get("from").getAsString(), product.get(rule.get("price").getAsString()).getAsLong())))
                {
                    return envelope(rule.get("short").getAsInt(), "balance too low", JsonNull.INSTANCE);
                }
                item.addProperty(rule.get("to").getAsString(), item.get(rule.get("to").getAsString()).getAsLong() + product.get(rule.get("gain").getAsString()).getAsLong());
                return ok(shape(route, item));
            }
            case "rows":
            {
                // "rows": [{"coll": "invites", "caller": "inviterIdx", "as": "inviteInfo", "group": {"by": "inviteUtc", "list":
                // "inviteUserList", "count": "inviteCnt"}}, {"coll": "meetups", "caller": "userIdx", "as": "meetupInfo"}]: one row per
                // item of each collection whose "caller" field is the caller (each "join"ed), the item under the row's "as" name; a
                // "group" makes one item per value of "by": the first item's fields, all its items under "list", their number in "count"
                JsonArray rows = new JsonArray();
                for (JsonElement p : route.getAsJsonArray("rows"))
                {
                    JsonObject part = p.getAsJsonObject();
                    JsonObject group = part.getAsJsonObject("group");
                    Map<String, JsonObject> items = new LinkedHashMap<>();
                    for (JsonElement e : collections.computeIfAbsent(part.get("coll").getAsString(), k -> new JsonArray()))
                    {
                        JsonObject item = joined(part, e.getAsJsonObject());
                        JsonElement owner = item.get(part.get("caller").getAsString());
                        if (caller == null || owner == null || !same(owner, new JsonPrimitive(caller))) continue;
                        String key = group == null ? String.valueOf(items.size()) : String.valueOf(item.get(group.get("by").getAsString()));
                        JsonObject one = items.get(key);
                        if (one == null)
                        {
                            one = item.deepCopy();
                            if (group != null) one.add(group.get("list").getAsString(), new JsonArray());
                            items.put(key, one);
                        }
                        if (group == null) continue;
                        one.getAsJsonArray(group.get("list").getAsString()).add(item);
                        one.addProperty(group.get("count").getAsString(), one.getAsJsonArray(group.get("list").getAsString()).size());
                    }
                    for (JsonObject item : items.values())
                    {
                        JsonObject row = new JsonObject();
                        row.add(part.get("as").getAsString(), item);
                        rows.add(row);
                    }
                }
                return ok(shapeList(route, rows, values));
            }
            case "page":
            {
                // a plain HTML page with the route's "title" (answered outside the envelope: see handle); with a "coll", the
                // page of the items the path (or a sent list) names, each headed with its field that "title" names
                List<String> titles = new ArrayList<>();
                if (coll == null) titles.add(route.get("title").getAsString());
                else for (JsonElement item : coll) if (matches(route, item.getAsJsonObject(), values)) titles.add(item.getAsJsonObject().get(route.get("title").getAsString()).getAsString());
                if (titles.isEmpty()) return withHttp(envelope(404, "not found", JsonNull.INSTANCE), 404);
                JsonObject page = new JsonObject();
                page.addProperty("html", "<!DOCTYPE html><html><head><title>" + String.join(", ", titles) + "</title></head><body><h1>" + String.join("</h1><h1>", titles) + "</h1></body></html>");
                return page;
            }
            case "add":
            {
                // "pay": {"coll": "wallets", "on": "userIdx", "sent": {"sumPnt": "pntAmt"}, "short": 3}: the caller's item of "coll"
                // first pays each sent sum out of the field it names, as "spend" pays (past what a field holds, the add is refused
                // with the body status "short"); the add then answers that item
                JsonObject wallet = null;
                if (route.has("pay"))
                {
                    JsonObject rule = route.getAsJsonObject("pay");
                    wallet = first(names(rule.get("on")), collections.computeIfAbsent(rule.get("coll").getAsString(), k -> new JsonArray()), values);
                    if (wallet == null) return withHttp(envelope(404, "not found", JsonNull.INSTANCE), 404);
                    Map<String, Long> prices = new HashMap<>();
                    for (Map.Entry<String, JsonElement> sum : rule.getAsJsonObject("sent").entrySet())
                    {
                        prices.put(sum.getValue().getAsString(), values.has(sum.getKey()) ? values.get(sum.getKey()).getAsLong() : 0L);
                    }
                    if (!pay(wallet, prices)) return envelope(rule.get("short").getAsInt(), "balance too low", JsonNull.INSTANCE);
                }
                // "each": {"userIdxList": "userIdx"} adds one item per element of a sent list.
                List<JsonObject> sent = new ArrayList<>();
                Map.Entry<String, JsonElement> each = route.has("each") ? route.getAsJsonObject("each").entrySet().iterator().next() : null;
                if (each != null && values.has(each.getKey()) && values.get(each.getKey()).isJsonArray())
                {
                    for (JsonElement one : values.remove(each.getKey()).getAsJsonArray())
                    {
                        JsonObject v = values.deepCopy();
                        // "" takes the fields of an element that is an object
                        if (each.getValue().getAsString().isEmpty() && one.isJsonObject()) merge(v, one.getAsJsonObject());
                        else v.add(each.getValue().getAsString(), one);
                        sent.add(v);
                    }
                }
                else
                {
                    sent.add(values);
                }
                JsonObject item = null;
                JsonArray added = new JsonArray();
                for (JsonObject v : sent)
                {
                    item = route.has("defaults") ? route.getAsJsonObject("defaults").deepCopy() : new JsonObject();
                    mergeSent(item, v);
                    // A new item's form may send its number as 0 (not yet given); the host numbers it then too.
                    if (route.has("id") && (!item.has(route.get("id").getAsString()) || "0".equals(item.get(route.get("id").getAsString()).toString())))
                    {
                        item.addProperty(route.get("id").getAsString(), ids.incrementAndGet());
                    }
                    stamp(route, item, false);
                    // "fill": {"coll": "troRooms", "on": "roomId", "copy": {"roomTotalUserCnt": "roomTotalUserCnt"}}: what the
                    // item takes from another collection's matching item (a room's capacity from its kind of room), kept
                    if (route.has("fill")) for (JsonElement j : names(route.get("fill"))) join(j.getAsJsonObject(), item);
                    // "equip": {"coll": "avatars", "on": "userIdx", "list": "avatarmeta.categoryList", "by": "categoryNo", "copy": [...]}:
                    // the item's "copy" fields take the place of the entry of the same "by" in that list of the caller's item of
                    // "coll" (a bought costume put on the member's saved outfit, in its category)
                    if (route.has("equip")) equip(route.getAsJsonObject("equip"), item);
                    if (route.has("unique"))
                    {
                        JsonObject same = first(route.getAsJsonArray("unique"), coll, item);
                        if (same != null) coll.remove(same);
                    }
                    // "drop": {"mbrPstReactToggle": false}: an item sent with these values is not kept, it only takes the one
                    // it replaces away (an unlike)
                    boolean keep = !route.has("drop");
                    if (!keep) for (Map.Entry<String, JsonElement> d : route.getAsJsonObject("drop").entrySet())
                    {
                        if (!item.has(d.getKey()) || !same(item.get(d.getKey()), d.getValue())) keep = true;
                    }
                    if (keep)
                    {
                        coll.add(item);
                        moveToFront(coll, item);
                    }
                    added.add(joined(route, item));
                }
                // with "answer": "item" the add answers the added item (an order), not the paying item
                if (wallet != null && !"item".equals(route.has("answer") ? route.get("answer").getAsString() : null)) return ok(shape(route, wallet));
                // "answer": "none" answers with no data, for a caller whose model reads only the status.
                if ("none".equals(route.has("answer") ? route.get("answer").getAsString() : null)) return ok(JsonNull.INSTANCE);
                // "answer": "last" answers an "each" add with the last item added, as a one-item call expects.
                boolean list = each != null && !"last".equals(route.has("answer") ? route.get("answer").getAsString() : null);
                // "counts" lays the computed counts over a one-item answer (e.g. the post's react count after a react)
                return ok(route.has("data") ? route.get("data").deepCopy() : shape(route, list ? added : counted(route, added.get(added.size() - 1).getAsJsonObject(), caller)));
            }
            case "update":
            {
                JsonObject changed = null;
                for (JsonElement item : coll)
                {
                    if (matches(route, item.getAsJsonObject(), values))
                    {
                        mergeSent(item.getAsJsonObject(), route.has("slot") ? slotted(route.getAsJsonObject("slot"), item.getAsJsonObject(), values) : values);
                        stamp(route, item.getAsJsonObject(), true);
                        if (changed == null) changed = item.getAsJsonObject();
                    }
                }
                if (changed == null) return withHttp(envelope(404, "not found", JsonNull.INSTANCE), 404);
                // "data": what the app reads back after the change, where that is not the item (e.g. a plain text)
                return ok(route.has("data") ? route.get("data").deepCopy() : shape(route, joined(route, changed)));
            }
            case "remove":
            {
                if (!hasFilterValue(route, values)) return withHttp(envelope(400, "key missing", JsonNull.INSTANCE), 400);
                List<JsonElement> gone = new ArrayList<>();
                for (JsonElement item : coll)
                {
                    if (matches(route, item.getAsJsonObject(), values)) gone.add(item);
                }
                for (JsonElement item : gone) coll.remove(item);
                return ok(JsonNull.INSTANCE);
            }
            case "login":
                return login(route, coll, values);
            case "logout":
                // the caller's token ends: a later request with it is answered as an unknown token's (304, then a refused refresh)
                tokens.remove(token);
                return ok(JsonNull.INSTANCE);
            case "refresh":
                return refresh(values);
            default:
                throw new IllegalStateException("unknown op " + op);
        }
    }

    /** Finds the caller's account by the route's "match" fields (or makes a new one) and hands out a token. */
    private JsonObject login(JsonObject route, JsonArray users, JsonObject values)
    {
        JsonObject user = null;
        // "person": {"from": "idToken", "as": "snsUserId"}: who signs in, as the sign-in service names the person a token
        // was issued to (the real host asks the service); a login matches on that, not on a token that is fresh each time
        if (route.has("person") && values.has(route.getAsJsonObject("person").get("from").getAsString()))
        {
            JsonObject person = route.getAsJsonObject("person");
            values.addProperty(person.get("as").getAsString(), personOf(values.get(person.get("from").getAsString()).getAsString()));
        }
        if (route.has("match") && hasAll(route.getAsJsonArray("match"), values))
        {
            user = first(route.getAsJsonArray("match"), users, values);
        }
        if (user == null && route.has("terms"))
        {
            // "terms": {"coll", "status", "page"}: a new account must first agree to the collection's mandatory
            // terms (mandatoryYn "Y"); a sign-in whose agreeTermsList leaves one out makes no account and is
            // answered with that status, those terms, a web token and the terms page
            JsonObject rule = route.getAsJsonObject("terms");
            JsonArray required = new JsonArray();
            for (JsonElement term : collections.computeIfAbsent(rule.get("coll").getAsString(), k -> new JsonArray()))
            {
                if ("Y".equals(term.getAsJsonObject().get("mandatoryYn").getAsString()) && !agreed(values, term.getAsJsonObject().get("termsNo"))) required.add(term);
            }
            if (required.size() > 0)
            {
                JsonObject data = shape(route, JsonNull.INSTANCE).getAsJsonObject();
                data.add("requiredTerms", required);
                data.addProperty("webToken", UUID.randomUUID().toString());
                data.addProperty("webviewUrl", url() + rule.get("page").getAsString());
                return envelope(rule.get("status").getAsInt(), "terms required", data);
            }
        }
        if (user == null)
        {
            user = route.has("defaults") ? route.getAsJsonObject("defaults").deepCopy() : new JsonObject();
            if (route.has("match"))
            {
                for (JsonElement key : route.getAsJsonArray("match"))
                {
                    if (values.has(key.getAsString())) user.add(key.getAsString(), values.get(key.getAsString()));
                }
            }
            user.addProperty("userIdx", ids.incrementAndGet());
            // a default text may name the new account's number ("{userIdx}"), e.g. its profile link
            for (Map.Entry<String, JsonElement> e : user.entrySet())
            {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains("{userIdx}"))
                {
                    e.setValue(new JsonPrimitive(e.getValue().getAsString().replace("{userIdx}", user.get("userIdx").getAsString())));
                }
            }
            if (!user.has("userNickname")) user.addProperty("userNickname", "user" + user.get("userIdx").getAsLong());
            users.add(user);
            // "alsoAdd": {"spaces": {...}}: what a new account gets elsewhere (its own space; a list: several items)
            if (route.has("alsoAdd")) for (Map.Entry<String, JsonElement> also : route.getAsJsonObject("alsoAdd").entrySet())
            {
                for (JsonElement one : names(also.getValue()))
                {
                    JsonObject item = one.getAsJsonObject().deepCopy();
                    item.add("userIdx", user.get("userIdx"));
                    // a term the sign-in's agreeTermsList answers is agreed (or not) as it says
                    JsonObject sent = item.has("termsNo") ? sentTerm(values, item.get("termsNo")) : null;
                    if (sent != null) item.add("agreeYn", sent.get("agreeYn"));
                    collections.computeIfAbsent(also.getKey(), k -> new JsonArray()).add(item);
                }
            }
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, new long[] { user.get("userIdx").getAsLong(), System.currentTimeMillis() + tokenTtlMillis });
        JsonObject loginInfo = user.deepCopy();
        loginInfo.addProperty("token", token);
        return ok(shape(route, loginInfo));
    }

    /**
     * The update offered to an app that sent this version: of the releases newer than it, "F" (forced) where one is
     * forced, else "S" (optional), with the newest one's message; "N" and no message where none is newer.
     */
    private static JsonObject update(JsonArray releases, String sent)
    {
        JsonObject update = new JsonObject();
        update.addProperty("updateType", "N");
        update.addProperty("msg", "");
        String newest = sent;
        for (JsonElement e : releases)
        {
            JsonObject release = e.getAsJsonObject();
            if (compareVersions(release.get("appVersion").getAsString(), sent) <= 0) continue;
            if (!"F".equals(update.get("updateType").getAsString())) update.add("updateType", release.get("updateType"));
            if (compareVersions(release.get("appVersion").getAsString(), newest) > 0)
            {
                newest = release.get("appVersion").getAsString();
                update.add("msg", release.get("msg"));
            }
        }
        return update;
    }

    /** Compares two dotted versions ("4.2.2.1060") part by part, as numbers; a missing part counts as 0. */
    private static int compareVersions(String a, String b)
    {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++)
        {
            int c = Long.compare(i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0L, i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0L);
            if (c != 0) return c;
        }
        return 0;
    }

    /** Whether the sign-in's agreeTermsList agrees ("Y") to the term with this number. */
    private static boolean agreed(JsonObject values, JsonElement termsNo)
    {
        JsonObject agreement = sentTerm(values, termsNo);
        return agreement != null && "Y".equals(agreement.get("agreeYn").getAsString());
    }

    /** The sign-in's agreeTermsList entry for the term with this number, or null. */
    private static JsonObject sentTerm(JsonObject values, JsonElement termsNo)
    {
        if (!values.has("agreeTermsList") || !values.get("agreeTermsList").isJsonArray()) return null;
        for (JsonElement a : values.getAsJsonArray("agreeTermsList"))
        {
            if (same(a.getAsJsonObject().get("termsNo"), termsNo)) return a.getAsJsonObject();
        }
        return null;
    }

    /**
     * The person a sign-in token stands for: a token the Kakao stand-in issued names its Kakao account (Kakao's token
     * info, which the real host asks), one the Facebook stand-in issued its Facebook person (Graph's /me); any other id
     * token names its own account.
     */
    private static String personOf(String token)
    {
        Long kakao = UserApiClient.tokenOwner(token);
        String facebook = FacebookGraphStandIn.tokenOwner(token);
        return kakao != null ? "kakao:" + kakao : facebook != null ? "facebook:" + facebook : token;
    }

    private JsonObject refresh(JsonObject values)
    {
        String expired = values.has("expiredToken") ? values.get("expiredToken").getAsString() : null;
        long[] t = expired == null ? null : tokens.get(expired);
        if (t == null || !values.has("userIdx") || values.get("userIdx").getAsLong() != t[0])
        {
            return withHttp(envelope(401, "unknown token", JsonNull.INSTANCE), 401);
        }
        t[1] = System.currentTimeMillis() + tokenTtlMillis;
        return ok(JsonNull.INSTANCE);
    }

    private void hide(JsonElement e)
    {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) hide(x);
        if (!e.isJsonObject()) return;
        for (JsonElement key : hidden) e.getAsJsonObject().remove(key.getAsString());
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) hide(x.getValue());
    }

    // ---------------------------------------------------------------------------------------------

    private JsonElement shapeList(JsonObject route, JsonArray items, JsonObject values)
    {
        // the sent page (counted from "firstPage", else 0) of the sent size: past the end, an empty page
        int size = values.has("size") ? values.get("size").getAsInt() : Math.max(items.size(), 1);
        int at = Math.max(0, values.has("page") ? values.get("page").getAsInt() - (route.has("firstPage") ? route.get("firstPage").getAsInt() : 0) : 0);
        JsonArray slice = new JsonArray();
        for (int i = at * size; i < items.size() && i < (at + 1) * size; i++) slice.add(items.get(i));
        JsonElement data = shape(route, slice);
        if (route.has("pageInfo") && data.isJsonObject())
        {
            JsonObject page = new JsonObject();
            page.addProperty("page", values.has("page") ? values.get("page").getAsInt() : 0);
            page.addProperty("size", size);
            page.addProperty("totalPages", size == 0 ? 1 : (items.size() + size - 1) / size);
            page.addProperty("totalElements", items.size());
            put(data.getAsJsonObject(), route.get("pageInfo").getAsString(), page);
        }
        if (route.has("count") && data.isJsonObject()) put(data.getAsJsonObject(), route.get("count").getAsString(), new JsonPrimitive(items.size()));
        return data;
    }

    private static JsonArray grouped(JsonObject route, JsonArray items)
    {
        JsonObject group = route.getAsJsonObject("group");
        String by = group.get("by").getAsString();
        String sum = group.get("sum").getAsString();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : items)
        {
            JsonObject item = e.getAsJsonObject();
            JsonObject row = rows.get(item.get(by).getAsString());
            if (row == null)
            {
                row = route.has("defaults") ? route.getAsJsonObject("defaults").deepCopy() : new JsonObject();
                merge(row, item);
                rows.put(item.get(by).getAsString(), row);
            }
            else row.addProperty(sum, row.get(sum).getAsLong() + item.get(sum).getAsLong());
        }
        List<JsonObject> sorted = new ArrayList<>(rows.values());
        sorted.sort((a, b) -> Long.compare(b.get(sum).getAsLong(), a.get(sum).getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject row : sorted)
        {
            row.addProperty(group.get("rank").getAsString(), out.size() + 1);
            out.add(row);
        }
        return out;
    }

    /** One row per value of the field "per" names ("by"), with the items' "sum" field added up under "as". */
    private static JsonArray totals(JsonArray items, JsonObject group)
    {
        JsonObject per = group.getAsJsonObject("per");
        String by = per.get("by").getAsString();
        String as = per.get("as").getAsString();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : items)
        {
            JsonObject item = e.getAsJsonObject();
            JsonObject row = rows.computeIfAbsent(item.get(by).getAsString(), k -> new JsonObject());
            row.add(by, item.get(by));
            row.addProperty(as, (row.has(as) ? row.get(as).getAsLong() : 0) + item.get(group.get("sum").getAsString()).getAsLong());
        }
        JsonArray out = new JsonArray();
        for (JsonObject row : rows.values()) out.add(row);
        return out;
    }

    private static long sum(JsonArray items, String field)
    {
        long total = 0;
        for (JsonElement item : items) total += item.getAsJsonObject().get(field).getAsLong();
        return total;
    }

    /**
     * data = the route's template with the item (or list) under "wrap" (under each name, where callers of one path
     * read different names), or the item itself.
     */
    private static JsonElement shape(JsonObject route, JsonElement item)
    {
        if (!route.has("wrap") && !route.has("template")) return item;
        JsonObject data = route.has("template") ? route.getAsJsonObject("template").deepCopy() : new JsonObject();
        if (route.has("wrap")) for (JsonElement key : names(route.get("wrap"))) put(data, key.getAsString(), item.deepCopy());
        else if (item.isJsonObject()) merge(data, item.getAsJsonObject());
        return data;
    }

    /** The field of an item, where a name "a.b" stands for the field b of the object a (null where there is none). */
    private static JsonElement field(JsonObject item, String name)
    {
        int dot = name.indexOf('.');
        if (dot < 0) return item.get(name);
        JsonElement outer = item.get(name.substring(0, dot));
        return outer != null && outer.isJsonObject() ? field(outer.getAsJsonObject(), name.substring(dot + 1)) : null;
    }

    /** The items of the rule's collection ("coll") whose "caller" field is the caller (and that have the "where" values). */
    private JsonArray mine(JsonObject rule, Long caller)
    {
        JsonArray items = new JsonArray();
        for (JsonElement item : collections.computeIfAbsent(rule.get("coll").getAsString(), k -> new JsonArray()))
        {
            JsonElement owner = item.getAsJsonObject().get(rule.get("caller").getAsString());
            boolean all = caller != null && owner != null && same(owner, new JsonPrimitive(caller));
            // "where": {"missionStatus": "ACHIEVED"}: only the items with those values (a list: any one of them), as a count's
            for (Map.Entry<String, JsonElement> where : rule.has("where") ? rule.getAsJsonObject("where").entrySet() : new JsonObject().entrySet())
            {
                JsonElement got = item.getAsJsonObject().get(where.getKey());
                boolean one = false;
                for (JsonElement want : names(where.getValue())) one |= got != null && same(got, want);
                if (!one) all = false;
            }
            if (all) items.add(item.deepCopy());
        }
        return items;
    }

    /**
     * Sets a field of data, where a name "a.b" stands for the field b of the object a (made where the template has none;
     * where the template's a is a list, its first element: the costume list's one group).
     */
    private static void put(JsonObject data, String name, JsonElement value)
    {
        int dot = name.indexOf('.');
        if (dot < 0)
        {
            data.add(name, value);
            return;
        }
        String outer = name.substring(0, dot);
        if (data.has(outer) && data.get(outer).isJsonArray())
        {
            put(data.getAsJsonArray(outer).get(0).getAsJsonObject(), name.substring(dot + 1), value);
            return;
        }
        if (!data.has(outer) || !data.get(outer).isJsonObject()) data.add(outer, new JsonObject());
        put(data.getAsJsonObject(outer), name.substring(dot + 1), value);
    }

    /**
     * Fields named in the route's "stamp" get the time of the change, in epoch milliseconds, those in "stampSeconds"
     * in epoch seconds, where the app reads seconds (on a new item only where the app sent none, e.g. a meetup
     * scheduled for later keeps its start).
     */
    private static void stamp(JsonObject route, JsonObject item, boolean change)
    {
        stamp(route.get("stamp"), System.currentTimeMillis(), item, change);
        stamp(route.get("stampSeconds"), System.currentTimeMillis() / 1000L, item, change);
    }

    private static void stamp(JsonElement fields, long now, JsonObject item, boolean change)
    {
        if (fields == null) return;
        for (JsonElement key : names(fields))
        {
            if (change || !item.has(key.getAsString())) item.addProperty(key.getAsString(), now);
        }
    }

    /**
     * "slot": {"list": "profileImageList", "by": "profImgTypeCode", "order": ["AVATAR", "USER"]}: a sent value of the
     * list field replaces only the slot of the list that the sent type names, the others stay.
     */
    private static JsonObject slotted(JsonObject slot, JsonObject item, JsonObject values)
    {
        String list = slot.get("list").getAsString();
        JsonElement by = values.get(slot.get("by").getAsString());
        int at = -1;
        for (int i = 0; by != null && i < slot.getAsJsonArray("order").size(); i++)
        {
            if (same(slot.getAsJsonArray("order").get(i), by)) at = i;
        }
        // "clear": the slot of the sent kind is emptied (e.g. a deleted picture)
        if (at < 0 || !values.has(list) && !slot.has("clear")) return values;
        JsonArray slots = item.getAsJsonArray(list).deepCopy();
        slots.set(at, slot.has("clear") ? JsonNull.INSTANCE : values.get(list));
        JsonObject sent = values.deepCopy();
        sent.add(list, slots);
        return sent;
    }

    /** See "equip" in the add: the item's "copy" fields replace the entry of its category in the owner's list. */
    private void equip(JsonObject rule, JsonObject item)
    {
        JsonObject owner = first(names(rule.get("on")), collections.computeIfAbsent(rule.get("coll").getAsString(), k -> new JsonArray()), item);
        JsonArray list = field(owner, rule.get("list").getAsString()).getAsJsonArray();
        JsonObject worn = new JsonObject();
        for (JsonElement f : rule.getAsJsonArray("copy")) worn.add(f.getAsString(), item.get(f.getAsString()));
        String by = rule.get("by").getAsString();
        for (int i = list.size() - 1; i >= 0; i--) if (same(list.get(i).getAsJsonObject().get(by), item.get(by))) list.remove(i);
        list.add(worn);
    }

    private static JsonArray names(JsonElement oneOrMany)
    {
        if (oneOrMany.isJsonArray()) return oneOrMany.getAsJsonArray();
        JsonArray a = new JsonArray();
        a.add(oneOrMany);
        return a;
    }

    /**
     * The item with the fields of the matching item of the route's "join" collection over it
     * ({"coll": "users", "on": "writerUserIdx", "as": "userIdx", "copy": {"userNickname": "writerNickname"}}).
     */
    private JsonObject joined(JsonObject route, JsonObject item)
    {
        JsonObject made = route.has("coll") ? computed.getAsJsonObject(route.get("coll").getAsString()) : null;
        if (!route.has("join") && !route.has("nest") && made == null) return item;
        JsonObject out = item.deepCopy();
        // "computed": {"posts": {"postDeepLink": "...&mbrPostNo={mbrPostNo}"}}: a field made from the item's own fields ("{name}"
        // its field of that name) as it is answered, e.g. a post's share link from its number
        if (made != null) for (Map.Entry<String, JsonElement> c : made.entrySet())
        {
            String text = c.getValue().getAsString();
            for (Map.Entry<String, JsonElement> f : item.entrySet()) if (f.getValue().isJsonPrimitive()) text = text.replace("{" + f.getKey() + "}", f.getValue().getAsString());
            out.addProperty(c.getKey(), text);
        }
        if (route.has("join")) for (JsonElement j : names(route.get("join")))
        {
            join(j.getAsJsonObject(), out);
        }
        // "nest": {"talkReplyList": {"coll": "talkReplies", "on": "talkNo", "count": "talkReplyCount", "join": ...}}: the items
        // of that collection whose "on" field equals the item's (each "join"ed), as a list under the name, their number in "count"
        if (route.has("nest")) for (Map.Entry<String, JsonElement> n : route.getAsJsonObject("nest").entrySet())
        {
            JsonObject rule = n.getValue().getAsJsonObject();
            String on = rule.get("on").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement other : collections.computeIfAbsent(rule.get("coll").getAsString(), k -> new JsonArray()))
            {
                if (out.has(on) && other.getAsJsonObject().has(on) && same(other.getAsJsonObject().get(on), out.get(on))) list.add(joined(rule, other.getAsJsonObject()));
            }
            out.add(n.getKey(), list);
            if (rule.has("count")) out.addProperty(rule.get("count").getAsString(), list.size());
        }
        return out;
    }

    private void join(JsonObject join, JsonObject out)
    {
        String on = join.get("on").getAsString();
        String as = join.has("as") ? join.get("as").getAsString() : on;
        JsonElement key = out.get(on);
        // a list field ("on": "useLangCdList") joins each of its values' items: their copied fields, in its order, as one
        // text ("Korean, English")
        if (key != null && key.isJsonArray() && join.has("copy"))
        {
            for (Map.Entry<String, JsonElement> c : join.getAsJsonObject("copy").entrySet())
            {
                List<String> texts = new ArrayList<>();
                for (JsonElement k : key.getAsJsonArray())
                {
                    for (JsonElement other : collections.computeIfAbsent(join.get("coll").getAsString(), x -> new JsonArray()))
                    {
                        JsonObject o = other.getAsJsonObject();
                        if (o.has(as) && same(o.get(as), k) && o.has(c.getKey())) texts.add(o.get(c.getKey()).getAsString());
                    }
                }
                put(out, c.getValue().getAsString(), new JsonPrimitive(String.join(", ", texts)));
            }
        }
        else if (key != null)
        {
            for (JsonElement other : collections.computeIfAbsent(join.get("coll").getAsString(), k -> new JsonArray()))
            {
                JsonObject o = other.getAsJsonObject();
                if (o.has(as) && same(o.get(as), key))
                {
                    if (!join.has("copy")) merge(out, o);
                    else for (Map.Entry<String, JsonElement> c : join.getAsJsonObject("copy").entrySet())
                    {
                        if (o.has(c.getKey())) put(out, c.getValue().getAsString(), o.get(c.getKey()).deepCopy());
                    }
                    break;
                }
            }
        }
    }

    /**
     * The item with the route's "counts" laid over it: {"followerCount": {"coll": "follows", "on": {"userIdx": "userIdx"}}}
     * counts the items of the collection whose fields equal the named fields of the item ("caller": the caller's
     * userIdx) and the "where" values (a list: any one of them), and whose "today" field (epoch milliseconds) falls on the
     * current day; with "any", whether there is one (e.g. "isFollowing"); with "sum", their field of that name added up
     * (e.g. the rewards of the day's missions). A dotted name sets (in "on", reads) a field of an inner object.
     */
    private JsonObject counted(JsonObject route, JsonObject item, Long caller)
    {
        if (!route.has("counts")) return item;
        JsonObject out = item.deepCopy();
        for (Map.Entry<String, JsonElement> c : route.getAsJsonObject("counts").entrySet())
        {
            JsonObject rule = c.getValue().getAsJsonObject();
            long n = 0;
            for (JsonElement other : collections.computeIfAbsent(rule.get("coll").getAsString(), k -> new JsonArray()))
            {
                boolean all = true;
                for (Map.Entry<String, JsonElement> on : rule.getAsJsonObject("on").entrySet())
                {
                    String field = on.getValue().getAsString();
                    JsonElement want = field.equals("caller") ? (caller == null ? null : new JsonPrimitive(caller)) : field(item, field);
                    JsonElement got = other.getAsJsonObject().get(on.getKey());
                    if (want == null || got == null || !same(got, want)) all = false;
                }
                for (Map.Entry<String, JsonElement> where : rule.has("where") ? rule.getAsJsonObject("where").entrySet() : new JsonObject().entrySet())
                {
                    JsonElement got = other.getAsJsonObject().get(where.getKey());
                    // a list of values: any one of them
                    boolean one = false;
                    for (JsonElement want : names(where.getValue())) one |= got != null && same(got, want);
                    if (!one) all = false;
                }
                if (rule.has("today"))
                {
                    JsonElement at = other.getAsJsonObject().get(rule.get("today").getAsString());
                    long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                    if (at == null || at.getAsLong() < dayStart) all = false;
                }
                // "sum": the field of the matching items to add up, instead of counting them
                if (all) n += rule.has("sum") ? field(other.getAsJsonObject(), rule.get("sum").getAsString()).getAsLong() : 1;
            }
            // "any": ["N", "Y"]: the first value where there is none, else the second
            put(out, c.getKey(), rule.has("any") ? (rule.get("any").isJsonArray() ? rule.getAsJsonArray("any").get(n > 0 ? 1 : 0) : new JsonPrimitive(n > 0)) : new JsonPrimitive(n));
        }
        return out;
    }

    /**
     * "neighbours": {"by": "spaceUserIdx", "id": "mbrPostNo", "prev": "prevMbrPostNo", "next": "nextMbrPostNo"}: the ids of the
     * items listed just before and after the item among its collection's items of the same "by" field (0 at an end).
     */
    private static JsonObject neighbours(JsonObject route, JsonArray coll, JsonObject item)
    {
        if (!route.has("neighbours")) return item;
        JsonObject rule = route.getAsJsonObject("neighbours");
        String by = rule.get("by").getAsString(), id = rule.get("id").getAsString();
        List<JsonElement> ids = new ArrayList<>();
        for (JsonElement other : coll) if (other.getAsJsonObject().has(by) && same(other.getAsJsonObject().get(by), item.get(by))) ids.add(other.getAsJsonObject().get(id));
        int at = ids.indexOf(item.get(id));
        JsonObject out = item.deepCopy();
        out.add(rule.get("prev").getAsString(), at > 0 ? ids.get(at - 1) : new JsonPrimitive(0));
        out.add(rule.get("next").getAsString(), at + 1 < ids.size() ? ids.get(at + 1) : new JsonPrimitive(0));
        return out;
    }

    /**
     * The item as the list of its "entries" ({"key": "pntType", "value": "pntAmt", "of": {"PNT": "pntAmt", "STN": "stnAmt"}}:
     * one {"pntType": "PNT", "pntAmt": the item's pntAmt} per field named), for a caller that reads the fields as a list
     * (with "as", the item with that list under the name).
     */
    private static JsonElement entries(JsonObject route, JsonObject item)
    {
        if (!route.has("entries")) return item;
        JsonObject rule = route.getAsJsonObject("entries");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> field : rule.getAsJsonObject("of").entrySet())
        {
            JsonObject entry = new JsonObject();
            entry.addProperty(rule.get("key").getAsString(), field.getKey());
            entry.add(rule.get("value").getAsString(), item.get(field.getValue().getAsString()));
            list.add(entry);
        }
        // "as": "pntList" puts the list under that name beside the item's fields
        if (!rule.has("as")) return list;
        JsonObject out = item.deepCopy();
        out.add(rule.get("as").getAsString(), list);
        return out;
    }

    /** Takes each price out of the wallet's field it is keyed by; takes none where one is past what its field holds. */
    private static boolean pay(JsonObject wallet, Map<String, Long> prices)
    {
        for (Map.Entry<String, Long> p : prices.entrySet()) if (wallet.get(p.getKey()).getAsLong() < p.getValue()) return false;
        for (Map.Entry<String, Long> p : prices.entrySet()) wallet.addProperty(p.getKey(), wallet.get(p.getKey()).getAsLong() - p.getValue());
        return true;
    }

    private static boolean matches(JsonObject route, JsonObject item, JsonObject values)
    {
        return matches(route, item, values, item);
    }

    /** As above, with the "search" fields read from shown: the item as it is answered (its "join" laid over it). */
    private static boolean matches(JsonObject route, JsonObject item, JsonObject values, JsonObject shown)
    {
        // "search": {"keyword": ["meetupTit"]}: a sent keyword must be part of one of the named fields (any case)
        if (route.has("search")) for (Map.Entry<String, JsonElement> search : route.getAsJsonObject("search").entrySet())
        {
            if (!values.has(search.getKey())) continue;
            String keyword = values.get(search.getKey()).getAsString().toLowerCase();
            boolean found = false;
            for (JsonElement field : names(search.getValue()))
            {
                JsonElement v = shown.get(field.getAsString());
                if (v != null && v.isJsonPrimitive() && v.getAsString().toLowerCase().contains(keyword)) found = true;
            }
            if (!found) return false;
        }
        // "kinds": {"type": {"FOLLOW": {"isFollow": true}}}: a sent value the rule names asks for the items with those field values
        if (route.has("kinds")) for (Map.Entry<String, JsonElement> kind : route.getAsJsonObject("kinds").entrySet())
        {
            JsonObject wanted = values.has(kind.getKey()) ? kind.getValue().getAsJsonObject().getAsJsonObject(values.get(kind.getKey()).getAsString()) : null;
            if (wanted != null) for (Map.Entry<String, JsonElement> w : wanted.entrySet()) if (!item.has(w.getKey()) || !same(item.get(w.getKey()), w.getValue())) return false;
        }
        // "within": {"useLangCd": "useLangCdList"}: a sent value, unless blank, must be one of the named list field's
        if (route.has("within")) for (Map.Entry<String, JsonElement> within : route.getAsJsonObject("within").entrySet())
        {
            JsonElement sent = values.get(within.getKey());
            if (sent != null && !sent.getAsString().isEmpty() && !(item.has(within.getValue().getAsString()) && contains(item.get(within.getValue().getAsString()), sent))) return false;
        }
        // "filterUnless": {"zonCd": "global"}: a sent value must equal the item's field of that name, unless it is blank or the one given (which asks for every item)
        if (route.has("filterUnless")) for (Map.Entry<String, JsonElement> f : route.getAsJsonObject("filterUnless").entrySet())
        {
            JsonElement sent = values.get(f.getKey());
            if (sent != null && !sent.getAsString().isEmpty() && !sent.getAsString().equalsIgnoreCase(f.getValue().getAsString()) && !(item.has(f.getKey()) && same(item.get(f.getKey()), sent))) return false;
        }
        if (!route.has("filter")) return true;
        for (JsonElement key : route.getAsJsonArray("filter"))
        {
            String k = key.getAsString();
            if (values.has(k) && !(item.has(k) && (same(item.get(k), values.get(k)) || contains(values.get(k), item.get(k))))) return false;
        }
        return true;
    }

    /**
     * "under": {"as": "postInfo", "coll": "artistGroups", "on": "spaceUserIdx", "by": "spaceInfo.userIdx", "copy": {"isFollow": "isFollow"}}:
     * each item under the "as" name of a row that has the "copy" fields of the first item of that collection whose "by"
     * field equals the item's "on" field (a post in an artist group's lounge space is that group's news); an item with
     * none is left out.
     */
    private JsonArray under(JsonObject rule, JsonArray items)
    {
        JsonArray rows = new JsonArray();
        for (JsonElement item : items) for (JsonElement o : collections.computeIfAbsent(rule.get("coll").getAsString(), k -> new JsonArray()))
        {
            JsonElement by = field(o.getAsJsonObject(), rule.get("by").getAsString());
            if (by == null || !item.getAsJsonObject().has(rule.get("on").getAsString()) || !same(by, item.getAsJsonObject().get(rule.get("on").getAsString()))) continue;
            JsonObject row = new JsonObject();
            for (Map.Entry<String, JsonElement> c : rule.getAsJsonObject("copy").entrySet()) if (o.getAsJsonObject().has(c.getKey())) put(row, c.getValue().getAsString(), o.getAsJsonObject().get(c.getKey()).deepCopy());
            row.add(rule.get("as").getAsString(), item);
            rows.add(row);
            break;
        }
        return rows;
    }

    /** The items whose "by" field names a member the caller follows (an item of "follows": ownerIdx follows userIdx). */
    private JsonArray followed(JsonObject rule, JsonArray items, Long caller)
    {
        JsonArray out = new JsonArray();
        for (JsonElement item : items)
        {
            for (JsonElement f : collections.computeIfAbsent("follows", k -> new JsonArray()))
            {
                JsonObject follow = f.getAsJsonObject();
                if (caller != null && same(follow.get("ownerIdx"), new JsonPrimitive(caller)) && same(follow.get("userIdx"), item.getAsJsonObject().get(rule.get("by").getAsString())))
                {
                    out.add(item);
                    break;
                }
            }
        }
        return out;
    }

    private static boolean hasFilterValue(JsonObject route, JsonObject values)
    {
        return route.has("filter") && hasAll(route.getAsJsonArray("filter"), values);
    }

    private static boolean hasAll(JsonArray keys, JsonObject values)
    {
        for (JsonElement key : keys) if (!values.has(key.getAsString())) return false;
        return true;
    }

    private static JsonObject first(JsonObject route, JsonArray coll, JsonObject values)
    {
        for (JsonElement item : coll)
        {
            if (matches(route, item.getAsJsonObject(), values)) return item.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject first(JsonArray keys, JsonArray coll, JsonObject values)
    {
        for (JsonElement item : coll)
        {
            boolean all = true;
            for (JsonElement key : keys)
            {
                // "cdate:day": a time field (epoch milliseconds) that falls on the same day
                boolean byDay = key.getAsString().endsWith(":day");
                String k = byDay ? key.getAsString().substring(0, key.getAsString().length() - 4) : key.getAsString();
                JsonObject o = item.getAsJsonObject();
                if (!values.has(k) || !o.has(k) || !(byDay ? day(o.get(k)).equals(day(values.get(k))) : same(o.get(k), values.get(k)))) all = false;
            }
            if (all) return item.getAsJsonObject();
        }
        return null;
    }

    private static java.time.LocalDate day(JsonElement millis)
    {
        return java.time.Instant.ofEpochMilli(millis.getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    /** A sent list matches the items whose field is one of its elements. */
    private static boolean contains(JsonElement list, JsonElement one)
    {
        if (!list.isJsonArray()) return false;
        for (JsonElement x : list.getAsJsonArray()) if (same(x, one)) return true;
        return false;
    }

    private static boolean same(JsonElement a, JsonElement b)
    {
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) return a.getAsString().equals(b.getAsString());
        return a.equals(b);
    }

    private static void merge(JsonObject into, JsonObject from)
    {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue().deepCopy());
    }

    /**
     * Like merge, but a sent form value lands in the shape the field already has: "a,b" for a list field becomes
     * ["a","b"] (form and multipart fields carry lists comma-joined), "true"/"false" for a boolean field a boolean.
     */
    private static void mergeSent(JsonObject into, JsonObject from)
    {
        for (Map.Entry<String, JsonElement> e : from.entrySet())
        {
            JsonElement was = into.get(e.getKey());
            JsonElement v = e.getValue().deepCopy();
            if (was != null && v.isJsonPrimitive())
            {
                String text = v.getAsString();
                if (was.isJsonArray())
                {
                    JsonArray list = new JsonArray();
                    for (String one : text.split(",")) if (!one.trim().isEmpty()) list.add(one.trim());
                    v = list;
                }
                else if (was.isJsonPrimitive() && was.getAsJsonPrimitive().isBoolean() && (text.equals("true") || text.equals("false")))
                {
                    v = new JsonPrimitive(Boolean.parseBoolean(text));
                }
            }
            into.add(e.getKey(), v);
        }
    }

    private static void moveToFront(JsonArray coll, JsonElement item)
    {
        coll.remove(item);
        JsonArray copy = new JsonArray();
        copy.add(item);
        copy.addAll(coll);
        while (coll.size() > 0) coll.remove(0);
        coll.addAll(copy);
    }

    private static boolean matchPath(String pattern, String path, JsonObject values)
    {
        String[] want = pattern.trim().split("/");
        String[] got = path.split("/");
        if (want.length != got.length) return false;
        for (int i = 0; i < want.length; i++)
        {
            if (want[i].startsWith("{") && want[i].endsWith("}"))
            {
                values.add(want[i].substring(1, want[i].length() - 1), scalar(decode(got[i])));
            }
            else if (!want[i].equals(got[i]))
            {
                return false;
            }
        }
        return true;
    }

    private static void readQuery(String raw, JsonObject values)
    {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&"))
        {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!k.isEmpty()) values.add(k, scalar(eq < 0 ? "" : decode(pair.substring(eq + 1))));
        }
    }

    /**
     * JSON object bodies, form and multipart fields all become values; an uploaded file becomes its name (its part's
     * content types are listed in types under the part's name).
     */
    private static void readBody(HttpExchange ex, JsonObject values, JsonObject types) throws IOException
    {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/"))
        {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!m.find()) return;
            String text = new String(body, StandardCharsets.ISO_8859_1);
            JsonObject parts = new JsonObject();
            for (String part : text.split("--" + Pattern.quote(m.group(1))))
            {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher partType = Pattern.compile("(?i)content-type:\\s*([^\r\n;]+)").matcher(head);
                boolean upload = file.find();
                if (upload && partType.find())
                {
                    if (!types.has(name.group(1))) types.add(name.group(1), new JsonArray());
                    types.getAsJsonArray(name.group(1)).add(partType.group(1).trim());
                }
                String value = upload ? "upload/" + file.group(1)
                        : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                // a name sent in several parts (a list, a set of images) becomes a list
                JsonElement before = parts.get(name.group(1));
                if (before == null) parts.add(name.group(1), scalar(value));
                else
                {
                    JsonArray list = before.isJsonArray() ? before.getAsJsonArray() : new JsonArray();
                    if (!before.isJsonArray()) list.add(before);
                    list.add(scalar(value));
                    parts.add(name.group(1), list);
                }
            }
            merge(values, parts);
        }
        else if (type.startsWith("application/x-www-form-urlencoded"))
        {
            readQuery(new String(body, StandardCharsets.UTF_8), values);
        }
        else
        {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) merge(values, json.getAsJsonObject());
            else values.add("body", json);
        }
    }

    private static JsonElement scalar(String s)
    {
        return NUMBER.matcher(s).matches() ? new JsonPrimitive(Long.parseLong(s)) : new JsonPrimitive(s);
    }

    private static String decode(String s)
    {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static JsonObject ok(JsonElement data)
    {
        return envelope(200, "success", data);
    }

    private static JsonObject envelope(int status, String msg, JsonElement data)
    {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        // the message meant for the user, none here (the app's RetrofitResponse reads it as sntMessage)
        o.addProperty("sntMsg", "");
        o.add("data", data);
        return o;
    }

    private static JsonObject withHttp(JsonObject reply, int http)
    {
        reply.addProperty("httpStatus", http);
        return reply;
    }
}
