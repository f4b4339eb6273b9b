/*
 * A stand-in for the log service's REST API, not the real service: the README's example and the
 * tests run against it. It listens on a loopback port, keeps stores, streams, records, fast
 * queries, indexes and shippers in memory, checks each request's bce-auth-v1 signature with the
 * key pair it was started with (401 on a mismatch) and answers errors as JSON
 * {code, message, requestId}. Its query is plain: the records of the store in the time range whose
 * message contains the query text, "*" for all.
 *
 * Start: java standin.LogServiceStandIn <port> <accessKeyId> <secretKey>
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each request goes through handle: the query string is decoded into a sorted map, the signature
 * is checked, the JSON body is parsed, and then route runs while holding the object's lock, so the
 * maps are only changed by one request at a time. Route picks a case from the method, the first
 * segment, the segment count and the third and fifth segments. A ServiceError becomes its own
 * status, and any other RuntimeException becomes 400 InvalidRequest. All state is held in memory
 * only.
 */
public class LogServiceStandIn {

    private final HttpServer server;
    private final String accessKeyId;
    private final String secretKey;
    private final Map<String, JsonObject> stores = new TreeMap<>();
    private final Map<String, Map<String, JsonObject>> streams = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, JsonObject> indexes = new HashMap<>();
    private final Map<String, JsonObject> fastQueries = new TreeMap<>();
    private final Map<String, JsonObject> shippers = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> shipperRecords = new HashMap<>();
    private int nextShipperId = 1;

    /** An error answer: HTTP status, error code and message. */
    static class ServiceError extends RuntimeException {
        final int status;
        final String code;

        ServiceError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public LogServiceStandIn(int port, String accessKeyId, String secretKey) throws IOException {
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LogServiceStandIn standIn = new LogServiceStandIn(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Log service stand-in listening on http://127.0.0.1:" + standIn.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String requestId = UUID.randomUUID().toString();
        JsonObject out = new JsonObject();
        int status;
        try {
            URI uri = exchange.getRequestURI();
            Map<String, String> query = new TreeMap<>();
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            String method = exchange.getRequestMethod();
            checkSignature(exchange.getRequestHeaders().getFirst("Authorization"), method, uri.getRawPath(), query,
                    exchange.getRequestHeaders().getFirst("Host"));
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject in = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            synchronized (this) {
                status = route(method, uri.getPath().substring("/v1/".length()).split("/"), query, in, out);
            }
        } catch (ServiceError e) {
            status = e.status;
            out.addProperty("code", e.code);
            out.addProperty("message", e.getMessage());
            out.addProperty("requestId", requestId);
        } catch (RuntimeException e) {
            status = 400;
            out.addProperty("code", "InvalidRequest");
            out.addProperty("message", String.valueOf(e.getMessage()));
            out.addProperty("requestId", requestId);
        }
        exchange.getResponseHeaders().add("x-bce-request-id", requestId);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        if (status == 204) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        }
        exchange.close();
    }

