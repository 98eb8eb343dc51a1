// Stand-in for the app's config and content file hosting: serves the files under stubs/standin/data (or the folder named by the system property "standin.data"); "{host}" in a .txt file is replaced by this server's host.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigFiles {
    public static File dataDir() {
        return new File(System.getProperty("standin.data", "stubs/standin/data"));
    }

    public static void register(HttpServer server) {
        server.createContext("/", StandInServer.safe(exchange -> {
            File root = dataDir().getCanonicalFile();
            File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
            if (!file.getPath().startsWith(root.getPath()) || !file.isFile()) {
                StandInServer.sendText(exchange, 404, "not found");
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            String type = "application/octet-stream";
            if (file.getName().endsWith(".txt")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{host}", StandInServer.getHost()).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else if (file.getName().endsWith(".png")) {
                type = "image/png";
            }
            StandInServer.send(exchange, 200, type, body);
        }));
    }
}
