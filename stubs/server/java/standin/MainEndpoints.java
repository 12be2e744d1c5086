// Backend stand-in, main area: the update check and its installer file, home announcements, the question-bank tab's index.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Tables (seed.json): appVersions (releases: versionName, refreshA 1 = forced, notes, the apk's
 * path), indexBoxes (announcements per subjectId, "" = every subject), tkIndex (the question-bank
 * home of a major: pictures and modules; the majors' names are MessageEndpoints' tkMajors). The
 * version file is the absolute URL the app names, answered under its path; the apk is served at
 * this server's address. Image paths are relative to ficPath, this server's address.
 */
public class MainEndpoints implements StandInServer.Area {

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.on("upload/android-version.txt", r -> version());
        server.onLookup(r -> server.store.find("appVersions", "apk", r.path) == null ? null : apk(r.path));
        server.on("app/indexBox", this::indexBox);
        server.on("api/tk/index/new/v2", this::tkIndex);
    }

    /** 1.10.0 is newer than 1.9.2: dotted numbers compared part by part. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** The newest release, in VersionBean's fields; newuirA is where its apk is served. */
    private Object version() {
        JsonObject newest = null;
        for (JsonObject release : server.store.table("appVersions")) {
            if (newest == null || compare(release.get("versionName").getAsString(), newest.get("versionName").getAsString()) > 0) {
                newest = release;
            }
        }
        JsonObject o = new JsonObject();
        if (newest != null) {
            o.addProperty("refreshA", newest.get("refreshA").getAsInt());
            o.addProperty("newVerNameA", newest.get("versionName").getAsString());
            o.addProperty("newVermessageA", newest.get("message").getAsString());
            o.addProperty("newVerdesignationA", newest.get("designation").getAsString());
            o.addProperty("Prompt", newest.get("prompt").getAsString());
            o.addProperty("newuirA", server.address() + "/" + newest.get("apk").getAsString());
        }
        return o;
    }

    /** A small zip in place of the installer (unsigned: the app's signature check refuses it). */
    private Object apk(String path) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("stand-in.txt"));
            zip.write(("backend stand-in: " + path + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return new StandInServer.Raw(HttpURLConnection.HTTP_OK, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** The announcements of the request's subject and those for every subject, in table order. */
    private Object indexBox(Request r) {
        JsonObject o = StandInServer.reply(true, "");
        o.addProperty("ficPath", server.address() + "/");
        JsonArray entity = new JsonArray();
        for (JsonObject box : server.store.table("indexBoxes")) {
            String subject = box.get("subjectId").getAsString();
            if (subject.isEmpty() || subject.equals(r.text("subjectId"))) {
                entity.add(box.deepCopy());
            }
        }
        o.add("entity", entity);
        return o;
    }

    /**
     * The question-bank home of the token's user's major: the one chosen for the question bank
     * (tkMajorId, app/tk/selectMajor), else the home subject (appMajorid); its name from tkMajors,
     * its pictures and modules from tkIndex (none for a major without a row).
     */
    private Object tkIndex(Request r) {
        JsonObject user = server.userByToken(r.text("token"));
        if (user == null) {
            return StandInServer.reply(false, "登录已失效，请重新登录");
        }
        String major = (user.has("tkMajorId") ? user.get("tkMajorId") : user.get("appMajorid")).getAsString();
        JsonObject named = null;
        for (JsonObject group : server.store.table("tkMajors")) {
            for (JsonElement m : group.getAsJsonArray("formateMajor")) {
                if (m.getAsJsonObject().get("id").getAsString().equals(major)) {
                    named = m.getAsJsonObject();
                }
            }
        }
        if (named == null) {
            return StandInServer.reply(false, "未选择专业");
        }
        JsonObject o = StandInServer.reply(true, "");
        o.addProperty("ficPath", server.address() + "/");
        o.addProperty("majorId", named.get("id").getAsInt());
        o.addProperty("majorName", named.get("majorname").getAsString());
        o.add("majorList", new JsonArray());
        JsonObject index = server.store.find("tkIndex", "majorId", major);
        if (index != null) {
            for (Map.Entry<String, JsonElement> field : index.entrySet()) {
                o.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        return o;
    }
}
