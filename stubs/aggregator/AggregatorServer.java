/*
 * Stand-in for the aggregator's account and order server: plain HTTP on loopback, JDK only.
 * GET <base>gameparam=...&key=value answers JSON with "status" "0" (yes) or "1" (no):
 * - othersdkloginvalid: a login is valid when it names a username and a session ("0" is none),
 *   or no session at all (a channel whose sign-in gives only an account); the answer gives the
 *   accountid (the username) and the sessionid. A channel that hands over only a session (UC's
 *   sid) names no username: its session is the stand-in's token, "token-" + account, and the
 *   account is read from it.
 * - createorder: makes an order for the game's merchantsOrder and answers its orderid,
 *   notifyurl and sign (the MD5 of "orderid=...&merchantsOrder=...&account=...").
 * - createorder for QQZGSDK2 adds paytype "0" (its YSDK pay); for QGSDK the QQ wallet's
 *   serialNumber, reserved, nonce, timeStamp, bargainorId, sig and tokenId. A QGSDK login's
 *   answer hands over, in "user_info", qgsdk1 (its openid) and qgsdk2 (the Base64 URL of its
 *   svip answer).
 * - Coolpad (publisher kupadsdk...) logs in with only an authorization code, "token-<account>":
 *   the answer's user_info gives that account's openid and accesstoken; its orders carry the pay
 *   point ("number"); Amigo's (amsdk) the pay payload ("payparam", JSON text).
 * - sec_confirmation, qq_confirmation: "0" only when a test's own call, markPaid, paid that order.
 * - get_qqvipurl: for a signed-in player (extend = openId|accessToken|uid|serverId) the QQ VIP
 *   page's URL, qqvipurl, which names them.
 * - svip: a QQ player's (openid) super-VIP state, {"data":{"is_svip":"1"}}.
 * Values the core keeps in its "user_info" preferences come under "user_info".
 * Publisher huaweisdk253302: its wrapper checks the login sign on the phone and sends an empty
 * session, which is valid; its answers hand over its HMS ids (othersdkextdata1..5) under
 * "user_info", which the wrapper reads at each login.
 */
