/*
 * Builds a mock paper in the static Constants.QuestionList and Constants.mapsList, opens
 * ComitQuestNewDialog on a blank activity, and reads the dialog's text views. paper() fills both
 * static lists, and show() builds the dialog from them. tearDown() clears both lists after each
 * test, because they would otherwise carry over into the next test.
 */
package com.ralbefen.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab2.bean.QuestionBaseBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The result dialog after handing in a mock paper: counts from the answer states in
 * Constants.mapsList (0 unanswered, 1 right, else wrong) and a score of right answers over all
 * questions of the paper.
 */
@RunWith(RobolectricTestRunner.class)
public class ComitQuestNewDialogTest {

    @After
    public void tearDown() {
        Constants.QuestionList.clear();
        Constants.mapsList.clear();
    }

    @Test
    public void scoresRightAnswersOverAllQuestions() {
        // 6 right, 4 wrong and 10 unanswered make 20 questions and 10 answered; 6 right of 20
        // gives a score of 30.
        paper(6, 4, 10);
        ComitQuestNewDialog dialog = show(1, "Mold");

        assertEquals("共20道题", text(dialog, R.id.tv_num_quest));
        assertEquals("已答10题 丨 未答10题 丨 答对6题", text(dialog, R.id.tv_quest_record));
        assertEquals("30", text(dialog, R.id.tv_proces_num));
        assertEquals("30", dialog.getResult());
    }

    @Test
    public void nothingAnsweredScoresZeroAndStagePaperFourHidesRightCount() {
        paper(0, 0, 3);
        // Paper type 4 with topic "Stage" leaves the right count out of the record line; with
        // nothing answered the score is 0.
        ComitQuestNewDialog dialog = show(4, "Stage");

        assertEquals("已答0题 丨 未答3题", text(dialog, R.id.tv_quest_record));
        assertEquals("0", text(dialog, R.id.tv_proces_num));
    }

    /** A paper of right + wrong + unanswered questions, one answer-state map per question. */
    private static void paper(int right, int wrong, int unanswered) {
        ArrayList<QuestionBaseBean.QuestionList> questions = new ArrayList<>();
        // States are laid out in blocks: right answers first as 1, then wrong answers as 2, then
        // unanswered as 0.
        int[] states = new int[right + wrong + unanswered];
        for (int i = 0; i < states.length; i++) {
            questions.add(new QuestionBaseBean.QuestionList());
            // For paper(6, 4, 10), indexes 0-5 get 1, 6-9 get 2 and 10-19 get 0.
            states[i] = i < right ? 1 : i < right + wrong ? 2 : 0;
        }
        // The whole paper is added as one entry, which show() reads back with get(0).
        Constants.QuestionList.add(questions);
        for (int i = 0; i < states.length; i++) {
            // Each map is keyed by the question's index; the HashMap copy makes it mutable, unlike
            // singletonMap.
            Constants.mapsList.add(new HashMap<>(Collections.singletonMap(i, states[i])));
        }
    }

    private static ComitQuestNewDialog show(int paperType, String topicType) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The question count comes from the paper just built, so it always matches the number of
        // answer maps.
        ComitQuestNewDialog dialog = new ComitQuestNewDialog(activity, Constants.QuestionList.get(0).size(), "00:10:00", 0, paperType, topicType);
        dialog.show();
        return dialog;
    }

    private static String text(ComitQuestNewDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
