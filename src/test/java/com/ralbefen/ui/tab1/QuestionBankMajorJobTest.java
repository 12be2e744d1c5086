/*
 * Checks the URLs the question-bank H5 activities load and how SwitchMajorActivity saves the
 * chosen major. url reads the last URL loaded into the R.id.web view through Robolectric's shadow,
 * first taking the inner view out of a Tencent X5 WebView when the layout uses one. switcher opens
 * the major list with the "quest_bank" extra and waits for its rows. A logged-in choice is saved
 * both in SPUtils and as the user's tkMajorId in the store, while a guest's choice stays in
 * SPUtils.
 */
package com.ralbefen.ui.tab1;

import static com.ralbefen.testing.Steps.clicksOn;
import static com.ralbefen.testing.Steps.idle;
import static com.ralbefen.testing.Steps.login;
import static com.ralbefen.testing.Steps.row;
import static com.ralbefen.testing.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.NewTkActivity;
import com.ralbefen.ui.tab1.activity.NewTkActivity2;
import com.ralbefen.ui.tab1.activity.SwitchMajorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

/** The question bank's H5 pages and the choice of its major. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankMajorJobTest {

    private static final String PAGE = "https://study.edu-app.example/resource/mobiletk/index.html#/";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        clicksOn();
        standIn = StandIn.start();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private static String url(Activity activity) {
        View web = activity.findViewById(R.id.web);
        if (web instanceof com.tencent.smtt.sdk.WebView) {
            // shadowOf needs an android.webkit.WebView, and here the X5 view's getView() hands one
            // back.
            web = ((com.tencent.smtt.sdk.WebView) web).getView();
        }
        return shadowOf((WebView) web).getLastLoadedUrl();
    }

    private SwitchMajorActivity switcher() throws Exception {
        SwitchMajorActivity major = Robolectric.buildActivity(SwitchMajorActivity.class,
                new Intent().putExtra("major", "quest_bank")).setup().get();
        waitFor(() -> row(major, "临床助理医师") != null);
        return major;
    }

    @Test
    public void theBankPagesGetRouteMajorAndTokenAndTheChosenMajorIsKept() throws Exception {
        login(standIn, "1001", "13800000001", "4");
        Activity daily = Robolectric.buildActivity(NewTkActivity.class,
                new Intent().putExtra("joint", "dailyPractice").putExtra("majorId", 4)).setup().get();
        // The URL is PAGE followed by the joint extra as the route, then majorId, the logged-in
        // user's token and app=2. For example, joint dailyPractice with majorId 4 gives
        // ...#/dailyPractice?majorId=4&token=token-1001&app=2.
        assertEquals(PAGE + "dailyPractice?majorId=4&token=token-1001&app=2", url(daily));
        Activity history = Robolectric.buildActivity(NewTkActivity2.class,
                new Intent().putExtra("joint", "historyQuestion").putExtra("majorId", "77").putExtra("errorId", 7)).setup().get();
        // NewTkActivity2 takes majorId as the string "77" and appends errorId=7 after app=2.
        assertEquals(PAGE + "historyQuestion?majorId=77&token=token-1001&app=2&errorId=7", url(history));

        SwitchMajorActivity major = switcher();
        row(major, "临床助理医师").performClick();
        waitFor(major::isFinishing);
        // Choosing 临床助理医师 saves questId "5" and its name on the device, and saves 5 as user 1001's
        // tkMajorId in the store.
        assertEquals("5", SPUtils.getInstance().getString("questId"));
        assertEquals("临床助理医师", SPUtils.getInstance().getString("questName"));
        assertEquals(5, standIn.store().find("users", "id", "1001").get("tkMajorId").getAsInt());
    }

    @Test
    public void aGuestsChoiceStaysOnTheDevice() throws Exception {
        SwitchMajorActivity major = switcher();
        row(major, "护理").performClick();
        // Tapping the 护理 row loads its majors before 护士执业资格 can be chosen. The guest's pick saves
        // questId "21", sends no selectMajor request and leaves the screen open.
        waitFor(() -> row(major, "护士执业资格") != null);
        row(major, "护士执业资格").performClick();
        idle();
        assertEquals("21", SPUtils.getInstance().getString("questId"));
        assertTrue(standIn.store().received("app/tk/selectMajor").isEmpty());
        assertFalse(major.isFinishing());
    }
}
