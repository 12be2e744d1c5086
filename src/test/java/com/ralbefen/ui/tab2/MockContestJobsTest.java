/*
 * Drives the mock-contest screens for users 1001 and 1002 against the StandIn store, using helpers
 * from the QuestionBankTest base and from Ui. One test follows the contest list through the paper
 * info screen to the exam intent. Others answer paper 101 and hand it in, then redo only its wrong
 * question. Two tests edit paper 101's stems in the store before opening it, one to make a group
 * multi-choice and one to give a stem HTML content. The last ones review user 1002's handed-in
 * paper, its answers and its ranking.
 */
package com.ralbefen.ui.tab2;

import static com.ralbefen.Ui.click;
import static com.ralbefen.Ui.dialogWith;
import static com.ralbefen.Ui.started;
import static com.ralbefen.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.activity.MoldActivity;
import com.ralbefen.ui.tab2.activity.MoldPaperInfoActivity;
import com.ralbefen.ui.tab2.activity.MoldTrophyActivity;
import com.ralbefen.ui.tab2.activity.MyMoldNewActivity;
import com.ralbefen.ui.tab2.activity.QuestionListNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mock contests, sitting a timed paper, redoing the wrong questions, my mock history. */
@RunWith(RobolectricTestRunner.class)
public class MockContestJobsTest extends QuestionBankTest {

    @Test
    public void startsAnOpenPaperFromTheContestList() throws Exception {
        login("1001");
        MoldActivity list = Robolectric.buildActivity(MoldActivity.class, new Intent().putExtra("majorId", 4)).setup().get();
        until(() -> row(list, "第一次") != null);
        View row = row(list, "第一次");
        // The open paper's row shows the in-exam label on btn_examing, and clicking the row starts
        // MoldPaperInfoActivity.
        assertEquals("考试中", text(row, R.id.btn_examing));
        click(row);

        MoldPaperInfoActivity info = Robolectric.buildActivity(MoldPaperInfoActivity.class, started(MoldPaperInfoActivity.class)).setup().get();
        View start = info.findViewById(R.id.tv_examTime);
        // tv_examTime shows the start text only once the paper info has loaded, so the click waits
        // for it.
        until(() -> text(info.getWindow().getDecorView(), R.id.tv_examTime).equals("开始考试"));
        click(start);

        Intent exam = started(QuestionListNewActivity.class);
        // The exam intent must carry topicType MK, paperId 101 and an exam time of 90.
        assertEquals("MK", exam.getStringExtra("topicType"));
        assertEquals(101, exam.getIntExtra("paperId", 0));
        assertEquals(90, exam.getIntExtra("examTime", 0));
    }

    @Test
    public void sitsTheTimedPaperAndHandsItIn() throws Exception {
        login("1001");
        QuestionListNewActivity exam = open(paper("MK", 101, 1, false, false));
        choose(exam, 1);                       // A1: B, right
        choose(exam, 2);                       // A2: C, wrong
        RecyclerView b1 = page(exam).findViewById(R.id.rv_items);
        click(((RecyclerView) b1.getChildAt(0).findViewById(R.id.rv_options)).getChildAt(0));   // B1 1: A, right
        click(((RecyclerView) b1.getChildAt(1).findViewById(R.id.rv_options)).getChildAt(2));   // B1 2: C, right
        // Waiting for the fourth answer, 6104, to reach the store makes sure the last click was
        // sent before the question card is read.
        until(() -> answer("1001", "6104") != null);

        click(exam.findViewById(R.id.ll_question_card));
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Four of the six questions are answered, so the card reports 2 unanswered.
        assertEquals("剩余2道题没有作答", text(card.getContentView(), R.id.tv_noask));
        click(card.getContentView().findViewById(R.id.img_back));

        click(exam.findViewById(R.id.quest_back));
        Dialog confirm = dialogWith(R.id.btn_quest_yes);
        // Handing in with questions left asks for confirmation naming the same count, 2.
        assertEquals("还有2道题没有作答，确认交卷吗？", text(confirm.getWindow().getDecorView(), R.id.tv_quest_message));
        click(confirm.findViewById(R.id.btn_quest_yes));
        until(() -> dialogWith(R.id.re_star) != null);

        assertEquals("B", answer("1001", "6101").get("userAnswerString").getAsString());
        assertEquals("C", answer("1001", "6102").get("userAnswerString").getAsString());
        assertEquals("A", answer("1001", "6103").get("userAnswerString").getAsString());
        // The three right answers score 6 in the store, and the result dialog counts 4 answered, 2
        // unanswered and 3 right.
        assertEquals(6, standIn.store().find("tkRecords", "userId", "1001").get("paperScore").getAsInt());
        assertEquals("已答4题 丨 未答2题 丨 答对3题", text(dialogWith(R.id.re_star).getWindow().getDecorView(), R.id.tv_quest_record));
    }

