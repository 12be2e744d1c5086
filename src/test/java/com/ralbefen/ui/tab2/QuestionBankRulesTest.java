/*
 * Checks rules of the exam screens, using the StandIn that QuestionBankTest starts. The rules are:
 * when the info screen's start button may open an exam, what a user without stage permission sees,
 * the countdown hand-in, the retry toast when the server can't be reached, the answer card's count
 * and jumps, error mode with no wrong answers, and how video markup loads in isAnswer mode. Most
 * tests log a user in and open a screen with Robolectric. They drive it with taps and main-looper
 * time, then check shown text, the next started activity, or rows and requests in StandIn's store.
 */
package com.ralbefen.ui.tab2;

import static com.ralbefen.Ui.click;
import static com.ralbefen.Ui.dialogWith;
import static com.ralbefen.Ui.next;
import static com.ralbefen.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralbefen.R;
import com.ralbefen.ui.tab2.activity.MoldPaperInfoActivity;
import com.ralbefen.ui.tab2.activity.QuestionListNewActivity;
import com.ralbefen.ui.tab2.activity.StageTestActivity;
import com.ralbefen.ui.tab2.adapter.QueationAnswerNewB1Adapter;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** The rules the question-bank jobs rest on: exam window and permission, timer, answer card, error mode. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankRulesTest extends QuestionBankTest {

    @Test
    public void startButtonOnlyInsideTheWindowAndBeforeAHandIn() throws Exception {
        login("1002");
        // Each pair is a paperId and the label to expect: 0 picks 即将开考 for paper 103 and 1 picks
        // 考试结束 for paper 101, both seen by user 1002. With either label, a tap on tv_examTime must
        // start no activity.
        for (int[] paperAndLabel : new int[][]{{103, 0}, {101, 1}}) {
            MoldPaperInfoActivity info = Robolectric.buildActivity(MoldPaperInfoActivity.class,
                    new Intent().putExtra("paperId", paperAndLabel[0]).putExtra("paperType", 1)).setup().get();
            String label = paperAndLabel[1] == 0 ? "即将开考" : "考试结束";
            // The label changes only after the screen has its paper data, so the test waits for
            // it; a tap made earlier would not exercise the label's state.
            until(() -> text(info.getWindow().getDecorView(), R.id.tv_examTime).equals(label));
            click(info.findViewById(R.id.tv_examTime));
            assertNull(shadowOf(info).getNextStartedActivity());
        }
    }

    @Test
    public void userWithoutStagePermissionIsToldAndLeaves() throws Exception {
        login("1002");
        StageTestActivity list = Robolectric.buildActivity(StageTestActivity.class).setup().get();
        // The permission answer arrives after setup, so the dialog is waited for rather than
        // looked up at once.
        until(() -> dialogWith(R.id.yes) != null);
        assertEquals("抱歉，您没有阶段测试的做题权限。", text(dialogWith(R.id.yes).getWindow().getDecorView(), R.id.message));
        click(dialogWith(R.id.yes).findViewById(R.id.yes));
        // Tapping yes must finish StageTestActivity itself, not just close the dialog.
        assertTrue(list.isFinishing());
    }

    @Test
    public void timeUpHandsInWithTheWholeExamTime() throws Exception {
        login("1001");
        // examTime 1 replaces the 90 that paper() put in. The later useTime of 60 shows the value
        // is taken as minutes and reported as seconds (1 × 60).
        QuestionListNewActivity exam = open(paper("MK", 101, 1, false, false).putExtra("examTime", 1));
        choose(exam, 1);
        // Idling the main looper 61 seconds runs the countdown's delayed work one second past the
        // 60-second window. The clock then reads zero and the time-up dialog is up without any
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("00:00:00", text(exam.getWindow().getDecorView(), R.id.tv_colck));
        assertEquals("考试时间已结束，请交卷", text(dialogWith(R.id.btn_quest_yes).getWindow().getDecorView(), R.id.tv_quest_message));

        click(dialogWith(R.id.btn_quest_yes).findViewById(R.id.btn_quest_yes));
        // The record exists only once the hand-in has reached the store, so it is waited for
        // before being read.
        until(() -> standIn.store().find("tkRecords", "userId", "1001") != null);
        // useTime is the whole window, 60, although the only answer was given at the very start.
        assertEquals("60", standIn.store().find("tkRecords", "userId", "1001").get("useTime").getAsString());
        assertEquals(2, standIn.store().find("tkRecords", "userId", "1001").get("paperScore").getAsInt());
    }

    @Test
    public void timeUpHandsAStageTestInAsAStageTest() throws Exception {
        login("1001");
        QuestionListNewActivity exam = open(paper("Stage", 201, 1, false, false).putExtra("examTime", 1));
        // Option index 3 is D, the right answer to the first stage question, as StageTestJobTest
        // notes.
        choose(exam, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        click(dialogWith(R.id.btn_quest_yes).findViewById(R.id.btn_quest_yes));
        // A stage hand-in must go to the test submit path and leave the mock submit path unused.
        until(() -> !standIn.store().received("api/tk/test/paper/user/submitTest").isEmpty());
        assertTrue(standIn.store().received("api/tk/mk/paper/user/submit").isEmpty());
        // The result dialog's re_star button, which leads into error mode for an MK paper, is
        // hidden for a stage test.
        assertEquals(View.GONE, dialogWith(R.id.re_star).findViewById(R.id.re_star).getVisibility());
    }

    @Test
    public void anAnswerOrHandInThatCannotReachTheServerAsksToSubmitAgain() throws Exception {
        login("1001");
        QuestionListNewActivity exam = open(paper("MK", 101, 1, false, false));
        System.setProperty("app.server", "http://127.0.0.1:1");
        choose(exam, 1);
        until(() -> "当前网络状态不好，请重新提交".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting means the second wait needs a new toast from the failed hand-in, not the one
        // the failed answer left.
        ShadowToast.reset();
        click(exam.findViewById(R.id.quest_back));
        click(dialogWith(R.id.btn_quest_yes).findViewById(R.id.btn_quest_yes));
        until(() -> "当前网络状态不好，请重新提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anOptionRowOfAReviewedAnswerTakesTaps() {
        // One option row with id 7 is enough. The other constructor arguments are null or fixed
        // strings, and the test shows a row can be built and tapped with them.
        MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean.ItemsBean item = new MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean.ItemsBean();
        item.setId(7);
        item.setQuestionItemType("A");
        QueationAnswerNewB1Adapter adapter = new QueationAnswerNewB1Adapter(null, null, Collections.singletonList(item),
                RuntimeEnvironment.getApplication(), "no", "A", null, 0);
        int[] tapped = new int[1];
        adapter.setAswerClick((questionId, position) -> tapped[0] = questionId);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // Measuring and laying out the list makes it create its rows; without this, getChildAt(0)
        // would be null and there would be nothing to tap.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        click(list.getChildAt(0));
        // The listener receives the item's id, 7, as questionId.
        assertEquals(7, tapped[0]);
    }

    @Test
    public void skillsPaperSendsTheWrittenAnswerAtHandInAndWaitsForATeacher() throws Exception {
        login("1001");
        QuestionListNewActivity exam = open(paper("MK", 102, 2, false, false));
        ((EditText) page(exam).findViewById(R.id.et_questionContent)).setText("按压部位胸骨下半部");
        // The written answer was only typed, never sent by a next tap, so the hand-in has to carry
        // it.
        click(exam.findViewById(R.id.quest_back));
        click(dialogWith(R.id.btn_quest_yes).findViewById(R.id.btn_quest_yes));
        until(() -> dialogWith(R.id.re_star) != null);

        assertEquals("按压部位胸骨下半部", answer("1001", "6201").get("userAnswer").getAsString());
        // A written answer earns nothing until a teacher marks it, so the record holds 0.
        assertEquals(0, standIn.store().find("tkRecords", "paperId", "102").get("paperScore").getAsInt());
        // Of the paper's two questions, only the written one counts as answered.
        assertEquals("已答1题 丨 未答1题", text(dialogWith(R.id.re_star).getWindow().getDecorView(), R.id.tv_quest_record));
    }

    @Test
    public void answerCardJumpsToTheQuestionsPage() throws Exception {
        login("1001");
        QuestionListNewActivity exam = open(paper("MK", 101, 1, false, false));
        click(exam.findViewById(R.id.ll_question_card));
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Nothing is answered yet, so all six questions count as unanswered.
        assertEquals("剩余6道题没有作答", text(card, R.id.tv_noask));
        click(((RecyclerView) card.findViewById(R.id.rv_card)).getChildAt(5));   // question 6: second of the A3/A4 stem
        // Card rows are per question but pages are per stem: row 5 opens page 3, where tv_size
        // reads 5/6.
        assertEquals(3, pages(exam).getCurrentItem());
        assertEquals("5/6", text(exam.getWindow().getDecorView(), R.id.tv_size));
    }

    @Test
    public void answerCardInReviewShowsNoUnansweredCount() throws Exception {
        login("1002");
        QuestionListNewActivity review = open(paper("MK", 101, 2, false, true));
        click(review.findViewById(R.id.ll_question_card));
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // With the last paper() flag true (isAnswer), the card hides the unanswered count instead
        // of showing a number.
        assertEquals(View.GONE, card.findViewById(R.id.tv_noask).getVisibility());
    }

    @Test
    public void noWrongAnswersMeansNoErrorMode() throws Exception {
        login("1001");
        QuestionListNewActivity exam = open(paper("MK", 101, 1, false, false));
        choose(exam, 1);                       // A1: B, right
        click(exam.findViewById(R.id.quest_back));
        click(dialogWith(R.id.btn_quest_yes).findViewById(R.id.btn_quest_yes));
        until(() -> dialogWith(R.id.re_star) != null);
        // re_star asks for error mode; with no wrong answer, a message dialog shows instead.
        click(dialogWith(R.id.re_star).findViewById(R.id.re_star));

        assertEquals("当前试卷没有错题，请点击返回上一级按钮返回", text(dialogWith(R.id.btn_quest_yes).getWindow().getDecorView(), R.id.tv_quest_message));
        // No activity is started for error mode.
        assertNull(next());
    }

    @Test
    public void videoMarkupOfAReviewedSkillsQuestionIsLoadedWhole() throws Exception {
        login("1002");
        // The paper row is edited in the store before open(), so the screen loads this markup
        // instead of the paper's own.
        JsonObject stem = standIn.store().find("tkMkPapers", "id", "102").getAsJsonArray("stems").get(0).getAsJsonObject();
        stem.addProperty("questionStemContent", "<video src=\"a.mp4\"></video>");
        stem.addProperty("analysis", "<video src=\"b.mp4\" controls></video><video src=\"c.mp4\" controls></video>");
        QuestionListNewActivity review = open(paper("MK", 102, 2, false, true));
        WebView stemView = page(review).findViewById(R.id.web_timu);
        WebView analysis = page(review).findViewById(R.id.tv_questionAnalysis);
        // Only the analysis load is waited for; the stem's load is read straight after.
        until(() -> shadowOf(analysis).getLastLoadDataWithBaseURL() != null);
        assertEquals("<video src=\"a.mp4\"></video>", shadowOf(stemView).getLastLoadDataWithBaseURL().data);
        // Only the first analysis video gains style="width:100%" and a space before its closing
        // bracket. The second video, and the stem's video, come through unchanged.
        assertEquals("<video src=\"b.mp4\" style=\"width:100%\" controls ></video><video src=\"c.mp4\" controls></video>",
                shadowOf(analysis).getLastLoadDataWithBaseURL().data);
    }
}
