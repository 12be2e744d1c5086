/*
 * Drives the course screens through their UI and checks each effect in the store behind the
 * server. Each test logs in, starts an activity with the extras it reads, waits for text loaded
 * from the server, then taps or clicks. It asserts either on the intent of the activity started
 * next or on rows in the store's tables. The favourite helper reads the favourites table directly,
 * so the collect button is judged by what it stores rather than by its icon. The tests expect user
 * 1001 and data already in the store: course 301 as that user's favourite, course 302's two
 * chapters and their lessons, and trial lesson 701.
 */
package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.ralbefen.R;
import android.support.v7.app.AppCompatActivity;

import com.ralbefen.ui.database.DataInfo;
import com.ralbefen.ui.database.DataInfoImp;
import com.ralbefen.ui.tab1.activity.AgreementActivity;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab1.activity.CourseStudyDetailActivity;
import com.ralbefen.ui.tab1.activity.FreeCourseDetailActivity;
import com.ralbefen.ui.tab1.activity.PlayActivity;
import com.ralbefen.ui.tab1.activity.TestPaperDownActivity;
import com.ralbefen.ui.tab1.fragment.CourseFragment2;
import com.ralbefen.ui.tab4.activity.CartDetailActivity;
import com.ralbefen.ui.tab4.activity.LookPDFActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Course detail, my courses, watching a lesson, course documents, trial lessons. */
public class CourseJobsTest extends Tab1Test {

