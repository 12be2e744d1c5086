/*
 * Robolectric tests of MainActivity's tabs, built on MyTabTestBase and its StandIn data. They
 * check the question-bank tab's subject and modules and the screens those open, and the my tab's
 * name, avatar and profile link. They cover the distributor entry for a user in review and for one
 * with no record. On the home tab they check the subject-specific rows, the unread dot, the
 * one-time new-user dialog, the banner link and full-screen video in the banner page. Each test
 * picks the subject before opening MainActivity and polls with waitFor until the asynchronous
 * answers arrive.
 */
package com.ralbefen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.Ui;
import com.ralbefen.ui.tab1.activity.BannerWebViewActivity;
import com.ralbefen.ui.tab1.activity.NewTkActivity;
import com.ralbefen.ui.tab2.activity.MoldActivity;
import com.ralbefen.ui.tab4.MyTabTestBase;
import com.ralbefen.ui.tab4.activity.SettingsUserInfoActivity;
import com.ralbefen.ui.tab4.fragment.Tab4Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The question-bank, my and home tabs as MainActivity shows them to user 1001. */
public class MainTabsJobTest extends MyTabTestBase {

    private MainActivity main(String subjectId) {
        // The subject is stored before the activity opens, so the tabs load that subject.
        SPUtils.getInstance().put("subjectId", subjectId);
        return open(MainActivity.class, intent(MainActivity.class));
    }

    /** The nested list of a home section row (bound afresh) and the text of its first entry. */
    private static String firstEntry(RecyclerView home, int section, int list, int name) {
        // Finds the nested list inside the section row and reads the given text view of its first
        // item.
        return rowText((RecyclerView) row(home, section).findViewById(list), 0, name);
    }

