// Stand-in for the feedback upload server: /feedback/upload.php checks the request's hash, splits the body into the files by the sizes in the query and keeps what it received in memory.
package standin;

import com.mobile.bizo.common.HashUtils;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedbackEndpoint {
    public static class Feedback {
        public final String id, reason;
        public final List<byte[]> files;

        Feedback(String id, String reason, List<byte[]> files) {
            this.id = id;
            this.reason = reason;
            this.files = files;
        }
    }

    public static final List<Feedback> received = new CopyOnWriteArrayList<>();

    public static void register(HttpServer server) {
        server.createContext("/feedback/upload.php", StandInServer.safe(exchange -> {
            Map<String, String> query = StandInServer.query(exchange);
            String id = query.get("id");
            byte[] body = exchange.getRequestBody().readAllBytes();
            List<byte[]> files = new ArrayList<>();
            int offset = 0;
            for (int i = 0; query.containsKey("file" + i); i++) {
                int length = Integer.parseInt(query.get("file" + i));
                files.add(Arrays.copyOfRange(body, offset, Math.min(body.length, offset + length)));
                offset += length;
            }
            if (id == null || files.isEmpty() || offset != body.length || !HashUtils.md5("asd8f902k" + id + "ca0sd9423a").equals(query.get("hash"))) {
                StandInServer.sendText(exchange, 200, "error");
                return;
            }
            received.add(new Feedback(id, query.get("reason"), files));
            StandInServer.sendText(exchange, 200, "ok");
        }));
    }
}
