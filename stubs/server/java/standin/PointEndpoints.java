// Backend stand-in, points area: daily sign-in, the profile task, exchanges of points for questions and courses, the points record, and the new-user course gift.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Points are accounts.integral (the balance selectqueryAppUserById shows); every change is a row
 * of pointRecords (userId, type, integral: + earned / - spent, time). A course costs its
 * currentPrice (courses) times ten points; one point buys one question (accounts.availablenum).
 * The gift hands the subject's giftPackages courses to the user (userCourses) once (courseGifts).
 */
public class PointEndpoints implements StandInServer.Area {

    private static final String[][] TITLES = {{"sign", "每日签到"}, {"improve", "完善资料"}, {"watch", "观看课程"},
            {"invite", "邀请好友"}, {"exchangeQuest", "兑换题库"}, {"exchangeCourse", "兑换课程"}};
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.on("app/ebook/showSign", this::sign);
        server.on("app/ebook/improveData", this::improveData);
        server.on("app/question/new/userExchange", this::exchangeQuestions);
        server.on("app/question/new/exchangeCourse", this::exchangeCourse);
        server.on("app/ebook/recordOfExchange", this::records);
        server.on("app/getAppCourseGift", this::gift);
    }

    private static String text(JsonObject row, String field) {
        return MessageEndpoints.text(row, field);
    }

    private static JsonObject account(StandInServer server, String userId) {
        JsonObject account = server.store.find("accounts", "userId", userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", Long.parseLong(userId));
            account.addProperty("balance", 0);
            account.addProperty("integral", 0);
            server.store.insert("accounts", account);
        }
        return account;
    }

    private static List<JsonObject> records(StandInServer server, String userId, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : server.store.table("pointRecords")) {
            if (text(p, "userId").equals(userId) && (type == null || text(p, "type").equals(type))) {
                found.add(p);
            }
        }
        return found;
    }

    private static boolean signedToday(StandInServer server, String userId) {
        for (JsonObject p : records(server, userId, "sign")) {
            if (Instant.ofEpochMilli(p.get("time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now())) {
                return true;
            }
        }
        return false;
    }

    private static boolean perfect(JsonObject user) {
        for (String field : new String[]{"realName", "nickname", "company", "office"}) {
            if (text(user, field).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** The task states selectqueryAppUserById adds for the points screen (YES/NO). */
    static void tasks(StandInServer server, JsonObject user, JsonObject reply) {
        String id = text(user, "id");
        reply.addProperty("whetherSignin", signedToday(server, id) ? "YES" : "NO");
        reply.addProperty("perfectData", perfect(user) ? "YES" : "NO");
        reply.addProperty("improveData", records(server, id, "improve").isEmpty() ? "NO" : "YES");
    }

    /** Adds (or takes, when negative) points and writes the record. */
    private void change(JsonObject user, String type, int points) {
        JsonObject account = account(server, text(user, "id"));
        account.addProperty("integral", account.get("integral").getAsInt() + points);
        JsonObject record = new JsonObject();
        record.add("userId", user.get("id"));
        record.addProperty("type", type);
        record.addProperty("integral", points);
        record.addProperty("time", System.currentTimeMillis());
        server.store.insert("pointRecords", record);
    }

    /** One point a day. */
    private Object sign(Request r) {
        JsonObject user = server.store.find("users", "id", r.text("userId"));
        if (user == null) {
            return MessageEndpoints.reply(false, "用户不存在");
        }
        if (signedToday(server, text(user, "id"))) {
            return MessageEndpoints.reply(false, "今天已经签到过了");
        }
        change(user, "sign", 1);
        return MessageEndpoints.reply(true, "签到成功");
    }

    /** The profile reward, once, for a complete profile. */
    private Object improveData(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return MessageEndpoints.reply(false, "登录已失效，请重新登录");
        }
        if (!perfect(user)) {
            return MessageEndpoints.reply(false, "请先完善个人资料");
        }
        if (!records(server, text(user, "id"), "improve").isEmpty()) {
            return MessageEndpoints.reply(false, "已领取过完善资料积分");
        }
        change(user, "improve", r.intParam("integral", 0));
        return MessageEndpoints.reply(true, "积分已增加");
    }

    private Object exchangeQuestions(Request r) {
        JsonObject user = server.store.find("users", "id", r.text("userId"));
        int num = r.intParam("num", 0);
        if (user == null) {
            return MessageEndpoints.reply(false, "用户不存在");
        }
        JsonObject account = account(server, text(user, "id"));
        if (num <= 0 || num > account.get("integral").getAsInt()) {
            return MessageEndpoints.reply(false, "积分不足");
        }
        change(user, "exchangeQuest", -num);
        account.addProperty("availablenum", (account.has("availablenum") ? account.get("availablenum").getAsInt() : 0) + num);
        JsonObject o = MessageEndpoints.reply(true, "兑换成功");
        o.add("availablenum", account.get("availablenum"));
        return o;
    }

    private boolean owns(JsonObject user, String courseId) {
        for (JsonObject owned : server.store.table("userCourses")) {
            if (text(owned, "userId").equals(text(user, "id")) && text(owned, "courseId").equals(courseId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * errortype 2: no points; 0: too few, the points are kept as deposit and tailmoney (points, ten
     * to a yuan) is left to pay; 1: any other refusal.
     */
    private Object exchangeCourse(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        JsonObject course = server.store.find("courses", "id", r.text("courseId"));
        if (user == null || course == null) {
            return refusal(1, user == null ? "登录已失效，请重新登录" : "课程不存在");
        }
        if (owns(user, text(course, "id"))) {
            return refusal(1, "您已拥有该课程");
        }
        int have = account(server, text(user, "id")).get("integral").getAsInt();
        int cost = (int) course.get("currentPrice").getAsDouble() * 10;
        if (have <= 0) {
            return refusal(2, "当前积分为0");
        }
        if (have < cost) {
            change(user, "exchangeCourse", -have);
            JsonObject o = refusal(0, "积分不足");
            o.addProperty("tailmoney", cost - have);
            return o;
        }
        change(user, "exchangeCourse", -cost);
        JsonObject owned = new JsonObject();
        owned.add("userId", user.get("id"));
        owned.add("courseId", course.get("id"));
        owned.addProperty("createTime", System.currentTimeMillis());
        server.store.insert("userCourses", owned);
        return MessageEndpoints.reply(true, "兑换成功");
    }

    private static JsonObject refusal(int errortype, String message) {
        JsonObject o = MessageEndpoints.reply(false, message);
        o.addProperty("errortype", errortype);
        return o;
    }

    /** type 1: points earned, 2: points spent; newest first. */
    private Object records(Request r) {
        boolean earned = "1".equals(r.text("type"));
        JsonArray list = new JsonArray();
        List<JsonObject> mine = records(server, r.text("AppEbookUserId"), null);
        mine.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        for (JsonObject p : mine) {
            int points = p.get("integral").getAsInt();
            if (points != 0 && points > 0 == earned) {
                String title = text(p, "type");
                for (String[] t : TITLES) {
                    title = t[0].equals(title) ? t[1] : title;
                }
                JsonObject row = new JsonObject();
                row.addProperty("messageTitle", title);
                row.addProperty("messageContent", (points > 0 ? "+" : "") + points + "积分");
                row.add("createTime", p.get("time"));
                list.add(row);
            }
        }
        JsonObject o = MessageEndpoints.reply(true, "");
        o.add("recordOfExchangeList", list);
        return o;
    }

    /** The new-user gift: the subject's package, once per user. */
    private Object gift(Request r) {
        JsonObject user = server.store.find("users", "id", r.text("userId"));
        JsonObject gift = server.store.find("giftPackages", "subjectId", r.text("subjectId"));
        if (user == null) {
            return MessageEndpoints.reply(false, "请先登录");
        }
        if (server.store.find("courseGifts", "userId", text(user, "id")) != null) {
            return MessageEndpoints.reply(false, "您已领取过新人礼包");
        }
        if (gift == null) {
            return MessageEndpoints.reply(false, "该专业暂无新人礼包");
        }
        for (JsonElement id : gift.getAsJsonArray("courseIds")) {
            if (owns(user, id.getAsString())) {
                continue;
            }
            JsonObject owned = new JsonObject();
            owned.add("userId", user.get("id"));
            owned.add("courseId", id);
            owned.addProperty("createTime", System.currentTimeMillis());
            server.store.insert("userCourses", owned);
        }
        JsonObject taken = new JsonObject();
        taken.add("userId", user.get("id"));
        taken.add("subjectId", gift.get("subjectId"));
        taken.addProperty("time", System.currentTimeMillis());
        server.store.insert("courseGifts", taken);
        return MessageEndpoints.reply(true, "领取成功");
    }
}