    @Test
    public void questionBankShowsTheMajorAndOpensItsEntries() throws Exception {
        MainActivity main = main("4");
        click(main, R.id.ll_tab2);
        // The major name arrives asynchronously, so the test waits for it before reading the
        // module list.
        waitFor(() -> "临床执业医师".equals(text(main, R.id.tv_chose_quest)));
        RecyclerView modules = main.findViewById(R.id.rv_tab);
        assertEquals("章节练习", rowText(modules, 0, R.id.item_name));
        assertEquals("按章节逐题练习", rowText(modules, 0, R.id.item_describe));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_centers).getVisibility());
        // Waiting for the request for subject 4's top image confirms that the image load was made.
        waitFor(() -> !standIn.store().received("upload/tk/top-4.png").isEmpty());

        click(main, R.id.tv_test_mold);
        Intent mold = next(main);
        assertEquals(MoldActivity.class.getName(), mold.getComponent().getClassName());
        // The mold screen gets the subject id 4 as its majorId.
        assertEquals(4, mold.getIntExtra("majorId", 0));
        row(modules, 1).performClick();
        Intent module = next(main);
        assertEquals(NewTkActivity.class.getName(), module.getComponent().getClassName());
        // The second module row carries its own id: majorId 4102, with the subject's 4 as errorId
        // and joint highFrequency.
        assertEquals("highFrequency", module.getStringExtra("joint"));
        assertEquals(4102, module.getIntExtra("majorId", 0));
        assertEquals(4, module.getIntExtra("errorId", 0));
    }

    @Test
    public void myTabShowsNameAndAvatarAndOpensTheProfile() throws Exception {
        MainActivity main = main("4");
        click(main, R.id.ll_tab5);
        assertEquals("明明", text(main, R.id.tv_name));
        // The avatar is fetched by user id.
        waitFor(() -> !standIn.store().received("upload/avatar/1001.png").isEmpty());
        click(main, R.id.img_head);
        assertEquals(SettingsUserInfoActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void distributorEntryToastsWhileInReviewAndOpensTheSignUpPageWithoutARecord() throws Exception {
        String[][] users = {{"1002", "13800000002"}, {"1003", "13800000003"}};
        for (String[] user : users) {
            // Each round registers the user's token and stores it locally. An empty nickname makes
            // the my tab show the phone number, which must still show after a switch to home and
            // back.
            standIn.store().values("tokens").put("token-" + user[0], user[0]);
            SPUtils.getInstance().put("token", "token-" + user[0]);
            SPUtils.getInstance().put("userId", user[0]);
            SPUtils.getInstance().put("phone", user[1]);
            SPUtils.getInstance().put("nickName", "");
            // Counting the isfxuser requests first makes the wait below need a request from this
            // round, not from the previous user.
            int asked = standIn.store().received("app/fx/isfxuser").size();
            MainActivity main = main("4");
            click(main, R.id.ll_tab5);
            assertEquals(user[1], text(main, R.id.tv_name));
            click(main, R.id.ll_tab1);
            click(main, R.id.ll_tab5);
            assertEquals(user[1], text(main, R.id.tv_name));
            waitFor(() -> standIn.store().received("app/fx/isfxuser").size() > asked);
            Tab4Fragment tab = null;
            for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof Tab4Fragment) tab = (Tab4Fragment) f;
            }
            // Waits for the tab's distributor state: 1 for user 1002, whose entry toasts that it
            // is in review, and 0 for 1003, who gets the sign-up page.
            waitForState(tab, user[0].equals("1002") ? 1 : 0);
            click(main, R.id.tv_order_dis);
            if (user[0].equals("1002")) {
                assertEquals("正在审核....", ShadowToast.getTextOfLatestToast());
                assertNull(next(main));
            } else {
                Intent page = next(main);
                assertEquals(Intent.ACTION_VIEW, page.getAction());
                // Without a record, the entry opens a view intent for the sign-up page carrying
                // the user id.
                assertTrue(page.getDataString().endsWith("mobile/fx/fxzhuanTi?userId=1003"));
            }
        }
    }

    @Test
    public void homeShowsTheSubjectsRowsTheUnreadDotAndTheNewUserDialogOnce() throws Exception {
        // The flag makes the new-user dialog show; the test later checks that it was cleared.
        SPUtils.getInstance().put("isshowpeople", true);
        // Exam day: the countdown is 0 and the header's second block shows the day's message.
        standIn.store().find("examDates", "subjectId", "4").addProperty("monthDay", new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date()));
        MainActivity main = main("4");
        RecyclerView home = main.findViewById(R.id.rv_tabs_cull);
        waitFor(() -> home.getAdapter() != null);
        assertEquals(View.VISIBLE, row(home, 0).findViewById(R.id.daojishi_ll2).getVisibility());
        assertEquals("距离医师资格笔试", text(row(home, 0), R.id.daojishi_tv2));
        // The first block, hidden on exam day, holds the countdown texts.
        assertEquals(View.GONE, ((View) row(home, 0).findViewById(R.id.daojishi_tv).getParent()).getVisibility());
        // Sections 1 to 4 are live classes, trial courses, free courses and books, each read from
        // the first item of its nested list.
        assertEquals("心电图判读直播课", firstEntry(home, 1, R.id.rv_live, R.id.tv_live_name));
        assertEquals("体验课：心力衰竭的诊断", firstEntry(home, 2, R.id.rv_note_course, R.id.couser_name));
        assertEquals("临床执业医师精讲班", firstEntry(home, 3, R.id.rv_free_course, R.id.rexiao_title02));
        assertEquals("临床执业医师考点速记", firstEntry(home, 4, R.id.rv_book, R.id.rexiao_title02));
        waitFor(() -> !standIn.store().received("app/letter").isEmpty());
        // The unread dot shows once the letter request for this user has been made.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_point_tips).getVisibility());

        assertTrue(Ui.dialogWith(R.id.iv_go) != null);
        assertFalse(SPUtils.getInstance().getBoolean("isshowpeople", true));
        Ui.dialogWith(R.id.iv_go).dismiss();
        // Rebinding the header row must not bring the dialog back now that the flag is false.
        row(home, 0);
        assertNull(Ui.dialogWith(R.id.iv_go));

        // The banner's first child is its ViewPager. Clicking the pager's second child view opens
        // BannerWebViewActivity with the guide title.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        banner.getChildAt(1).performClick();
        Intent page = next(main);
        assertEquals(BannerWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("备考指南", page.getStringExtra("title"));

        BannerWebViewActivity web = open(BannerWebViewActivity.class, page);
        WebChromeClient chrome = shadowOf((WebView) web.findViewById(R.id.wv_yt_course)).getWebChromeClient();
        View video = new View(web);
        // Showing a custom view, as for full-screen video, attaches it to the window's decor view,
        // and hiding it detaches it again.
        chrome.onShowCustomView(video, () -> { });
        assertEquals(web.getWindow().getDecorView(), video.getParent());
        chrome.onHideCustomView();
        assertNull(video.getParent());
    }

    @Test
    public void anotherSubjectShowsItsOwnCoursesAndNoDotWithoutUnreadMessages() throws Exception {
        standIn.store().values("tokens").put("token-1003", "1003");
        SPUtils.getInstance().put("token", "token-1003");
        SPUtils.getInstance().put("userId", "1003");
        // User 1003 on subject 21 gets that subject's courses, and the dot ends up hidden because
        // this user has no unread messages.
        MainActivity main = main("21");
        RecyclerView home = main.findViewById(R.id.rv_tabs_cull);
        waitFor(() -> home.getAdapter() != null);
        assertEquals("体验课：无菌技术", firstEntry(home, 2, R.id.rv_note_course, R.id.couser_name));
        assertEquals("护士资格基础班", firstEntry(home, 3, R.id.rv_free_course, R.id.rexiao_title02));
        waitFor(() -> main.findViewById(R.id.iv_point_tips).getVisibility() == View.GONE);
    }

}
