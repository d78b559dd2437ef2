package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's own web servers: one received request (method, host without
 * port, path, decoded query and form fields, headers, raw body).
 */
final class Req {
    final String method;
    final String host;
    final String path;
    final Map<String, String> query;
    final byte[] body;
    private final HttpExchange exchange;
    private Map<String, String> form;

    Req(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod().toUpperCase();
        String h = exchange.getRequestHeaders().getFirst("Host");
        if (h == null) {
            h = "";
        }
        int colon = h.lastIndexOf(':');
        if (colon > 0 && h.indexOf(']') < colon) {
            h = h.substring(0, colon);
        }
        host = StubServer.lower(h.trim());
        path = exchange.getRequestURI().getRawPath();
        query = parsePairs(exchange.getRequestURI().getRawQuery());
        body = readAll(exchange.getRequestBody());
    }

    /** A request header, case-insensitive; null when absent. */
    String header(String name) {
        List<String> values = exchange.getRequestHeaders().get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    String bodyText() {
        try {
            return new String(body, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The body as url-encoded form fields. */
    Map<String, String> form() {
        if (form == null) {
            form = parsePairs(bodyText());
        }
        return form;
    }

    /** The body as a JSON object; an empty or non-object body gives an empty object. */
    JsonObject json() {
        String text = bodyText().trim();
        if (text.length() == 0) {
            return new JsonObject();
        }
        JsonElement e = new JsonParser().parse(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A field taken from the body (JSON object or url-encoded form) or else from the query. */
    String param(String name) {
        String text = bodyText().trim();
        if (text.startsWith("{")) {
            try {
                JsonObject o = json();
                if (o.has(name) && !o.get(name).isJsonNull()) {
                    return o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : o.get(name).toString();
                }
            } catch (RuntimeException ignored) {
                // not JSON after all
            }
        } else if (text.contains("=") && form().containsKey(name)) {
            return form().get(name);
        }
        return query.get(name);
    }

    boolean is(String m, String p) {
        return method.equals(m) && path.equals(p);
    }

    static Map<String, String> parsePairs(String raw) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (raw == null || raw.length() == 0) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(k), decode(v));
        }
        return map;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