    /**
     * Returns true as soon as any favourites row pairs user 1001 with courseId, so duplicate rows
     * still count once. Both fields are read with getAsString, so a numeric id 301 and a string
     * "301" in the JSON compare alike.
     */
    private boolean favourite(String courseId) {
        for (JsonObject f : standIn.store().table("favourites")) {
            if (f.get("userId").getAsString().equals("1001") && f.get("courseId").getAsString().equals(courseId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Course 301 starts as a favourite, so a single click on collect removes it. Adding to the
     * cart stores a row with goodsId 301 for user 1001, and buying goes on to the cart detail
     * screen.
     */
    @Test
    public void courseDetailShowsChaptersCollectsAndGoesToTheCart() throws Exception {
        login();
        CourseDetailActivity activity = start(CourseDetailActivity.class,
                new Intent().putExtra("courseId", "301").putExtra("name", "临床执业医师精讲班").putExtra("currentPrice", "1980.0"));
        // Waiting for the catalogue tab label means the detail has loaded before the tab is
        // tapped.
        waitFor(() -> text(activity, "课程目录") != null);

        // Chapter titles appear only once the catalogue tab is open.
        tap(activity.getWindow().getDecorView(), "课程目录");
        waitFor(() -> text(activity, "第一章 内科学") != null);

        // This is the precondition that makes the click below an un-collect rather than a collect.
        assertTrue(favourite("301"));
        click(activity.findViewById(R.id.collect_course));
        // The toast is awaited before the table is read again, because the request completes
        // asynchronously.
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(favourite("301"));

        click(activity.findViewById(R.id.add_cart));
        // Only the first cart row is checked, so this relies on the cart being empty before the
        // click.
        waitFor(() -> !standIn.store().table("cartItems").isEmpty());
        List<JsonObject> cart = standIn.store().table("cartItems");
        assertEquals("301", cart.get(0).get("goodsId").getAsString());
        assertEquals("1001", cart.get(0).get("userId").getAsString());

        Thread.sleep(1000);
        click(activity.findViewById(R.id.buy_now));
        started(CartDetailActivity.class);
    }

    /**
     * The fragment is hosted in a bare AppCompatActivity, and commitNow attaches it at once, so
     * its loading has started before waitFor runs. Bought courses are listed under their year,
     * 2024 here. Tapping course 302 opens the agreement screen first, carrying order id 5002,
     * instead of the course itself.
     */
    @Test
    public void myCoursesListTheBoughtCoursesByYearAndOpenTheirProtocolFirst() throws Exception {
        login();
        AppCompatActivity host = start(AppCompatActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CourseFragment2()).commitNow();
        waitFor(() -> text(host, "执业药师冲刺班") != null && text(host, "温馨提示：第二章新增处方管理办法精讲。") != null);
        assertNotNull(text(host, "2024"));

        tap(host.getWindow().getDecorView(), "执业药师冲刺班");
        assertEquals("5002", started(AgreementActivity.class).getStringExtra("trxorderId"));
    }

    /**
     * The new purchase is written straight into userCourses after the first load. The only refresh
     * trigger is onHiddenChanged(false), which must fetch the list again for course 306's title to
     * appear.
     */
    @Test
    public void myCoursesReloadShowsANewPurchase() throws Exception {
        login();
        AppCompatActivity host = start(AppCompatActivity.class, new Intent());
        CourseFragment2 fragment = new CourseFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> text(host, "执业药师冲刺班") != null);

        standIn.store().insert("userCourses", new com.google.gson.JsonParser()
                .parse("{userId:1001,courseId:306,trxorderId:5006,createTime:1704067500000}").getAsJsonObject());
        fragment.onHiddenChanged(false);
        waitFor(() -> text(host, "医学人文与法规精讲") != null);
    }

    /**
     * Pressing play either sets the video path at once or first shows a dialog that is confirmed
     * with 是. The played path contains kp30211, built from lesson 30211. Invoking the completion
     * listener by hand moves playback to kp30212, shows the points toast and stores a studyHistory
     * row for 30211 under user 1001.
     */
    @Test
    public void aLessonPlaysItsDecryptedUrlAndItsEndIsRecordedWithPoints() throws Exception {
        login();
        CourseStudyDetailActivity activity = start(CourseStudyDetailActivity.class, new Intent().putExtra("courseId", "302")
                .putExtra("courseName", "执业药师冲刺班").putExtra("courseImg", "upload/course/302.png").putExtra("subjectId", 30));
        waitFor(() -> text(activity, "1.1 药物代谢动力学") != null && text(activity, "开始学习第一章 药理学") != null);

        click(activity.findViewById(R.id.iv_pause));
        VideoView video = activity.findViewById(R.id.video_detail);
        // Either outcome is accepted here, so the test passes whether or not the dialog appears.
        waitFor(() -> shadowOf(video).getVideoPath() != null || ShadowDialog.getLatestDialog() != null);
        if (shadowOf(video).getVideoPath() == null) {
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        }
        assertTrue(shadowOf(video).getVideoPath().contains("kp30211"));

        shadowOf(video).getOnCompletionListener().onCompletion(null);
        waitFor(() -> shadowOf(video).getVideoPath().contains("kp30212"));
        waitFor(() -> "观看视频任务完成,您已增加10个积分".equals(ShadowToast.getTextOfLatestToast()));
        // The player stand-in plays nothing, so the length sent with the record is 0.
        assertEquals("1001", standIn.store().find("studyHistory", "kpointId", "30211").get("userId").getAsString());
    }

    /**
     * The label must still read 1.0X after the click, so a speed change is ignored while no video
     * is loaded.
     */
    @Test
    public void theSpeedButtonBeforeAnyVideoDoesNothing() throws Exception {
        login();
        CourseStudyDetailActivity activity = start(CourseStudyDetailActivity.class, new Intent().putExtra("courseId", "302")
                .putExtra("courseName", "执业药师冲刺班").putExtra("courseImg", "upload/course/302.png").putExtra("subjectId", 30));
        waitFor(() -> text(activity, "开始学习第一章 药理学") != null);

        click(activity.findViewById(R.id.tv_speed));
        assertEquals("1.0X", ((TextView) activity.findViewById(R.id.tv_speed)).getText().toString());
    }

    /**
     * Both chapters are expanded, so lessons from two groups sit in one list. Downloading 1.1 must
     * queue only 30211, with chapter one's title as its parent, and leave 30221 from chapter two
     * unqueued.
     */
    @Test
    public void aLessonDownloadedFromTheFirstChapterIsQueuedUnderItsOwnChapter() throws Exception {
        login();
        CourseStudyDetailActivity activity = start(CourseStudyDetailActivity.class, new Intent().putExtra("courseId", "302")
                .putExtra("courseName", "执业药师冲刺班").putExtra("courseImg", "upload/course/302.png").putExtra("subjectId", 30));
        waitFor(() -> text(activity.findViewById(R.id.expanded_list), "第二章 药事管理") != null);
        View list = activity.findViewById(R.id.expanded_list);
        tap(list, "第一章 药理学");
        tap(list, "第二章 药事管理");
        waitFor(() -> text(list, "1.1 药物代谢动力学") != null && text(list, "2.1 处方管理办法") != null);

        // The storage permission is granted through the shadow application before the click, so
        // queueing is exercised with the permission already held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The icon is found through the title's parent view, which relies on the title and iv_load
        // being in the same row layout.
        click(((View) text(list, "1.1 药物代谢动力学").getParent()).findViewById(R.id.iv_load));
        DataInfo queued = new DataInfoImp().queryDataInfoCourseId("30211");
        // On failure, the assertion message prints every queued record.
        assertNotNull(new DataInfoImp().queryAllDataInfo().toString(), queued);
        assertEquals("第一章 药理学", queued.getParentTitle());
        assertNull(new DataInfoImp().queryDataInfoCourseId("30221"));
    }

    /**
     * The iv_load1 icon opens a popup sheet, read through the shadow application's latest popup
     * window. Choosing 课程讲义 starts TestPaperDownActivity, and the captured intent is then used to
     * start it. Downloading writes a file under filesDir/Download, and opening it passes that
     * file's absolute path to LookPDFActivity.
     */
    @Test
    public void aCourseHandoutIsDownloadedFromTheMoreSheetAndOpened() throws Exception {
        login();
        CourseStudyDetailActivity study = start(CourseStudyDetailActivity.class, new Intent().putExtra("courseId", "302")
                .putExtra("courseName", "执业药师冲刺班").putExtra("courseImg", "upload/course/302.png").putExtra("subjectId", 30));
        click(study.findViewById(R.id.iv_load1));
        View sheet = shadowOf(study.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> text(sheet, "课程讲义") != null);
        tap(sheet, "课程讲义");
        Intent papers = started(TestPaperDownActivity.class);

        TestPaperDownActivity activity = start(TestPaperDownActivity.class, papers);
        assertNotNull(text(activity, "药理学讲义"));
        tap(activity.getWindow().getDecorView(), "下载");
        // The button's label changes to 打开试卷 once the file has been written.
        waitFor(() -> text(activity, "打开试卷") != null);
        // The file name joins 课程讲义, 13800000001 and the handout title.
        File saved = new File(activity.getFilesDir(), "Download/课程讲义 13800000001药理学讲义.pdf");
        assertTrue(saved.length() > 0);

        tap(activity.getWindow().getDecorView(), "打开试卷");
        Intent look = started(LookPDFActivity.class);
        assertEquals(saved.getAbsolutePath(), look.getStringExtra("path"));
    }

    /**
     * Collecting a trial lesson writes a kpointFavourites row for 701. Play starts PlayActivity
     * with a playUrl containing kp701 and pointId 701, and starting that player records a
     * courseViews row for point 701.
     */
    @Test
    public void aTrialLessonIsCollectedAndPlaysInThePlayer() throws Exception {
        login();
        FreeCourseDetailActivity activity = start(FreeCourseDetailActivity.class,
                new Intent().putExtra("courseId", "701").putExtra("name", "体验课"));
        waitFor(() -> text(activity, "讲解心力衰竭的临床表现与诊断要点。") != null);

        click(activity.findViewById(R.id.collect_course));
        waitFor(() -> standIn.store().find("kpointFavourites", "kpointId", "701") != null);

        click(activity.findViewById(R.id.play_new));
        Intent play = started(PlayActivity.class);
        assertTrue(play.getStringExtra("playUrl").contains("kp701"));
        assertEquals("701", play.getStringExtra("pointId"));

        start(PlayActivity.class, play);
        waitFor(() -> standIn.store().find("courseViews", "pointId", "701") != null);
    }
}
