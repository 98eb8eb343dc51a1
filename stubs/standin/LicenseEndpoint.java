// Stand-in for the licence-key server: /keys/index.php knows no key, so it always refuses ("nokey").
package standin;

import com.sun.net.httpserver.HttpServer;

public class LicenseEndpoint {
    public static void register(HttpServer server) {
        server.createContext("/keys/index.php", StandInServer.safe(exchange -> StandInServer.sendText(exchange, 200, "nokey")));
    }
}
