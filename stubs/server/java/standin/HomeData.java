// Backend stand-in, home/course/live/pay areas: shared reads of the store (users by token/id/phone, courses, lessons, teachers) and JSON building.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Tables these areas read (seed.json): courses (with chapters and their lessons), freeCourses,
 * teachers, specialties, banners, examDates, lives, books, suggests, courseFiles, courseTips,
 * questionBanks, userCourses, courseGifts, and with MyEndpoints accounts (balance and points),
 * orders and tkOrders, addresses, videos. Tables they write as the app works: favourites (in the
 * my-tab form), kpointFavourites, cartItems, studyHistory, pointRecords, liveBookings,
 * liveMessages, liveOnline, uploads, accountHistory, userQuestionBanks.
 */
final class HomeData {

    private HomeData() {
    }

    /** An object from name/value pairs; values are strings, numbers, booleans, JSON or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], json(pairs[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return new JsonPrimitive(value.toString());
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement item : items) {
            a.add(item);
        }
        return a;
    }

    /** A reply with success/message and the given fields. */
    static JsonObject ok(Object... pairs) {
        JsonObject o = StandInServer.reply(true, "");
        for (java.util.Map.Entry<String, JsonElement> e : obj(pairs).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    static JsonObject fail(String message) {
        return StandInServer.reply(false, message);
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static BigDecimal money(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : new BigDecimal(e.getAsString());
    }

    /** Two decimals, as the app shows prices: "99.00". */
    static String yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static List<JsonObject> rows(JsonObject row, String field) {
        List<JsonObject> out = new ArrayList<>();
        if (row != null && row.has(field) && row.get(field).isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray(field)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static List<String> ids(JsonObject row, String field) {
        List<String> out = new ArrayList<>();
        if (row != null && row.has(field) && row.get(field).isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray(field)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** Rows of a table whose field, as text, equals the value (all rows for a null value). */
    static List<JsonObject> where(StandInServer server, String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : server.store.table(table)) {
            if (value == null || value.equals(text(row, field))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The user of a token, else of a userId, else of a phone; null when none matches. */
    static JsonObject user(StandInServer server, Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null && !r.text("userId").isEmpty()) {
            user = server.store.find("users", "id", r.text("userId"));
        }
        if (user == null && !r.text("mobile").isEmpty()) {
            user = server.store.find("users", "mobile", r.text("mobile"));
        }
        return user;
    }

    /** The user's account row (balance, points), made on first use. */
    static JsonObject account(StandInServer server, JsonObject user) {
        JsonObject account = server.store.find("accounts", "userId", text(user, "id"));
        if (account == null) {
            account = server.store.insert("accounts", obj("userId", num(user, "id"), "balance", 0, "integral", 0));
        }
        return account;
    }

    static JsonObject course(StandInServer server, String id) {
        return server.store.find("courses", "id", id);
    }

    /** The lesson of an id with its chapter and course: {lesson, chapter, course}, or null. */
    static JsonObject[] lesson(StandInServer server, String kpointId) {
        for (JsonObject course : server.store.table("courses")) {
            for (JsonObject chapter : rows(course, "chapters")) {
                for (JsonObject lesson : rows(chapter, "lessons")) {
                    if (text(lesson, "id").equals(kpointId)) {
                        return new JsonObject[]{lesson, chapter, course};
                    }
                }
            }
        }
        return null;
    }

    /** Whether the user bought the course, or a package that holds it. */
    static boolean owns(StandInServer server, JsonObject user, JsonObject course) {
        if (user == null || course == null) {
            return false;
        }
        for (JsonObject owned : where(server, "userCourses", "userId", text(user, "id"))) {
            String id = text(owned, "courseId");
            if (id.equals(text(course, "id")) || ids(course(server, id), "childCourseIds").contains(text(course, "id"))) {
                return true;
            }
        }
        return false;
    }

    /** An exam subject (or one of its children) of the seed's specialties; null when none has the id. */
    static JsonObject subject(StandInServer server, String id) {
        for (JsonObject specialty : server.store.table("specialties")) {
            for (JsonObject subject : rows(specialty, "subjects")) {
                if (text(subject, "id").equals(id)) {
                    return subject;
                }
                for (JsonObject child : rows(subject, "children")) {
                    if (text(child, "id").equals(id)) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    static JsonObject teacher(StandInServer server, JsonObject t) {
        return obj("id", num(t, "id"), "name", text(t, "name"), "education", text(t, "education"),
                "teacheringStyle", text(t, "teacheringStyle"), "career", text(t, "career"), "prep2", text(t, "prep2"),
                "prep3", text(t, "prep3"), "picPath", text(t, "picPath"), "status", num(t, "status"));
    }

    static List<JsonObject> teachers(StandInServer server, JsonObject row) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids(row, "teacherIds")) {
            JsonObject t = server.store.find("teachers", "id", id);
            if (t != null) {
                out.add(teacher(server, t));
            }
        }
        return out;
    }

    static String teacherNames(StandInServer server, JsonObject row) {
        StringBuilder names = new StringBuilder();
        for (JsonObject t : teachers(server, row)) {
            names.append(names.length() == 0 ? "" : "、").append(text(t, "name"));
        }
        return names.toString();
    }

    /** A course as the lists show it (logo as a full URL, price as a number). */
    static JsonObject courseRow(StandInServer server, JsonObject c) {
        return obj("id", num(c, "id"), "name", text(c, "name"), "mobileLogo", files(server) + text(c, "mobileLogo"),
                "currentPrice", money(c, "currentPrice"), "sourcePrice", money(c, "sourcePrice"),
                "sellType", num(c, "sellType"), "lessionNum", num(c, "lessionNum"), "teacherNames", teacherNames(server, c),
                "liveBeginTime", System.currentTimeMillis() + num(c, "beginInDays") * 86400000L, "teachers", arr(teachers(server, c)));
    }

    /** A trial lesson as the lists show it. */
    static JsonObject freeRow(StandInServer server, JsonObject f) {
        JsonObject course = course(server, text(f, "courseId"));
        return obj("id", num(f, "id"), "name", text(f, "name"), "playcount", num(f, "playcount"),
                "course", obj("id", num(course, "id"), "courseYear", text(course, "courseYear")));
    }

    /** Images and files are served from this server: the app puts this before relative paths. */
    static String files(StandInServer server) {
        return server.address() + "/";
    }
}
