/*
 * Stand-in for the aggregator's account and order server: plain HTTP on loopback, JDK only.
 * GET <base>gameparam=...&key=value answers JSON with "status" "0" (yes) or "1" (no):
 * - othersdkloginvalid: a login is valid when it names a username and a session ("0" is none);
 *   the answer gives the accountid (the username) and the sessionid. Coolpad (publisher
 *   kupadsdk...) logs in with only an authorization code, "token-<account>": the account is the
 *   one it names, and the answer's user_info gives that account's openid and accesstoken.
 * - createorder: makes an order for the game's merchantsOrder and answers its orderid and
 *   notifyurl; for Coolpad also the pay point ("number"), for Amigo (amsdk) the pay payload
 *   ("payparam", JSON text).
 * Values the core keeps in its "user_info" preferences come under "user_info".
 * - sec_confirmation, qq_confirmation: "0" only when a test's own call, markPaid, paid that order.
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
        boolean yes = false;
        if (gameparam.equals("othersdkloginvalid")) {
            String username = query.get("username");
            String sessionid = query.get("sessionid");
            boolean coolpad = publisher.startsWith("kupadsdk");
            if (coolpad && given(sessionid) && sessionid.startsWith("token-")) {
                username = sessionid.substring("token-".length());
            }
            yes = given(username) && given(sessionid);
            if (yes) {
                answer.put("accountid", username);
                answer.put("sessionid", sessionid);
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
        }
        answer.put("status", yes ? "0" : "1");
        return answer;
    }

    private static boolean given(String value) {
        return value != null && value.length() > 0 && !value.equals("0");
    }
}
