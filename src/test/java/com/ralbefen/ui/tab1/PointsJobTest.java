/*
 * Exercises the points screens for logged-in user 1001, whose account in the StandIn store starts
 * at 120 integral. setUp opens PointActivity and waits until its balance view shows 120, and every
 * test starts from there. stored reads one field of that account row, so tests check the screen
 * and the store side by side. dialogText returns the tv_error text of the latest dialog, or an
 * empty string when there is no dialog or it is hidden, so waitFor can poll it without a null
 * check. Screens opened from PointActivity go through open and tap from MessagesJobTest.
 */
package com.ralbefen.ui.tab1;

import static com.ralbefen.testing.Steps.clicksOn;
import static com.ralbefen.testing.Steps.idle;
import static com.ralbefen.testing.Steps.login;
import static com.ralbefen.testing.Steps.row;
import static com.ralbefen.testing.Steps.waitFor;
import static com.ralbefen.ui.tab1.MessagesJobTest.open;
import static com.ralbefen.ui.tab1.MessagesJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.PointActivity;
import com.ralbefen.ui.tab1.activity.PointChageActivity;
import com.ralbefen.ui.tab1.activity.PointInfoActivity;
import com.ralbefen.widget.ChangeQuestDialog;
import com.ralbefen.widget.ChangeQuestTureDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

