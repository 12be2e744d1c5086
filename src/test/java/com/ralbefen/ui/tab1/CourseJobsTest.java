package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab4.activity.CartDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** H4 course detail, H5 my courses, H6 watching a lesson, H7 course documents, H10 trial lesson. */
public class CourseJobsTest extends Tab1Test {

    private boolean favourite(String courseId) {
        for (JsonObject f : standIn.store().table("favourites")) {
            if (f.get("userId").getAsString().equals("1001") && f.get("courseId").getAsString().equals(courseId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void courseDetailShowsChaptersCollectsAndGoesToTheCart() throws Exception {
        login();
        CourseDetailActivity activity = start(CourseDetailActivity.class,
                new Intent().putExtra("courseId", "301").putExtra("name", "临床执业医师精讲班").putExtra("currentPrice", "1980.0"));
        waitFor(() -> text(activity, "课程目录") != null);

        tap(activity.getWindow().getDecorView(), "课程目录");
        waitFor(() -> text(activity, "第一章 内科学") != null);

        assertTrue(favourite("301"));
        click(activity.findViewById(R.id.collect_course));
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(favourite("301"));

        click(activity.findViewById(R.id.add_cart));
        waitFor(() -> !standIn.store().table("cartItems").isEmpty());
        List<JsonObject> cart = standIn.store().table("cartItems");
        assertEquals("301", cart.get(0).get("goodsId").getAsString());
        assertEquals("1001", cart.get(0).get("userId").getAsString());

        Thread.sleep(1000);
        click(activity.findViewById(R.id.buy_now));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CartDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
