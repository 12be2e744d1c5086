// Backend stand-in: the in-memory store, filled from seed.json; what the app writes lands here and shows in later reads.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables are the arrays of seed.json by their key ("users", ...), rows are JSON objects. Values are
 * named maps, oldest entry first, for what is kept by key (issued codes, captchas, login tokens).
 * Received holds every request, for tests. The server runs each handler holding this store's lock.
 */
public class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Map<String, String>> values = new HashMap<>();
    public final List<Request> received = new ArrayList<>();

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<JsonObject> rows = table(entry.getKey());
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            }
        }
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field, read as text, equals the value; null when none does. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            JsonElement cell = row.get(field);
            if (value != null && cell != null && !cell.isJsonNull() && value.equals(cell.getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row, giving it the next free numeric id when it has none. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            long next = 1;
            for (JsonObject other : table(table)) {
                if (other.has("id")) {
                    next = Math.max(next, other.get("id").getAsLong() + 1);
                }
            }
            row.addProperty("id", next);
        }
        table(table).add(row);
        return row;
    }

    public synchronized Map<String, String> values(String name) {
        return values.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** The requests received at a path, oldest first. */
    public synchronized List<Request> received(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : received) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }
}
