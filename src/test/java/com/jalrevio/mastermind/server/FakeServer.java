// Stands in for the app's server (tests, or on its own through main): its HTTP API and the ws/{token} WebSocket, kept in memory.
package com.jalrevio.mastermind.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One MockWebServer sends every HTTP request through the dispatcher to handle. handle, the public
 * methods and the WebSocket callbacks all hold this object's lock, so tests can read and change
 * users, messages and orders while the app talks to the server. All data lives in memory lists and
 * maps.
 */
public class FakeServer {
    /** A kept user; haveCount is the number of questions left. Serialized as the app's UserInfoEntity. */
    public static class User {
        public int userId;
        /**
         * Every new user starts with these values; of them, only photo can be changed by an HTTP
         * request, through system/user/update.
         */
        public String openId, nickName, password, sex = "0", photo = "1", isVip = "N", vipType = "0", expirationTime = "";
        public double goldCoin;
        public int haveCount;
    }

    /** A customer-service message, as the app's KefuMsgBean; replyFlag 0 = from the user, 1 = a reply. */
    public static class Msg {
        /**
         * id comes from the shared seq counter.
         */
        public long id, userId;
        public int adminUserId, replyFlag;
        public String msgContent, createTime, updateTime;
    }

    /**
     * One per accepted pay request; payType is ALI for the Alipay path and WX for WeChat prepay.
     */
    public static class Order {
        public String orderNo, productId, payType;
        public int userId;
    }

    /** The plans VipActivity offers: product id -> price. */
    public static final Map<String, String> PLANS = Map.of("com.aimastermind.vip100", "198", "com.aimastermind.vip12", "168",
            "com.aimastermind.vip3", "98", "com.aimastermind.vip1", "68", "com.aimastermind.vip0", "6");

    /**
     * HTML escaping is off so characters such as = and & in the Alipay order string stay literal
     * in the JSON instead of becoming unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final MockWebServer server = new MockWebServer();
    /**
     * Token to user; a user gets one more token at each login, and deletion drops every token of
     * that user.
     */
    private final Map<String, User> tokens = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final List<Msg> messages = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    /**
     * Raw text of each non-ping frame from a socket whose token is known, in arrival order,
     * including frames that are not valid JSON.
     */
    private final List<String> asked = new ArrayList<>();
    private List<String> bannedWords = new ArrayList<>();
    private String wordsVersion = "1";
    /**
     * One counter feeds user ids, message ids, tokens, order numbers, question ids and the WeChat
     * nonce, so values never repeat across kinds but are not consecutive within one: a first
     * addUser gives userId 1001, and a message added next gets id 2.
     */
    private int seq;
    /** Questions a user made by login or register starts with. */
    public int freeCount = 10;

