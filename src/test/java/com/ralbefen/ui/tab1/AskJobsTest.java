/*
 * Covers asking a course question with a picture and browsing the question square. It uses the
 * StandIn and the helpers inherited from Tab1Test, which log in, start screens, tap, find text and
 * wait. The first test follows the ask screen through the picture picker to the suggestion the
 * StandIn stores. The second test pages through the square's tabs and opens an answer page.
 */
package com.ralbefen.ui.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.AskActivity;
import com.ralbefen.ui.tab1.activity.NewAskActivity;
import com.ralbefen.ui.tab1.activity.QuestAnswerActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** Asking a question with a picture, the question square. */
public class AskJobsTest extends Tab1Test {

    @Test
    public void aCourseQuestionWithAPictureIsUploadedAndSaved() throws Exception {
        login();
        // The extras give the course 302, the child kpoint 30211 and a chapter name; the saved
        // suggestion is later checked against them.
        AskActivity activity = start(AskActivity.class, new Intent().putExtra("subType", 1).putExtra("id", "")
                .putExtra("courseId", "302").putExtra("childId", "30211").putExtra("name", "第一章 药理学-1.1 药物代谢动力学"));

        tap(activity.getWindow().getDecorView(), "添加图片");
        // Tapping "添加图片" opens a popup, and its "相册" entry launches the picture picker for a
        // result.
        tap(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), "相册");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 PNG written to the cache directory stands for the picture the user picks.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After the result is delivered the main looper is run, so the added picture with its "删除"
        // control is on screen.
        idle();
        assertNotNull(text(activity, "删除"));

        ((EditText) activity.findViewById(R.id.et_text)).setText("一级消除动力学怎么理解？");
        click(activity.findViewById(R.id.ask));
        started(QuestAnswerActivity.class);
        JsonObject saved = standIn.store().find("suggests", "content", "一级消除动力学怎么理解？");
        // The stored suggestion carries the logged-in user 1001, a title containing the "1.1
        // 药物代谢动力学" part of the name, the childId as kpointId and one uploaded file.
        assertEquals("1001", saved.get("userId").getAsString());
        assertTrue(saved.get("title").getAsString().contains("1.1 药物代谢动力学"));
        assertEquals("30211", saved.get("kpointId").getAsString());
        assertEquals(1, saved.getAsJsonArray("files").size());
    }

    @Test
    public void questionSquareListsEachCategoryAndOpensTheAnswerPage() throws Exception {
        login();
        QuestAnswerActivity activity = start(QuestAnswerActivity.class, new Intent());
        waitFor(() -> text(activity, "心衰的分级标准怎么记？") != null);
        assertNotNull(text(activity, "学员0002"));

        tap(activity.getWindow().getDecorView(), "试题");
        ViewPager pager = activity.findViewById(R.id.vp_miss);
        // The "试题" tab is page 2; the views of pages 2 and 3 are taken from their fragments so
        // each list is searched on its own.
        assertEquals(2, pager.getCurrentItem());
        View questions = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        waitFor(() -> text(questions, "这道题为什么选C？") != null);
        assertNotNull(text(questions, "李华"));
        // The question on the first tab does not appear on the 试题 page.
        assertNull(text(questions, "心衰的分级标准怎么记？"));

        tap(activity.getWindow().getDecorView(), "其它");
        View others = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        waitFor(() -> text(others, "报名时间是什么时候？") != null);
        assertNotNull(text(others, "0人回答"));

        tap(questions, "这道题为什么选C？");
        Intent answer = started(NewAskActivity.class);
        // The intent QuestAnswerActivity fired is used to start the answer page itself.
        NewAskActivity page = start(NewAskActivity.class, answer);
        String url = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
        // The loaded URL has to be https and carry the content id 902 and the user's token
        // "token-1001".
        assertTrue(url, url.startsWith("https://") && url.contains("meDetails") && url.contains("contentId=902") && url.contains("token=token-1001"));
    }
}
