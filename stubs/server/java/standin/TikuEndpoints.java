// Backend stand-in, question-bank area: mock contests (api/tk/mk/paper/*) and stage tests (api/tk/test/paper/*), answers, scoring, error lists, rankings.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Papers are the seed tables "tkMkPapers" (mock contests) and "tkTestPapers" (stage tests); each
 * paper holds its stems, each stem its questions with options and the right answer in letters
 * ("B", "A,C"). Paper, stem and question ids are distinct across both tables, so an answer is
 * kept by user, paper and question whatever path it came through ("tkAnswers": the latest answer
 * of each). A hand-in adds the user's record of the paper ("tkRecords"), scored from the answers
 * kept here: the right choice questions' questionScore; text and file answers (SSS, RRR) wait for a
 * teacher and score 0. Error lists, review statistics and rankings are computed from these tables.
 * A paper's exam window is opensInHours/closesInHours from the start of the server. Stage tests
 * are open to the users in "tkStageUsers".
 */
public class TikuEndpoints implements StandInServer.Area {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final int PAGE_SIZE = 10;
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        long now = System.currentTimeMillis();
        for (String table : new String[]{"tkMkPapers", "tkTestPapers"}) {
            for (JsonObject paper : server.store.table(table)) {
                paper.addProperty("examTimeStart", now + paper.get("opensInHours").getAsLong() * 3600_000L);
                paper.addProperty("examTimeEnd", now + paper.get("closesInHours").getAsLong() * 3600_000L);
            }
        }
        for (JsonObject record : server.store.table("tkRecords")) {
            if (!record.has("paperScore")) {
                record.addProperty("paperScore", score(paper(record.get("paperId").getAsInt()), record.get("userId").getAsString()));
            }
        }
        server.on("api/tk/mk/paper/list", this::mkList);
        server.on("api/tk/mk/paper/info", this::mkInfo);
        server.on("api/tk/mk/paper/question/list", r -> questions(r, "tkQuestionStemList", false));
        server.on("api/tk/mk/paper/user/answer", this::answer);
        server.on("api/tk/mk/paper/user/text/answer", this::textAnswer);
        server.on("api/tk/mk/paper/user/file/answer", this::fileAnswer);
        server.on("api/tk/mk/paper/user/submit", this::submit);
        server.on("api/tk/mk/paper/error/question/list", this::errors);
        server.on("api/tk/mk/paper/question/list/score", r -> questions(r, "tkQuestionStemList", true));
        server.on("api/tk/mk/paper/my/score", this::myScores);
        server.on("api/tk/mk/paper/rankingList", this::ranking);
        server.on("api/tk/test/paper/list", this::stageList);
        server.on("api/tk/test/paper/question/list", r -> questions(r, "entity", true));
        server.on("api/tk/test/paper/user/answer", this::answer);
        server.on("api/tk/test/paper/user/text/answer", this::textAnswer);
        server.on("api/tk/test/paper/user/submitTest", this::submit);
        server.on("api/tk/test/paper/rankingList", this::ranking);
    }

    // ---- the store ----

    private JsonObject paper(int id) {
        JsonObject paper = server.store.find("tkMkPapers", "id", String.valueOf(id));
        return paper != null ? paper : server.store.find("tkTestPapers", "id", String.valueOf(id));
    }

    private static boolean isStage(JsonObject paper) {
        return paper.has("testType");
    }

    private static List<JsonObject> stems(JsonObject paper) {
        List<JsonObject> stems = new ArrayList<>();
        for (JsonElement stem : paper.getAsJsonArray("stems")) {
            stems.add(stem.getAsJsonObject());
        }
        return stems;
    }

    private static List<JsonObject> questions(JsonObject stem) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement question : stem.getAsJsonArray("questions")) {
            questions.add(question.getAsJsonObject());
        }
        return questions;
    }

    private static boolean isChoice(JsonObject question) {
        return question.has("items");
    }

    /** The user's kept answer to a question of a paper, or null. */
    private JsonObject answerOf(String userId, int paperId, int questionId) {
        for (JsonObject row : server.store.table("tkAnswers")) {
            if (row.get("userId").getAsString().equals(userId) && row.get("paperId").getAsInt() == paperId
                    && row.get("questionId").getAsInt() == questionId) {
                return row;
            }
        }
        return null;
    }

    private List<JsonObject> answersTo(int questionId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : server.store.table("tkAnswers")) {
            if (row.get("questionId").getAsInt() == questionId) {
                found.add(row);
            }
        }
        return found;
    }

    private JsonObject recordOf(String userId, int paperId) {
        for (JsonObject record : server.store.table("tkRecords")) {
            if (record.get("userId").getAsString().equals(userId) && record.get("paperId").getAsInt() == paperId) {
                return record;
            }
        }
        return null;
    }

    /** The paper's records, best first: higher score, then less time. */
    private List<JsonObject> ranked(int paperId) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : server.store.table("tkRecords")) {
            if (record.get("paperId").getAsInt() == paperId) {
                records.add(record);
            }
        }
        records.sort(Comparator.comparingInt((JsonObject r) -> -r.get("paperScore").getAsInt())
                .thenComparingInt(r -> Integer.parseInt(r.get("useTime").getAsString())));
        return records;
    }

    private int rankOf(JsonObject record) {
        return record == null ? 0 : ranked(record.get("paperId").getAsInt()).indexOf(record) + 1;
    }

    // ---- scoring ----

    /** An answer as its sorted letters: "C,A" and "AC" give "AC"; option ids give their letters. */
    private static String letters(JsonObject question, JsonObject answer) {
        char[] chosen = text(answer, "userAnswerString").toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
        if (chosen.length == 0) {
            StringBuilder fromIds = new StringBuilder();
            for (String id : text(answer, "userAnswer").split(",")) {
                int index = itemIndex(question, id.trim());
                if (index >= 0) {
                    fromIds.append(LETTERS.charAt(index));
                }
            }
            chosen = fromIds.toString().toCharArray();
        }
        Arrays.sort(chosen);
        return new String(chosen);
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int itemIndex(JsonObject question, String itemId) {
        for (int i = 0; i < question.getAsJsonArray("items").size(); i++) {
            if (itemId.equals(String.valueOf(itemId(question, i)))) {
                return i;
            }
        }
        return -1;
    }

    private static int itemId(JsonObject question, int index) {
        return question.get("id").getAsInt() * 10 + index + 1;
    }

    private static String rightLetters(JsonObject question) {
        char[] right = question.get("questionAnswer").getAsString().replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(right);
        return new String(right);
    }

    /** 1 when a choice answer is right, 0 when wrong; -1 when not answered or not a choice question. */
    private static int rightness(JsonObject question, JsonObject answer) {
        if (answer == null || !isChoice(question)) {
            return -1;
        }
        String chosen = letters(question, answer);
        return chosen.isEmpty() ? -1 : chosen.equals(rightLetters(question)) ? 1 : 0;
    }

    private int score(JsonObject paper, String userId) {
        int score = 0;
        for (JsonObject stem : stems(paper)) {
            for (JsonObject question : questions(stem)) {
                if (rightness(question, answerOf(userId, paper.get("id").getAsInt(), question.get("id").getAsInt())) == 1) {
                    score += question.get("questionScore").getAsInt();
                }
            }
        }
        return score;
    }

    // ---- reply shapes ----

    /** The paper's fields as the list and info beans read them (no stems). */
    private JsonObject paperJson(JsonObject paper) {
        JsonObject o = paper.deepCopy();
        o.remove("stems");
        o.remove("opensInHours");
        o.remove("closesInHours");
        int count = 0, total = 0;
        for (JsonObject stem : stems(paper)) {
            for (JsonObject question : questions(stem)) {
                count++;
                total += question.get("questionScore").getAsInt();
            }
        }
        o.addProperty("totleNum", count);
        o.addProperty("totleNumReal", count);
        o.addProperty("totleScore", total);
        o.addProperty("usePeople", ranked(paper.get("id").getAsInt()).size());
        o.addProperty("usePeopleReal", ranked(paper.get("id").getAsInt()).size());
        o.addProperty("paperStatus", 1);
        return o;
    }

    private JsonObject answerJson(JsonObject paper, JsonObject stem, JsonObject question, JsonObject answer) {
        if (answer == null) {
            return null;
        }
        JsonObject o = answer.deepCopy();
        int rightness = rightness(question, answer);
        o.addProperty("errorTrue", rightness == 1 ? 1 : 0);
        o.addProperty("userScore", rightness == 1 ? question.get("questionScore").getAsInt() : 0);
        o.addProperty("isApprove", 0);
        o.addProperty("questionType", stem.get("questionStemType").getAsString());
        o.addProperty("questionStemId", stem.get("id").getAsInt());
        o.addProperty("pqId", stem.get("id").getAsInt());
        String file = text(o, "files");
        if (!file.isEmpty()) {
            JsonObject path = new JsonObject();
            path.addProperty("path", file);
            o.add("file", path);
        }
        return o;
    }

    /**
     * A stem with the questions the filter keeps, each with its options, right answer and the
     * user's answer; with statistics (answers, wrong answers, picks of each option) when asked.
     */
    private JsonObject stemJson(JsonObject paper, JsonObject stem, List<JsonObject> kept, String userId, boolean stats) {
        JsonObject o = new JsonObject();
        for (String field : new String[]{"id", "questionStemType", "questionStemContent", "analysis"}) {
            o.add(field, stem.get(field));
        }
        int tag = stem.has("questionStemTag") ? stem.get("questionStemTag").getAsInt() : 1;
        o.addProperty("questionStemTag", tag);
        o.addProperty("questionStemStatus", 1);
        o.addProperty("tpqId", stem.get("id").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonObject question : kept) {
            JsonObject q = new JsonObject();
            int id = question.get("id").getAsInt();
            q.addProperty("id", id);
            q.addProperty("questionTag", tag);
            q.addProperty("questionType", stem.get("questionStemType").getAsString());
            q.addProperty("questionStatus", 1);
            q.addProperty("questionScore", question.get("questionScore").getAsInt());
            q.addProperty("questionStemId", stem.get("id").getAsInt());
            q.addProperty("pqId", stem.get("id").getAsInt());
            q.addProperty("questionContent", question.get("questionContent").getAsString());
            q.addProperty("questionAnalysis", stem.get("analysis").getAsString());
            q.addProperty("questionAnswer", question.get("questionAnswer").getAsString());
            List<JsonObject> all = stats ? answersTo(id) : new ArrayList<>();
            int errors = 0;
            for (JsonObject a : all) {
                errors += rightness(question, a) == 0 ? 1 : 0;
            }
            q.addProperty("useNum", all.size());
            q.addProperty("errorNum", errors);
            JsonArray items = new JsonArray();
            StringBuilder answerIds = new StringBuilder();
            if (isChoice(question)) {
                JsonArray texts = question.getAsJsonArray("items");
                for (int i = 0; i < texts.size(); i++) {
                    String letter = String.valueOf(LETTERS.charAt(i));
                    JsonObject item = new JsonObject();
                    item.addProperty("id", itemId(question, i));
                    item.addProperty("questionId", id);
                    item.addProperty("questionItemType", letter);
                    item.addProperty("questionItemContent", texts.get(i).getAsString());
                    int clicks = 0;
                    for (JsonObject a : all) {
                        clicks += letters(question, a).contains(letter) ? 1 : 0;
                    }
                    item.addProperty("clickNum", clicks);
                    items.add(item);
                    if (rightLetters(question).contains(letter)) {
                        answerIds.append(answerIds.length() > 0 ? "," : "").append(itemId(question, i));
                    }
                }
            }
            q.addProperty("questionAnswerId", answerIds.toString());
            q.add("items", items);
            JsonObject answer = userId == null ? null : answerJson(paper, stem, question, answerOf(userId, paper.get("id").getAsInt(), id));
            q.add("userAnswer", answer == null ? JsonNull.INSTANCE : answer);
            list.add(q);
        }
        o.add("questionList", list);
        return o;
    }

    private static String userId(JsonObject user) {
        return user == null ? null : user.get("id").getAsString();
    }

    private static JsonObject failed(String message) {
        return StandInServer.reply(false, message);
    }

    private static final String LOGIN = "登录已失效，请重新登录";

    // ---- mock contests ----

    /** majorId 0 lists every major; paperType 0 lists all, 1 written papers, 2 skills papers. */
    private Object mkList(Request r) {
        int majorId = r.intParam("majorId", 0), type = r.intParam("paperType", 0);
        JsonArray entity = new JsonArray();
        for (JsonObject paper : server.store.table("tkMkPapers")) {
            if ((majorId == 0 || paper.get("majorId").getAsInt() == majorId)
                    && (type == 0 || paper.get("paperType").getAsInt() == type)) {
                entity.add(paperJson(paper));
            }
        }
        JsonObject o = StandInServer.reply(true, "");
        o.add("entity", entity);
        return o;
    }

    private Object mkInfo(Request r) {
        JsonObject paper = paper(r.intParam("paperId", 0));
        if (paper == null) {
            return failed("试卷不存在");
        }
        JsonObject o = StandInServer.reply(true, "");
        JsonObject info = paperJson(paper);
        o.add("tkMkPaper", info);
        JsonObject model = new JsonObject();
        for (String field : new String[]{"majorId", "paperName", "examTimeStart", "examTimeEnd", "paperNotice", "paperType", "phase", "totleNum", "totleScore"}) {
            model.add(field, info.get(field));
        }
        model.add("id", info.get("mkModelId"));
        o.add("tkMkModel", model);
        String userId = userId(server.userByToken(r.text("token")));
        o.addProperty("isTkPaperRecords", userId != null && recordOf(userId, paper.get("id").getAsInt()) != null ? 1 : 0);
        return o;
    }

    /** The paper's stems with the user's answers (question list, review, stage entity). */
    private Object questions(Request r, String listName, boolean stats) {
        JsonObject paper = paper(r.intParam("paperId", 0));
        if (paper == null) {
            return failed("试卷不存在");
        }
        String userId = userId(server.userByToken(r.text("token")));
        JsonArray list = new JsonArray();
        for (JsonObject stem : stems(paper)) {
            list.add(stemJson(paper, stem, questions(stem), userId, stats));
        }
        JsonObject o = StandInServer.reply(true, "");
        o.add(listName, list);
        if (isStage(paper)) {
            JsonObject record = userId == null ? null : recordOf(userId, paper.get("id").getAsInt());
            o.add("tkTestPaper", paperJson(paper));
            o.addProperty("useTime", record == null ? 0 : Integer.parseInt(record.get("useTime").getAsString()));
            o.addProperty("flag", record == null ? 0 : 1);
            o.addProperty("makeCount", ranked(paper.get("id").getAsInt()).size());
        }
        return o;
    }

    /** The stems with the user's wrong choice answers only; a stem keeps just its wrong questions. */
    private Object errors(Request r) {
        String userId = userId(server.userByToken(r.text("token")));
        if (userId == null) {
            return failed(LOGIN);
        }
        JsonObject paper = paper(r.intParam("paperId", 0));
        if (paper == null) {
            return failed("试卷不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject stem : stems(paper)) {
            List<JsonObject> wrong = new ArrayList<>();
            for (JsonObject question : questions(stem)) {
                if (rightness(question, answerOf(userId, paper.get("id").getAsInt(), question.get("id").getAsInt())) == 0) {
                    wrong.add(question);
                }
            }
            if (!wrong.isEmpty()) {
                list.add(stemJson(paper, stem, wrong, userId, false));
            }
        }
        JsonObject o = StandInServer.reply(true, "");
        o.add("tkQuestionStemList", list);
        return o;
    }

    /** Keeps the user's latest answer to a question of a paper (choice: option ids and letters; text: text and file). */
    private JsonObject keep(Request r, String userAnswer, String letters, String files) {
        String userId = userId(server.userByToken(r.text("token")));
        if (userId == null) {
            return failed(LOGIN);
        }
        int paperId = r.intParam("paperId", 0), questionId = r.intParam("questionId", 0);
        JsonObject paper = paper(paperId);
        JsonObject question = null;
        for (JsonObject stem : paper == null ? new ArrayList<JsonObject>() : stems(paper)) {
            for (JsonObject q : questions(stem)) {
                question = q.get("id").getAsInt() == questionId ? q : question;
            }
        }
        if (question == null) {
            return failed("试题不存在");
        }
        JsonObject row = answerOf(userId, paperId, questionId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", Long.parseLong(userId));
            row.addProperty("paperId", paperId);
            row.addProperty("questionId", questionId);
            server.store.insert("tkAnswers", row);
        }
        row.addProperty("userAnswer", userAnswer);
        row.addProperty("userAnswerString", letters);
        row.addProperty("files", files);
        row.addProperty("useTime", r.intParam("useTime", 0));
        row.addProperty("paperType", r.intParam("paperType", 0));
        row.addProperty("createTime", System.currentTimeMillis());
        JsonObject o = StandInServer.reply(true, "提交成功");
        int rightness = rightness(question, row);
        o.addProperty("errorTrue", rightness == 1 ? 1 : 0);
        return o;
    }

    private Object answer(Request r) {
        return keep(r, r.text("userAnswer"), r.text("userAnswerString"), "");
    }

    private Object textAnswer(Request r) {
        return keep(r, r.text("userAnswer"), r.text("userAnswerString"), r.text("files"));
    }

    /** Keeps the uploaded voice or video (name and size) and answers where it lies: ficPath + src. */
    private Object fileAnswer(Request r) {
        String userId = userId(server.userByToken(r.text("token")));
        if (userId == null) {
            return failed(LOGIN);
        }
        if (r.files.isEmpty() || r.files.get(0).data.length == 0) {
            JsonObject o = failed("请选择文件");
            o.addProperty("code", 1);
            o.addProperty("msg", "请选择文件");
            return o;
        }
        Request.Upload upload = r.files.get(0);
        String src = "upload/tk/" + UUID.randomUUID().toString().replace("-", "") + "-" + upload.filename;
        JsonObject file = new JsonObject();
        file.addProperty("userId", Long.parseLong(userId));
        file.addProperty("src", src);
        file.addProperty("size", upload.data.length);
        server.store.insert("tkFiles", file);
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "上传成功");
        o.addProperty("ficPath", server.address() + "/");
        o.addProperty("src", src);
        return o;
    }

    /** Hands in: the user's record of the paper, scored from the answers kept; a new hand-in replaces it. */
    private Object submit(Request r) {
        String userId = userId(server.userByToken(r.text("token")));
        if (userId == null) {
            return failed(LOGIN);
        }
        JsonObject paper = paper(r.intParam("paperId", 0));
        if (paper == null) {
            return failed("试卷不存在");
        }
        JsonObject record = recordOf(userId, paper.get("id").getAsInt());
        if (record == null) {
            record = new JsonObject();
            record.addProperty("userId", Long.parseLong(userId));
            record.addProperty("paperId", paper.get("id").getAsInt());
            server.store.insert("tkRecords", record);
        }
        record.addProperty("paperType", r.intParam("paperType", paper.get("paperType").getAsInt()));
        record.addProperty("paperScore", score(paper, userId));
        record.addProperty("useTime", String.valueOf(r.intParam("useTime", 0)));
        record.addProperty("createTime", System.currentTimeMillis());
        JsonObject o = StandInServer.reply(true, "交卷成功");
        o.add("paperScore", record.get("paperScore"));
        return o;
    }

    /** The user's mock contest records, newest first, each with its paper and the user's rank. */
    private Object myScores(Request r) {
        String userId = userId(server.userByToken(r.text("token")));
        if (userId == null) {
            return failed(LOGIN);
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : server.store.table("tkRecords")) {
            JsonObject paper = paper(record.get("paperId").getAsInt());
            if (record.get("userId").getAsString().equals(userId) && !isStage(paper)) {
                mine.add(record);
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject x) -> -x.get("createTime").getAsLong()));
        JsonArray records = new JsonArray();
        for (JsonObject record : mine) {
            JsonObject o = record.deepCopy();
            o.addProperty("myRanking", rankOf(record));
            o.add("tkMkPaper", paperJson(paper(record.get("paperId").getAsInt())));
            records.add(o);
        }
        JsonObject o = StandInServer.reply(true, "");
        o.add("tkPaperRecords", records);
        return o;
    }

    /** The paper's records, best first, each with the user's name and phone. */
    private Object ranking(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject record : ranked(r.intParam("paperId", 0))) {
            JsonObject o = record.deepCopy();
            JsonObject user = server.store.find("users", "id", record.get("userId").getAsString());
            JsonObject who = new JsonObject();
            for (String field : new String[]{"id", "realName", "nickname", "mobile"}) {
                who.add(field, user == null ? JsonNull.INSTANCE : user.get(field));
            }
            o.add("user", who);
            list.add(o);
        }
        JsonObject o = StandInServer.reply(true, "");
        o.add("list", list);
        return o;
    }

    // ---- stage tests ----

    /** testType 0 all / 1 written / 2 skills; isDone 0 not handed in / 1 handed in / 2 all; pages of ten. */
    private Object stageList(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        String userId = userId(user);
        int majorId = r.intParam("majorId", 0), testType = r.intParam("testType", 0), isDone = r.intParam("isDone", 2);
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject paper : server.store.table("tkTestPapers")) {
            JsonObject record = userId == null ? null : recordOf(userId, paper.get("id").getAsInt());
            if ((majorId == 0 || paper.get("majorId").getAsInt() == majorId)
                    && (testType == 0 || paper.get("testType").getAsInt() == testType)
                    && (isDone == 2 || (isDone == 1) == (record != null))) {
                JsonObject o = paperJson(paper);
                o.add("paperRecord", record == null ? JsonNull.INSTANCE : record.deepCopy());
                o.addProperty("myRanking", rankOf(record));
                if (record != null) {
                    o.getAsJsonObject("paperRecord").addProperty("myRanking", rankOf(record));
                    o.getAsJsonObject("paperRecord").addProperty("useTime", Integer.parseInt(record.get("useTime").getAsString()));
                }
                shown.add(o);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(shown.size(), page * PAGE_SIZE); i++) {
            list.add(shown.get(i));
        }
        JsonObject o = StandInServer.reply(true, "");
        o.addProperty("isStageTest", userId != null && server.store.find("tkStageUsers", "userId", userId) != null ? 1 : 0);
        o.add("tkTestPaperList", list);
        return o;
    }
}