/** Points: sign in, exchange points, the record of points earned and spent. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {

    private StandIn standIn;
    private PointActivity points;
    private TextView balance;
    private TextView sign;

    @Before
    public void setUp() throws Exception {
        clicksOn();
        standIn = StandIn.start();
        login(standIn, "1001", "13800000001", "4");
        points = Robolectric.buildActivity(PointActivity.class).setup().get();
        balance = points.findViewById(R.id.tx_point_num);
        sign = points.findViewById(R.id.tv_go_sign);
        // The balance comes from a reply, so until it arrives the view does not show 120 and the
        // tests would start from the wrong value.
        waitFor(() -> "120".equals(balance.getText().toString()));
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private int stored(String field) {
        return standIn.store().find("accounts", "userId", "1001").get(field).getAsInt();
    }

    private String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : ((TextView) dialog.findViewById(R.id.tv_error)).getText().toString();
    }

    @Test
    public void signInThenExchangePointsForQuestionsAndFindBothInTheRecord() throws Exception {
        assertEquals("签到", sign.getText().toString());
        sign.performClick();
        // Signing in adds one point: 120 becomes 121 both on screen and in the store's integral
        // field.
        waitFor(() -> "121".equals(balance.getText().toString()));
        assertEquals("已签到", sign.getText().toString());
        assertEquals(121, stored("integral"));

        PointChageActivity exchange = open(PointChageActivity.class, tap(points, points.findViewById(R.id.tv_go_exchange)));
        TextView have = exchange.findViewById(R.id.tx_point_num);
        waitFor(() -> "121".equals(have.getText().toString()));
        ((EditText) exchange.findViewById(R.id.et_change)).setText("21");
        // Exchanging 21 of the 121 points leaves 100 integral and an availablenum of 21, and the
        // ChangeQuestTureDialog then appears.
        exchange.findViewById(R.id.tv_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChangeQuestTureDialog);
        assertEquals(100, stored("integral"));
        assertEquals(21, stored("availablenum"));
        waitFor(() -> "100".equals(have.getText().toString()));

        PointInfoActivity record = open(PointInfoActivity.class, tap(points, points.findViewById(R.id.tv_right)));
        // The record shows the spend as "-21积分" and still lists the 每日签到 row.
        waitFor(() -> row(record, "-21积分") != null);
        assertNotNull(row(record, "每日签到"));
    }

    @Test
    public void aDayIsSignedOnlyOnce() throws Exception {
        sign.performClick();
        waitFor(() -> "121".equals(balance.getText().toString()));
        // idle lets the first sign-in reply be handled before the second click. That click must
        // only raise the toast, leaving 121 on screen and in the store.
        idle();
        sign.performClick();
        waitFor(() -> "您今天已经签到了哦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("121", balance.getText().toString());
        assertEquals(121, stored("integral"));

        // A fresh PointActivity reads the signed state back from the store: its button shows 已签到
        // and is disabled.
        PointActivity later = Robolectric.buildActivity(PointActivity.class).setup().get();
        TextView laterSign = later.findViewById(R.id.tv_go_sign);
        waitFor(() -> "已签到".equals(laterSign.getText().toString()));
        assertFalse(laterSign.isEnabled());
    }

    @Test
    public void noMoreQuestionsThanPointsAreOffered() throws Exception {
        PointChageActivity exchange = open(PointChageActivity.class, tap(points, points.findViewById(R.id.tv_go_exchange)));
        waitFor(() -> "120".equals(((TextView) exchange.findViewById(R.id.tx_point_num)).getText().toString()));
        EditText amount = exchange.findViewById(R.id.et_change);
        // With 120 points held, an amount of 121 or -1 disables the button. tv_point_all fills in
        // exactly 120, which enables it again.
        amount.setText("121");
        assertFalse(exchange.findViewById(R.id.tv_btn).isEnabled());
        amount.setText("-1");
        assertFalse(exchange.findViewById(R.id.tv_btn).isEnabled());
        exchange.findViewById(R.id.tv_point_all).performClick();
        assertEquals("120", amount.getText().toString());
        assertTrue(exchange.findViewById(R.id.tv_btn).isEnabled());
    }

    @Test
    public void aCourseCostingMorePointsKeepsThemAsDepositThenNoneAreLeft() throws Exception {
        PointChageActivity exchange = open(PointChageActivity.class, tap(points, points.findViewById(R.id.tv_go_exchange)));
        waitFor(() -> row(exchange, "医学人文与法规精讲") != null);
        // Course 306 asks for 1990 points, more than the 120 held.
        assertNotNull(row(exchange, "需1990积分"));

        // The same purchase runs twice. The first dialog text contains the 187 string and leaves
        // integral at 0; the second reports 0 points. Each dialog is dismissed so that the next
        // getLatestDialog returns the new one.
        for (String asked : new String[]{"需补交187元尾款", "当前积分为0"}) {
            row(exchange, "医学人文与法规精讲").findViewById(R.id.tv_go_sign).performClick();
            idle();
            // negativeView is the button that goes ahead in this dialog: integral drops to 0 only
            // after it is clicked.
            ShadowDialog.getLatestDialog().findViewById(R.id.negativeView).performClick();
            waitFor(() -> dialogText().contains(asked));
            assertEquals(0, stored("integral"));
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void enoughPointsBuyTheCourse() throws Exception {
        // Setting integral to 2000 in the store before the exchange screen opens lets the
        // 1990-point course be bought outright. 2000 − 1990 leaves 10, and course 306 is added to
        // userCourses for 1001.
        standIn.store().find("accounts", "userId", "1001").addProperty("integral", 2000);
        PointChageActivity exchange = open(PointChageActivity.class, tap(points, points.findViewById(R.id.tv_go_exchange)));
        waitFor(() -> row(exchange, "医学人文与法规精讲") != null);
        row(exchange, "医学人文与法规精讲").findViewById(R.id.tv_go_sign).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeView).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChangeQuestDialog);
        assertEquals(10, stored("integral"));
        assertNotNull(standIn.store().table("userCourses").stream().filter(
                c -> c.get("userId").getAsInt() == 1001 && c.get("courseId").getAsInt() == 306).findFirst().orElse(null));
    }

    @Test
    public void theCompleteProfileRewardIsClaimedOnce() throws Exception {
        TextView profile = points.findViewById(R.id.tv_go_userinfo);
        assertEquals("去完成", profile.getText().toString());
        // Completing the profile adds 10 points, so 120 becomes 130. The button turns to 已完成 and
        // is disabled, so the reward cannot be claimed again.
        profile.performClick();
        waitFor(() -> "已完成".equals(profile.getText().toString()));
        assertFalse(profile.isEnabled());
        assertEquals("130", balance.getText().toString());
    }
}
