/*
 * Checks the offline-video store against the database the test application opens. DataInfoImp
 * queries and status changes are checked first, then the segment list surviving a fresh read.
 * DownloadService is then shown marking a failing row, and DownLoadServicePresent rewriting a
 * saved playlist. All tests share the imp field and the userId "u1" that setUp stores, because
 * every DataInfoImp query returns only rows of the user held in SPUtils. Rows are inserted through
 * row() and read back through reload(), which empties greenDAO's session cache first so each
 * assertion sees what was actually written.
 */
package com.ralbefen.ui.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.Ui;
import com.ralbefen.db.DBManager;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab1.bean.PayUrlBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * The offline-video store: DataInfoImp over the greenDAO database the application opens,
 * DownLoadServicePresent's rewrite of a downloaded playlist to the local M3u8Server, and
 * DownloadService giving up on a segment that keeps failing.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadStoreTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own DataInfoImp; the
     * rows it writes still go to the one database the application opens.
     */
    private final DataInfoImp imp = new DataInfoImp();

    @Before
    public void setUp() {
        // A closed local port: requests the code starts on the side fail at once.
        System.setProperty("app.server", "http://127.0.0.1:1");
        // The stored userId picks whose rows every query sees; the first test switches it to "u2"
        // and the visible rows change with it.
        SPUtils.getInstance().put("userId", "u1");
    }

    @After
    public void tearDown() {
        // The property is cleared so the closed-port address does not carry into later test
        // classes that run in the same JVM.
        System.clearProperty("app.server");
    }

    /**
     * Builds and inserts one row, with fileUrl taken from the kpoint ("12" gives "f12"); the same
     * object is returned so reload() can read it back by its id.
     */
    private DataInfo row(String userId, String kpoint, int status, String parentTitle) {
        DataInfo info = new DataInfo();
        info.setUserId(userId);
        info.setCourseKpointId(kpoint);
        info.setStatus(status);
        info.setParentTitle(parentTitle);
        info.setFileUrl("f" + kpoint);
        imp.addDownloadData(info);
        return info;
    }

    /**
     * Keeps the order of the list so the assertions check sort order as well as membership.
     */
    private static List<String> kpoints(List<DataInfo> list) {
        List<String> ids = new ArrayList<>();
        for (DataInfo info : list) {
            ids.add(info.getCourseKpointId());
        }
        return ids;
    }

    /** Reads rows from the database again instead of from the session's cache. */
    private DataInfo reload(DataInfo info) {
        // Without detachAll the DAO hands back the cached object already in memory, so a status
        // written by an update statement could go unseen.
        DBManager.getInstance().getDataInfoDao().detachAll();
        return imp.queryDataInfo(info.getId());
    }

    @Test
    public void queriesSeeOnlyTheStoredUsersRowsInKpointOrder() {
        // The kpoints are strings, yet the expected order is 3, 7, 12, 20; plain text order would
        // be 12, 20, 3, 7.
        row("u1", "12", 2, "Chapter A");
        row("u1", "3", 0, "Chapter A");
        row("u1", "7", 3, "Chapter B");
        row("u1", "20", 2, "Chapter B");
        row("u2", "1", 0, "Chapter C");

        assertEquals(Arrays.asList("3", "7", "12", "20"), kpoints(imp.queryAllDataInfo()));
        // Rows with status 0 and 3 count as not yet downloaded, and status 2 rows are left out.
        assertEquals(Arrays.asList("3", "7"), kpoints(imp.queryAllUnDownDataInfo()));
        assertEquals(Arrays.asList("12", "20"), kpoints(imp.queryDataInfoList(2)));
        // Only the status 2 rows, "12" in Chapter A and "20" in Chapter B, give their titles, in
        // kpoint order.
        assertEquals(Arrays.asList("Chapter A", "Chapter B"), imp.queryDataInfoFileName(2));
        assertEquals(Arrays.asList("3"), kpoints(imp.queryDataInfoListDownNot("Chapter A")));
        // Nothing comes back for "1", the kpoint of the u2 row, while u1 is the stored user.
        assertNull(imp.queryDataInfoCourseId("1"));

        // Only the stored user changes here; no row is touched, yet the result is u2's single row.
        SPUtils.getInstance().put("userId", "u2");
        assertEquals(Arrays.asList("1"), kpoints(imp.queryAllDataInfo()));
    }

    @Test
    public void startPauseAndDeleteChangeOnlyUnfinishedRows() {
        // Rows are inserted out of kpoint order, so the start step has to pick "2" by kpoint and
        // not by insertion.
        DataInfo second = row("u1", "5", 0, "Chapter A");
        DataInfo first = row("u1", "2", 3, "Chapter A");
        DataInfo done = row("u1", "9", 2, "Chapter A");

        // Start all: the first unfinished row by kpoint downloads, the others wait.
        imp.updataStatus(true);
        assertEquals(1, reload(first).getStatus());
        assertEquals(3, reload(second).getStatus());
        assertEquals(2, reload(done).getStatus());

        // Pausing sets every unfinished row to 3, including the one that was downloading; the
        // finished row keeps 2.
        imp.updataStatus(false);
        assertEquals(3, reload(first).getStatus());
        assertEquals(3, reload(second).getStatus());
        assertEquals(2, reload(done).getStatus());

        // Deleting removes every unfinished row, which leaves only the finished "9".
        imp.deleteStatus();
        assertEquals(Arrays.asList("9"), kpoints(imp.queryAllDataInfo()));
    }

    @Test
    public void segmentListAndPositionSurviveAReload() {
        DataInfo info = row("u1", "4", 1, "Chapter A");
        List<DataInfoTs> segments = new ArrayList<>();
        for (String url : Arrays.asList("http://cdn-one.example/v/a/0.ts", "http://cdn-one.example/v/a/1.ts")) {
            DataInfoTs ts = new DataInfoTs();
            ts.setUrl(url);
            segments.add(ts);
        }
        info.setTsUrl(segments);
        info.setCurrentDownTsPosition(1);
        // The segment list and the current position are written together by this one update;
        // reload then proves both were stored.
        imp.updataDataInfo(info);

        DataInfo read = reload(info);
        assertEquals(2, read.getTsUrl().size());
        assertEquals("http://cdn-one.example/v/a/1.ts", read.getTsUrl().get(1).getUrl());
        assertEquals(1, read.getCurrentDownTsPosition());
    }

    @Test
    public void aSegmentThatKeepsFailingStopsTheDownload() throws Exception {
        DataInfo info = row("u1", "5", 1, "Chapter A");
        DataInfoTs ts = new DataInfoTs();
        ts.setUrl("http://cdn-one.example/v/a/0.ts");
        info.setTsUrl(Collections.singletonList(ts));
        info.setProgress(0.5);
        imp.updataDataInfo(info);

        // The service is created and started with flags 0 and start id 1; the status 1 row with
        // its single segment is what it has to work on.
        Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        // The test passes once the service has set the row to status 4, which Ui.until polls for.
        Ui.until(() -> reload(info).getStatus() == 4);
    }

    @Test
    public void downloadedPlaylistIsRewrittenToTheLocalServer() throws Exception {
        // The directory is named after fileUrl "abc", and the rewritten playlist abc1.m3u8 is
        // expected beside the original.
        File dir = new File(Constants.DOWNLOAD_PATH + "abc");
        dir.mkdirs();
        File playlist = new File(dir, "abc.m3u8");
        try (FileWriter w = new FileWriter(playlist)) {
            w.write("#EXTM3U\n"
                    + "#EXT-X-KEY:METHOD=AES-128,URI=\"https://vod.example/key?id=abc\"\n"
                    + "#EXTINF:10.0,\n"
                    + "http://cdn-one.example/video/abc/seg0.ts\n"
                    + "#EXTINF:10.0,\n"
                    + "http://cdn-two.example/video/abc/seg1.ts\n"
                    + "#EXT-X-ENDLIST\n");
        }
        // This DataInfo is never inserted; the presenter only needs the file URL, path and kpoint.
        DataInfo info = new DataInfo();
        info.setFileUrl("abc");
        info.setFilePath(playlist.getAbsolutePath());
        info.setCourseKpointId("4");
        final List<String> reported = new ArrayList<>();

        // Only bufferedReaderM3u8File records anything: the segment URLs it is given, followed by
        // the key URL.
        new DownLoadServicePresent(new DownLoadServiceView() {
            public void onLoadM3u8Success(Response<PayUrlBean> response, String id) { }
            public void onLoadM3u8Fail() { }
            public void createM3U8Success(File response, String mobileUrl) { }
            public void createM3U8Fail() { }
            public void bufferedReaderM3u8File(List<String> urlTs, String keyUrl) {
                reported.addAll(urlTs);
                reported.add(keyUrl);
            }
            public void loadUrlTsSuccess(DataInfo dataInfo, boolean isLastSegment, int position) { }
            public void loadUrlTsFail(int position) { }
        }).bufferedReaderM3u8File(info);

        assertEquals(Arrays.asList("#EXTM3U",
                "#EXT-X-KEY:METHOD=AES-128,URI=\"http://127.0.0.1:8080/abc/verify.key\"",
                "#EXTINF:10.0,",
                "http://127.0.0.1:8080/abc/seg0.ts",
                "#EXTINF:10.0,",
                "http://127.0.0.1:8080/abc/seg1.ts",
                "#EXT-X-ENDLIST"), Files.readAllLines(new File(dir, "abc1.m3u8").toPath()));
        // The original URLs are reported in playlist order, with the key URL added last.
        assertEquals(Arrays.asList("http://cdn-one.example/video/abc/seg0.ts",
                "http://cdn-two.example/video/abc/seg1.ts", "https://vod.example/key?id=abc"), reported);
    }
}
