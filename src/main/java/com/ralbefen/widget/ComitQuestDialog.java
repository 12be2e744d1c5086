/*
 * Shows a modal result dialog after a quiz. It tallies the answer state of each question held in
 * Constants.mapList, turns the correct answers into a whole-number percentage, and fills the
 * layout's labels with the elapsed time, the attempt count and an answered/unanswered/correct
 * summary. onCreate runs initView to bind views and compute the tally, then initData to apply
 * optional override text, then initEvent to wire the four buttons to caller-supplied listeners.
 * setMessage only takes effect if it is called before the dialog is first created, while listeners
 * are read from their fields at click time.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;

import java.text.NumberFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComitQuestDialog extends Dialog {




    /**
     * Returns the percentage string computed in initView, so it stays null until onCreate has run.
     */
    public String getResult() {
        return result;
    }

    private int trueNum;
    private int errorNum;
    private int noNum;
    private int countNum;
    private  int attemptedNum;
    private int listSize;
    private  String result;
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
    private onNoOnclickListener noOnclickListener;
    private onReTestOnclickListener testOnclickListener;
    private onSharingPostersOnclickListener onSharingPostersOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setOnTestClickListener(onReTestOnclickListener testOnclickListener)
    {
        this.testOnclickListener=testOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public void setOnSharingPostersOnclickListener(onSharingPostersOnclickListener onSharingPostersOnclickListener) {
        this.onSharingPostersOnclickListener = onSharingPostersOnclickListener;
    }

    private int size;
    private  String elapsedTime;
    private int i;

    /**
     * Applies the MyDialog style, and the elapsed-time string is later shown unchanged after its
     * label prefix.
     */
    public ComitQuestDialog(@NonNull Context context,int size,String elapsedTime,int i) {
        super(context, R.style.MyDialog);
        this.size=size;
        this.elapsedTime=elapsedTime;
        this.i=i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comite_quest);
        setCanceledOnTouchOutside(false);


        // initView must run first because initData and initEvent use the views it binds. initData
        // also runs after it, so text set through setMessage replaces the computed summary, since
        // questRecord and tvQuestQecord are bound to the same tv_quest_record view.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {

        reStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The yes and no callbacks are optional and are skipped when unset, but the retest
               // and sharing callbacks below are invoked directly, so their listeners must be set
               // before those buttons are clicked.
               if (yesOnclickListener!=null)
               {
                   yesOnclickListener.onYesClick();
               }
            }
        });
        backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener!=null){
                    noOnclickListener.onNoClick();
                }
            }
        });

        reTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testOnclickListener.onTestClick();
            }
        });

        re_sharing_posters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same percentage string that getResult returns.
                onSharingPostersOnclickListener.onSharingPosters(result);
            }
        });
    }

    private void initData() {

        if (message!=null)
            questRecord.setText(message);

        if (yesStr!=null)
            reStar.setText(yesStr);

        if (noStr!=null)
            backTop.setText(noStr);
    }

    private void initView() {

        reStar = findViewById(R.id.re_star);
        backTop=findViewById(R.id.back_top);
        questRecord = findViewById(R.id.tv_quest_record);
        reTest =findViewById(R.id.re_test);
        tvNumQuest =findViewById(R.id.tv_num_quest);
        tvTimeTest =findViewById(R.id.tv_time_test);
        tvQuestQecord =findViewById(R.id.tv_quest_record);
        tvProcesNum =findViewById(R.id.tv_proces_num);
        re_sharing_posters =findViewById(R.id.re_sharing_posters);
        tvTimeTest.setText("耗时 "+elapsedTime);

        countAnswers();

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);

        // With nothing attempted the percentage is fixed at "0", because dividing 0f by 0f would
        // give NaN.
        if (attemptedNum==0){
             result="0";
        }else{
             // The percentage is taken over attempted questions, not all questions: 1 correct with
             // attemptedNum 3 gives 33.33, which is formatted with no fraction digits and in the
             // default locale as "33".
             result = numberFormat.format((float) trueNum /  (float)attemptedNum * 100);
        }

        tvProcesNum.setText(result);
        tvNumQuest.setText("共做"+attemptedNum+"道题");
        // The unanswered figure is the number of maps minus the answered entries, so it matches
        // per-question counts only when each map holds one entry.
        tvQuestQecord.setText("已答"+countNum+"题 丨 未答"+( listSize- countNum)+"题 丨 答对"+trueNum+"题");

    }

    /**
     * Resets every tally and recounts it from the shared Constants.mapList, one map per question:
     * value 0 counts as unanswered, 1 as correct, and anything else as wrong. attemptedNum becomes
     * the 1-based position of the last map holding an answered entry, so unanswered questions
     * before it still count as attempted. For example, [{a:1},{b:0},{c:2},{d:0}] gives trueNum 1,
     * errorNum 1, countNum 2, noNum 2, attemptedNum 3 and listSize 4.
     */
    private void countAnswers(){
            errorNum=0;
            trueNum=0;
            noNum=0;
            countNum=0;
            attemptedNum=0;
        List<Map<String, Integer>> mapList = Constants.mapList;
        listSize =mapList.size();
        for (int i=0;i<mapList.size();i++)
        {
            Set<String> strings = mapList.get(i).keySet();
            for (String s : strings) {
                int   id = mapList.get(i).get(s);
                if (id==0){
                    noNum++;
                }else if (id==1){
                    trueNum++;
                    countNum++;
                    attemptedNum=i+1;
                }else {
                    errorNum++;
                    countNum++;
                    attemptedNum=i+1;
                }

            }
        }

    }

    /**
     * The stored text is written into tv_quest_record by initData during onCreate only, where it
     * replaces the computed summary.
     */
    public void setMessage(String message){
        this.message=message;
    }

    public interface onYesOnclickListener{
        void onYesClick();
    }

    public interface onNoOnclickListener{
        void onNoClick();
    }
    public interface onReTestOnclickListener{
        void onTestClick();
    }
    public interface onSharingPostersOnclickListener{
        void onSharingPosters(String result);
    }

}