    private void checkSignature(String authorization, String method, String path, Map<String, String> query, String host) {
        String[] parts = authorization == null ? new String[0] : authorization.split("/");
        // The timestamp and expiration period (parts 2 and 3) are only used as part of the signed
        // prefix, and the signed-headers list (part 4) is never read. So in this stub an old or
        // expired signature is still accepted, unlike the service, which rejects a request once
        // its expiration period has passed.
        if (parts.length != 6 || !parts[0].equals("bce-auth-v1") || !parts[1].equals(accessKeyId)) {
            throw new ServiceError(401, "AccessDenied", "Missing or unknown credentials");
        }
        String prefix = String.join("/", parts[0], parts[1], parts[2], parts[3]);
        String canonicalQuery = query.entrySet().stream()
                .map(e -> encode(e.getKey()) + "=" + encode(e.getValue())).collect(Collectors.joining("&"));
        // The canonical headers are always just the host, however many headers the authorization
        // string names. A client that signs further headers gets 401 SignatureDoesNotMatch from
        // this stub, while the service signs every header named in the signed-headers list.
        String canonicalRequest = method + "\n" + path + "\n" + canonicalQuery + "\nhost:" + host;
        if (!hmacHex(hmacHex(secretKey, prefix), canonicalRequest).equals(parts[5])) {
            throw new ServiceError(401, "SignatureDoesNotMatch", "The request signature does not match");
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmacHex(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serves one request; p holds the path segments after /v1. Returns the HTTP status. */
    private int route(String method, String[] p, Map<String, String> q, JsonObject in, JsonObject out) {
        String now = Instant.now().toString();
        String route = method + " " + p[0] + "/" + p.length + (p.length > 2 ? "/" + p[2] : "") + (p.length > 4 ? "/" + p[4] : "");
        switch (route) {
            case "GET logstore/1":
                return list(stores.values(), "logStoreName", q, out);
            case "POST logstore/2": {
                if (stores.containsKey(p[1])) {
                    throw new ServiceError(409, "LogStoreAlreadyExists", "Log store " + p[1] + " already exists");
                }
                JsonObject store = new JsonObject();
                store.addProperty("logStoreName", p[1]);
                store.add("retention", in.get("retention"));
                store.addProperty("creationDateTime", now);
                store.addProperty("lastModifiedTime", now);
                stores.put(p[1], store);
                streams.put(p[1], new TreeMap<>());
                records.put(p[1], new ArrayList<>());
                return 201;
            }
            case "GET logstore/2":
                out.add("result", store(p[1]));
                return 200;
            case "PUT logstore/2":
                store(p[1]).add("retention", in.get("retention"));
                store(p[1]).addProperty("lastModifiedTime", now);
                return 204;
            case "DELETE logstore/2":
                store(p[1]);
                stores.remove(p[1]);
                indexes.remove(p[1]);
                return 204;
            case "GET logstore/3/logstream":
                store(p[1]);
                return list(streams.get(p[1]).values(), "logStreamName", q, out);
            case "POST logstore/5/logstream/logrecord": {
                store(p[1]);
                streams.get(p[1]).computeIfAbsent(p[3], name -> {
                    JsonObject stream = new JsonObject();
                    stream.addProperty("logStreamName", name);
                    stream.addProperty("logStoreName", p[1]);
                    stream.addProperty("creationDateTime", now);
                    return stream;
                });
                for (JsonElement record : in.getAsJsonArray("logRecords")) {
                    JsonObject stored = record.getAsJsonObject().deepCopy();
                    stored.addProperty("logStreamName", p[3]);
                    records.get(p[1]).add(stored);
                }
                return 200;
            }
            case "GET logstore/5/logstream/logrecord": {
                store(p[1]);
                q.put("logStreamName", p[3]);
                List<JsonObject> found = inRange(p[1], q, null);
                int from = q.containsKey("marker") ? Integer.parseInt(q.get("marker")) : 0;
                int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : found.size();
                int to = Math.min(found.size(), from + limit);
                out.add("result", new Gson().toJsonTree(found.subList(Math.min(from, to), to)));
                if (to < found.size()) {
                    out.addProperty("nextMarker", String.valueOf(to));
                }
                return 200;
            }
            case "GET logstore/3/logrecord": {
                store(p[1]);
                String text = q.get("query");
                out.add("result", new Gson().toJsonTree(inRange(p[1], q, "*".equals(text) ? null : text)));
                return 200;
            }
            case "POST logstore/3/index":
                store(p[1]);
                if (indexes.containsKey(p[1])) {
                    throw new ServiceError(409, "IndexAlreadyExists", "Log store " + p[1] + " has an index");
                }
                indexes.put(p[1], index(in));
                return 200;
            case "PUT logstore/3/index":
                index(p[1]);
                indexes.put(p[1], index(in));
                return 200;
            case "GET logstore/3/index":
                JsonObject index = index(p[1]);
                out.add("fulltext", index.get("fulltext"));
                out.add("fields", index.get("fields"));
                return 200;
            case "DELETE logstore/3/index":
                index(p[1]);
                indexes.remove(p[1]);
                return 200;
            case "GET fastquery/1":
                return list(fastQueries.values(), "fastQueryName", q, out);
            case "POST fastquery/1": {
                String name = in.get("fastQueryName").getAsString();
                store(in.get("logStoreName").getAsString());
                if (fastQueries.containsKey(name)) {
                    throw new ServiceError(409, "FastQueryAlreadyExists", "Fast query " + name + " already exists");
                }
                fastQueries.put(name, fastQuery(in, now));
                return 200;
            }
            case "GET fastquery/2":
                out.add("result", fastQuery(p[1]));
                return 200;
            case "PUT fastquery/2":
                fastQuery(p[1]);
                store(in.get("logStoreName").getAsString());
                fastQueries.put(p[1], fastQuery(in, now));
                return 200;
            case "DELETE fastquery/2":
                fastQuery(p[1]);
                fastQueries.remove(p[1]);
                return 200;
            case "GET logshipper/1":
                return list(shippers.values(), "logShipperName", q, out);
            case "POST logshipper/1": {
                store(in.get("logStoreName").getAsString());
                String id = "shipper-" + nextShipperId++;
                JsonObject shipper = in.deepCopy();
                shipper.addProperty("logShipperID", id);
                shipper.addProperty("creationDateTime", now);
                shipper.addProperty("lastModifiedTime", now);
                shippers.put(id, shipper);
                shipperRecords.put(id, new ArrayList<>());
                setStatus(id, "Running", now);
                out.addProperty("logShipperID", id);
                return 200;
            }
            case "DELETE logshipper/2":
                if (p[1].equals("batch")) {
                    in.getAsJsonArray("logShipperIDs").forEach(id -> shipper(id.getAsString()));
                    in.getAsJsonArray("logShipperIDs").forEach(id -> shippers.remove(id.getAsString()));
                } else {
                    shipper(p[1]);
                    shippers.remove(p[1]);
                }
                return 200;
            case "GET logshipper/2":
                out.add("result", shipper(p[1]));
                return 200;
            case "PUT logshipper/2":
                JsonObject shipper = shipper(p[1]);
                shipper.add("logShipperName", in.get("logShipperName"));
                shipper.add("destConfig", in.get("destConfig"));
                shipper.addProperty("lastModifiedTime", now);
                return 200;
            case "PUT logshipper/3/status": {
                JsonArray ids = new JsonArray();
                if (p[1].equals("batch")) {
                    ids = in.getAsJsonArray("logShipperIDs");
                } else {
                    ids.add(p[1]);
                }
                ids.forEach(id -> shipper(id.getAsString()));
                ids.forEach(id -> setStatus(id.getAsString(), in.get("desiredStatus").getAsString(), now));
                return 200;
            }
            case "GET logshipper/3/record":
                shipper(p[1]);
                return list(shipperRecords.get(p[1]), null, q, out);
            default:
        }
        throw new ServiceError(404, "ResourceNotFound", method + " /v1/" + String.join("/", p) + " is not served");
    }

    private JsonObject store(String name) {
        JsonObject store = stores.get(name);
        if (store == null) {
            throw new ServiceError(404, "LogStoreNotFound", "Log store " + name + " does not exist");
        }
        return store;
    }

    private JsonObject index(String storeName) {
        store(storeName);
        JsonObject index = indexes.get(storeName);
        if (index == null) {
            throw new ServiceError(404, "IndexNotFound", "Log store " + storeName + " has no index");
        }
        return index;
    }

    private static JsonObject index(JsonObject in) {
        JsonObject index = new JsonObject();
        index.addProperty("fulltext", in.has("fulltext") && in.get("fulltext").getAsBoolean());
        index.add("fields", in.has("fields") ? in.get("fields") : new JsonObject());
        return index;
    }

    private JsonObject fastQuery(String name) {
        JsonObject fastQuery = fastQueries.get(name);
        if (fastQuery == null) {
            throw new ServiceError(404, "FastQueryNotFound", "Fast query " + name + " does not exist");
        }
        return fastQuery;
    }

    private static JsonObject fastQuery(JsonObject in, String now) {
        JsonObject fastQuery = new JsonObject();
        for (String field : new String[]{"fastQueryName", "logStoreName", "query", "description"}) {
            fastQuery.add(field, in.get(field));
        }
        fastQuery.addProperty("lastModifiedTime", now);
        return fastQuery;
    }

    private JsonObject shipper(String id) {
        JsonObject shipper = shippers.get(id);
        if (shipper == null) {
            throw new ServiceError(404, "LogShipperNotFound", "Log shipper " + id + " does not exist");
        }
        return shipper;
    }

    private void setStatus(String id, String status, String now) {
        shippers.get(id).addProperty("status", status);
        JsonObject record = new JsonObject();
        record.addProperty("status", status);
        record.addProperty("dateTime", now);
        shipperRecords.get(id).add(record);
    }

    /** The records of a store, of one stream when the query names it, in the time range, whose message contains text. */
    private List<JsonObject> inRange(String store, Map<String, String> q, String text) {
        long start;
        long end;
        try {
            start = q.containsKey("startDateTime") ? Instant.parse(q.get("startDateTime")).toEpochMilli() : Long.MIN_VALUE;
            end = q.containsKey("endDateTime") ? Instant.parse(q.get("endDateTime")).toEpochMilli() : Long.MAX_VALUE;
        } catch (DateTimeParseException e) {
            throw new ServiceError(400, "InvalidDateTime", "Bad time: " + e.getParsedString());
        }
        String stream = q.get("logStreamName");
        return records.get(store).stream()
                .filter(r -> stream == null || stream.equals(r.get("logStreamName").getAsString()))
                .filter(r -> r.get("timestamp").getAsLong() >= start && r.get("timestamp").getAsLong() <= end)
                .filter(r -> text == null || r.get("message").getAsString().contains(text))
                .collect(Collectors.toList());
    }

    /** One page of items: filtered by namePattern on the name field, sorted by orderBy (else the name), order asc or desc. */
    private static int list(Iterable<JsonObject> items, String nameField, Map<String, String> q, JsonObject out) {
        List<JsonObject> found = new ArrayList<>();
        String pattern = q.get("namePattern");
        for (JsonObject item : items) {
            if (pattern == null || nameField == null || item.get(nameField).getAsString().contains(pattern)) {
                found.add(item);
            }
        }
        String orderBy = q.getOrDefault("orderBy", nameField);
        if (orderBy != null) {
            Comparator<JsonObject> comparator = Comparator.comparing(item -> item.has(orderBy) ? item.get(orderBy).getAsString() : "");
            found.sort("desc".equals(q.get("order")) ? comparator.reversed() : comparator);
        }
        int pageNo = Integer.parseInt(q.getOrDefault("pageNo", "1"));
        int pageSize = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        int from = Math.min(found.size(), Math.max(0, (pageNo - 1) * pageSize));
        out.addProperty("totalCount", found.size());
        out.addProperty("pageNo", pageNo);
        out.addProperty("pageSize", pageSize);
        out.add("result", new Gson().toJsonTree(found.subList(from, Math.min(found.size(), from + pageSize))));
        return 200;
    }
}
