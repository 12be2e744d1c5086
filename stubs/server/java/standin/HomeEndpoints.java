// Backend stand-in, home area: home index, exam subjects, teachers, books, questions and answers.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static standin.HomeData.arr;
import static standin.HomeData.fail;
import static standin.HomeData.num;
import static standin.HomeData.obj;
import static standin.HomeData.ok;
import static standin.HomeData.rows;
import static standin.HomeData.text;

/**
 * The home index gathers the subject's banners, exam countdown, lives not yet over, trial lessons,
 * hot courses and books. Subjects are the seed's "specialties" (each with subjects and their
 * children); choosing one keeps it as the user's appMajorid. Questions ("suggests") carry their
 * replies; the square lists answered ones, newest first; pictures uploaded for a question are kept
 * in "uploads" and named in its files.
 */
public class HomeEndpoints implements StandInServer.Area {

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.on("app/indexinfo/v2", this::index);
        server.on("app/tk/getAllSpecialtySubject", r -> ok("listSubject", arr(server.store.table("specialties"))));
        server.on("app/tk/updateZy", this::updateMajor);
        server.on("app/teacher/teacherList", this::teacherList);
        server.on("app/teacher/detail", this::teacherDetail);
        server.on("app/book/booklist", this::bookList);
        server.on("app/book/info", this::bookInfo);
        server.on("app/suggest/list", this::askList);
        server.on("app/suggest/relatedList", this::relatedList);
        server.on("app/suggest/files/upload", this::upload);
        server.on("app/suggest/save", this::saveQuestion);
    }

    private Object index(Request r) {
        String subjectId = r.text("subjectId");
        JsonObject user = HomeData.user(server, r);
        List<JsonObject> banners = new ArrayList<>();
        for (JsonObject b : HomeData.where(server, "banners", "subjectId", subjectId)) {
            banners.add(obj("imageUrl", text(b, "imageUrl"), "linkAddress", text(b, "linkAddress"), "title", text(b, "title")));
        }
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject c : HomeData.where(server, "courses", "subjectId", subjectId)) {
            if (c.has("hot") && c.get("hot").getAsBoolean()) {
                hot.add(HomeData.courseRow(server, c));
            }
        }
        List<JsonObject> free = new ArrayList<>();
        for (JsonObject f : HomeData.where(server, "freeCourses", "subjectId", subjectId)) {
            if (free.size() < 4) {
                free.add(HomeData.freeRow(server, f));
            }
        }
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject b : HomeData.where(server, "books", "subjectId", subjectId)) {
            books.add(bookRow(b));
        }
        JsonObject exam = server.store.find("examDates", "subjectId", subjectId);
        boolean gift = user == null || server.store.find("courseGifts", "userId", text(user, "id")) == null;
        return ok("ficPath", HomeData.files(server), "bannerList", arr(banners),
                "countdown", exam == null ? -1 : CourseEndpoints.daysUntil(text(exam, "monthDay")), "countdownMsg", text(exam, "msg"),
                "isrecevie", gift, "livtList", arr(LiveEndpoints.lives(server, subjectId, user)), "freecourses", arr(free),
                "hotsales", arr(hot), "bookList", arr(books));
    }

    private Object updateMajor(Request r) {
        JsonObject user = server.store.find("users", "id", r.text("userId"));
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject subject = HomeData.subject(server, r.text("majorId"));
        if (subject == null) {
            return fail("专业不存在");
        }
        user.addProperty("appMajorid", Long.parseLong(r.text("majorId")));
        return StandInServer.reply(true, "已切换到" + text(subject, "subjectName"));
    }

    private List<JsonObject> teachersOf(String subjectId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : server.store.table("teachers")) {
            if (HomeData.ids(t, "subjectIds").contains(subjectId)) {
                list.add(HomeData.teacher(server, t));
            }
        }
        return list;
    }

    private Object teacherList(Request r) {
        return ok("imagePath", HomeData.files(server), "teacherList", arr(teachersOf(r.text("subjectId"))));
    }

    /** The teacher and the courses the teacher gives. */
    private Object teacherDetail(Request r) {
        JsonObject t = server.store.find("teachers", "id", r.text("teacherId"));
        if (t == null) {
            return fail("讲师不存在");
        }
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject c : server.store.table("courses")) {
            if (HomeData.ids(c, "teacherIds").contains(r.text("teacherId"))) {
                courses.add(obj("id", num(c, "id"), "name", text(c, "name"), "currentPrice", HomeData.money(c, "currentPrice")));
            }
        }
        return ok("imagePath", HomeData.files(server), "teacher", HomeData.teacher(server, t), "courses", arr(courses));
    }

    private JsonObject bookRow(JsonObject b) {
        return obj("bookId", num(b, "bookId"), "bookName", text(b, "bookName"), "price", text(b, "price"),
                "nowPrice", text(b, "nowPrice"), "bookImg", text(b, "bookImg"));
    }

    /** Ten books a page, pages from 1. */
    private Object bookList(Request r) {
        List<JsonObject> all = HomeData.where(server, "books", "subjectId", r.text("bookSubjectid"));
        int page = Math.max(1, r.intParam("currentPage", 1));
        List<JsonObject> list = new ArrayList<>();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
            list.add(bookRow(all.get(i)));
        }
        return ok("imageZipPath", HomeData.files(server), "booklist", arr(list));
    }

    private Object bookInfo(Request r) {
        JsonObject b = server.store.find("books", "bookId", r.text("bookId"));
        if (b == null) {
            return fail("图书不存在");
        }
        JsonObject book = bookRow(b);
        book.addProperty("bookInfo", text(b, "bookInfo"));
        book.addProperty("directory", text(b, "directory"));
        return ok("imageZipPath", HomeData.files(server), "book", book);
    }

    private JsonObject askRow(JsonObject s) {
        JsonObject asker = server.store.find("users", "id", text(s, "userId"));
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject reply : rows(s, "replies")) {
            replies.add(obj("id", num(reply, "id"), "content", text(reply, "content"), "isbest", num(reply, "isbest")));
        }
        return obj("id", text(s, "id"), "title", text(s, "title"), "content", text(s, "content"), "sugType", num(s, "sugType"),
                "praiseNum", num(s, "praiseNum"), "replycount", replies.size(), "createTime", num(s, "createTime"),
                "user", asker == null ? null : obj("nickname", text(asker, "nickname"), "file", obj("path", text(asker, "avatarPath"))),
                "replyList", arr(replies));
    }

    private Object page(List<JsonObject> all, int page) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
            list.add(askRow(all.get(i)));
        }
        return ok("entity", obj("currentPage", page, "totalPage", (all.size() + 9) / 10, "list", arr(list)));
    }

    /** Answered questions of a kind (1 course, 2 other, 3 question; "" all), newest first, ten a page. */
    private Object askList(Request r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : server.store.table("suggests")) {
            if ((r.text("sugType").isEmpty() || text(s, "sugType").equals(r.text("sugType")))) {
                all.add(0, s);
            }
        }
        return page(all, Math.max(1, r.intParam("currentPage", 1)));
    }

    /** Questions of the same kind on the same course (and lesson, when one is given). */
    private Object relatedList(Request r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : server.store.table("suggests")) {
            if (text(s, "sugType").equals(r.text("sugType")) && text(s, "courseId").equals(r.text("courseId"))
                    && (r.text("kpointId").isEmpty() || text(s, "kpointId").equals(r.text("kpointId")))) {
                all.add(0, s);
            }
        }
        return page(all, Math.max(1, r.intParam("currentPage", 1)));
    }

    /** Keeps each uploaded picture and answers the path it is known by. */
    private Object upload(Request r) {
        if (r.files.isEmpty()) {
            return fail("请选择图片");
        }
        List<JsonObject> list = new ArrayList<>();
        for (Request.Upload file : r.files) {
            String name = file.filename.contains(".") ? file.filename.substring(file.filename.lastIndexOf('.')) : ".jpg";
            String path = "upload/suggest/" + UUID.randomUUID().toString().replace("-", "") + name;
            server.store.insert("uploads", obj("path", path, "filename", file.filename, "size", file.data.length));
            list.add(obj("path", path));
        }
        return ok("list", arr(list));
    }

    private Object saveQuestion(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        if (r.text("title").isEmpty() || r.text("content").isEmpty()) {
            return fail("标题和内容不能为空");
        }
        JsonArray files = new JsonArray();
        for (String path : r.params("fileUrls")) {
            if (server.store.find("uploads", "path", path) == null) {
                return fail("图片不存在：" + path);
            }
            files.add(obj("path", path));
        }
        server.store.insert("suggests", obj("userId", num(user, "id"), "sugType", r.intParam("sugType", 2), "title", r.text("title"),
                "content", r.text("content"), "courseId", r.text("courseId"), "kpointId", r.text("kpointId"),
                "questionMajorId", r.text("questionMajorId"), "praiseNum", 0, "createTime", System.currentTimeMillis(),
                "files", files, "replies", new JsonArray()));
        return StandInServer.reply(true, "提问成功");
    }
}
