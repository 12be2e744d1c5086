/*
 * Checks rules that guard the tab1 screens, building each test on the Tab1Test base for StandIn,
 * start, click, tap and the text lookup. A guest's collect tap and trial-play tap each open
 * LoginActivity, and no favourite request is recorded. An empty question gives a toast and no save
 * request. A running paid live opens a payment dialog whose Alipay choice starts AliPayActivity
 * for that live. A lesson already queued for download cannot be queued a second time.
 */
package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralbefen.R;
import com.ralbefen.ui.database.DataInfoImp;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.activity.AliPayActivity;
import com.ralbefen.ui.tab1.activity.AskActivity;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab1.activity.DownLoadActivity;
import com.ralbefen.ui.tab1.activity.FreeCourseDetailActivity;
import com.ralbefen.ui.tab1.activity.LiveListDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rules the home, course, live and download jobs rest on: login first, checked input, paid lives, one queue entry a lesson. */
public class Tab1RulesTest extends Tab1Test {

    @Test
    public void collectingACourseAndPlayingATrialLessonAskForALoginFirst() throws Exception {
        CourseDetailActivity course = start(CourseDetailActivity.class, new Intent().putExtra("courseId", "301").putExtra("name", "临床执业医师精讲班"));
        waitFor(() -> text(course, "课程目录") != null);
        click(course.findViewById(R.id.collect_course));
        started(LoginActivity.class);

        FreeCourseDetailActivity trial = start(FreeCourseDetailActivity.class, new Intent().putExtra("courseId", "701").putExtra("name", "体验课"));
        click(trial.findViewById(R.id.play_new));
        started(LoginActivity.class);
        // Neither app/fav/add nor app/fav/del may be recorded, so the guest's taps sent no
        // favourite request either way.
        assertTrue(standIn.store().received("app/fav/add").isEmpty() && standIn.store().received("app/fav/del").isEmpty());
    }

    @Test
    public void aQuestionWithoutTextIsNotSent() throws Exception {
        login();
        AskActivity ask = start(AskActivity.class, new Intent().putExtra("subType", 2).putExtra("id", ""));
        click(ask.findViewById(R.id.ask));
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.store().received("app/suggest/save").isEmpty());
    }

    @Test
    public void aRunningPaidLiveNotYetBoughtAsksHowToPay() throws Exception {
        login();
        LiveListDetailActivity detail = start(LiveListDetailActivity.class, new Intent().putExtra("liveId", "802"));
        // Both texts come from the live's reply, so the buy tap waits until the live shows as
        // running and priced at ¥99.00.
        waitFor(() -> text(detail, "直播中") != null && text(detail, "¥99.00") != null);
        click(detail.findViewById(R.id.buy_now));
        // tap finds the shown 支付宝 text in the dialog's decor view and clicks its nearest clickable
        // ancestor, or performs an item click when the text sits in a list row.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝");
        Intent pay = started(AliPayActivity.class);
        assertEquals("live", pay.getStringExtra("from"));
        assertEquals("802", pay.getStringExtra("entityId"));
    }

    @Test
    public void aLessonAlreadyQueuedCannotBeChosenAgain() throws Exception {
        login();
        DownLoadActivity first = start(DownLoadActivity.class, new Intent().putExtra("courseId", "302").putExtra("courseN", "执业药师冲刺班"));
        waitFor(() -> text(first, "1.1 药物代谢动力学") != null);
        tap(first.getWindow().getDecorView(), "1.1 药物代谢动力学");
        click(first.findViewById(R.id.tv_go_down));

        DownLoadActivity again = start(DownLoadActivity.class, new Intent().putExtra("courseId", "302").putExtra("courseN", "执业药师冲刺班"));
        waitFor(() -> text(again, "1.1 药物代谢动力学") != null);
        // The second DownLoadActivity already knows lesson 1.1 is queued. Tapping it raises the
        // toast, and after tv_go_down the local DataInfoImp list for 1 still holds a single entry.
        tap(again.getWindow().getDecorView(), "1.1 药物代谢动力学");
        assertEquals("该课程正在下载，请去下载中心查看！", ShadowToast.getTextOfLatestToast());
        click(again.findViewById(R.id.tv_go_down));
        assertEquals(1, new DataInfoImp().queryDataInfoList(1).size());
    }
}
