/*
 * Covers the book list and the teacher pages, using the StandIn data and the helpers inherited
 * from Tab1Test. Each test logs in, waits for the StandIn's list to show, taps an entry and checks
 * the intent that follows. It then opens that screen with the same intent to check the next step.
 */
package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.AliPayActivity;
import com.ralbefen.ui.tab1.activity.BookDetailActivity;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab1.activity.HighBookActvtivity;
import com.ralbefen.ui.tab1.activity.TeacherDetailActivity;
import com.ralbefen.ui.tab1.activity.TeacherGuideActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Books and teachers. */
public class BookTeacherJobsTest extends Tab1Test {

    @Test
    public void aBookFromTheListShowsItsIntroductionAndGoesIntoTheCart() throws Exception {
        login();
        HighBookActvtivity list = start(HighBookActvtivity.class, new Intent());
        waitFor(() -> text(list, "临床执业医师考点速记") != null);
        tap(list.getWindow().getDecorView(), "临床执业医师考点速记");
        Intent detailIntent = started(BookDetailActivity.class);
        // The tapped book "临床执业医师考点速记" is book 401.
        assertEquals("401", detailIntent.getStringExtra("bookId"));

        BookDetailActivity detail = start(BookDetailActivity.class, detailIntent);
        waitFor(() -> text(detail, "图书目录") != null);
        WebView intro = detail.findViewById(R.id.book_describe);
        // The book introduction is loaded into the WebView as HTML data, not as a URL.
        assertEquals("<p>浓缩历年高频考点，随身速记。</p>", shadowOf(intro).getLastLoadDataWithBaseURL().data);

        click(detail.findViewById(R.id.add_cart));
        // Adding to the cart is a request, so the test waits for the StandIn's cartItems table to
        // get its row.
        waitFor(() -> !standIn.store().table("cartItems").isEmpty());
        JsonObject item = standIn.store().table("cartItems").get(0);
        assertEquals("401", item.get("goodsId").getAsString());
        // A book goes into the cart with type 3.
        assertEquals(3, item.get("type").getAsInt());
    }

    @Test
    public void aTeacherShowsHisCoursesWhichOpenTheirDetailOrPayment() throws Exception {
        login();
        TeacherGuideActivity guide = start(TeacherGuideActivity.class, new Intent());
        waitFor(() -> text(guide, "王建国-主任医师") != null);
        tap(guide.getWindow().getDecorView(), "王建国-主任医师");
        Intent detailIntent = started(TeacherDetailActivity.class);

        TeacherDetailActivity detail = start(TeacherDetailActivity.class, detailIntent);
        waitFor(() -> text(detail, "临床执业医师精讲班") != null);
        assertNotNull(text(detail, "个人介绍: 三甲医院内科主任，从事临床带教二十年"));

        tap(detail.getWindow().getDecorView(), "临床执业医师精讲班");
        // Tapping a course on the teacher page opens its detail with courseId 301.
        assertEquals("301", started(CourseDetailActivity.class).getStringExtra("courseId"));

        click(detail.findViewById(R.id.tv_buy_course));
        // The buy button shows a payment dialog, and choosing "支付宝" opens AliPayActivity for
        // course 301.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝");
        Intent pay = started(AliPayActivity.class);
        assertEquals("course", pay.getStringExtra("from"));
        assertEquals("301", pay.getStringExtra("entityId"));
    }
}
