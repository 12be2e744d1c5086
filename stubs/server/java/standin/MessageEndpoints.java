// Backend stand-in, messages area: system notices and their unread count, course updates, news columns and articles, question-bank majors, invoices with their PDFs.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Tables (seed.json): userMessages (a user's system notices; "read" turns true through readSysMsg),
 * courseUpdates (per subject; linkAddress is the course id), articleColumns (per subject) and
 * articles (by column, type 1 = news flash), tkMajors (question-bank majors grouped; the chosen one
 * is kept as the user's tkMajorId), invoices (per user; an issued one, status 1, has a PDF served
 * here under its invoiceFilePath, relative to ficPath, this server's address).
 */
public class MessageEndpoints implements StandInServer.Area {

    private static final int PAGE_SIZE = 10;
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.on("app/letter", this::unread);
        server.on("app/letter/usermsg/list", this::notices);
        server.on("app/letter/usermsg/read", this::notice);
        server.on("app/letter/readSysMsg", this::readNotice);
        server.on("app/letter/courseupdate", this::courseUpdates);
        server.on("app/polymerizae", this::columns);
        server.on("app/ajax/polymerizae", this::columnArticles);
        server.on("app/articlelist", this::articleList);
        server.on("app/tk/chooseMajor", this::majors);
        server.on("app/tk/selectMajor", this::selectMajor);
        server.on("api/order/invoice/invoiceList", this::invoices);
        server.onLookup(r -> {
            JsonObject invoice = r.path.isEmpty() ? null : server.store.find("invoices", "invoiceFilePath", r.path);
            return invoice == null ? null : invoicePdf(invoice);
        });
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject reply(boolean success, String message) {
        JsonObject o = StandInServer.reply(success, message);
        o.addProperty("msg", message);
        return o;
    }

    private List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : server.store.table(table)) {
            if (text(row, field).equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Newest first by a time field, then one page (from 1) of the given size as a copy. */
    private static JsonArray page(List<JsonObject> rows, String timeField, int page, int size) {
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get(timeField).getAsLong()).reversed());
        JsonArray out = new JsonArray();
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            out.add(rows.get(i).deepCopy());
        }
        return out;
    }

    // ---- system notices ----

    private List<JsonObject> unreadOf(String userId) {
        List<JsonObject> unread = new ArrayList<>();
        for (JsonObject m : rows("userMessages", "userId", userId)) {
            if (!m.has("read") || !m.get("read").getAsBoolean()) {
                unread.add(m);
            }
        }
        return unread;
    }

    /** msgcount: the token's user's unread notices. */
    private Object unread(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return reply(false, "登录已失效，请重新登录");
        }
        JsonObject o = reply(true, "");
        o.addProperty("msgcount", unreadOf(text(user, "id")).size());
        return o;
    }

    /** isPage 1 pages by pageSize (currentPage from 1); otherwise the whole list. */
    private Object notices(Request r) {
        List<JsonObject> mine = rows("userMessages", "userId", r.text("userId"));
        boolean paged = "1".equals(r.text("isPage"));
        JsonObject o = reply(true, "");
        o.add("list", page(mine, "addTime", paged ? r.intParam("currentPage", 1) : 1, paged ? r.intParam("pageSize", PAGE_SIZE) : mine.size()));
        return o;
    }

    private JsonObject ownNotice(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        JsonObject notice = server.store.find("userMessages", "id", r.text("id"));
        return user == null || notice == null || !text(notice, "userId").equals(text(user, "id")) ? null : notice;
    }

    private Object notice(Request r) {
        JsonObject notice = ownNotice(r);
        if (notice == null) {
            return reply(false, "消息不存在");
        }
        JsonObject o = reply(true, "");
        o.addProperty("content", text(notice, "content"));
        return o;
    }

    private Object readNotice(Request r) {
        JsonObject notice = ownNotice(r);
        if (notice == null) {
            return reply(false, "消息不存在");
        }
        notice.addProperty("read", true);
        return reply(true, "已读");
    }

    private Object courseUpdates(Request r) {
        List<JsonObject> updates = rows("courseUpdates", "subjectId", r.text("subjectId"));
        JsonObject o = reply(true, "");
        o.add("courseUpdates", page(updates, "createTime", 1, updates.size()));
        return o;
    }

    // ---- news ----

    /** The subject's columns that hold articles. */
    private Object columns(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject column : rows("articleColumns", "subjectId", r.text("subjectId"))) {
            if (!rows("articles", "columnId", text(column, "id")).isEmpty()) {
                list.add(column.deepCopy());
            }
        }
        if (list.size() == 0) {
            return reply(false, "该专业暂无资讯");
        }
        JsonObject o = reply(true, "");
        o.add("entity", list);
        return o;
    }

    private Object columnArticles(Request r) {
        JsonObject entity = new JsonObject();
        entity.add("list", page(rows("articles", "columnId", r.text("columnId")), "createTime", r.intParam("currentPage", 1), PAGE_SIZE));
        JsonObject o = reply(true, "");
        o.add("entity", entity);
        return o;
    }

    /** Articles of a type in the subject's columns. */
    private Object articleList(Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject column : rows("articleColumns", "subjectId", r.text("subjectId"))) {
            for (JsonObject article : rows("articles", "columnId", text(column, "id"))) {
                if (text(article, "type").equals(r.text("type"))) {
                    found.add(article);
                }
            }
        }
        JsonObject o = reply(true, "");
        o.addProperty("count", found.size());
        o.add("entity", page(found, "createTime", r.intParam("currentPage", 1), PAGE_SIZE));
        return o;
    }

    // ---- question-bank majors ----

    private Object majors(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject group : server.store.table("tkMajors")) {
            list.add(group.deepCopy());
        }
        JsonObject o = reply(true, "");
        o.add("listMajor", list);
        return o;
    }

    private JsonObject major(String id) {
        for (JsonObject group : server.store.table("tkMajors")) {
            for (JsonElement m : group.getAsJsonArray("formateMajor")) {
                if (text(m.getAsJsonObject(), "id").equals(id)) {
                    return m.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private Object selectMajor(Request r) {
        JsonObject user = server.store.find("users", "id", r.text("userId"));
        JsonObject major = major(r.text("majorId"));
        if (user == null) {
            return reply(false, "用户不存在");
        }
        if (major == null) {
            return reply(false, "专业不存在");
        }
        user.addProperty("tkMajorId", major.get("id").getAsLong());
        return reply(true, "已切换到" + text(major, "majorname"));
    }

    // ---- invoices ----

    private Object invoices(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return reply(false, "登录已失效，请重新登录");
        }
        List<JsonObject> mine = rows("invoices", "userId", text(user, "id"));
        JsonObject o = reply(true, "查询成功");
        o.addProperty("ficPath", server.address() + "/");
        o.add("eduTrxorderInvoiceList", page(mine, "createTime", 1, mine.size()));
        return o;
    }

    private Object invoicePdf(JsonObject invoice) {
        return new StandInServer.Raw(HttpURLConnection.HTTP_OK, "application/pdf", pdf("Invoice No. " + text(invoice, "id") + "  order " + text(invoice, "trxOrderIds")
                + "  amount " + text(invoice, "invoiceAmount") + "  user " + text(invoice, "userId")));
    }

    /** A one-page PDF with one line of text. */
    static byte[] pdf(String line) {
        String page = "BT /F1 14 Tf 60 780 Td (" + line + ") Tj ET";
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + page.length() + ">>\nstream\n" + page + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
