package com.ralbefen.ui.tab4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.database.DataInfo;
import com.ralbefen.ui.database.DataInfoImp;
import com.ralbefen.ui.tab1.activity.PlayActivity;
import com.ralbefen.ui.tab4.activity.FinishedActivity;
import com.ralbefen.ui.tab4.activity.LookPDFActivity;
import com.ralbefen.ui.tab4.activity.MyDownloadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The download centre's saved papers, and a downloaded lesson to the player over the app's local M3u8Server. */
public class MyDownloadsTest extends MyTabTestBase {

    /**
     * Asserts a 200 reply before reading, then copies the body in 4096-byte chunks until read
     * returns -1, and returns every byte read.
     */
    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(HttpURLConnection.HTTP_OK, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void finishedLessonPlaysOverTheLocalServerAndIsDeleted() throws Exception {
        // What DownloadService leaves for a finished lesson: the playlist rewritten to the local
        // server, its key and segments beside it, and a status-2 row.
        File dir = new File(Constants.DOWNLOAD_PATH + "kp30111");
        assertTrue(dir.mkdirs());
        String playlist = "#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"http://127.0.0.1:8080/kp30111/verify.key\"\n"
                + "#EXTINF:10.0,\nhttp://127.0.0.1:8080/kp30111/seg0.ts\n#EXT-X-ENDLIST\n";
        Files.write(new File(dir, "kp301111.m3u8").toPath(), playlist.getBytes(StandardCharsets.UTF_8));
        byte[] segment = {0x47, 1, 2, 3};
        Files.write(new File(dir, "seg0.ts").toPath(), segment);
        // A lesson of the same chapter still queued, stored before the finished one.
        DataInfo queued = new DataInfo();
        queued.setUserId("1001");
        queued.setCourseKpointId("30110");
        queued.setTitle("第0讲 导学");
        queued.setParentTitle("第一章 总论");
        queued.setSujectTitle("临床执业医师精讲班");
        queued.setFileUrl("kp30110");
        // Status 1 keeps this row out of the finished list: once the finished lesson is deleted
        // the chapter list is empty, so the queued row was never shown.
        queued.setStatus(1);
        DataInfoImp store = new DataInfoImp();
        store.addDownloadData(queued);
        DataInfo lesson = new DataInfo();
        lesson.setUserId("1001");
        lesson.setCourseKpointId("30111");
        lesson.setTitle("第1讲 绪论");
        lesson.setParentTitle("第一章 总论");
        lesson.setSujectTitle("临床执业医师精讲班");
        lesson.setFileUrl("kp30111");
        lesson.setFilePath(new File(dir, "kp30111.m3u8").getAbsolutePath());
        lesson.setStatus(2);
        store.addDownloadData(lesson);

        // A paper TestPaperDownActivity saved for the study-material tab.
        File paper = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Download/试卷 13800000001模拟卷一.pdf");
        // Both the folder and the empty file must exist for the papers tab to list it. The row
        // shows only 模拟卷一.pdf, the part after the 试卷 prefix and the number.
        assertTrue(paper.getParentFile().mkdirs() && paper.createNewFile());

        ActivityController<MyDownloadActivity> centre = Robolectric.buildActivity(MyDownloadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDownloadActivity.class)).setup();
        try {
            // Lets the tabs' fragments run their loading work before their lists are read.
            idle();
            List<Fragment> tabs = centre.get().getSupportFragmentManager().getFragments();
            // In the manager's list, fragment 1 is the papers tab and fragment 0 the subjects tab.
            RecyclerView papers = tabs.get(1).getView().findViewById(R.id.rv_courses);
            assertEquals("模拟卷一.pdf", text(row(papers, 0), R.id.tv_name));
            row(papers, 0).performClick();
            Intent look = next(centre.get());
            assertEquals(LookPDFActivity.class.getName(), look.getComponent().getClassName());
            // LookPDFActivity is given the file's absolute path, not just its name.
            assertEquals(paper.getAbsolutePath(), look.getStringExtra("path"));

            RecyclerView subjects = tabs.get(0).getView().findViewById(R.id.rv_courses);
            View subject = row(subjects, 0);
            assertEquals("临床执业医师精讲班", text(subject, R.id.title_collect));
            subject.performClick();
            Intent chapters = next(centre.get());
            assertEquals("临床执业医师精讲班", chapters.getStringExtra("sujectTitle"));

            FinishedActivity finished = open(FinishedActivity.class, chapters);
            ExpandableListView list = finished.findViewById(R.id.expanded_list);
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            assertEquals("第一章 总论", adapter.getGroup(0));
            list.expandGroup(0);
            idle();
            View child = adapter.getChildView(0, 0, true, null, list);
            // Flat position 1 is the first child of the expanded group 0, which sits at position
            // 0; the child id comes from the adapter, so the click reports that lesson.
            list.performItemClick(child, 1, adapter.getChildId(0, 0));
            Intent play = next(finished);
            assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
            // playUrl is the local server's root plus fileUrl, not the filePath stored in the row.
            assertEquals("http://127.0.0.1:8080/kp30111", play.getStringExtra("playUrl"));

            // What the player asks the local server for.
            assertEquals(playlist, new String(fetch(play.getStringExtra("playUrl")), StandardCharsets.UTF_8));
            // The segment URL the playlist names must return exactly the bytes written to seg0.ts.
            assertArrayEquals(segment, fetch("http://127.0.0.1:8080/kp30111/seg0.ts"));

            // Deleting the lesson must drop its status-2 row, empty the chapter group, and remove
            // its folder together with the files in it.
            child.findViewById(R.id.iv_delete_course).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveView).performClick();
            idle();
            assertEquals(0, store.queryDataInfoList(2).size());
            assertEquals(0, adapter.getGroupCount());
            assertFalse(dir.exists());
        } finally {
            // Destroying in finally tears the download centre down even when an assertion fails.
            centre.destroy();
        }
    }
}
