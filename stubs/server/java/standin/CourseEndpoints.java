// Backend stand-in, course area: course lists and details, favourites, trial lessons, my courses, study and play records, play URLs, HLS videos, lesson lists for download, course documents.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static standin.HomeData.arr;
import static standin.HomeData.fail;
import static standin.HomeData.num;
import static standin.HomeData.obj;
import static standin.HomeData.ok;
import static standin.HomeData.rows;
import static standin.HomeData.text;

/**
 * Courses (seed "courses") have chapters of lessons; each lesson's and trial lesson's video is a
 * row of "videos" (file id), whose playlist, key and segments MyEndpoints serves. A play URL names
 * that playlist with the file id between the first "=" and the "&" (DownLoadServicePresent cuts it
 * there) and goes out RSA-encrypted as mobileUrl. Study positions (addstudy) land in
 * "studyHistory" and come back in studyinfo, lastPlayView and the next play URL's databak.
 */
public class CourseEndpoints implements StandInServer.Area {

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.on("app/course/list", this::courseList);
        server.on("app/course/detail", this::courseDetail);
        server.on("app/course/info", this::courseInfo);
        server.on("app/fav/add", r -> favourite(r, true));
        server.on("app/fav/del", r -> favourite(r, false));
        server.on("app/course/freeList", this::freeList);
        server.on("app/course/freeDetail", this::freeDetail);
        server.on("app/coursekpoint/addDelCourseKpoint", this::kpointFavourite);
        server.on("app/course/newmyCourses", this::myCourses);
        server.on("app/course/newmyCourses/v3", this::myCoursesByYear);
        server.on("app/course/newmyCourses/sellType", this::packageCourses);
        server.on("app/course/getCourseTips", this::courseTips);
        server.on("app/course/isShowProtocol", this::showProtocol);
        server.on("app/course/studyinfo", this::studyInfo);
        server.on("app/course/lastPlayView", this::lastPlay);
        server.on("app/course/addstudy", this::addStudy);
        server.on("ebook/watchTheCourse", this::watchPoints);
        server.on("app/coursekpoint/rsa/getVideoUrlByAndroid", this::lessonUrl);
        server.on("app/coursekpoint/rsa/getVideoUrlByUrl", this::trialUrl);
        server.on("app/course/kpointinfo", this::kpointInfo);
        server.on("app/question/new/studyrecord/course/addCourseViewCount", this::viewCount);
        server.on("app/course/getDataFile/info/v3", this::dataFiles);
        server.onLookup(r -> {
            for (JsonObject file : server.store.table("courseFiles")) {
                String path = text(file, "papersLink").isEmpty() ? text(file, "examinationSyllabusPath") : text(file, "papersLink");
                if (path.equals(r.path)) {
                    return new StandInServer.Raw(HttpURLConnection.HTTP_OK, "application/pdf", pdf(path));
                }
            }
            return null;
        });
    }

    private JsonObject user(Request r) {
        return HomeData.user(server, r);
    }

    /** sid is the subject, nameType "0" network courses and "1" face-to-face courses. */
    private Object courseList(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : server.store.table("courses")) {
            if (text(c, "subjectId").equals(r.text("sid")) && text(c, "nameType").equals(r.text("nameType").isEmpty() ? "0" : r.text("nameType"))) {
                list.add(HomeData.courseRow(server, c));
            }
        }
        return ok("imagePath", HomeData.files(server), "fxLevel", 0, "entity", arr(list));
    }

    private Object courseDetail(Request r) {
        JsonObject c = HomeData.course(server, r.text("courseId"));
        if (c == null) {
            return fail("课程不存在");
        }
        JsonObject user = user(r);
        boolean fav = user != null && !favourites(user, "favourites", "courseId", r.text("courseId")).isEmpty();
        JsonObject course = obj("id", num(c, "id"), "name", text(c, "name"), "currentPrice", HomeData.money(c, "currentPrice"),
                "sourcePrice", HomeData.money(c, "sourcePrice"), "sellType", num(c, "sellType"), "lessionNum", num(c, "lessionNum"),
                "losetype", num(c, "losetype"), "loseTime", System.currentTimeMillis() + num(c, "loseDaynum") * 86400000L, "loseDaynum", num(c, "loseDaynum"),
                "personalAddress", text(c, "personalAddress"), "courseInfoUrl", text(c, "courseInfoUrl"), "tos", text(c, "tos"),
                "context", c.has("context") ? text(c, "context") : null);
        return ok("isPayCourse", HomeData.owns(server, user, c) ? 1 : 0, "isfav", fav, "course", course,
                "entity", obj("mobileLogo", HomeData.files(server) + text(c, "mobileLogo")), "lectureType", text(c, "lectureType"),
                "imagePath", HomeData.files(server), "teachers", arr(HomeData.teachers(server, c)));
    }

    /** Chapters with their lessons (sellType 0) or the package's courses (sellType 1), and the course's subject. */
    private Object courseInfo(Request r) {
        JsonObject c = HomeData.course(server, r.text("courseId"));
        if (c == null) {
            return fail("课程不存在");
        }
        List<JsonObject> entity = new ArrayList<>();
        if (num(c, "sellType") == 1) {
            for (String id : HomeData.ids(c, "childCourseIds")) {
                entity.add(HomeData.courseRow(server, HomeData.course(server, id)));
            }
        } else {
            for (JsonObject chapter : rows(c, "chapters")) {
                List<JsonObject> lessons = new ArrayList<>();
                for (JsonObject lesson : rows(chapter, "lessons")) {
                    lessons.add(obj("id", num(lesson, "id"), "name", text(lesson, "name"), "courseMinutes", text(lesson, "minutes"),
                            "courseSeconds", text(lesson, "seconds"), "free", lesson.has("free") && lesson.get("free").getAsBoolean()));
                }
                entity.add(obj("id", num(chapter, "id"), "name", text(chapter, "name"), "childKpoints", arr(lessons)));
            }
        }
        JsonObject subject = HomeData.subject(server, text(c, "subjectId"));
        return ok("course", obj("id", num(c, "id"), "name", text(c, "name"), "otherId", null,
                "subject", obj("subjectId", num(c, "subjectId"), "subjectName", text(subject, "subjectName"), "otherId", null, "otherEnVar", null)),
                "entity", arr(entity));
    }

    private List<JsonObject> favourites(JsonObject user, String table, String field, String id) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : HomeData.where(server, table, "userId", text(user, "id"))) {
            if (text(f, field).equals(id)) {
                found.add(f);
            }
        }
        return found;
    }

    private Object favourite(Request r, boolean add) {
        JsonObject user = user(r);
        if (user == null) {
            return fail("请先登录");
        }
        String id = r.text("courseId");
        if (HomeData.course(server, id) == null) {
            return fail("课程不存在");
        }
        List<JsonObject> existing = favourites(user, "favourites", "courseId", id);
        if (add) {
            if (!existing.isEmpty()) {
                return fail("已收藏该课程");
            }
            JsonObject c = HomeData.course(server, id);
            server.store.insert("favourites", obj("userId", num(user, "id"), "courseId", num(c, "id"), "name", text(c, "name"),
                    "currentPrice", HomeData.money(c, "currentPrice"), "sourcePrice", HomeData.money(c, "sourcePrice"),
                    "lessionNum", num(c, "lessionNum"), "logoFilepath", text(c, "mobileLogo"),
                    "loseTime", System.currentTimeMillis() + num(c, "loseDaynum") * 86400000L));
            return StandInServer.reply(true, "收藏成功");
        }
        if (existing.isEmpty()) {
            return fail("尚未收藏该课程");
        }
        server.store.table("favourites").removeAll(existing);
        return StandInServer.reply(true, "取消收藏成功");
    }

    /** Trial lessons of a subject (id), six a page, pages from 1. */
    private Object freeList(Request r) {
        List<JsonObject> all = HomeData.where(server, "freeCourses", "subjectId", r.text("id"));
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> list = new ArrayList<>();
        for (int i = (page - 1) * 6; i < Math.min(all.size(), page * 6); i++) {
            list.add(HomeData.freeRow(server, all.get(i)));
        }
        return ok("entity", arr(list));
    }

    private Object freeDetail(Request r) {
        JsonObject f = server.store.find("freeCourses", "id", r.text("id"));
        if (f == null) {
            return fail("体验课不存在");
        }
        JsonObject course = HomeData.course(server, text(f, "courseId"));
        JsonObject user = user(r);
        boolean collected = user != null && !favourites(user, "kpointFavourites", "kpointId", r.text("id")).isEmpty();
        return ok("imagePath", HomeData.files(server), "collection", collected ? 1 : 0, "teacher", arr(HomeData.teachers(server, f)),
                "eduCourseKpoint", obj("id", num(f, "id"), "name", text(f, "name"), "videourl", text(video(r.text("id")), "fileId"),
                        "mainContent", text(f, "mainContent"), "course", obj("id", num(course, "id"), "mobileLogo", text(course, "mobileLogo"))));
    }

    /** Collects (operationId 1) or drops (0) a trial lesson. */
    private Object kpointFavourite(Request r) {
        JsonObject user = server.store.find("users", "id", r.text("userId"));
        if (user == null) {
            return fail("请先登录");
        }
        if (server.store.find("freeCourses", "id", r.text("id")) == null) {
            return fail("体验课不存在");
        }
        List<JsonObject> existing = favourites(user, "kpointFavourites", "kpointId", r.text("id"));
        if ("1".equals(r.text("operationId"))) {
            if (!existing.isEmpty()) {
                return fail("已收藏");
            }
            server.store.insert("kpointFavourites", obj("userId", num(user, "id"), "kpointId", r.text("id"), "type", r.text("type")));
            return StandInServer.reply(true, "收藏成功");
        }
        if (existing.isEmpty()) {
            return fail("尚未收藏");
        }
        server.store.table("kpointFavourites").removeAll(existing);
        return StandInServer.reply(true, "取消收藏成功");
    }

    /** The player's play record of a lesson or trial lesson (table "courseViews"). */
    private Object viewCount(Request r) {
        if (r.text("pointId").isEmpty()) {
            return fail("缺少pointId");
        }
        server.store.insert("courseViews", obj("pointId", r.text("pointId")));
        return StandInServer.reply(true, "添加成功");
    }

    /** A bought course as "my courses" list it; days since its newest update (courseUpdates), -1 for none. */
    private JsonObject myRow(JsonObject owned) {
        JsonObject c = HomeData.course(server, text(owned, "courseId"));
        long updated = -1;
        for (JsonObject u : HomeData.where(server, "courseUpdates", "linkAddress", text(c, "id"))) {
            updated = Math.max(updated, num(u, "createTime"));
        }
        return obj("id", num(c, "id"), "name", text(c, "name"), "lessionNum", num(c, "lessionNum"), "filePath", text(c, "mobileLogo"),
                "status", num(c, "status"), "days", updated < 0 ? -1 : (System.currentTimeMillis() - updated) / 86400000L, "liveBeginTime", num(owned, "createTime"),
                "trxorderId", num(owned, "trxorderId"), "sellType", num(c, "sellType"));
    }

    /** The user's courses grouped by subject (subjectName, msgId, courselist). */
    private List<JsonObject> bySubject(List<JsonObject> owned) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject o : owned) {
            JsonObject c = HomeData.course(server, text(o, "courseId"));
            String name = text(HomeData.subject(server, text(c, "subjectId")), "subjectName");
            JsonObject group = null;
            for (JsonObject g : groups) {
                if (text(g, "subjectName").equals(name)) {
                    group = g;
                }
            }
            if (group == null) {
                group = obj("subjectName", name, "msgId", 0, "courselist", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("courselist").add(myRow(o));
        }
        return groups;
    }

    private List<JsonObject> owned(JsonObject user) {
        return HomeData.where(server, "userCourses", "userId", text(user, "id"));
    }

    private Object myCourses(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        return ok("entity", obj("ficPath", HomeData.files(server), "courseMap", arr(bySubject(owned(user)))));
    }

    /** By course year, newest first; cshs is the last lesson studied. */
    private Object myCoursesByYear(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            JsonObject o = fail("登录已失效，请重新登录");
            o.addProperty("errorCode", "1");
            return o;
        }
        List<String> years = new ArrayList<>();
        for (JsonObject o : owned(user)) {
            String year = text(HomeData.course(server, text(o, "courseId")), "courseYear");
            if (!years.contains(year)) {
                years.add(year);
            }
        }
        years.sort((a, b) -> b.compareTo(a));
        List<JsonObject> yearList = new ArrayList<>();
        for (String year : years) {
            List<JsonObject> ofYear = new ArrayList<>();
            for (JsonObject o : owned(user)) {
                if (text(HomeData.course(server, text(o, "courseId")), "courseYear").equals(year)) {
                    ofYear.add(o);
                }
            }
            yearList.add(obj("year", year, "subjectCourseList", arr(bySubject(ofYear))));
        }
        JsonObject entity = obj("ficPath", HomeData.files(server), "courseYearList", arr(yearList));
        JsonObject last = lastHistory(user, null);
        if (last != null) {
            JsonObject[] l = HomeData.lesson(server, text(last, "kpointId"));
            JsonObject o = null;
            for (JsonObject own : owned(user)) {
                String id = text(own, "courseId");
                if (id.equals(text(l[2], "id")) || HomeData.ids(HomeData.course(server, id), "childCourseIds").contains(text(l[2], "id"))) {
                    o = own;
                }
            }
            int minutes = Integer.parseInt(text(l[0], "minutes"));
            entity.add("cshs", obj("courseName", text(l[2], "name"), "kpointName", text(l[0], "name"), "courseHour", minutes / 60,
                    "courseMinutes", minutes % 60, "courseSeconds", Integer.parseInt(text(l[0], "seconds")),
                    "playscale", num(last, "playscale") + ".0"));
            entity.addProperty("studyHistorypath", text(l[2], "mobileLogo"));
            entity.add("studyHistoryeduCourse", obj("id", num(l[2], "id"), "trxorderId", o == null ? 0 : num(o, "trxorderId"), "sellType", num(l[2], "sellType")));
        }
        return ok("entity", entity);
    }

    /** The courses of a bought package. */
    private Object packageCourses(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        JsonObject c = HomeData.course(server, r.text("courseId"));
        if (user == null || !HomeData.owns(server, user, c)) {
            return fail("您还没有购买该课程");
        }
        List<JsonObject> list = new ArrayList<>();
        for (String id : HomeData.ids(c, "childCourseIds")) {
            JsonObject child = HomeData.course(server, id);
            JsonObject row = myRow(obj("courseId", id, "trxorderId", r.text("trxorderId")));
            row.addProperty("name", text(child, "name"));
            list.add(row);
        }
        return ok("entity", obj("ficPath", HomeData.files(server), "courseList", arr(list)));
    }

    private Object courseTips(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        List<JsonObject> tips = new ArrayList<>();
        for (JsonObject tip : server.store.table("courseTips")) {
            if (HomeData.owns(server, user, HomeData.course(server, text(tip, "courseId")))) {
                tips.add(obj("tipTitle", text(tip, "tipTitle"), "tipContent", text(tip, "tipContent"), "tipBeginTime", num(tip, "tipBeginTime")));
            }
        }
        return user == null ? fail("登录已失效，请重新登录") : ok("entity", arr(tips));
    }

    /** entity: whether the order's course asks the user to read its protocol first. */
    private Object showProtocol(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        for (JsonObject o : owned(user)) {
            if (text(o, "trxorderId").equals(r.text("trxorderId"))) {
                JsonObject c = HomeData.course(server, text(o, "courseId"));
                return ok("entity", c.has("protocol") && c.get("protocol").getAsBoolean());
            }
        }
        return ok("entity", false);
    }

    /** The user's newest study record, of one course or of any. */
    private JsonObject lastHistory(JsonObject user, String courseId) {
        JsonObject last = null;
        for (JsonObject h : HomeData.where(server, "studyHistory", "userId", text(user, "id"))) {
            if ((courseId == null || text(h, "courseId").equals(courseId)) && (last == null || num(h, "time") >= num(last, "time"))) {
                last = h;
            }
        }
        return last;
    }

    private JsonObject history(JsonObject user, String kpointId) {
        for (JsonObject h : HomeData.where(server, "studyHistory", "userId", text(user, "id"))) {
            if (text(h, "kpointId").equals(kpointId)) {
                return h;
            }
        }
        return null;
    }

    private Object studyInfo(Request r) {
        JsonObject c = HomeData.course(server, r.text("courseId"));
        if (c == null) {
            return fail("课程不存在");
        }
        JsonObject user = user(r);
        List<JsonObject> chapters = new ArrayList<>();
        long scale = 0;
        int count = 0;
        for (JsonObject chapter : rows(c, "chapters")) {
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject lesson : rows(chapter, "lessons")) {
                JsonObject h = user == null ? null : history(user, text(lesson, "id"));
                children.add(obj("id", num(lesson, "id"), "name", text(lesson, "name"), "parentId", num(chapter, "id"),
                        "courseMinutes", text(lesson, "minutes"), "courseSeconds", text(lesson, "seconds"),
                        "eduCourseStudyHistory", h == null ? null : obj("playscale", num(h, "playscale"), "databak", num(h, "databak"))));
                scale += num(h, "playscale");
                count++;
            }
            chapters.add(obj("id", num(chapter, "id"), "name", text(chapter, "name"), "historyChildren", arr(children)));
        }
        return ok("isShow", 0, "courseStudy", obj("playscale", count == 0 ? 0 : scale / count), "courseHistory", arr(chapters));
    }

    /** Status 0: resume the last lesson studied; 1: start at the first lesson; 2: the course has none. */
    private Object lastPlay(Request r) {
        JsonObject c = HomeData.course(server, r.text("courseId"));
        if (c == null) {
            return fail("课程不存在");
        }
        JsonObject user = user(r);
        JsonObject last = user == null ? null : lastHistory(user, r.text("courseId"));
        if (last != null) {
            JsonObject[] l = HomeData.lesson(server, text(last, "kpointId"));
            return ok("status", 0, "parentKpoint", obj("id", num(l[1], "id"), "name", text(l[1], "name")),
                    "lastplaycourse", obj("id", num(l[0], "id"), "name", text(l[0], "name"),
                            "eduCourseStudyHistory", obj("databak", num(last, "databak"), "playscale", num(last, "playscale"))));
        }
        for (JsonObject chapter : rows(c, "chapters")) {
            for (JsonObject lesson : rows(chapter, "lessons")) {
                return ok("status", 1, "parentKpoint", obj("id", num(chapter, "id"), "name", text(chapter, "name")),
                        "kpoint", obj("id", num(lesson, "id"), "name", text(lesson, "name")));
            }
        }
        return ok("status", 2, "parentKpoint", obj("id", num(c, "id"), "name", text(c, "name")));
    }

    /** Keeps the position (time, of totaltime seconds) the user reached in a lesson. */
    private Object addStudy(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        JsonObject[] l = HomeData.lesson(server, r.text("kpointId"));
        if (l == null) {
            return fail("章节不存在");
        }
        int total = r.intParam("totaltime", 0);
        int time = Math.max(0, r.intParam("time", 0));
        JsonObject h = history(user, r.text("kpointId"));
        if (h == null) {
            h = server.store.insert("studyHistory", obj("userId", num(user, "id"), "courseId", num(l[2], "id"), "kpointId", num(l[0], "id")));
        }
        h.addProperty("databak", time);
        h.addProperty("totaltime", total);
        h.addProperty("playscale", total <= 0 ? 0 : Math.min(100, time * 100 / total));
        h.addProperty("time", System.currentTimeMillis());
        return StandInServer.reply(true, "添加成功");
    }

    /** Points for watching a lesson to the end, once a lesson. */
    private Object watchPoints(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        if (HomeData.lesson(server, r.text("coursePointId")) == null) {
            return fail("章节不存在");
        }
        for (JsonObject p : HomeData.where(server, "pointRecords", "userId", text(user, "id"))) {
            if ("watch".equals(text(p, "type")) && text(p, "kpointId").equals(r.text("coursePointId"))) {
                return fail("该视频的观看任务已完成");
            }
        }
        int points = r.intParam("integral", 0);
        JsonObject account = HomeData.account(server, user);
        account.addProperty("integral", num(account, "integral") + points);
        server.store.insert("pointRecords", obj("userId", num(user, "id"), "type", "watch", "integral", points,
                "kpointId", r.text("coursePointId"), "time", System.currentTimeMillis()));
        return StandInServer.reply(true, "观看视频任务完成");
    }

    /** The video (seed "videos", served by MyEndpoints) of a lesson or trial lesson id. */
    private JsonObject video(String kpointId) {
        return server.store.find("videos", "courseKpointId", kpointId);
    }

    private String playUrl(JsonObject video) throws Exception {
        String file = text(video, "fileId");
        // Every play URL names one fixed host under the reserved .example domain, whatever the
        // video.
        return server.encryptBySplit("http://cdn-one.example/video/" + file + "/index.m3u8?id=" + file + "&t=" + System.currentTimeMillis());
    }

    /**
     * A lesson's play URL for a user who bought its course (any logged-in user for a free lesson, or
     * for a video of no course here), and the second the user reached.
     */
    private Object lessonUrl(Request r) throws Exception {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return fail("您的账号在其他地方登录,请重新登录");
        }
        String id = r.text("courseKpointId");
        JsonObject[] l = HomeData.lesson(server, id);
        JsonObject video = video(id);
        if (video == null) {
            return fail("视频不存在");
        }
        if (l != null && !(l[0].has("free") && l[0].get("free").getAsBoolean()) && !HomeData.owns(server, user, l[2])) {
            return fail("您还没有购买该课程");
        }
        JsonObject h = history(user, id);
        return ok("databak", num(h, "databak"), "mobileUrl", playUrl(video));
    }

    /** A trial lesson's video (videoUrl is the file freeDetail gave) to a logged-in user; counts the play. */
    private Object trialUrl(Request r) throws Exception {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return fail("您的账号在其他地方登录,请重新登录");
        }
        JsonObject video = server.store.find("videos", "fileId", r.text("videoUrl"));
        JsonObject f = video == null ? null : server.store.find("freeCourses", "id", text(video, "courseKpointId"));
        if (f == null) {
            return fail("视频不存在");
        }
        f.addProperty("playcount", num(f, "playcount") + 1);
        return ok("databak", 0, "mobileUrl", playUrl(video));
    }

    /** Chapters and lessons to pick for download. */
    private Object kpointInfo(Request r) {
        JsonObject c = HomeData.course(server, r.text("courseId"));
        if (c == null) {
            return fail("课程不存在");
        }
        List<JsonObject> chapters = new ArrayList<>();
        int total = 0;
        for (JsonObject chapter : rows(c, "chapters")) {
            List<JsonObject> children = new ArrayList<>();
            int sort = 0;
            for (JsonObject lesson : rows(chapter, "lessons")) {
                children.add(obj("id", text(lesson, "id"), "name", text(lesson, "name"), "videourl", text(video(text(lesson, "id")), "fileId"), "sort", ++sort));
            }
            total += children.size();
            chapters.add(obj("id", num(chapter, "id"), "name", text(chapter, "name"), "children", arr(children)));
        }
        return ok("totalCount", total, "entity", arr(chapters));
    }

    /** A course's documents by kind: type1 syllabus, type0 papers, type2-6 manuals, plans, skills, handouts, downloads. */
    private Object dataFiles(Request r) {
        if (server.userByToken(r.text("token")) == null) {
            return fail("登录已失效，请重新登录");
        }
        JsonObject o = ok("imagePath", HomeData.files(server));
        for (int type = 0; type <= 6; type++) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject file : HomeData.where(server, "courseFiles", "courseId", r.text("courseId"))) {
                if (num(file, "type") == type) {
                    JsonObject row = file.deepCopy();
                    row.remove("courseId");
                    row.remove("type");
                    list.add(row);
                }
            }
            o.add("type" + type, arr(list));
        }
        return o;
    }

    /** A one-page PDF that names the document's path. */
    static byte[] pdf(String path) {
        // The PDF served for a document link holds only this path as text, not the document's
        // content.
        String text = path.replaceAll("[^\\x20-\\x7e]", "?").replace("(", "[").replace(")", "]");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Days from now to the next month-day "MM-dd". */
    static int daysUntil(String monthDay) {
        Calendar now = Calendar.getInstance();
        Calendar exam = Calendar.getInstance();
        exam.set(Calendar.MONTH, Integer.parseInt(monthDay.substring(0, 2)) - 1);
        exam.set(Calendar.DAY_OF_MONTH, Integer.parseInt(monthDay.substring(3)));
        if (exam.before(now)) {
            exam.add(Calendar.YEAR, 1);
        }
        return (int) ((exam.getTimeInMillis() - now.getTimeInMillis()) / 86400000L);
    }
}
