/*
 * Shared base of the question-bank tests. Before each test the click state is reset and a fresh
 * StandIn started; after it the StandIn stops and Constants' static question lists are emptied.
 * Helpers log a user in by writing a token both to StandIn's tokens table and to SPUtils, and
 * build the exam intent. Others open QuestionListNewActivity and wait for its ViewPager to have a
 * page, then reach the current page's view, tap an option and next, and read text. The rest find a
 * list row by its text or a stored answer row.
 */
package com.ralbefen.ui.tab2;

import static com.ralbefen.Ui.until;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ralbefen.R;
import com.ralbefen.Ui;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab2.activity.QuestionListNewActivity;
import com.ralbefen.ui.tab2.adapter.QuestionFragmentPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import standin.StandIn;

/** The question-bank tests' stand-in, login and steps on the exam screen. */
abstract class QuestionBankTest {

    /**
     * Replaced by a fresh StandIn before each test and stopped after it, so helpers may read its
     * store only while a test runs.
     */
    StandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        Ui.resetClicks();
        standIn = StandIn.start();
    }

    /** The exam screens keep their papers in Constants' static lists; later tests start without them. */
    @After
    public void stopStandIn() {
        standIn.stop();
        Constants.QuestionList.clear();
        Constants.mapsList.clear();
    }

    /** As LoginActivity leaves it: SP token and userId of a token the stand-in knows. */
    void login(String userId) {
        // The key is the token and the value its user, so a request carrying token-1001 is taken
        // as user 1001; SPUtils holds the same token and userId for the app to send.
        standIn.store().values("tokens").put("token-" + userId, userId);
        SPUtils.getInstance().put("token", "token-" + userId);
        SPUtils.getInstance().put("userId", userId);
    }

    /**
     * Returns the first tkAnswers row whose userId and questionId match as strings, or null while
     * the answer is not stored yet; callers poll on that null.
     */
    JsonObject answer(String userId, String questionId) {
        for (JsonObject row : standIn.store().table("tkAnswers")) {
            if (row.get("userId").getAsString().equals(userId) && row.get("questionId").getAsString().equals(questionId)) {
                return row;
            }
        }
        return null;
    }

    /**
     * examTime defaults to 90. A test needing another value calls putExtra again on the returned
     * intent, which replaces it.
     */
    static Intent paper(String topicType, int paperId, int paperType, boolean isError, boolean isAnswer) {
        return new Intent().putExtra("topicType", topicType).putExtra("paperId", paperId).putExtra("paperType", paperType)
                .putExtra("examTime", 90).putExtra("isError", isError).putExtra("isAnswer", isAnswer);
    }

    /** The exam screen once its pages are in. */
    static QuestionListNewActivity open(Intent intent) throws Exception {
        final QuestionListNewActivity exam = Robolectric.buildActivity(QuestionListNewActivity.class, intent).setup().get();
        // Both checks are needed: the adapter can report pages before the current page's fragment
        // has a view, and page() yields null until it does.
        until(() -> pages(exam).getAdapter().getCount() > 0 && page(exam) != null);
        return exam;
    }

    static ViewPager pages(QuestionListNewActivity exam) {
        return exam.findViewById(R.id.vp_question);
    }

    static View page(QuestionListNewActivity exam) {
        // The fragment is taken from the adapter's getItem at the pager's current index, so after
        // a page change page() follows the new page.
        Fragment page = ((QuestionFragmentPagerAdapter) pages(exam).getAdapter()).getItem(pages(exam).getCurrentItem());
        return page.getView();
    }

    /** Taps an option of the shown page's question, then its next button. */
    static void choose(QuestionListNewActivity exam, int option) {
        // option is a 0-based child index among the laid-out rows, so 1 taps the second option (B)
        // and 3 the fourth (D).
        Ui.click(((RecyclerView) page(exam).findViewById(R.id.rv_items)).getChildAt(option));
        Ui.click(page(exam).findViewById(R.id.btn_next));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of a list on the screen that shows the text, or null. */
    static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text, null);
    }

    /**
     * Walks the tree depth first. A view whose parent is a RecyclerView becomes inRow and is
     * handed to its descendants. Only TextViews inside some list row count, and the first row
     * holding a match is returned.
     */
    private static View row(View view, String text, View inRow) {
        if (view.getParent() instanceof RecyclerView) {
            inRow = view;
        }
        if (inRow != null && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return inRow;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text, inRow);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
