// Stand-in for the REST server's database: the tables LeadServer reads and writes, kept in memory and seeded from its data file.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tables of the REST server stand-in (see LeadServer): rows kept in memory as JSON objects, seeded from
 * the data file. A save gives rows with a local (negative or dummy) id a server id and answers the
 * {id, dummy_id} pair; a fetch returns the rows of a table that match the request's filters.
 * Callers hold the Store's lock.
 */
final class Store {
    static final String DATE = "yyyy-MM-dd HH:mm:ss";

    /** Request keys renamed to the table's column names (the document upload sends short names). */
    private static final Map<String, Map<String, String>> RENAMED = Map.of(
            "documents", Map.of("type", "document_type", "filesize", "size", "filename", "file_name"));
    /** Rows that lack a filter column take it from their parent row: table to link column, parent table, parent key. */
    private static final Map<String, String[]> PARENTS = Map.of(
            "coaching_calls", new String[]{"coaching_call_id", "coaching_sessions", "id"},
            "work_with_calls", new String[]{"event_key", "events", "event_key"});

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> objects = new HashMap<>();
    /** Per table, every column its seed rows carry with a blank of the column's kind: saved rows get them all. */
    private final Map<String, JsonObject> columns = new HashMap<>();

    Store(JsonObject data) {
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (e.getValue().isJsonObject()) {
                objects.put(e.getKey(), e.getValue().getAsJsonObject());
                continue;
            }
            List<JsonObject> rows = table(e.getKey());
            JsonObject blank = new JsonObject();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
                for (Map.Entry<String, JsonElement> c : row.getAsJsonObject().entrySet()) {
                    JsonElement v = c.getValue();
                    if (v.isJsonPrimitive()) {
                        blank.add(c.getKey(), v.getAsJsonPrimitive().isNumber() ? new JsonPrimitive(0) : new JsonPrimitive(""));
                    }
                }
            }
            columns.put(e.getKey(), blank);
        }
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject object(String name) {
        return objects.get(name);
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            if (str(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    JsonObject findIgnoreCase(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            if (str(row, key).equalsIgnoreCase(value)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Rows of the table that are not deleted, match every filter of the body (its own keys and those of
     * and_conditions, an object or a JSON text; a child row without the column is matched by its parent's, see
     * PARENTS) and, when the caller is a known user and owners are given, belong to that user through one of
     * the owner columns (holding the user's id, or email).
     */
    List<JsonObject> fetch(String table, JsonObject body, String userId, String[] owners) {
        Map<String, JsonElement> filters = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equals("and_conditions")) {
                JsonElement c = e.getValue();
                if (c.isJsonPrimitive()) {
                    c = JsonParser.parseString(c.getAsString());
                }
                if (c.isJsonObject()) {
                    c.getAsJsonObject().entrySet().forEach(f -> filters.put(f.getKey(), f.getValue()));
                }
            } else if (!e.getKey().equals("table_name")) {
                filters.put(e.getKey(), e.getValue());
            }
        }
        JsonObject user = owners.length > 0 && userId != null ? find("users", "id", userId) : null;
        String[] link = PARENTS.get(table);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (str(row, "status").equalsIgnoreCase("DEL") || (user != null && !ownedBy(row, owners, user))) {
                continue;
            }
            JsonObject parent = link == null ? null : find(link[1], link[2], str(row, link[0]));
            boolean match = true;
            for (Map.Entry<String, JsonElement> f : filters.entrySet()) {
                JsonObject of = link == null || row.has(f.getKey()) ? row : parent;
                match &= of != null && matches(of, f.getKey(), f.getValue());
            }
            if (match) {
                out.add(row.deepCopy());
            }
        }
        return out;
    }

    /** A filter holds when the row lacks the column, the value is blank or "all", or equals (one of) the value(s). */
    private static boolean matches(JsonObject row, String key, JsonElement value) {
        if (!row.has(key) || value.isJsonNull() || value.isJsonObject()) {
            return true;
        }
        if (value.isJsonArray()) {
            if (value.getAsJsonArray().isEmpty()) {
                return true;
            }
            for (JsonElement v : value.getAsJsonArray()) {
                if (v.isJsonPrimitive() && v.getAsString().equalsIgnoreCase(str(row, key))) {
                    return true;
                }
            }
            return false;
        }
        String v = value.getAsString();
        return v.isEmpty() || v.equalsIgnoreCase("all") || v.equalsIgnoreCase(str(row, key));
    }

    private static boolean ownedBy(JsonObject row, String[] owners, JsonObject user) {
        boolean owned = false;
        for (String owner : owners) {
            String v = str(row, owner);
            if (v.equals(str(user, "id")) || v.equalsIgnoreCase(str(user, "email"))) {
                return true;
            }
            owned |= !v.isEmpty();
        }
        return !owned;
    }

    /**
     * Stores the rows of a save. A row whose dummy_id / dummy_key is set, or whose key is blank or negative,
     * is new and gets the next server id; a row with a server id updates that row (or is added under it).
     * Each answer item is the stored row with dummy_id (and dummy_key when sent) and is_success 1.
     */
    JsonArray save(String table, String key, JsonArray rows, String userId) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : rows) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject row = element.getAsJsonObject().deepCopy();
            boolean sentKey = row.has("dummy_key");
            String dummy = str(row, "dummy_id").isEmpty() ? str(row, "dummy_key") : str(row, "dummy_id");
            row.remove("dummy_id");
            row.remove("dummy_key");
            if (row.has("is_sync_to_server")) {
                row.addProperty("is_sync_to_server", 1); // a row the server holds is synced
            }
            if (row.has("isSyncToServer")) {
                row.addProperty("isSyncToServer", 1); // SiteAssessmentNote sends its flag under the field name
            }
            RENAMED.getOrDefault(table, Map.of()).forEach((from, to) -> {
                if (row.has(from)) {
                    row.add(to, row.remove(from));
                }
            });
            String id = str(row, key);
            if (dummy.isEmpty() && id.startsWith("-")) {
                dummy = id;
            }
            JsonObject stored = dummy.isEmpty() && !id.isEmpty() && !id.equals("0") ? find(table, key, id) : null;
            if (stored != null) {
                row.entrySet().forEach(c -> stored.add(c.getKey(), c.getValue()));
            } else {
                row.addProperty(key, dummy.isEmpty() && id.matches("\\d{1,18}") && !id.equals("0") ? Long.parseLong(id) : nextId(table, key));
                fillColumns(table, row, userId);
                table(table).add(row);
            }
            JsonObject item = (stored != null ? stored : row).deepCopy();
            item.addProperty("dummy_id", dummy);
            if (sentKey) {
                item.addProperty("dummy_key", dummy);
            }
            item.addProperty("is_success", 1);
            answer.add(item);
        }
        return answer;
    }

    /** Gives a new row the columns of its table that it lacks: who entered it and when, their name, the lead's customer, the file's url. */
    private void fillColumns(String table, JsonObject row, String userId) {
        JsonObject blank = columns.get(table);
        if (blank == null) {
            return;
        }
        String now = new SimpleDateFormat(DATE).format(new Date());
        JsonObject lead = find("leads", "id", str(row, "lead_id"));
        JsonObject user = userId == null ? null : find("users", "id", userId);
        for (Map.Entry<String, JsonElement> c : blank.entrySet()) {
            String name = c.getKey();
            if (row.has(name)) {
                continue;
            }
            if (name.equals("added_by") || name.equals("entered_by")) {
                row.addProperty(name, userId == null ? "" : userId);
            } else if (name.matches("(added|entered)_(date|time|date_time|on)")) {
                row.addProperty(name, now);
            } else if (name.equals("name") && user != null) {
                row.add(name, user.get("name"));
            } else if (name.equals("cus_name") && lead != null) {
                row.add(name, lead.get("cus_name"));
            } else if (name.equals("file_url") && row.has("file_name")) {
                row.addProperty(name, "{root}files/" + str(row, "file_name"));
            } else {
                row.add(name, c.getValue());
            }
        }
    }

    private long nextId(String table, String key) {
        long max = 1000;
        for (JsonObject row : table(table)) {
            String id = str(row, key);
            if (id.matches("\\d{1,18}")) {
                max = Math.max(max, Long.parseLong(id));
            }
        }
        return max + 1;
    }

    static String str(JsonObject row, String key) {
        JsonElement v = row == null ? null : row.get(key);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString();
    }
}
