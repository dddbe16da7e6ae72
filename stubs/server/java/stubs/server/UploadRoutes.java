/*
 * Stand-in for the app's backend, for local runs and tests: file upload in the OSS style the app
 * uses. Upload/UploadImg and Upload/UploadAudio hand out a signed policy whose host is this
 * server's /oss/upload; that endpoint checks the signature, expiry and directory, keeps the file
 * in memory and answers its URL, which GET /files/<key> serves back; an avatar upload (type 0)
 * becomes the uploader's avatar. A plan's photo album
 * (Travel/TravelPlanImage/*) keeps the images added to it (TravelAlbumImage fields) by id.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;
import stubs.server.StubServer.User;

final class UploadRoutes {
    static final long POLICY_LIFETIME_MS = 30 * 60 * 1000L;

    record Part(String filename, String contentType, byte[] data) {
    }

    private final StubServer server;
    private final byte[] secret = new byte[32];
    /** key -> the stored file. */
    private final Map<String, Part> files = new ConcurrentHashMap<>();
    /** id -> album image (TravelAlbumImage fields: id, planId, userId, imageInfo). */
    private final Map<String, JsonObject> album = new ConcurrentHashMap<>();

    UploadRoutes(StubServer server) {
        this.server = server;
        new SecureRandom().nextBytes(secret);
    }

    void register() {
        server.api("POST", "Upload/UploadImg", call -> {
            String type = call.str("imgType") != null ? call.str("imgType") : call.str("uploadType") != null ? call.str("uploadType") : call.str("type");
            return ossConfig(call, call.user(), "img/" + (type == null ? "1" : type) + "/");
        });
        server.api("POST", "Upload/UploadAudio", call -> {
            String type = call.str("audioType");
            return ossConfig(call, call.user(), "audio/" + (type == null ? "1" : type) + "/");
        });
        server.route("POST", "/oss/upload", call -> {
            Map<String, Part> parts = multipart(call);
            String policy = text(parts, "policy");
            if (!sign(policy).equals(text(parts, "signature"))) throw new ApiError(403, "上传签名无效");
            JsonObject terms = JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject();
            if (terms.get("expiration").getAsLong() < System.currentTimeMillis()) throw new ApiError(403, "上传授权已过期");
            if (!terms.get("accessid").getAsString().equals(text(parts, "OSSAccessKeyId"))) throw new ApiError(403, "上传授权不属于此用户");
            String key = text(parts, "key");
            if (!key.startsWith(terms.get("dir").getAsString()) || key.contains("..")) throw new ApiError(403, "上传路径不在授权目录内");
            Part file = parts.get("file");
            if (file == null) throw new ApiError(400, "缺少文件");
            files.put(key, file);
            // An avatar (upload type 0) becomes the uploader's, as the upload's callback tells the app server.
            User owner = server.user(terms.get("accessid").getAsString());
            if (key.startsWith("img/0/") && owner != null) owner.avatar = call.origin() + "/files/" + key;
            // Real OSS answers a successful form upload with 204 and an empty body unless a return
            // status or callback is set. This stub always answers with the stored file's URL under
            // "data".
            return Map.of("data", call.origin() + "/files/" + key);
        });
        server.api("POST", "Travel/TravelPlanImage/BatchAdd", call -> {
            User user = call.user();
            String planId = call.required("planId");
            JsonElement items = call.obj().get("items");
            if (items == null || !items.isJsonArray()) throw new ApiError(400, "缺少参数 items");
            List<JsonObject> added = new ArrayList<>();
            for (JsonElement item : items.getAsJsonArray()) {
                JsonElement info = item.getAsJsonObject().get("imageInfo");
                if (info == null || !info.isJsonObject() || !info.getAsJsonObject().has("url")) throw new ApiError(400, "缺少图片地址");
                JsonObject image = new JsonObject();
                image.addProperty("id", UUID.randomUUID().toString());
                image.addProperty("planId", planId);
                image.addProperty("userId", user.userId);
                image.add("imageInfo", info);
                album.put(image.get("id").getAsString(), image);
                // The reply is the app's TravelAlbumEntity: the image's fields with its id.
                JsonObject entity = info.getAsJsonObject().deepCopy();
                for (String key : new String[] {"id", "planId", "userId"}) entity.add(key, image.get(key));
                added.add(entity);
            }
            server.pushes.photos(user, planId, "AddPhoto");
            return added;
        });
        server.api("POST", "Travel/TravelPlanImage/Get", call -> {
            call.user();
            String planId = call.required("planId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject image : album.values()) if (planId.equals(image.get("planId").getAsString())) list.add(image);
            list.sort(Comparator.comparingLong(image -> {
                JsonElement time = image.getAsJsonObject("imageInfo").get("time");
                return time == null || time.isJsonNull() ? 0L : time.getAsLong();
            }));
            return list;
        });
        server.api("POST", "Travel/TravelPlanImage/Delete", call -> {
            User user = call.user();
            JsonElement ids = call.obj().get("items");
            if (ids == null || !ids.isJsonArray()) throw new ApiError(400, "缺少参数 items");
            int removed = 0;
            Set<String> planIds = new LinkedHashSet<>();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject image = album.get(id.getAsString());
                if (image != null && user.userId.equals(image.get("userId").getAsString()) && album.remove(id.getAsString()) != null) {
                    removed++;
                    planIds.add(image.get("planId").getAsString());
                }
            }
            for (String planId : planIds) server.pushes.photos(user, planId, "DeletePhoto");
            return removed;
        });
        server.route("GET", "/files/{*}", call -> {
            Part file = files.get(call.pathParams.get("*"));
            if (file == null) call.reply(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            else call.reply(200, file.contentType() != null ? file.contentType() : "application/octet-stream", file.data());
            return Call.RAW;
        });
    }

    /** An OssConfig (entity/upload/OssConfig.kt) allowing uploads under dir/<userId>/ until it expires. */
    private Map<String, Object> ossConfig(Call call, User user, String dir) throws Exception {
        long expire = System.currentTimeMillis() + POLICY_LIFETIME_MS;
        JsonObject terms = new JsonObject();
        // The expiration goes into the policy as epoch milliseconds and is compared as a number at
        // upload, and the allowed key prefix is a top-level "dir". Real OSS policies instead give
        // the expiration as an ISO 8601 time string and list the prefix as a "starts-with" rule
        // under "conditions".
        terms.addProperty("expiration", expire);
        terms.addProperty("dir", dir + user.userId + "/");
        terms.addProperty("accessid", user.userId);
        String policy = Base64.getEncoder().encodeToString(terms.toString().getBytes(StandardCharsets.UTF_8));
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("accessid", user.userId);
        config.put("callback", "");
        config.put("dir", dir + user.userId + "/");
        config.put("expire", expire);
        config.put("host", call.origin() + "/oss/upload");
        config.put("policy", policy);
        config.put("signature", sign(policy));
        return config;
    }

    private String sign(String policy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(policy == null ? new byte[0] : policy.getBytes(StandardCharsets.UTF_8)));
    }

    private static String text(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        if (part == null) throw new ApiError(400, "缺少参数 " + name);
        return new String(part.data(), StandardCharsets.UTF_8);
    }

    /** Splits a multipart/form-data body into its parts by name. */
    static Map<String, Part> multipart(Call call) {
        String type = String.valueOf(call.ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.toLowerCase().startsWith("multipart/") || !boundary.find()) throw new ApiError(400, "需要 multipart/form-data");
        byte[] body = call.body;
        byte[] dash = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, dash, 0);
        int start = pos < 0 ? -1 : pos + dash.length;
        // Each part starts after a delimiter line; "--" after the delimiter ends the body.
        while (start >= 0 && start + 1 < body.length && body[start] != '-') {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
            if (next < 0) throw new ApiError(400, "multipart 格式错误");
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher contentType = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
            if (name.find()) {
                parts.put(name.group(1), new Part(filename.find() ? filename.group(1) : null,
                        contentType.find() ? contentType.group(1) : null, Arrays.copyOfRange(body, headEnd + 4, next)));
            }
            start = next + delimiter.length;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