    public FakeServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return handle(r);
            }
        });
    }

    /**
     * Port 0 lets the system pick a free port on the loopback address; baseUrl and wsBaseUrl read
     * it back.
     */
    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public String wsBaseUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/ws/";
    }

    /**
     * Plants a user under a token the test chooses, so no login request is needed; count replaces
     * the freeCount the new user got.
     */
    public synchronized User addUser(String token, int count) {
        User u = newUser("用户");
        u.haveCount = count;
        tokens.put(token, u);
        return u;
    }

    public synchronized User user(String token) {
        return tokens.get(token);
    }

    /**
     * Also used by sendMsg with replyFlag 0; a test passes 1 to plant a reply. Both times come
     * from the local clock, to the second.
     */
    public synchronized Msg addMessage(long userId, String text, int replyFlag) {
        Msg m = new Msg();
        m.id = ++seq;
        m.userId = userId;
        m.msgContent = text;
        m.replyFlag = replyFlag;
        m.createTime = m.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        messages.add(m);
        return m;
    }

    /**
     * version is what pullSensitive reports and words is what sensitive/words.json serves; the new
     * list replaces the old one whole.
     */
    public synchronized void setBannedWords(String version, String... words) {
        wordsVersion = version;
        bannedWords = Arrays.asList(words);
    }

    /**
     * Copies, so a test can read or iterate while server threads keep adding.
     */
    public synchronized List<User> users() {
        return new ArrayList<>(users);
    }

    public synchronized List<Msg> messages() {
        return new ArrayList<>(messages);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    /** The question frames received over the WebSocket, as sent. */
    public synchronized List<String> asked() {
        return new ArrayList<>(asked);
    }

    /**
     * Reads freeCount at creation, so a later change to freeCount leaves existing users alone; the
     * nick is name plus id, e.g. 用户1001.
     */
    private User newUser(String name) {
        User u = new User();
        u.userId = 1000 + ++seq;
        u.nickName = name + u.userId;
        u.haveCount = freeCount;
        users.add(u);
        return u;
    }

    /**
     * The password is removed from the JSON, and the token is added so the app gets it with the
     * user.
     */
    private JsonObject userJson(User u, String token) {
        JsonObject o = GSON.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        o.addProperty("token", token);
        return o;
    }

    /**
     * Each call makes a new token, e.g. the first user created on a fresh server logs in as
     * tk1001x2, and the user's older tokens keep working.
     */
    private String login(User u) {
        String token = "tk" + u.userId + "x" + ++seq;
        tokens.put(token, u);
        return token;
    }

    /**
     * Wraps data in the {code, msg, data} envelope; data is left out when null and a JsonElement
     * goes in as is. The HTTP status stays 200 whatever code says.
     */
    private static MockResponse json(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return body(GSON.toJson(o));
    }

    private static MockResponse body(String json) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(json);
    }

    private static MockResponse ok(Object data) {
        return json(200, "操作成功", data);
    }

    /**
     * A missing key, a null object or a non-primitive value all give an empty string, and values
     * are trimmed, so blank and absent fields are treated alike.
     */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    /**
     * Gives null for an empty body or anything that is not a JSON object, e.g. a GET with no body.
     */
    private static JsonObject parse(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The order matters: WebSocket upgrades first, then routes open to everyone, then the token
     * check, then routes that need a signed-in user.
     */
    private synchronized MockResponse handle(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath();
        if (path.startsWith("/ws/")) return new MockResponse().withWebSocketUpgrade(new Ws(path.substring(4)));
        // A missing header gives an empty token, and a leading Bearer prefix is stripped.
        String auth = r.getHeader("Authorization"), token = auth == null ? "" : auth.replaceFirst("^Bearer ", "");
        User me = tokens.get(token);
        // Every body is read, GETs too, and in is null when the body is not a JSON object; str
        // copes with that.
        JsonObject in = parse(r.getBody().readUtf8());
        switch (path) {
            case "/zdx-api/weChatLogin": {
                // openId is derived from the code, so the same code always finds the same user,
                // who gets a new token each time.
                String code = url.queryParameter("code"), openId = "wx_" + code;
                if (code == null || code.isEmpty()) return json(400, "code不能为空", null);
                User u = users.stream().filter(x -> openId.equals(x.openId)).findFirst().orElse(null);
                if (u == null) (u = newUser("微信用户")).openId = openId;
                return ok(userJson(u, login(u)));
            }
            case "/api/user/register": {
                // The phone number travels in the nickName field and must not match any existing
                // user's nickName.
                String phone = str(in, "nickName"), pwd = str(in, "password");
                if (phone.isEmpty() || pwd.isEmpty()) return json(400, "手机号和密码不能为空", null);
                if (!pwd.equals(str(in, "passwordCheck"))) return json(400, "两次密码不一致", null);
                if (users.stream().anyMatch(x -> phone.equals(x.nickName))) return json(400, "该手机号已注册", null);
                User u = newUser("");
                u.nickName = phone;
                u.password = pwd;
                return ok(userJson(u, login(u)));
            }
            case "/zdx-api/system/appSensitive/pullSensitive": {
                JsonObject d = new JsonObject();
                d.addProperty("version", wordsVersion);
                // The download link points back at this server's own words.json.
                d.addProperty("downloadUrl", baseUrl() + "sensitive/words.json");
                return ok(d);
            }
            case "/sensitive/words.json":
                // A bare JSON array, without the code/msg envelope.
                return body(GSON.toJson(bannedWords));
            case "/zdx-api/system/user/delete": {
                // With any query parameter, the first parameter's name is looked up as a token,
                // falling back to the caller when it is unknown; e.g. ?tk1001x2 deletes that user.
                // The user's messages and orders stay.
                User gone = url.querySize() > 0 ? tokens.getOrDefault(url.queryParameterName(0), me) : me;
                if (gone == null) return json(401, "登录已过期", null);
                users.remove(gone);
                tokens.values().removeIf(x -> x == gone);
                return ok(null);
            }
        }
        // Unknown or missing token: API paths get the 401 envelope, anything else a plain 404.
        if (me == null) return path.matches("/(zdx-api|api)/.*") ? json(401, "登录已过期", null) : new MockResponse().setResponseCode(404);
        switch (path) {
            case "/zdx-api/getUserInfo":
                return ok(userJson(me, token));
            case "/zdx-api/system/user/update":
                // Only photo can be changed; other fields in the body are ignored.
                if (in != null && in.has("photo")) me.photo = str(in, "photo");
                return ok(null);
            case "/api/message/sendMsg":
                if (str(in, "msg").isEmpty()) return json(400, "消息不能为空", null);
                addMessage(me.userId, str(in, "msg"), 0);
                return ok(new JsonObject());
            case "/api/message/selectMsgListByUserId": {
                long id = me.userId;
                // Messages in both directions for the caller, in the order they were added.
                return ok(Map.of("list", messages.stream().filter(m -> m.userId == id).toList()));
            }
            case "/zdx-api/gpt-ai/alipay/pay":
            case "/zdx-api/wechat/prepay": {
                // A missing productId becomes "null", which is not in PLANS, so it gets the same
                // 400 as an unknown plan and no order is kept.
                String product = String.valueOf(url.queryParameter("productId")), price = PLANS.get(product);
                if (price == null) return json(400, "商品不存在", null);
                Order o = new Order();
                o.orderNo = "ORD" + ++seq;
                o.productId = product;
                o.userId = me.userId;
                o.payType = path.contains("alipay") ? "ALI" : "WX";
                // The order is kept before the answer is built, so orders() already lists it when
                // the app reads the response.
                orders.add(o);
                // Alipay gets a single order string, while WeChat gets prepay fields with a fake
                // sign and the time in seconds.
                if (o.payType.equals("ALI"))
                    return ok(Map.of("body", "out_trade_no=" + o.orderNo + "&product_id=" + product + "&total_amount=" + price + "&sign=fake"));
                return ok(Map.of("package", "Sign=WXPay", "appid", "wxfake", "noncestr", "n" + seq, "partnerid", "1900000000",
                        "prepayid", "wx" + o.orderNo, "sign", "fake", "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    private static String frame(String type, String code, String questionType, String questionId, String templateId, String context, User u) {
        // With a user, the data starts from that user's counts, so heart frames carry the current
        // quota; the other fields are always added, blank or not.
        JsonObject d = u == null ? new JsonObject() : counts(u);
        d.addProperty("code", code);
        d.addProperty("questionType", questionType);
        d.addProperty("questionId", questionId);
        d.addProperty("templateId", templateId);
        d.addProperty("context", context);
        JsonObject o = new JsonObject();
        o.addProperty("wsTpye", type);
        o.add("data", d);
        return GSON.toJson(o);
    }

    private static JsonObject counts(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("haveCount", u.haveCount);
        d.addProperty("isVip", u.isVip);
        d.addProperty("vipType", u.vipType);
        d.addProperty("expirationTime", u.expirationTime);
        d.addProperty("goldCoin", u.goldCoin);
        return d;
    }

    /** One WebSocket connection at ws/{token}. */
    private class Ws extends WebSocketListener {
        /**
         * Taken from the path when the socket opens and looked up again on each message, so a user
         * deleted after connecting gets Unauthorized on the next question.
         */
        private final String token;

        Ws(String token) {
            this.token = token;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            // Socket callbacks run on threads other than the one in handle, so they take the same
            // lock before touching tokens or users.
            synchronized (FakeServer.this) {
                User u = tokens.get(token);
                ws.send(u == null ? frame("Unauthorized", "401", "", "", "", "Unauthorized", null) : frame("heart", "200", "", "", "", "", u));
            }
        }

        /** Answers the client's close, or the server's thread for this socket waits for ever. */
        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            synchronized (FakeServer.this) {
                // Pings are answered before the token check and are not recorded in asked.
                if (text.equals("ping")) {
                    ws.send("pong");
                    return;
                }
                User u = tokens.get(token);
                if (u == null) {
                    ws.send(frame("Unauthorized", "401", "", "", "", "Unauthorized", null));
                    return;
                }
                asked.add(text);
                JsonObject q = parse(text);
                if (q == null) {
                    ws.send(frame("aichat", "500", "", "", "", "bad question", null));
                    return;
                }
                // Every valid question first gets an acknowledgment with questionType 0 and a
                // fresh qid, then either the 400 refusal or the answer.
                String qid = "q" + ++seq, tid = str(q, "templateId");
                ws.send(frame("aichat", "200", "0", qid, tid, "", null));
                if (u.haveCount <= 0) {
                    ws.send(frame("aichat", "400", "", qid, tid, "您的次数已用完，开通会员后可继续使用。", null));
                    return;
                }
                // One question costs one count, taken before the reply: a user with haveCount 1
                // gets five chunks with questionType 1, an end frame with 2, then a heart frame
                // showing 0, and the next question is refused.
                u.haveCount--;
                for (String c : new String[]{"关于「" + str(q, "question") + "」：", "这是一个演示用的回答，", "先弄清问题的要点，", "再一步一步去做。", "以上内容仅供参考。"})
                    ws.send(frame("aichat", "200", "1", qid, tid, c, null));
                ws.send(frame("aichat", "200", "2", qid, tid, "", null));
                ws.send(frame("heart", "200", "", "", "", "", u));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        FakeServer s = new FakeServer();
        s.start();
        s.addUser("demo", 10);
        System.out.println(s.baseUrl() + "  (WebSocket " + s.wsBaseUrl() + "{token}; user with token \"demo\" added)");
        // Joining its own thread never returns, so the server runs until the process is killed.
        Thread.currentThread().join();
    }
}
