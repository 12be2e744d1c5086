/*
 * Runs the stage-test job end to end for user 1001. StageTestActivity lists major 4's tests, and a
 * tap on the unfinished written one starts QuestionListNewActivity with topicType Stage. The test
 * answers two questions, hands the paper in, and then checks paper 201's tkRecords row for user
 * and score.
 */
package com.ralbefen.ui.tab2;

import static com.ralbefen.Ui.click;
import static com.ralbefen.Ui.dialogWith;
import static com.ralbefen.Ui.started;
import static com.ralbefen.Ui.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralbefen.R;
import com.ralbefen.ui.tab2.activity.QuestionListNewActivity;
import com.ralbefen.ui.tab2.activity.StageTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user who may sit stage tests takes one from the list and hands it in. */
@RunWith(RobolectricTestRunner.class)
public class StageTestJobTest extends QuestionBankTest {

    @Test
    public void takesAStageTestAndHandsItIn() throws Exception {
        login("1001");
        StageTestActivity list = Robolectric.buildActivity(StageTestActivity.class, new Intent().putExtra("majorId", 4)).setup().get();
        // The list fills only after its request returns, so the row is waited for before it is
        // read.
        until(() -> row(list, "第一阶段测试（笔试）") != null);
        View row = row(list, "第一阶段测试（笔试）");
        assertEquals("未完成", text(row, R.id.btn_examing));
        click(row);

        Intent take = started(QuestionListNewActivity.class);
        assertEquals("Stage", take.getStringExtra("topicType"));
        QuestionListNewActivity exam = open(take);
        choose(exam, 3);                       // D, right
        choose(exam, 1);                       // B, wrong
        // Waits until the second answer, question 6402, is in the store before handing in, so the
        // record is made with both answers present.
        until(() -> answer("1001", "6402") != null);
        click(exam.findViewById(R.id.quest_back));
        click(dialogWith(R.id.btn_quest_yes).findViewById(R.id.btn_quest_yes));
        until(() -> dialogWith(R.id.re_star) != null);

        JsonObject record = standIn.store().find("tkRecords", "paperId", "201");
        assertEquals("1001", record.get("userId").getAsString());
        // 5 is the score the store holds after one right and one wrong answer to this paper.
        assertEquals(5, record.get("paperScore").getAsInt());
    }
}
