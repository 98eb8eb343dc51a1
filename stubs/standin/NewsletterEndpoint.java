// Stand-in for the newsletter server: /emails/index.php checks the request's signature and keeps the subscribed emails in memory.
package standin;

import com.mobile.bizo.common.HashUtils;
import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class NewsletterEndpoint {
    public static final List<String> subscribed = new CopyOnWriteArrayList<>();

    public static void register(HttpServer server) {
        server.createContext("/emails/index.php", StandInServer.safe(exchange -> {
            Map<String, String> query = StandInServer.query(exchange);
            String email = query.get("k");
            if (email == null || query.get("n") == null || !HashUtils.md5("SALT_PREFIX" + email + "SALT_MIDDLE" + "SALT_SUFFIX").equals(query.get("h"))) {
                StandInServer.sendText(exchange, 200, "error");
                return;
            }
            subscribed.add(email);
            StandInServer.sendText(exchange, 200, "ok");
        }));
    }
}
