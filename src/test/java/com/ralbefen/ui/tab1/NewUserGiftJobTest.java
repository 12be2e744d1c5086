/*
 * Drives the new-user gift through the page's JavaScript bridge, as the page's script would, and
 * checks what the app and the StandIn store do next. chen finds the object registered as
 * "AndroidWebView" on the activity's web view and calls its no-argument chen method by reflection.
 * For logged-in user 1001 the claim shows a toast, starts MainActivity and adds course 306 to the
 * store's userCourses table. A guest on the generic web activity is sent to RegistActivity with no
 * gift request recorded, and a second claim is refused. StandIn is started before each test and
 * stopped after it, so each test begins from a fresh store.
 */
package com.ralbefen.ui.tab1;

import static com.ralbefen.testing.Steps.clicksOn;
import static com.ralbefen.testing.Steps.login;
import static com.ralbefen.testing.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ralbefen.R;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.login.activity.RegistActivity;
import com.ralbefen.ui.tab1.activity.NKWebviewActivity;
import com.ralbefen.ui.tab1.activity.NewPeopleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import standin.StandIn;

/** The new-user gift: the gift page's chen() claims the subject's courses, or sends a guest to register. */
@RunWith(RobolectricTestRunner.class)
public class NewUserGiftJobTest {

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

    /** What the page's script does: AndroidWebView.chen(). */
    private static void chen(Activity activity) throws Exception {
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.web)).getJavascriptInterface("AndroidWebView");
        // getDeclaredMethod together with setAccessible reaches chen whatever its visibility, as
        // long as it is declared on the bridge's own class and not inherited.
        Method chen = bridge.getClass().getDeclaredMethod("chen");
        chen.setAccessible(true);
        chen.invoke(bridge);
    }

    /**
     * Both userId "1001" and the course id must match, compared as strings, so a row for the same
     * course held by another user does not count.
     */
    private boolean owns(String courseId) {
        return standIn.store().table("userCourses").stream().anyMatch(
                c -> c.get("userId").getAsString().equals("1001") && c.get("courseId").getAsString().equals(courseId));
    }

    @Test
    public void theGiftGoesToTheUserWhoThenSeesTheirCourses() throws Exception {
        login(standIn, "1001", "13800000001", "4");
        NewPeopleActivity gift = Robolectric.buildActivity(NewPeopleActivity.class).setup().get();
        chen(gift);
        // The claim completes only after the reply arrives and the activity then finishes, so the
        // toast, intent and store checks below wait on isFinishing.
        waitFor(gift::isFinishing);

        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        Intent main = shadowOf(gift).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", main.getStringExtra("course"));
        assertTrue(owns("306"));
    }

    @Test
    public void aGuestIsSentToRegister() throws Exception {
        NKWebviewActivity gift = Robolectric.buildActivity(NKWebviewActivity.class,
                new Intent().putExtra("url", "https://www.app.example/gift.html")).setup().get();
        chen(gift);
        assertEquals(RegistActivity.class.getName(), shadowOf(gift).getNextStartedActivity().getComponent().getClassName());
        // The guest path must stop before any network call, so the store has recorded nothing
        // under app/getAppCourseGift.
        assertTrue(standIn.store().received("app/getAppCourseGift").isEmpty());
    }

    @Test
    public void theGiftIsGivenOnce() throws Exception {
        login(standIn, "1001", "13800000001", "4");
        NewPeopleActivity first = Robolectric.buildActivity(NewPeopleActivity.class).setup().get();
        chen(first);
        waitFor(first::isFinishing);
        // Robolectric keeps started intents in one queue for the whole application, so the first
        // claim's MainActivity intent is taken off here; otherwise the assertNull below would find
        // it.
        shadowOf(first).getNextStartedActivity();

        NewPeopleActivity again = Robolectric.buildActivity(NewPeopleActivity.class).setup().get();
        chen(again);
        // The refusal comes back as a toast only: no screen is started and the second gift
        // activity stays open.
        waitFor(() -> "您已领取过新人礼包".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }
}
