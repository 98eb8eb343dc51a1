// Stand-in for the RunPod generation server (/v2/<endpoint>/run and /status/<id>): paints the job's masked area from its style picture, or a colour from its prompt; no NSFW classifier runs here, so every output is rated "neutral".
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateEndpoint {
    private static final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private static final AtomicInteger nextId = new AtomicInteger(1);

    /** A job answers IN_QUEUE when posted, IN_PROGRESS at the first status call, then its outcome. */
    private static class Job {
        int polls;
        String outcome;
    }

    public static void register(HttpServer server) {
        server.createContext("/v2/", StandInServer.safe(GenerateEndpoint::handle));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        // ["", "v2", endpoint, "run"] or ["", "v2", endpoint, "status", id]
        if (path.length == 4 && path[3].equals("run") && exchange.getRequestMethod().equals("POST")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String id = path[2] + "-" + nextId.getAndIncrement();
            Job job = new Job();
            // The whole generation runs here, before IN_QUEUE is sent, so the posting call blocks
            // until the images are made; RunPod's run call answers at once and leaves the work to
            // a worker.
            job.outcome = run(body);
            jobs.put(id, job);
            sendJson(exchange, "{\"id\":\"" + id + "\",\"status\":\"IN_QUEUE\"}");
        } else if (path.length == 5 && path[3].equals("status") && jobs.containsKey(path[4])) {
            Job job = jobs.get(path[4]);
            if (job.polls++ == 0) {
                // delayTime is fixed at 10 here, where RunPod reports the milliseconds the job
                // waited in its queue.
                sendJson(exchange, "{\"id\":\"" + path[4] + "\",\"status\":\"IN_PROGRESS\",\"delayTime\":10}");
            } else {
                sendJson(exchange, "{\"id\":\"" + path[4] + "\"," + job.outcome + "}");
            }
        } else {
            StandInServer.sendText(exchange, 404, "no such job");
        }
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        StandInServer.send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The status fields of the finished job: COMPLETED with the images, or FAILED with the reason. */
    static String run(String body) {
        try {
            JSONObject job = new JSONObject(body).getJSONObject("input");
            BufferedImage image = decode(job.optString("image", null));
            BufferedImage mask = decode(job.optString("mask", null));
            if (image == null || mask == null) {
                return failed("image or mask missing");
            }
            BufferedImage styleImage = decode(job.optString("style_image", null));
            String prompt = job.optString("prompt", null);
            int outputs = Math.max(1, job.optInt("num_outputs", 1));
            boolean watermark = job.optBoolean("watermark");
            StringBuilder images = new StringBuilder();
            StringBuilder nsfw = new StringBuilder();
            for (int i = 0; i < outputs; i++) {
                BufferedImage result = paint(image, mask, styleImage, prompt == null ? "" : prompt, i, watermark);
                if (result == null) {
                    return failed("the mask selects nothing");
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(result, "jpg", out);
                images.append(i > 0 ? "," : "").append('"').append(Base64.getEncoder().encodeToString(out.toByteArray())).append('"');
                nsfw.append(i > 0 ? "," : "").append("\"neutral\"");
            }
            // executionTime is fixed at 1000 rather than measured from the work, as RunPod does.
            return "\"status\":\"COMPLETED\",\"executionTime\":1000,\"output\":{\"images\":[" + images + "],\"nsfw\":[" + nsfw + "]}";
        } catch (IOException | JSONException | RuntimeException e) {
            return failed(e.toString());
        }
    }

    private static String failed(String reason) {
        return "\"status\":\"FAILED\",\"error\":\"" + reason.replace("\\", "\\\\").replace("\"", "'") + "\"";
    }

    /**
     * The photo at the mask's size with the white part of the mask replaced: by the style picture
     * stretched over the masked box (mirrored for odd outputs), or by a colour from the prompt's
     * hash (its hue turned for each output). Null when the mask is all black.
     */
    static BufferedImage paint(BufferedImage image, BufferedImage mask, BufferedImage style, String prompt, int index, boolean watermark) {
        int w = mask.getWidth();
        int h = mask.getHeight();
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (isMasked(mask.getRGB(x, y))) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return null;
        }
        BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = result.createGraphics();
        g.drawImage(image, 0, 0, w, h, null);
        int fill = Color.HSBtoRGB((prompt.hashCode() & 0xffff) / 65536f + index * 0.1f, 0.6f, 0.8f);
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                if (isMasked(mask.getRGB(x, y))) {
                    int color = fill;
                    if (style != null) {
                        int sx = (x - left) * style.getWidth() / (right - left + 1);
                        int sy = (y - top) * style.getHeight() / (bottom - top + 1);
                        color = style.getRGB(index % 2 == 1 ? style.getWidth() - 1 - sx : sx, sy);
                    }
                    result.setRGB(x, y, blend(result.getRGB(x, y), color, (color >>> 24) == 0 && style != null ? 0f : 0.85f));
                }
            }
        }
        if (watermark) {
            g.setColor(Color.WHITE);
            g.drawString("#AI", w - 30, h - 6);
        }
        g.dispose();
        return result;
    }

    private static boolean isMasked(int rgb) {
        return ((rgb >> 16 & 0xff) + (rgb >> 8 & 0xff) + (rgb & 0xff)) / 3 > 127;
    }

    private static int blend(int base, int over, float amount) {
        int r = (int) ((base >> 16 & 0xff) * (1 - amount) + (over >> 16 & 0xff) * amount);
        int g = (int) ((base >> 8 & 0xff) * (1 - amount) + (over >> 8 & 0xff) * amount);
        int b = (int) ((base & 0xff) * (1 - amount) + (over & 0xff) * amount);
        return r << 16 | g << 8 | b;
    }

    private static BufferedImage decode(String base64) throws IOException {
        return base64 == null ? null : ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
    }
}
