/*
 * Shows the details of one mock exam paper and decides, from the current time and the user's
 * record, what its action button offers. Paper id, type and exam time arrive as intent extras. The
 * presenter is asked for the paper info in initView and again in every onResume, and its answer
 * comes back through getMoldPaperInfo, which fills the text views and sets the button label. The
 * click handler reads that label back, so the label alone decides whether a tap opens the question
 * list. The title bar's right action opens the user's own mock exam list.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.bean.MkpaperInfoBean;
import com.ralbefen.ui.tab2.bean.MkpaperlistBean;
import com.ralbefen.ui.tab2.presenter.MoldPresenter;
import com.ralbefen.ui.tab2.view.MoldView;
import com.ralbefen.widget.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MoldPaperInfoActivity extends MvpActivity<MoldPresenter> implements MoldView {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_paperName)
    TextView tvPaperName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_usePeople)
    TextView tvUsePeople;
    @BindView(R.id.tv_examTime)
    Button tvExamTime;
    @BindView(R.id.tv_paperNotice)
    TextView tvPaperNotice;
    /**
     * Taken from the launching intent; each falls back to 0 when the extra is missing. examTime is
     * only forwarded to the question list.
     */
    private int paperId;
    private int paperType;
    private int examTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mold_paper_info);
        ButterKnife.bind(this);
        paperId = getIntent().getIntExtra("paperId",0);
        paperType = getIntent().getIntExtra("paperType",0);
        examTime = getIntent().getIntExtra("examTime",0);
        initView();
    }

    @Override
    protected MoldPresenter createPresenter() {
        return new MoldPresenter(this);
    }

    private void initView() {
        title.setTitle("模考大赛");
        title.setBack(true);
        title.setTitleRight("我的模考");
        // Paper type 1 is requested with code 2 and every other type with code 4; onResume repeats
        // this same mapping.
        if (paperType == 1) {
            mvpPresenter.getMoldPaperInfo(paperId, 2);
        }else {
            mvpPresenter.getMoldPaperInfo(paperId, 4);
        }
        tvExamTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact label "开始考试" starts the exam, so any other label, or one not yet
                // set, makes the tap do nothing.
                String text = tvExamTime.getText().toString();
                if(text.equals("开始考试")){
                    Intent intent = new Intent(MoldPaperInfoActivity.this, QuestionListNewActivity.class);
                    intent.putExtra("isError", false);
                    intent.putExtra("topicType", "MK");
                    intent.putExtra("paperId", paperId);
                    intent.putExtra("paperType", paperType);
                    intent.putExtra("examTime", examTime);
                    intent.putExtra("isAnswer", false);
                    startActivity(intent);
                    // Finishing takes this screen off the back stack, so leaving the question list
                    // does not return here.
                    finish();
                }
            }
        });
        title.setOnRightclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(MoldPaperInfoActivity.this, MyMoldNewActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Required by MoldView; the list callback is ignored on this screen.
     */
    @Override
    public void getMoldPaperlist(MkpaperlistBean moldPaperInfoBean) {

    }

    @Override
    public void getMoldPaperInfo(MkpaperInfoBean moldPaperInfoBean) {
        // The response can arrive after the screen began finishing, for example after the exam was
        // launched, so view updates are skipped then.
        if (isFinishing())return;
        // An unsuccessful response leaves every view, including the button label, unchanged.
        if (moldPaperInfoBean.isSuccess()) {
            tvPaperName.setText(moldPaperInfoBean.getTkMkPaper().getPaperName() + "(" + moldPaperInfoBean.getTkMkPaper().getPhase() + ")");
            tvUsePeople.setText(moldPaperInfoBean.getTkMkPaper().getUsePeople()+"人已参与");
            String sTime = timeStamp2Date(moldPaperInfoBean.getTkMkPaper().getExamTimeStart(), "MM-dd HH:mm");
            String endTime = timeStamp2Date(moldPaperInfoBean.getTkMkPaper().getExamTimeEnd(), "MM-dd HH:mm");
            tvTime.setText("模考时间：" + sTime + " - " +endTime);
            tvPaperNotice.setText("考试说明：\n" + moldPaperInfoBean.getTkMkPaper().getPaperNotice());

            // The current time and the paper's window are all turned into minute-precision text
            // before compareDate compares them, so seconds never change the outcome.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd   HH:mm");
            String date = format.format(new Date(System.currentTimeMillis()));
            String startTime = timeStamp2Date(moldPaperInfoBean.getTkMkPaper().getExamTimeStart(), "yyyy-MM-dd   HH:mm");
            String nowtime = timeStamp2Date(moldPaperInfoBean.getTkMkPaper().getExamTimeEnd(), "yyyy-MM-dd   HH:mm");
            // Before the start the label reads "即将开考". Inside the window, a record
            // (getIsTkPaperRecords equal to 1) gives "考试结束" and no record gives "开始考试". For a
            // window of 10:00 to 12:00, at 11:00 with no record, the label becomes "开始考试". After
            // the end, "考试结束" is set only when there is no record; with a record the label keeps
            // its previous text.
            if (compareDate(date, startTime)) {
                tvExamTime.setText("即将开考");
            }else if (compareDate(date, nowtime)) {
                if(moldPaperInfoBean.getIsTkPaperRecords()==1){
                    tvExamTime.setText("考试结束");
                }else {
                    tvExamTime.setText("开始考试");
                }
            } else {
                if(moldPaperInfoBean.getIsTkPaperRecords()!=1){
                    tvExamTime.setText("考试结束");
                }
            }

        }
    }

    /**
     * Treats timestamp as epoch milliseconds, as java.util.Date does, and formats it in the
     * device's default time zone and locale using a new SimpleDateFormat on each call.
     */
    public static String timeStamp2Date(long timestamp, String formats) {
        SimpleDateFormat format = new SimpleDateFormat(formats);
        return format.format(new Date(timestamp));
    }

    /**
     * Returns true only when DATE1 is strictly earlier than DATE2 at minute resolution. Equal
     * times, a later DATE1, or either string failing to parse all give false; a parse failure also
     * prints its stack trace.
     */
    public boolean compareDate(String DATE1, String DATE2) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.before(dt2)) {
                return true;
            }
            return false;
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after onCreate, so the label is
        // recomputed against the current time and any record made since.
        if (paperType == 1) {
            mvpPresenter.getMoldPaperInfo(paperId, 2);
        }else {
            mvpPresenter.getMoldPaperInfo(paperId, 4);
        }
    }
}
