/*
 * Exercises the download screen together with its service. The activity turns the ticked lessons
 * into DataInfo rows in the local database, each with status 1 and its chapter as parentTitle, and
 * starts DownloadService. Robolectric only records a started service, so the test builds and runs
 * DownloadService itself. Afterwards it expects status 2, progress 100, files under
 * Constants.DOWNLOAD_PATH plus the record's fileUrl, and a broadcast whose action is Finish. The
 * second test checks that select-all toggling also clears a lesson ticked by hand.
 */
package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.database.DataInfo;
import com.ralbefen.ui.database.DataInfoImp;
import com.ralbefen.ui.database.DownloadService;
import com.ralbefen.ui.tab1.activity.DownLoadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** Lessons are queued on the download screen and the download service fetches them. */
public class DownloadJobTest extends Tab1Test {

    @Test
    public void aChosenLessonIsQueuedAndDownloadedByTheService() throws Exception {
        login();
        DownLoadActivity activity = start(DownLoadActivity.class, new Intent().putExtra("courseId", "302")
                .putExtra("courseN", "执业药师冲刺班").putExtra("courseImg", "upload/course/302.png"));
        waitFor(() -> text(activity, "1.2 抗菌药物") != null);

        tap(activity.getWindow().getDecorView(), "1.2 抗菌药物");
        click(activity.findViewById(R.id.tv_go_down));
        DataInfo queued = new DataInfoImp().queryDataInfoCourseId("30212");
        assertEquals(1, queued.getStatus());
        assertEquals("第一章 药理学", queued.getParentTitle());

        // The shadow application only holds the service intent, so startCommand(0, 1) (flags 0,
        // start id 1) runs it here.
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        // The row is looked up again on every check, because the service updates the database
        // rather than the queued object.
        waitFor(() -> new DataInfoImp().queryDataInfoCourseId("30212").getStatus() == 2);

        DataInfo done = new DataInfoImp().queryDataInfoCourseId("30212");
        assertEquals(100.0, done.getProgress(), 1e-6);
        File folder = new File(Constants.DOWNLOAD_PATH + done.getFileUrl());
        // The path is the assertion message, and the folder must hold more than one entry.
        assertTrue(folder.getPath(), folder.isDirectory() && folder.list().length > 1);
        assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "Finish".equals(i.getAction())));
    }

    /**
     * Lesson 1.1 is ticked, then ll_total is clicked twice, first selecting and then clearing the
     * whole chapter. The download button must then queue neither 30211 nor 30212.
     */
    @Test
    public void aLessonTickedThenDeselectedWithTheWholeChapterIsNotQueued() throws Exception {
        login();
        DownLoadActivity activity = start(DownLoadActivity.class, new Intent().putExtra("courseId", "302")
                .putExtra("courseN", "执业药师冲刺班").putExtra("courseImg", "upload/course/302.png"));
        waitFor(() -> text(activity, "1.1 药物代谢动力学") != null);

        tap(activity.getWindow().getDecorView(), "1.1 药物代谢动力学");
        click(activity.findViewById(R.id.ll_total));
        click(activity.findViewById(R.id.ll_total));
        click(activity.findViewById(R.id.tv_go_down));
        assertNull(new DataInfoImp().queryDataInfoCourseId("30211"));
        assertNull(new DataInfoImp().queryDataInfoCourseId("30212"));
    }
}