package aggregator;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AggregatorServer implements HttpHandler {
    private static AggregatorServer running;
    private final String base;
    private final Map<String, Map<String, String>> orders = new HashMap<String, Map<String, String>>();
    private final Set<String> paid = new HashSet<String>();
    private int nextOrder = 1;
    private static final Map<String, String> HUAWEI = new LinkedHashMap<String, String>();

    static {
        HUAWEI.put("othersdkextdata1", "hw-app-id@0");
        HUAWEI.put("othersdkextdata2", "hw-cp-id");
        HUAWEI.put("othersdkextdata3", "hw-game-private-key");
        HUAWEI.put("othersdkextdata4", "hw-game-public-key");
        HUAWEI.put("othersdkextdata5", "hw-pay-rsa-private-key");
    }

    private AggregatorServer(String base) {
        this.base = base;
    }

    /** Starts the server for the base URL (e.g. http://127.0.0.1:8732/flyfish?), once per process. */
    public static synchronized AggregatorServer start(String base) throws IOException {
        if (running == null) {
            URI uri = URI.create(base);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
            running = new AggregatorServer(base);
            http.createContext(uri.getPath(), running);
            http.start();
        }
        return running;
    }

    /** A test's own call: the order of the game's merchantsOrder has been paid. */
    public synchronized void markPaid(String merchantsOrder) {
        paid.add(merchantsOrder);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] body = json(answer(query)).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** A flat JSON object; a value that is a map is written as an object of its own. */
    static String json(Map<String, ?> fields) {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, ?> field : fields.entrySet()) {
            json.append(json.length() == 1 ? "" : ",").append('"').append(field.getKey()).append("\":");
            if (field.getValue() instanceof Map) {
                json.append(json((Map<String, ?>) field.getValue()));
            } else {
                json.append('"').append(String.valueOf(field.getValue()).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
        }
        return json.append('}').toString();
    }

    synchronized Map<String, Object> answer(Map<String, String> query) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        String gameparam = String.valueOf(query.get("gameparam"));
        String publisher = String.valueOf(query.get("publisher"));
        boolean huawei = publisher.startsWith("huaweisdk253302");
        boolean coolpad = publisher.startsWith("kupadsdk");
        boolean yes = false;
        if (gameparam.equals("othersdkloginvalid")) {
            String username = query.get("username");
            String sessionid = query.get("sessionid");
            if ((coolpad || !given(username)) && sessionid != null && sessionid.startsWith("token-")) {
                username = sessionid.substring("token-".length());
            }
            yes = given(username) && (sessionid == null || given(sessionid) || huawei);
            if (yes) {
                answer.put("accountid", username);
                answer.put("sessionid", sessionid == null ? "" : sessionid);
                if (publisher.startsWith("qgsdk")) {
                    Map<String, String> values = new LinkedHashMap<String, String>();
                    values.put("qgsdk1", username);
                    values.put("qgsdk2", Base64.getEncoder().encodeToString(
                            (base + "gameparam=svip&openid=" + username).getBytes(StandardCharsets.UTF_8)));
                    answer.put("user_info", values);
                }
            }
            if (yes && coolpad) {
                Map<String, String> userInfo = new LinkedHashMap<String, String>();
                userInfo.put("openid", username);
                userInfo.put("accesstoken", sessionid);
                answer.put("user_info", userInfo);
            }
        } else if (gameparam.equals("createorder")) {
            yes = given(query.get("merchantsOrder")) && given(query.get("account"));
            if (yes) {
                String orderid = "FF" + (1000000 + nextOrder++);
                orders.put(orderid, query);
                answer.put("orderid", orderid);
                answer.put("notifyurl", base + "gameparam=notify");
                answer.put("sign", md5("orderid=" + orderid + "&merchantsOrder=" + query.get("merchantsOrder")
                        + "&account=" + query.get("account")));
                if (publisher.startsWith("qqzgsdk2")) {
                    answer.put("paytype", "0");
                }
                if (publisher.startsWith("qgsdk")) {
                    answer.put("serialNumber", orderid);
                    answer.put("reserved", "");
                    answer.put("nonce", "nonce-" + orderid);
                    answer.put("timeStamp", System.currentTimeMillis() / 1000);
                    answer.put("bargainorId", "1900000109");
                    answer.put("sig", "sig-" + orderid);
                    answer.put("tokenId", "token-" + orderid);
                }
                if (publisher.startsWith("kupadsdk")) {
                    answer.put("number", "1");
                } else if (publisher.startsWith("amsdk")) {
                    Map<String, String> payload = new LinkedHashMap<String, String>();
                    payload.put("out_order_no", orderid);
                    payload.put("subject", query.get("desc"));
                    payload.put("total_fee", query.get("account"));
                    answer.put("payparam", json(payload));
                }
            }
        } else if (gameparam.equals("sec_confirmation") || gameparam.equals("qq_confirmation")) {
            Map<String, String> order = orders.get(query.get("orderid"));
            String merchantsOrder = order != null ? order.get("merchantsOrder") : query.get("merchantsOrder");
            yes = merchantsOrder != null && paid.contains(merchantsOrder);
        } else if (gameparam.equals("get_qqvipurl")) {
            String[] extend = String.valueOf(query.get("extend")).split("\\|", -1);
            yes = extend.length == 4 && given(extend[0]) && given(extend[1]);
            if (yes) {
                answer.put("qqvipurl", base + "gameparam=qqvip&openid=" + extend[0] + "&uid=" + extend[2]
                        + "&serverid=" + extend[3]);
            }
        } else if (gameparam.equals("svip")) {
            yes = given(query.get("openid"));
            if (yes) {
                answer.put("data", Collections.singletonMap("is_svip", "1"));
            }
        }
        if (huawei) {
            answer.put("user_info", HUAWEI);
        }
        answer.put("status", yes ? "0" : "1");
        return answer;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean given(String value) {
        return value != null && value.length() > 0 && !value.equals("0");
    }
}
