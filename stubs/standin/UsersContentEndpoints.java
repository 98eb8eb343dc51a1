// Stand-in for the users' photos server (/usersContent/*.py): keeps categories, photos (with their images), authors and likes in memory, seeded from data/usersContent/seed.txt.
package standin;

import com.mobile.bizo.common.HashUtils;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UsersContentEndpoints {
    public static final String PATH = "/usersContent";

    /** A photo as the server keeps it; modified is when it last changed, in the datetime format. */
    public static class StoredPhoto {
        public int id, categoryId, likesCount, important, blocked, deleted, reports;
        public String authorHash, name, publishDatetime, modified;
        public byte[] image;
    }

    static final Map<Integer, String> categories = new TreeMap<>();
    static final Map<Integer, StoredPhoto> photos = new TreeMap<>();
    /** Author hash to {name, photoUri}. */
    static final Map<String, String[]> authors = new LinkedHashMap<>();

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** The request signature the app sends: md5 of the value between the app's salts. */
    static boolean signed(Map<String, String> query, String value) throws IOException {
        return HashUtils.md5("SALT_PREFIX_PLACEHOLDER" + value + "SALT_SUFFIX_PLACEHOLDER").equals(query.get("h"));
    }

    public static synchronized StoredPhoto getPhoto(int id) {
        return photos.get(id);
    }

    /** Lines "category|id|name", "author|hash|name|photoUri" and "photo|id|authorHash|name|categoryId|likes|important|publishDatetime". */
    static synchronized void seed() throws IOException {
        File file = new File(ConfigFiles.dataDir(), "usersContent/seed.txt");
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|", -1);
            if (f[0].equals("category")) {
                categories.put(Integer.parseInt(f[1]), f[2]);
            } else if (f[0].equals("author")) {
                authors.put(f[1], new String[] {f[2], f[3]});
            } else if (f[0].equals("photo")) {
                StoredPhoto photo = new StoredPhoto();
                photo.id = Integer.parseInt(f[1]);
                photo.authorHash = f[2];
                photo.name = f[3];
                photo.categoryId = Integer.parseInt(f[4]);
                photo.likesCount = Integer.parseInt(f[5]);
                photo.important = Integer.parseInt(f[6]);
                photo.publishDatetime = photo.modified = f[7];
                photos.put(photo.id, photo);
            }
        }
    }

    public static void register(HttpServer server) throws IOException {
        seed();
        server.createContext(PATH + "/", StandInServer.safe(exchange -> {
            String name = exchange.getRequestURI().getPath().substring(PATH.length() + 1);
            Map<String, String> query = StandInServer.query(exchange);
            synchronized (UsersContentEndpoints.class) {
                try {
                    handle(exchange, name, query);
                } catch (JSONException e) {
                    throw new IOException(e);
                }
            }
        }));
    }

    static void handle(HttpExchange exchange, String name, Map<String, String> query) throws IOException, JSONException {
        String id = query.get("id");
        StoredPhoto photo = id != null && id.matches("\\d+") ? photos.get(Integer.parseInt(id)) : null;
        switch (name) {
            case "currentDatetime.py":
                StandInServer.sendText(exchange, 200, now());
                return;
            case "getCategories.py":
                if (signed(query, query.get("modifyDatetime"))) {
                    JSONArray result = new JSONArray();
                    for (Map.Entry<Integer, String> category : categories.entrySet()) {
                        result.put(new JSONObject().put("id", category.getKey()).put("name", category.getValue()));
                    }
                    StandInServer.sendText(exchange, 200, result.toString());
                    return;
                }
                break;
            case "getPhotosPart.py":
                if (signed(query, query.get("modifyDatetime"))) {
                    List<StoredPhoto> changed = new ArrayList<>();
                    for (StoredPhoto stored : photos.values()) {
                        if (stored.modified.compareTo(query.get("modifyDatetime")) >= 0) {
                            changed.add(stored);
                        }
                    }
                    int start = Math.min(changed.size(), Integer.parseInt(query.get("start")));
                    JSONArray result = new JSONArray();
                    for (StoredPhoto stored : changed.subList(start, Math.min(changed.size(), start + Integer.parseInt(query.get("size"))))) {
                        result.put(new JSONObject().put("id", stored.id).put("authorHash", stored.authorHash).put("name", stored.name)
                                .put("categoryId", stored.categoryId).put("likesCount", stored.likesCount).put("important", stored.important)
                                .put("publishDatetime", stored.publishDatetime).put("blocked", stored.blocked).put("deleted", stored.deleted));
                    }
                    StandInServer.sendText(exchange, 200, result.toString());
                    return;
                }
                break;
            case "addPhoto.py":
                if (signed(query, query.get("author") + query.get("name")) && "POST".equals(exchange.getRequestMethod())) {
                    StoredPhoto added = new StoredPhoto();
                    added.id = photos.isEmpty() ? 1 : ((TreeMap<Integer, StoredPhoto>) photos).lastKey() + 1;
                    added.authorHash = query.get("author");
                    added.name = query.get("name");
                    added.categoryId = Integer.parseInt(query.get("categoryId"));
                    added.publishDatetime = added.modified = now();
                    added.image = exchange.getRequestBody().readAllBytes();
                    photos.put(added.id, added);
                    StandInServer.sendText(exchange, 200, "ok");
                    return;
                }
                break;
            case "delete.py":
                if (photo != null && signed(query, id) && photo.authorHash.equals(query.get("author"))) {
                    photo.deleted = 1;
                    photo.modified = now();
                    StandInServer.sendText(exchange, 200, "ok");
                    return;
                }
                break;
            case "report.py":
                if (photo != null && signed(query, id)) {
                    photo.reports++;
                    StandInServer.sendText(exchange, 200, "ok");
                    return;
                }
                break;
            case "like.py":
                if (photo != null && signed(query, id)) {
                    photo.likesCount++;
                    photo.modified = now();
                    StandInServer.sendText(exchange, 200, "ok");
                    return;
                }
                break;
            case "thumb.py":
                if (photo != null && signed(query, id)) {
                    StandInServer.send(exchange, 200, "image/png", photo.image != null ? photo.image : png(photo.id));
                    return;
                }
                break;
            case "getAuthorRanks.py": {
                String hash = query.get("author");
                if (signed(query, hash + query.get("name") + query.get("photoUri"))) {
                    authors.put(hash, new String[] {query.get("name"), query.get("photoUri")});
                    List<String> ranked = new ArrayList<>(authors.keySet());
                    ranked.sort((a, b) -> Integer.compare(likes(b), likes(a)));
                    JSONArray result = new JSONArray();
                    for (int i = 0; i < ranked.size(); i++) {
                        result.put(authorJson(ranked.get(i)).put("rank", i + 1).put("me", ranked.get(i).equals(hash) ? 1 : 0));
                    }
                    StandInServer.sendText(exchange, 200, result.toString());
                    return;
                }
                break;
            }
            default:
                StandInServer.sendText(exchange, 404, "not found");
                return;
        }
        StandInServer.sendText(exchange, 403, "error");
    }

    /** The likes of an author's shown photos. */
    static int likes(String authorHash) {
        int sum = 0;
        for (StoredPhoto photo : photos.values()) {
            if (photo.authorHash.equals(authorHash) && photo.deleted == 0 && photo.blocked == 0) {
                sum += photo.likesCount;
            }
        }
        return sum;
    }

    static JSONObject authorJson(String hash) throws JSONException {
        String[] author = authors.get(hash);
        return new JSONObject().put("name", author[0]).put("photoUri", author[1]).put("allLikesCount", likes(hash)).put("authorHash", hash);
    }

    /** A plain one-colour picture, its colour picked by the number. */
    static byte[] png(int number) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((number * 0.17f) % 1f, 0.6f, 0.9f));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
