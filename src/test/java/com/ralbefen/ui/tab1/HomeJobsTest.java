/*
 * Checks subject choice and course lists on the home tab. Choosing a subject must save subjectId
 * and subjectName through SPUtils, set the user's appMajorid in the store and close the screen.
 * The course list opens CourseDetailActivity with the course's id and name. FreeCourseFragment
 * must reload when a MessageSubject is posted on the default EventBus, so the test changes the
 * stored subjectId first and posts the event afterwards.
 */
package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab1.activity.FreeCourseDetailActivity;
import com.ralbefen.ui.tab1.activity.NoteTeachActivity;
import com.ralbefen.ui.tab1.activity.SwitchMajorHomeActivity2;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab1.fragment.FreeCourseFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** Change of exam subject, course lists by type. */
public class HomeJobsTest extends Tab1Test {

    @Test
    public void choosingASubjectKeepsItAndTellsTheServer() throws Exception {
        login();
        SwitchMajorHomeActivity2 activity = start(SwitchMajorHomeActivity2.class, new Intent().putExtra("major", "home"));
        waitFor(() -> text(activity, "临床助理医师") != null);

        tap(activity.getWindow().getDecorView(), "临床助理医师");
        // The assertions wait for the screen to finish, so both the saved preferences and the
        // server update are checked after the choice completes.
        waitFor(activity::isFinishing);

        assertEquals("5", SPUtils.getInstance().getString("subjectId"));
        assertEquals("临床助理医师", SPUtils.getInstance().getString("subjectName"));
        // Subject 5 is the id stored locally, and the same value is expected on user 1001's row.
        assertEquals("5", standIn.store().find("users", "id", "1001").get("appMajorid").getAsString());
    }

    @Test
    public void courseListOfTheSubjectOpensTheCourseDetail() throws Exception {
        login();
        NoteTeachActivity activity = start(NoteTeachActivity.class, new Intent().putExtra("index", 2));
        waitFor(() -> text(activity, "临床执业医师精讲班") != null);

        tap(activity.getWindow().getDecorView(), "临床执业医师精讲班");

        Intent detail = started(CourseDetailActivity.class);
        assertEquals("301", detail.getStringExtra("courseId"));
        assertEquals("临床执业医师精讲班", detail.getStringExtra("name"));
    }

    @Test
    public void trialLessonsFollowTheChosenSubject() throws Exception {
        login();
        AppCompatActivity host = start(AppCompatActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FreeCourseFragment()).commitNow();
        waitFor(() -> text(host, "体验课：心力衰竭的诊断") != null);
        assertNull(text(host, "体验课：无菌技术"));

        // The preference is written before the event is posted, so the reload after the event
        // should list subject 21's lesson 703 and drop the lesson shown before.
        SPUtils.getInstance().put("subjectId", "21");
        EventBus.getDefault().post(new MessageSubject());
        waitFor(() -> text(host, "体验课：无菌技术") != null);
        assertNull(text(host, "体验课：心力衰竭的诊断"));

        tap(host.getWindow().getDecorView(), "体验课：无菌技术");
        Intent detail = started(FreeCourseDetailActivity.class);
        assertEquals("703", detail.getStringExtra("courseId"));
        assertNotNull(detail.getStringExtra("name"));
    }
}
