/*
 * Robolectric tests of start-up and the main screen, run against a StandIn that answers the app's
 * requests; it is started before each test and stopped after. They cover a first launch through
 * splash, guide and main with the privacy dialog, a later launch through the welcome screen, and
 * the tab bar with and without a token. They also cover the update check with and without a newer
 * served version, and the home announcements opening their page. Started activities are caught
 * from the application's queue with Ui.started and built from the captured intents.
 */
package com.ralbefen.main;

import static com.ralbefen.Ui.click;
import static com.ralbefen.Ui.dialogWith;
import static com.ralbefen.Ui.started;
import static com.ralbefen.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ralbefen.R;
import com.ralbefen.Ui;
import com.ralbefen.ui.login.activity.OneLoginActivity;
import com.ralbefen.ui.tab1.activity.PublicWebViewActivity;
import com.ralbefen.ui.tab1.fragment.HomeFragment;
import com.ralbefen.ui.tab2.fragment.Tab2Fragment2;
import com.ralbefen.ui.tab3.fragment.Tab3Fragment;
import com.ralbefen.ui.tab4.fragment.Tab4Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Iterator;

import standin.StandIn;

/** The launch, the main tabs, the update check and the home announcements. */
@RunWith(RobolectricTestRunner.class)
public class MainCycleTest {

    private StandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Re-enables ButterKnife clicks so a debounce left from an earlier test cannot swallow the
        // first tap.
        Ui.resetClicks();
        standIn = StandIn.start();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
    }

    /** The tab shown in the main frame. */
    private static Fragment shownTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Fragments in other containers or not visible are skipped; null comes back when none
            // matches.
            if (fragment.getId() == R.id.m_frameLayout && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void firstLaunchGoesThroughGuideToMainWithPrivacyDialogAndHomeTab() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // On first launch the splash finishes at once and records the install. Reading with a
        // default of true makes the check fail if the key was never written.
        assertTrue(Robolectric.buildActivity(SplashActivity.class, launch).setup().get().isFinishing());
        assertFalse(SPUtils.getInstance("install").getBoolean("isOneInstall", true));

        // started() drains the started-activity queue until the guide's intent appears, and the
        // guide is built from that intent.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, started(GuideActivity.class)).setup().get();
        click(guide.findViewById(R.id.tv_guide_start));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();

        AlertDialog privacy = null;
        // Keeps the last AlertDialog shown, which is the newest. If none was shown, privacy stays
        // null and the test fails on the next line.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            privacy = dialog instanceof AlertDialog ? (AlertDialog) dialog : privacy;
        }
        assertTrue(privacy.isShowing());
        click(privacy.getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting must write false under the privacy key; the default of true proves the write
        // happened.
        assertFalse(SPUtils.getInstance("OK_privacy_Policy").getBoolean("OK_privacy_Policy", true));
        assertTrue(shownTab(main) instanceof HomeFragment);
    }

    @Test
    public void laterLaunchGoesThroughWelcome() throws Exception {
        // Marking the install as seen sends the splash to WelcomeAct instead of the guide.
        SPUtils.getInstance("install").put("isOneInstall", false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Robolectric.buildActivity(WelcomeAct.class, started(WelcomeAct.class)).setup();
        started(MainActivity.class);
    }

    @Test
    public void tabsOpenLoginWithoutTokenAndSwitchWithOne() throws Exception {
        MainActivity main = startMain();
        click(main.findViewById(R.id.ll_tab5));
        // Without a token the my tab opens the login screen, and the home tab stays shown.
        started(OneLoginActivity.class);
        assertTrue(shownTab(main) instanceof HomeFragment);

        // Registers token t1001 for user 1001 with the StandIn and stores the same token and user
        // locally, so the tabs load as a signed-in user.
        standIn.store().values("tokens").put("t1001", "1001");
        SPUtils.getInstance().put("token", "t1001");
        SPUtils.getInstance().put("userId", "1001");
        int[] tabs = {R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5, R.id.ll_tab1};
        // Tab ids and fragment classes do not line up by number: the fourth button shows
        // TabQuestFragment and the fifth shows Tab4Fragment.
        Class<?>[] shown = {Tab2Fragment2.class, Tab3Fragment.class, TabQuestFragment.class, Tab4Fragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertEquals(shown[i], shownTab(main).getClass());
        }
        // No activity was started while switching with a token.
        assertNull(Ui.next());
    }

    @Test
    public void newerVersionOffersTheUpdateAndAFailedDownloadToasts() throws Exception {
        // Storage permissions are granted up front so the download goes ahead after the confirm
        // tap.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        startMain();
        // The version check is answered asynchronously, so the looper runs until the dialog
        // appears.
        until(() -> dialogWith(R.id.download_v_tv) != null);
        Dialog update = dialogWith(R.id.download_v_tv);
        assertEquals("V1.1.0", ((TextView) update.findViewById(R.id.download_v_tv)).getText().toString());

        click(update.findViewById(R.id.ok_tv));
        until(() -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast()));
        // The apk is requested exactly once before the failure toast.
        assertEquals(1, standIn.store().received("upload/apk/ralbefen-1.1.0.apk").size());
    }

    @Test
    public void noUpdateDialogWhenTheServedVersionIsNotNewer() throws Exception {
        // Leaves only the 1.0.0 rows, so the served version is not newer.
        for (Iterator<JsonObject> it = standIn.store().table("appVersions").iterator(); it.hasNext(); ) {
            if (!"1.0.0".equals(it.next().get("versionName").getAsString())) {
                it.remove();
            }
        }
        startMain();
        // The indexBox request is the sync point before the check that no update dialog is
        // showing.
        until(() -> !standIn.store().received("app/indexBox").isEmpty());
        assertNull(dialogWith(R.id.download_v_tv));
    }

    @Test
    public void announcementsShowInTurnAndOpenTheirPage() throws Exception {
        SPUtils.getInstance().put("subjectId", "4");
        startMain();
        until(() -> dialogWith(R.id.image_iv) != null);
        Dialog first = dialogWith(R.id.image_iv);
        click(first.findViewById(R.id.image_iv));

        // The tap opens the announcement's web page with its url and title, closes the first
        // dialog and shows the next one.
        Intent page = started(PublicWebViewActivity.class);
        assertEquals("https://www.medexam.example/notice/2024", page.getStringExtra("url"));
        assertEquals("2024年考试报名通知", page.getStringExtra("title"));
        assertFalse(first.isShowing());
        assertTrue(dialogWith(R.id.image_iv) != first && dialogWith(R.id.image_iv) != null);
    }
}
