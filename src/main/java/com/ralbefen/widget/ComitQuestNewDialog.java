/*
 * Shows the same result layout for another question flow. It tallies answer states from
 * Constants.mapsList, computes the correct-answer percentage over the full length of the first
 * list in Constants.QuestionList, and fills the labels. onCreate runs initView (visibility rules,
 * tallying, summary text and percentage), then initData for optional override text, then initEvent
 * to wire the buttons. paperType and topicType decide which sections and counts appear, and the
 * sharing and retest buttons are hidden in every case.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab2.bean.QuestionBaseBean;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComitQuestNewDialog extends Dialog {

    /**
     * Returns the percentage string set in initView, so it stays null until the dialog has been
     * created.
     */
    public String getResult() {
        return result;
    }

    private String result;
    private TextView backTop;
    private TextView reStar;
    private TextView reTest;
    private TextView questRecord;
    private TextView tvNumQuest;
    private TextView tvTimeTest;
    private TextView tvQuestQecord;
    private TextView tvProcesNum;
    private TextView re_sharing_posters;
    private String message;
    private String yesStr;
    private String noStr;
    /**
     * These fields use ComitQuestDialog's nested listener interfaces, so callers implement those
     * and not the like-named interfaces declared at the end of this class.
     */
    private ComitQuestDialog.onNoOnclickListener noOnclickListener;
    private ComitQuestDialog.onReTestOnclickListener testOnclickListener;
    private ComitQuestDialog.onSharingPostersOnclickListener onSharingPostersOnclickListener;
    private ComitQuestDialog.onYesOnclickListener yesOnclickListener;

    public void setNoOnclickListener(ComitQuestDialog.onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setOnTestClickListener(ComitQuestDialog.onReTestOnclickListener testOnclickListener) {
        this.testOnclickListener = testOnclickListener;
    }

    public void setYesOnclickListener(ComitQuestDialog.onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public void setOnSharingPostersOnclickListener(ComitQuestDialog.onSharingPostersOnclickListener onSharingPostersOnclickListener) {
        this.onSharingPostersOnclickListener = onSharingPostersOnclickListener;
    }

    private int size;
    private String elapsedTime;
    private int i;
    private int paperType;
    private TextView tvContent;
    private String topicType;

    /**
     * topicType must be non-null because initView calls equals on it.
     */
    public ComitQuestNewDialog(@NonNull Context context, int size, String elapsedTime, int i,int paperType,String topicType) {
        super(context, R.style.MyDialog);
        this.size = size;
        this.elapsedTime = elapsedTime;
        this.i = i;
        this.paperType=paperType;
        this.topicType=topicType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comite_quest);
        setCanceledOnTouchOutside(false);


        // initView must run first, since initData and initEvent use its bound views, and text from
        // setMessage then replaces the summary in the shared tv_quest_record view.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {

        reStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The yes and no callbacks are optional and are skipped when unset.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });

        // The retest and sharing buttons are set GONE in initView, and these handlers call their
        // listeners directly, so the listeners must be set if those buttons are ever shown.
        reTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testOnclickListener.onTestClick();
            }
        });

        re_sharing_posters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSharingPostersOnclickListener.onSharingPosters(result);
            }
        });
    }

    private void initData() {

        if (message != null)
            questRecord.setText(message);

        if (yesStr != null)
            reStar.setText(yesStr);

        if (noStr != null)
            backTop.setText(noStr);
    }

    private void initView() {

        reStar = findViewById(R.id.re_star);
        backTop = findViewById(R.id.back_top);
        questRecord = findViewById(R.id.tv_quest_record);
        reTest = findViewById(R.id.re_test);
        tvNumQuest = findViewById(R.id.tv_num_quest);
        tvTimeTest = findViewById(R.id.tv_time_test);
        tvQuestQecord = findViewById(R.id.tv_quest_record);
        tvProcesNum = findViewById(R.id.tv_proces_num);
        re_sharing_posters = findViewById(R.id.re_sharing_posters);
        tvContent=findViewById(R.id.tv_content);
        LinearLayout ll_lv=findViewById(R.id.ll_lv);
        TextView tv_lv=findViewById(R.id.tv_lv);
        // Hide the content, restart button and level section for these paper types
       if (paperType==2){
           tvContent.setVisibility(View.GONE);
           reStar.setVisibility(View.GONE);
           tv_lv.setVisibility(View.GONE);
           ll_lv.setVisibility(View.GONE);
       }
        if (topicType.equals("Stage")) {
            // For Stage topics, type 4 gets the same hiding as type 2, whereas type 4 outside
            // Stage keeps these sections.
            if (paperType == 4) {
                tvContent.setVisibility(View.GONE);
                reStar.setVisibility(View.GONE);
                tv_lv.setVisibility(View.GONE);
                ll_lv.setVisibility(View.GONE);
            }
        }
        // Sharing and retest are hidden for every paper type and topic.
        re_sharing_posters.setVisibility(View.GONE);
        reTest.setVisibility(View.GONE);
        tvTimeTest.setText("耗时 " + elapsedTime);
        // Constants.QuestionList must hold at least one list, or get(0) throws
        // IndexOutOfBoundsException, and only that first list supplies the total shown here and
        // used as the percentage divisor.
        tvNumQuest.setText("共"+Constants.QuestionList.get(0).size()+"道题");
        ArrayList<ArrayList<QuestionBaseBean.QuestionList>> questionList = Constants.QuestionList;
        List<Map<Integer, Integer>> mapsList = Constants.mapsList;
        int trueNum = 0;
        int noNum = 0;
        int countNum = 0;
        // Each map value is a state: 0 is unanswered, 1 is correct, and anything else is answered
        // wrong. Here the unanswered figure counts the 0 entries directly instead of subtracting.
        // For example, the values 1,1,1,1,2,2,0,0,0,0 give countNum 6, noNum 4 and trueNum 4.
        for (int index = 0; index < mapsList.size(); index++) {
            Set<Integer> integers = mapsList.get(index).keySet();
            for (Integer integer : integers) {
                int id = mapsList.get(index).get(integer);
                if (id == 0) {
                    noNum++;
                } else if (id == 1) {
                    trueNum++;
                    countNum++;
                } else {
                    countNum++;
                }
            }
        }

        // Outside Stage topics, only type 2 drops the correct-answer count.
        if (paperType==2){
            tvQuestQecord.setText("已答" + countNum + "题 丨 未答" + (noNum) + "题");
        }else{
            tvQuestQecord.setText("已答" + countNum + "题 丨 未答" + (noNum) + "题 丨 答对" + trueNum + "题");
        }

        // Stage papers of type 2 or 4 show no correct-answer count
        if (topicType.equals("Stage")) {
            // Because this block runs after the earlier setText, it decides the summary for Stage
            // topics, so a Stage paper of type 4 omits the count while a non-Stage type 4 shows
            // it.
            if (paperType == 4 || paperType == 2) {
                tvQuestQecord.setText("已答" + countNum + "题 丨 未答" + (noNum) + "题");
            } else {
                tvQuestQecord.setText("已答" + countNum + "题 丨 未答" + (noNum) + "题 丨 答对" + trueNum + "题");
            }
        }

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);

        // The percentage is correct answers over every question in the first list, not over
        // answered ones: 4 correct of 10 gives "40", and 2 of 3 gives 66.67, formatted with no
        // fraction digits as "67". With nothing answered the result is "0".
        if (countNum == 0) {
            result = "0";
        } else {
            result = numberFormat.format((float) trueNum / (float) questionList.get(0).size() * 100);
        }

        tvProcesNum.setText(result);

    }

    /**
     * The stored text is only read by initData during onCreate, where it replaces the computed
     * summary.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onReTestOnclickListener {
        void onTestClick();
    }

    public interface onSharingPostersOnclickListener {
        void onSharingPosters(String result);
    }

}
