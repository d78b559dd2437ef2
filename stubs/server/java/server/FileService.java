package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Locale;
import java.util.zip.CRC32;

/**
 * Stand-in for the app's download and content hosts (a.navapp.example, downloads.example,
 * traffic.example, cms.example, cdn.example, buckets.example): GET answers the file
 * data/files/<host>/<path>.
 *
 * Map manifests ("…/manifest", e.g. a.navapp.example/android/com.navapp.mobile.th/v201bk/manifest):
 * the template data/files/<host>/<path>.json lists the resources; for each resource whose "file"
 * names a file of data/files/<host>, the answer fills in "url" (where this server serves it),
 * "crc" (CRC32 of the file, 8 lower-case hex digits), "downloadSize", "installSize" and "sizeMb"
 * (MB, the unit the app compares with the free space), so the manifest always matches the files served.
 */
final class FileService implements Service {

    private final File files;

    FileService(File data) {
        this.files = new File(data, "files");
    }

    @Override
    public Res handle(Req req) throws Exception {
        if (!(req.method.equals("GET") || req.method.equals("HEAD")) || req.path.contains("..")) {
            return null;
        }
        File root = new File(files, req.host);
        String rel = Req.decode(req.path);
        if (rel.endsWith("/manifest")) {
            File template = new File(root, rel.substring(1) + ".json");
            if (template.isFile()) {
                return Res.json(manifest(root, req.host, Data.json(template).getAsJsonObject()));
            }
        }
        File f = new File(root, rel.substring(1));
        if (f.isDirectory()) {
            f = new File(f, "index.html");
        }
        return f.isFile() ? Res.bytes(type(f.getName()), Data.bytes(f)) : null;
    }

    private static JsonObject manifest(File root, String host, JsonObject m) throws Exception {
        JsonObject out = m.deepCopy();
        if (!out.has("resources")) {
            return out;
        }
        for (JsonElement e : out.getAsJsonArray("resources")) {
            JsonObject r = e.getAsJsonObject();
            String name = Data.str(r, "file", null);
            if (name == null) {
                continue;
            }
            File f = new File(root, name);
            if (!f.isFile()) {
                continue;
            }
            byte[] bytes = Data.bytes(f);
            CRC32 crc = new CRC32();
            crc.update(bytes);
            r.addProperty("url", "http://" + host + "/" + name);
            r.addProperty("crc", String.format("%08x", crc.getValue()));
            float mb = Math.round(bytes.length / 1048576.0 * 1000) / 1000.0f;
            r.addProperty("downloadSize", mb);
            r.addProperty("installSize", mb);
            r.addProperty("sizeMb", mb);
            r.remove("file");
        }
        return out;
    }

    static String type(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (n.endsWith(".json")) {
            return "application/json; charset=utf-8";
        } else if (n.endsWith(".csv")) {
            return "text/csv; charset=utf-8";
        } else if (n.endsWith(".txt") || !n.contains(".")) {
            return "text/plain; charset=utf-8";
        }
        return "application/octet-stream";
    }
}
