// Stands in for the app's backend: one parsed HTTP request (query, form or JSON fields, headers).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    final String method;
    /** Lower-case path without the leading slash, repeated slashes folded. */
    final String path;
    final Map<String, String> headers;
    final Map<String, String> params = new LinkedHashMap<>();
    final byte[] body;
    /** The body when it is a JSON object (room calls), else null. */
    final JsonObject json;

    Req(String method, String target, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.headers = headers;
        this.body = body;
        String rawPath = target;
        int q = target.indexOf('?');
        if (q >= 0) {
            rawPath = target.substring(0, q);
            parseForm(target.substring(q + 1));
        }
        this.path = normalize(rawPath);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = headers.getOrDefault("content-type", "");
        JsonObject parsed = null;
        if (text.startsWith("{")) {
            try {
                JsonElement e = new JsonParser().parse(text);
                if (e.isJsonObject()) {
                    parsed = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> f : parsed.entrySet()) {
                        if (f.getValue().isJsonPrimitive()) {
                            params.put(f.getKey(), f.getValue().getAsString());
                        }
                    }
                }
            } catch (RuntimeException ignored) {
            }
        } else if (type.startsWith("multipart/")) {
            parseMultipart(text, type);
        } else if (!text.isEmpty()) {
            parseForm(text);
        }
        this.json = parsed;
    }

    static String normalize(String rawPath) {
        String p = rawPath.replaceAll("/+", "/");
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.toLowerCase();
    }

    private void parseForm(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq >= 0 ? pair.substring(0, eq) : pair);
            String v = eq >= 0 ? decode(pair.substring(eq + 1)) : "";
            // The token interceptor may add a field a second time; a later empty value does not
            // hide an earlier one.
            if (!v.isEmpty() || !params.containsKey(k)) {
                params.put(k, v);
            }
        }
    }

    private void parseMultipart(String text, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int n = part.indexOf("name=\"");
            int sep = part.indexOf("\r\n\r\n");
            if (n < 0 || sep < 0) {
                continue;
            }
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            String value = part.substring(sep + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            if (!part.substring(0, sep).contains("filename=")) {
                params.put(name, value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    String p(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    /** The first non-empty of the given fields. */
    String any(String... keys) {
        for (String k : keys) {
            String v = params.get(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    int i(String key, int def) {
        try {
            return Integer.parseInt(p(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The session token: the token header, then a token or authToken field. */
    String token() {
        String t = headers.get("token");
        if (t != null && !t.isEmpty()) {
            return t;
        }
        return any("token", "authToken");
    }

    String deviceId() {
        String d = headers.get("deviceid");
        return d == null ? "" : d;
    }
}
