package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A subtitle pack read from a .json or .json.gz file:
 * {"format":1,"id":..,"title":..,"entries":{"16 hex digits":"text"},"fallback":{..}}.
 * Primary entries are matched first, fallback entries (optional) after every primary table.
 */
public final class ParsedPackage {
    public final String id;
    public final String packageName;
    public final String title;
    public final String label;
    public final PackTable primaryTable;
    public final PackTable primaryHashes;
    public final PackTable data;
    public final PackTable fallbackTable;
    public final PackTable secondaryHashes;
    /** The tables the exact lookup searches: the primary keys, then the fallback keys. */
    public final PackTable exactHashes;
    public final PackTable altHashes;
    /**
     * The pack's fuzzy index (optional "fuzzy" object of the file), or null: first = entry keys, second = their
     * packed bloom words, third = per-length-band start offsets into the keys, fourth = per-band start word.
     */
    public final Dispatcher2 fuzzyIndex;

    public ParsedPackage(String id, String title, PackTable primaryTable, PackTable fallbackTable) {
        this(id, title, primaryTable, fallbackTable, null);
    }

    public ParsedPackage(String id, String title, PackTable primaryTable, PackTable fallbackTable, Dispatcher2 fuzzyIndex) {
        this.id = id;
        this.packageName = id;
        this.title = title;
        this.label = title;
        this.primaryTable = primaryTable;
        this.primaryHashes = primaryTable;
        this.data = primaryTable;
        this.fallbackTable = fallbackTable;
        this.secondaryHashes = fallbackTable;
        this.exactHashes = primaryTable;
        this.altHashes = fallbackTable;
        this.fuzzyIndex = fuzzyIndex;
    }

    /** The pack id a file name stands for: the name without .json.gz or .json. */
    public static String idOf(String fileName) {
        if (fileName.endsWith(".json.gz")) {
            return fileName.substring(0, fileName.length() - 8);
        }
        return fileName.endsWith(".json") ? fileName.substring(0, fileName.length() - 5) : fileName;
    }

    /** Reads a pack; gzip data (1f 8b) is unpacked first. The file's "id" wins over fallbackId. */
    public static ParsedPackage parse(String fallbackId, byte[] bytes) throws PackageParseException {
        try {
            if (bytes.length >= 2 && (bytes[0] & 255) == 0x1f && (bytes[1] & 255) == 0x8b) {
                bytes = gunzip(bytes);
            }
            JSONObject root = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            String id = root.optString("id", fallbackId);
            if (id.isEmpty()) {
                id = fallbackId;
            }
            String title = root.optString("title", root.optString("game", id));
            return new ParsedPackage(id, title, PackTable.fromHexMap(toMap(root.optJSONObject("entries"))),
                    PackTable.fromHexMap(toMap(root.optJSONObject("fallback"))), fuzzyIndex(root.optJSONObject("fuzzy")));
        } catch (IOException | JSONException | RuntimeException e) {
            throw new PackageParseException("bad pack " + fallbackId, e);
        }
    }

    /**
     * Reads {"keys": [16 hex digits...], "blooms": [16 hex digits...], "bandOffsets": [n...], "bandWords": [n...]};
     * null when absent or incomplete.
     */
    private static Dispatcher2 fuzzyIndex(JSONObject fuzzy) {
        if (fuzzy == null) {
            return null;
        }
        org.json.JSONArray keys = fuzzy.optJSONArray("keys");
        org.json.JSONArray blooms = fuzzy.optJSONArray("blooms");
        org.json.JSONArray offsets = fuzzy.optJSONArray("bandOffsets");
        org.json.JSONArray words = fuzzy.optJSONArray("bandWords");
        if (keys == null || blooms == null || offsets == null || words == null) {
            return null;
        }
        return new Dispatcher2(hexLongs(keys), hexLongs(blooms), ints(offsets), ints(words));
    }

    private static long[] hexLongs(org.json.JSONArray array) {
        long[] values = new long[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = Long.parseUnsignedLong(array.optString(i, "0"), 16);
        }
        return values;
    }

    private static int[] ints(org.json.JSONArray array) {
        int[] values = new int[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.optInt(i);
        }
        return values;
    }

    private static Map toMap(JSONObject object) {
        HashMap map = new HashMap();
        if (object != null) {
            for (Iterator it = object.keys(); it.hasNext(); ) {
                String key = (String) it.next();
                Object value = object.opt(key);
                if (value instanceof String) {
                    map.put(key.toLowerCase(java.util.Locale.ROOT), value);
                }
            }
        }
        return map;
    }

    private static byte[] gunzip(byte[] bytes) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
