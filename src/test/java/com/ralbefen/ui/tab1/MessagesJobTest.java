/*
 * Tests the message centre. Before each test, setUp starts StandIn, logs in user 1001 and builds
 * MessagesActivity through an ActivityController kept in centre, so a test can pause and resume
 * it. The static tap and open helpers are shared with InvoicesJobTest: tap clicks a view, runs
 * idle and returns the next activity intent started from that activity, and open checks the
 * intent's target class before building it. The read and dot helpers report a notice's read flag
 * in the store and the visibility of the unread dot.
 */
package com.ralbefen.ui.tab1;

import static com.ralbefen.testing.Steps.clicksOn;
import static com.ralbefen.testing.Steps.idle;
import static com.ralbefen.testing.Steps.login;
import static com.ralbefen.testing.Steps.row;
import static com.ralbefen.testing.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab1.activity.MessageActivity;
import com.ralbefen.ui.tab1.activity.MessagesActivity;
import com.ralbefen.ui.tab3.activity.CouseUpdateActicity;
import com.ralbefen.ui.tab3.activity.InformationDetailActivity;
import com.ralbefen.ui.tab3.activity.SysMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandIn;

/** Messages: the message centre's unread dot, system notices, course updates and news. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    private StandIn standIn;
    /**
     * The controller is kept so that theUnreadDotGoesOnceEveryNoticeIsRead can drive pause and
     * resume on the same activity.
     */
    private ActivityController<MessagesActivity> centre;
    private MessagesActivity messages;

    @Before
    public void setUp() throws Exception {
        clicksOn();
        standIn = StandIn.start();
        login(standIn, "1001", "13800000001", "4");
        centre = Robolectric.buildActivity(MessagesActivity.class).setup();
        messages = centre.get();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    static Intent tap(Activity activity, View view) {
        view.performClick();
        // Running idle first lets work posted by the click start its activity before the next
        // started intent is taken. That intent is null when nothing was started.
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A wrong target fails here as a class-name mismatch. An intent that is null, or has no
        // component, throws a NullPointerException instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private boolean read(String id) {
        // Throws if no userMessages row has this id, and returns the row's read flag otherwise.
        return standIn.store().find("userMessages", "id", id).get("read").getAsBoolean();
    }

    private int dot() {
        return messages.findViewById(R.id.iv_red_sys_message).getVisibility();
    }

    @Test
    public void aNoticeTappedIsReadAndShown() throws Exception {
        // Tapping notice 9002 opens its detail with type new and must set its read flag in the
        // store.
        SysMessageActivity list = open(SysMessageActivity.class, tap(messages, messages.findViewById(R.id.rel_sys_message)));
        waitFor(() -> row(list, "报名提醒") != null);

        Intent detail = tap(list, row(list, "报名提醒"));
        assertEquals("9002", detail.getStringExtra("id"));
        assertEquals("new", detail.getStringExtra("type"));
        waitFor(() -> read("9002"));

        WebView web = open(InformationDetailActivity.class, detail).findViewById(R.id.information_content);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("网上报名"));
    }

    @Test
    public void aCourseUpdateOpensItsCourse() throws Exception {
        CouseUpdateActicity updates = open(CouseUpdateActicity.class, tap(messages, messages.findViewById(R.id.rel_course_update)));
        waitFor(() -> row(updates, "医学人文与法规精讲-更新啦") != null);

        // Tapping the update for 医学人文与法规精讲 opens CourseDetailActivity for course 306.
        Intent course = tap(updates, row(updates, "医学人文与法规精讲"));
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("306", course.getStringExtra("courseId"));
    }

    @Test
    public void aNewsArticleOpensWithItsText() throws Exception {
        MessageActivity news = open(MessageActivity.class, tap(messages, messages.findViewById(R.id.rel_new_artrcle)));
        waitFor(() -> row(news, "考试时间公布") != null);

        // The tap goes to ll_new inside the row, not to the row itself, and the article opens with
        // type old.
        Intent article = tap(news, row(news, "考试时间公布").findViewById(R.id.ll_new));
        assertEquals("old", article.getStringExtra("type"));
        WebView web = open(InformationDetailActivity.class, article).findViewById(R.id.information_content);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("医学综合笔试于8月举行"));
    }

    @Test
    public void theUnreadDotGoesOnceEveryNoticeIsRead() throws Exception {
        // The dot is checked only after the app/letter request has been received, so its state
        // reflects the server's answer.
        waitFor(() -> !standIn.store().received("app/letter").isEmpty());
        assertEquals(View.VISIBLE, dot());
        SysMessageActivity list = open(SysMessageActivity.class, tap(messages, messages.findViewById(R.id.rel_sys_message)));
        // an untitled notice shows its content
        waitFor(() -> row(list, "内科学重点串讲") != null);
        tap(list, row(list, "报名提醒"));
        tap(list, row(list, "内科学重点串讲"));
        // Both notices, 9002 and 9003, must be marked read before the centre is checked again.
        waitFor(() -> read("9002") && read("9003"));

        // The dot is checked again only after a pause and resume, when the centre is expected to
        // refresh it.
        centre.pause().resume();
        waitFor(() -> dot() == View.GONE);
    }
}