    @Test
    public void multiChoiceCaseGroupSendsTheChosenOptions() throws Exception {
        login("1001");
        // Setting questionStemTag to 2 on stem 3 before the paper opens turns that group into
        // multi choice.
        standIn.store().find("tkMkPapers", "id", "101").getAsJsonArray("stems").get(3).getAsJsonObject()
                .addProperty("questionStemTag", 2);   // A3/A4 group, multi choice
        QuestionListNewActivity exam = open(paper("MK", 101, 1, false, false));
        // setCurrentItem(3) moves to that group's page; the wait makes sure its options list
        // exists before the clicks.
        pages(exam).setCurrentItem(3);
        until(() -> page(exam) != null && page(exam).findViewById(R.id.rv_options) != null);
        RecyclerView options = ((RecyclerView) page(exam).findViewById(R.id.rv_items)).getChildAt(0).findViewById(R.id.rv_options);
        click(options.getChildAt(0));          // A
        click(options.getChildAt(2));          // C
        until(() -> answer("1001", "6105") != null && "A,C".equals(answer("1001", "6105").get("userAnswerString").getAsString()));
        // userAnswer joins the question id with each option number: A at index 0 gives 61051 and C
        // at index 2 gives 61053. userAnswerString holds the letters "A,C".
        assertEquals("61051,61053", answer("1001", "6105").get("userAnswer").getAsString());
    }

    @Test
    public void redoesOnlyTheWrongQuestions() throws Exception {
        login("1001");
        QuestionListNewActivity exam = open(paper("MK", 101, 1, false, false));
        // Only A1 is answered wrong here, so the redo paper must hold that one stem.
        choose(exam, 0);                       // A1: A, wrong
        choose(exam, 1);                       // A2: B, right
        click(exam.findViewById(R.id.quest_back));
        click(dialogWith(R.id.btn_quest_yes).findViewById(R.id.btn_quest_yes));
        until(() -> dialogWith(R.id.re_star) != null);
        click(dialogWith(R.id.re_star).findViewById(R.id.re_star));

        Intent redo = started(QuestionListNewActivity.class);
        // re_star starts a QuestionListNewActivity with isError true. It has a single page, shown
        // as 1/1, holding the A1 stem that was answered wrong.
        assertTrue(redo.getBooleanExtra("isError", false));
        QuestionListNewActivity errors = open(redo);
        assertEquals(1, pages(errors).getAdapter().getCount());
        assertEquals("1/1", text(errors.getWindow().getDecorView(), R.id.tv_size));
        assertTrue(text(page(errors), R.id.tv_question_type).contains("正常呼吸频率"));
    }

    @Test
    public void reviewsAHandedInPaperAndItsRanking() throws Exception {
        login("1002");
        MyMoldNewActivity mine = Robolectric.buildActivity(MyMoldNewActivity.class).setup().get();
        until(() -> row(mine, "全国统一模考（笔试）") != null);
        View row = row(mine, "全国统一模考（笔试）");
        // User 1002's handed-in paper shows a total score of 6 in its row.
        assertEquals("6", text(row, R.id.tv_totleScore));

        click(row.findViewById(R.id.tv_look_answer));
        QuestionListNewActivity review = open(started(QuestionListNewActivity.class));
        // The review page shows both the user's answer and the reference answer, here B for each.
        assertEquals("您的答案：B", text(page(review), R.id.tv_userAnswer));
        assertEquals("参考答案：B", text(page(review), R.id.tv_rightAnswer));

        click(row.findViewById(R.id.rl_trophy));
        MoldTrophyActivity trophy = Robolectric.buildActivity(MoldTrophyActivity.class, started(MoldTrophyActivity.class)).setup().get();
        // The trophy screen ranks the paper first, and 1002's masked row shows 6分.
        assertEquals("NO.1", text(trophy.getWindow().getDecorView(), R.id.tv_rank_num));
        until(() -> row(trophy, "138****0002") != null);
        assertEquals("6分", text(row(trophy, "138****0002"), R.id.tv_score));
    }

    @Test
    public void reviewShowsAPlainAnalysisUnderAnHtmlStem() throws Exception {
        login("1002");
        standIn.store().find("tkMkPapers", "id", "101").getAsJsonArray("stems").get(0).getAsJsonObject()
                .addProperty("questionStemContent", "<p>成人安静状态下正常呼吸频率为每分钟</p>");
        // Stem 0 is given HTML content before the paper is opened for review. Its analysis view
        // must still be visible and show the plain analysis text.
        QuestionListNewActivity review = open(paper("MK", 101, 1, false, true));
        assertEquals(View.VISIBLE, page(review).findViewById(R.id.tv_answerContent).getVisibility());
        assertEquals("正常成人安静时呼吸频率为12～20次/分。", text(page(review), R.id.tv_answerContent));
    }
}
