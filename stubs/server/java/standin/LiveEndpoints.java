// Backend stand-in, live area: live lists and details, booking, and the live room's interface/* calls (room info, messages, withdrawal, private letters, leaving).
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.HomeData.arr;
import static standin.HomeData.fail;
import static standin.HomeData.num;
import static standin.HomeData.obj;
import static standin.HomeData.ok;
import static standin.HomeData.text;

/**
 * Lives (seed "lives") begin beginInHours after the stand-in starts and last hours, so a seed can
 * hold one running now and one to come. A free live is booked with live/addUser; a paid one is
 * bought through the payment endpoints; either puts a row in "liveBookings" (paid when bought),
 * which lets the user into the room (a free live lets every user in). The room's address goes out
 * RSA-encrypted as freeurl, in the form the room screen cuts the live id from. The room's isAllowTalk
 * is what the discussion reads as muted: 0 lets the user talk. Room messages land in
 * "liveMessages": messageType 0 discussion, 1 questions to the teacher, 2 private letters.
 */
public class LiveEndpoints implements StandInServer.Area {

    private static final long STARTED = System.currentTimeMillis() / 3600000L * 3600000L;
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.on("app/live/list/v2", r -> ok("ficPath", HomeData.files(server),
                "livtList", arr(lives(server, r.text("subjectId"), HomeData.user(server, r)))));
        server.on("app/live/detail/v2", this::detail);
        server.on("app/live/addUser", this::book);
        server.on("app/interface/playAliyun", this::room);
        server.on("app/interface/sendDanmu", this::send);
        server.on("app/interface/back", this::withdraw);
        server.on("app/interface/privateBy", this::letters);
        server.on("app/client/interface/updateUserzxsc", this::leave);
    }

    static long begin(JsonObject live) {
        return STARTED + num(live, "beginInHours") * 3600000L;
    }

    static long end(JsonObject live) {
        return begin(live) + num(live, "hours") * 3600000L;
    }

    static JsonObject booking(StandInServer server, JsonObject user, JsonObject live) {
        for (JsonObject b : HomeData.where(server, "liveBookings", "liveId", text(live, "id"))) {
            if (user != null && text(b, "userId").equals(text(user, "id"))) {
                return b;
            }
        }
        return null;
    }

    /** The subject's lives not yet over; status 1 when the user booked. */
    static List<JsonObject> lives(StandInServer server, String subjectId, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject live : HomeData.where(server, "lives", "subjectId", subjectId)) {
            if (end(live) >= System.currentTimeMillis()) {
                list.add(obj("id", num(live, "id"), "name", text(live, "name"), "courseInfoUrl", text(live, "courseInfoUrl"),
                        "ordernum", num(live, "ordernum") + HomeData.where(server, "liveBookings", "liveId", text(live, "id")).size(),
                        "currentPrice", text(live, "currentPrice"), "isShow", text(live, "isShow"), "liveBeginTime", begin(live),
                        "loseTime", end(live), "status", booking(server, user, live) == null ? 0 : 1,
                        "teacherList", arr(HomeData.teachers(server, live))));
            }
        }
        return list;
    }

    private static boolean free(JsonObject live) {
        return "0.00".equals(text(live, "currentPrice"));
    }

    /** Whether the user may watch: a free live is open to all, a paid or restricted one to buyers. */
    private boolean purchased(JsonObject user, JsonObject live) {
        if (num(live, "isRestrict") == 1) {
            return HomeData.owns(server, user, HomeData.course(server, text(live, "restrictCourseId")));
        }
        JsonObject b = booking(server, user, live);
        return free(live) || b != null && b.has("paid") && b.get("paid").getAsBoolean();
    }

    private Object detail(Request r) throws Exception {
        JsonObject live = server.store.find("lives", "id", r.text("liveId"));
        if (live == null) {
            return fail("直播不存在");
        }
        JsonObject user = HomeData.user(server, r);
        JsonObject course = obj("id", num(live, "id"), "name", text(live, "name"), "context", text(live, "context"),
                "freeurl", server.encryptBySplit("http://live.edu-app.example/app/interface/" + text(live, "id") + "/playaliyun"),
                "liveBeginTime", begin(live), "loseTime", end(live), "currentPrice", text(live, "currentPrice"),
                "teacherList", arr(HomeData.teachers(server, live)), "fileAttachment", obj("path", text(live, "imagePath")));
        return ok("ficPath", HomeData.files(server), "liveCourse", course,
                "selectnum", num(live, "ordernum") + HomeData.where(server, "liveBookings", "liveId", text(live, "id")).size(),
                "isRestrict", num(live, "isRestrict"), "isorder", booking(server, user, live) == null ? 0 : 1,
                "isPurchaseCourse", purchased(user, live) ? 1 : 0);
    }

    /** Books a live the user may watch. */
    private Object book(Request r) {
        JsonObject user = server.store.find("users", "id", r.text("userId"));
        JsonObject live = server.store.find("lives", "id", r.text("liveId"));
        if (user == null) {
            return fail("请先登录");
        }
        if (live == null) {
            return fail("直播不存在");
        }
        if (booking(server, user, live) != null) {
            return fail("您已预约该直播");
        }
        if (!purchased(user, live)) {
            return fail("请先购买该直播");
        }
        server.store.insert("liveBookings", obj("liveId", num(live, "id"), "userId", num(user, "id"), "paid", false,
                "time", System.currentTimeMillis()));
        return StandInServer.reply(true, "预约成功");
    }

    private JsonObject roomUser(Request r, JsonObject live) {
        JsonObject user = server.store.find("users", "id", r.text("userId"));
        boolean free = live != null && HomeData.money(live, "currentPrice").signum() == 0;
        return user != null && live != null && (free || booking(server, user, live) != null) ? user : null;
    }

    private JsonObject talk(JsonObject m) {
        return obj("id", num(m, "id"), "liveId", num(m, "liveId"), "userId", num(m, "userId"), "userName", text(m, "userName"),
                "content", text(m, "content"), "createTime", num(m, "createTime"), "messageType", num(m, "messageType"));
    }

    private JsonObject letter(JsonObject m) {
        return obj("id", num(m, "id"), "liveId", num(m, "liveId"), "userId", num(m, "userId"), "sendUsername", text(m, "userName"),
                "toUserId", num(m, "toUserId"), "content", text(m, "content"), "createTime", num(m, "createTime"),
                "type", num(m, "messageType"));
    }

    /** The room: stream, notices, discussion, the user's questions, and who sent the user letters (how many). */
    private Object room(Request r) {
        JsonObject live = server.store.find("lives", "id", r.text("id"));
        JsonObject user = roomUser(r, live);
        if (user == null) {
            return fail(live == null ? "直播不存在" : "请先预约该直播");
        }
        List<JsonObject> notices = new ArrayList<>();
        int n = 0;
        for (String notice : HomeData.ids(live, "notices")) {
            notices.add(obj("id", ++n, "noticeName", notice));
        }
        List<JsonObject> talks = new ArrayList<>();
        List<JsonObject> questions = new ArrayList<>();
        List<JsonObject> letters = new ArrayList<>();
        for (JsonObject m : HomeData.where(server, "liveMessages", "liveId", text(live, "id"))) {
            long type = num(m, "messageType");
            if (type == 0) {
                talks.add(talk(m));
            } else if (type == 1 && text(m, "userId").equals(text(user, "id"))) {
                questions.add(letter(m));
            } else if (type == 2 && text(m, "toUserId").equals(text(user, "id"))) {
                JsonObject from = null;
                for (JsonObject l : letters) {
                    if (text(l, "userId").equals(text(m, "userId"))) {
                        from = l;
                    }
                }
                if (from == null) {
                    letters.add(from = obj("liveId", num(m, "liveId"), "userId", num(m, "userId"), "sendUsername", text(m, "userName"), "num", 0));
                }
                from.addProperty("num", num(from, "num") + 1);
            }
        }
        List<JsonObject> teachers = HomeData.teachers(server, live);
        JsonObject teacher = teachers.isEmpty() ? new JsonObject() : teachers.get(0);
        return ok("live", obj("id", num(live, "id"), "name", text(live, "name"), "liveUrl", "rtmp://live.edu-app.example/live/" + text(live, "id"),
                "teacherName", text(teacher, "name"), "operatorId", num(teacher, "id"), "isAllowTalk", 0),
                "listLivenotice", arr(notices), "talklist", arr(talks), "listlivePrivateLettertw", arr(questions),
                "livePrivateLetterSendToMesl", arr(letters));
    }

    private Object send(Request r) {
        JsonObject live = server.store.find("lives", "id", r.text("liveId"));
        JsonObject user = roomUser(r, live);
        if (user == null) {
            return fail("请先进入直播间");
        }
        if (r.text("content").isEmpty()) {
            return fail("消息不能为空");
        }
        int type = r.intParam("messageType", 0);
        String name = r.text("userName").isEmpty() ? text(user, "nickname") : r.text("userName");
        JsonObject m = server.store.insert("liveMessages", obj("liveId", num(live, "id"), "userId", num(user, "id"), "userName", name,
                "toUserId", type == 0 ? 0 : r.intParam("toUserId", 0), "content", r.text("content"), "messageType", type,
                "type", r.intParam("type", 1), "createTime", System.currentTimeMillis()));
        return type == 0 ? ok("talk", talk(m)) : ok("livePrivateLetter", letter(m));
    }

    /** Withdraws one of the user's own messages. */
    private Object withdraw(Request r) {
        for (JsonObject m : HomeData.where(server, "liveMessages", "id", r.text("id"))) {
            if (text(m, "liveId").equals(r.text("liveId")) && text(m, "userId").equals(r.text("userId"))) {
                server.store.table("liveMessages").remove(m);
                JsonObject o = StandInServer.reply(true, "撤回成功");
                o.addProperty("id", num(m, "id"));
                return o;
            }
        }
        return fail("只能撤回自己的消息");
    }

    /** The private letters between two users in a live, oldest first. */
    private Object letters(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : HomeData.where(server, "liveMessages", "liveId", r.text("liveId"))) {
            String from = text(m, "userId"), to = text(m, "toUserId");
            if (num(m, "messageType") == 2 && (from.equals(r.text("userId")) && to.equals(r.text("toUserId"))
                    || from.equals(r.text("toUserId")) && to.equals(r.text("userId")))) {
                list.add(letter(m));
            }
        }
        return ok("livePrivateLetters", arr(list));
    }

    private Object leave(Request r) {
        if (server.store.find("lives", "id", r.text("liveId")) == null) {
            return fail("直播不存在");
        }
        server.store.insert("liveOnline", obj("liveId", r.text("liveId"), "userId", r.text("userId"), "leftAt", System.currentTimeMillis()));
        return StandInServer.reply(true, "已退出直播间");
    }
}
