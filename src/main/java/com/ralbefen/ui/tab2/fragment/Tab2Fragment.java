/*
 * Runs the question-bank home tab. On each resume it hides every practice-category tile and asks
 * the presenter for home data. The questionHome callback fills in the counts, the accuracy
 * progress and the mock-exam banner, and re-shows the tiles whose names appear in the returned
 * major list. It keeps the expiry days, available count and a flag from that response and passes
 * them as extras to the activities that onViewClicked opens. Category clicks go through setChect,
 * which maps the tile to an id from the stored major list.
 */
package com.ralbefen.ui.tab2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.activity.SwitchMajorActivity;
import com.ralbefen.ui.tab2.activity.BuyQuestBankAct;
import com.ralbefen.ui.tab2.activity.Quest2Activity;
import com.ralbefen.ui.tab2.activity.QuestListActivity;
import com.ralbefen.ui.tab2.activity.QuestionBankModuleActivity;
import com.ralbefen.ui.tab2.activity.SimulationActivity1;
import com.ralbefen.ui.tab2.bean.QuestionHomeBean;
import com.ralbefen.ui.tab2.presenter.Tab2Present;
import com.ralbefen.ui.tab2.view.Tab2View;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.SlantedTextView;
import com.ralbefen.widget.TestPageDialog;
import com.ralbefen.widget.WaterProgressView;
import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Serves as the Tab2View that the presenter reports back to; createPresenter builds that presenter
 * with this fragment.
 */
public class Tab2Fragment extends MvpFragment<Tab2Present> implements Tab2View {
    @BindView(R.id.qust_wrong)
    TextView qustWrong;
    @BindView(R.id.qust_collect)
    TextView qustCollect;
    @BindView(R.id.qust_note)
    TextView qustNote;
    @BindView(R.id.qust_make_up)
    TextView qustMakeUp;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.mryl)
    ImageView mryl;
    @BindView(R.id.tv_chose_quest)
    TextView tvChoseQuest;
    @BindView(R.id.rl_jtjx)
    RelativeLayout rlJtjx;
    @BindView(R.id.rl_zjlx)
    RelativeLayout rlZjlx;
    @BindView(R.id.rl_zhlx)
    RelativeLayout rlZhlx;
    @BindView(R.id.rl_ykyc)
    RelativeLayout rlYkyc;
    @BindView(R.id.rl_mjcs)
    RelativeLayout rlMjcs;
    @BindView(R.id.rl_mjcs1)
    RelativeLayout rlMjcs1;
    @BindView(R.id.rl_mnsj)
    RelativeLayout rlMnsj;
    @BindView(R.id.rl_mryl)
    RelativeLayout rlMryl;
    @BindView(R.id.tv_slanted_textview)
    SlantedTextView tvSlantedTextview;
    @BindView(R.id.tv_question_count)
    TextView tvQuestionCount;
    @BindView(R.id.tv_question_ture)
    TextView tvQuestionTure;
    @BindView(R.id.tv_question_error)
    TextView tvQuestionError;
    @BindView(R.id.waterProgress)
    WaterProgressView waterProgress;
    @BindView(R.id.tv_change_major)
    TextView tvChangeMarjor;
    @BindView(R.id.people_num)
    TextView peopleNum;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.ere_time)
    TextView ereTime;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.sc_sc)
    ScrollView scSc;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_quest)
    RelativeLayout rlQuest;
    /**
     * Reused for every click, so only the most recent destination intent is held.
     */
    private Intent intent;
    private String majorId;
    /**
     * Each category case assigns sign just before calling setChect, which reads it into the
     * outgoing intent.
     */
    private String sign;
    private String majorName;
    /**
     * exprieDays and flag stay 0 until the first successful response. A value of 0 days blocks the
     * make-up dialog, and flag becomes 1 when the response reports expiry, else 2.
     */
    private int exprieDays = 0, flag;
    /**
     * RelativeLayouts and text are parallel arrays built in onResume: text[i] is the major name
     * that makes RelativeLayouts[i] visible.
     */
    private RelativeLayout[] RelativeLayouts;
    /**
     * Null until a successful response stores it; setChect searches it by major name.
     */
    private List<QuestionHomeBean.MajorListBean> majorList;
    private String[] text;
    private int availablenum;
    @BindView(R.id.btn_simulation) TextView mBtnSimulation;
    @BindView(R.id.ll_simulation) FrameLayout mLlSimulation;
    @BindView(R.id.iv_simulation) ImageView mIvSimulation;
    @BindView(R.id.tv_simulation_version) TextView mTvSimulationVer;
    @BindView(R.id.tv_simulation_time) TextView mTvSimulationTime;
    @BindView(R.id.tv_simulation_people) TextView mTvSimulationPeole;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.tab_quest);
    }




    /**
     * The three list entries differ only in the from extra. Each category tile sets sign before
     * setChect because that method reads the field rather than taking it as an argument.
     */
    @OnClick({R.id.btn_simulation,R.id.ll_simulation,R.id.qust_wrong, R.id.qust_collect, R.id.qust_note, R.id.qust_make_up, R.id.tv_buy, R.id.tv_change_major, R.id.rl_mryl,
            R.id.rl_jtjx, R.id.rl_zjlx, R.id.rl_zhlx, R.id.rl_ykyc, R.id.rl_mjcs, R.id.rl_mjcs1, R.id.rl_mnsj})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_simulation:
            case R.id.ll_simulation:
                getContext().startActivity(new Intent(getContext(), SimulationActivity1.class));
                break;
            case R.id.qust_wrong:
                MobclickAgent.onEvent(getContext(), "error_quest");
                this.intent = new Intent(getContext(), QuestListActivity.class);
                intent.putExtra("from", "error");
                this.intent.putExtra("day", exprieDays);
                this.intent.putExtra("canDoQuest",availablenum);
                startActivity(this.intent);
                break;
            case R.id.qust_collect:
                MobclickAgent.onEvent(getContext(), "collect_quest_click");
                this.intent = new Intent(getContext(), QuestListActivity.class);
                intent.putExtra("from", "collect");
                this.intent.putExtra("day", exprieDays);
                this.intent.putExtra("canDoQuest",availablenum);
                startActivity(this.intent);
                break;
            case R.id.qust_note:
                MobclickAgent.onEvent(getContext(), "note_quest");
                this.intent = new Intent(getContext(), QuestListActivity.class);
                intent.putExtra("from", "note");
                this.intent.putExtra("day", exprieDays);
                this.intent.putExtra("canDoQuest",availablenum);
                startActivity(this.intent);
                break;
            case R.id.qust_make_up:
                // With zero remaining days the method returns right after the toast, so the dialog
                // is never built.
                if(exprieDays==0){
                    ToastUtils.showToast(getContext(),"请先去购买题库");
                    return;
                }
                new TestPageDialog(getActivity()).show();

                break;
            case R.id.tv_buy:
                MobclickAgent.onEvent(getContext(), "quest_buy");
                this.intent = new Intent(getContext(), BuyQuestBankAct.class);
                this.intent.putExtra("exprieDays", exprieDays);
                this.intent.putExtra("flag", flag);
                this.intent.putExtra("tvChoseQuest", tvChoseQuest.getText().toString());
                this.intent.putExtra("availablenum",availablenum);
                startActivity(this.intent);
                break;
            case R.id.rl_mryl:
                this.intent = new Intent(getContext(), Quest2Activity.class);
                this.intent.putExtra("wrong", "5");
                this.intent.putExtra("types", "ceshi");
                this.intent.putExtra("sign", "Qwlx");
                // Unlike the other cases, this one starts the activity through the context rather
                // than through the fragment.
                getContext().startActivity(this.intent);
                break;
            case R.id.tv_change_major:
                this.intent = new Intent(getContext(), SwitchMajorActivity.class);
                this.intent.putExtra("major", "quest_bank");
                startActivity(this.intent);
                break;
            case R.id.rl_jtjx:
                sign = "QWjtjx";
                // The first argument must equal a major name from the server list. The second is
                // the title passed on, which differs from the first for the ykyc, mjcs and mnsj
                // tiles.
                setChect("金题集训", "金题集训");
                break;
            case R.id.rl_zjlx:
                sign = "QWzj";
                setChect("章节练习", "章节练习");
                break;
            case R.id.rl_zhlx:
                sign = "QWgp";
                setChect("综合练习", "综合练习");
                break;
            case R.id.rl_ykyc:
                sign = "QWyk";
                setChect("易考易错", "历年真题");
                break;
            case R.id.rl_mjcs:
                sign = "QWlkmj";
                setChect("密卷测试", "考前密卷");
                break;
            case R.id.rl_mjcs1:
                sign = "QWlk";
                setChect("冲刺预测卷", "冲刺预测卷");
                break;
            case R.id.rl_mnsj:
                sign = "QWmn";
                setChect("模拟试卷", "模拟考试");
                break;
        }
    }



    /**
     * Scans majorList for the first entry whose name equals check and, on a match, stores its id
     * as a string along with the given title. It then opens the module activity using the current
     * field values. Those values are majorId, majorName, sign, days, available count and flag, so
     * they hold whatever was stored last.
     */
    private void setChect(String check, String mMajorName) {
        for (int i = 0; i < this.majorList.size(); i++) {
            if (this.majorList.get(i).getMajorname().equals(check)) {
                this.majorId = this.majorList.get(i).getId() + "";
                this.majorName = mMajorName;
                break;
            }
        }
        intent = new Intent(getContext(), QuestionBankModuleActivity.class);
        intent.putExtra("majorId", majorId);
        intent.putExtra("exprieDays", exprieDays);
        intent.putExtra("availablenum",availablenum);
        intent.putExtra("majorName", majorName);
        intent.putExtra("sign", sign);
        intent.putExtra("flag", flag);
        startActivity(intent);
    }

    @Override
    protected Tab2Present createPresenter() {
        return new Tab2Present(this);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both arrays are built before the presenter call below, so they exist when the
        // questionHome callback indexes them.
        RelativeLayouts = new RelativeLayout[]{rlJtjx, rlZjlx, rlZhlx, rlYkyc, rlMjcs, rlMjcs1, rlMnsj};
        text = new String[]{"金题集训", "章节练习", "综合练习", "易考易错", "密卷测试", "冲刺预测卷", "模拟试卷"};
        for (RelativeLayout relative :
                RelativeLayouts) {
            // Every tile starts hidden on each resume, so a tile is visible only when the latest
            // response lists its major.
            relative.setVisibility(View.GONE);
        }
        tvNull.setVisibility(View.GONE);
        mvpPresenter.questionHome();
    }

    @Override
    public void questionHome(QuestionHomeBean data) {
        if (data.isSuccess()) {
            tvQuestionCount.setText("答题数 "+data.getStudyNum());
            tvQuestionError.setText("共答错 "+data.getErrorNum());
            tvQuestionTure.setText("共答对 "+data.getTrueNum());
            peopleNum.setText(data.getEveryQuestionDoNum()+"人已答题");
            // The update time shown is the device clock at the moment the response is handled, not
            // a value from the server.
            String timer = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
            ereTime.setText("更新时间: "+timer);
            if(data.getActivityExam()!=null){
                QuestionHomeBean.ActivityExamBean mock=data.getActivityExam();
                // The banner image loads only for a non-empty URL, which is appended to the
                // response's file-path prefix; otherwise the image view keeps its previous
                // content.
                if(mock.getActivityTkUrl()!=null&&!mock.getActivityTkUrl().equals("")){
                    Glide.with(getContext())
                            .load(data.getFicPath()+mock.getActivityTkUrl())
                            .into(mIvSimulation);
                }
                mTvSimulationVer.setText(data.getMajorName()+"     "+mock.getActivityName());
                // Start and end are epoch milliseconds formatted as month-day and hour:minute,
                // with the dash replaced by a dot.
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM-dd HH:mm");
                Date time1=new Date(mock.getActivityTimeStart());
                Date time2=new Date(mock.getActivityTimeEnd());
                String start=simpleDateFormat.format(time1).replace("-",".");
                String end=simpleDateFormat.format(time2).replace("-",".");
                mTvSimulationTime.setText("模考时间："+start+"--"+end);
                mTvSimulationPeole.setText(data.getActivitypapernum()+"人已答题");
                mLlSimulation.setVisibility(View.VISIBLE);
            }else{
                mLlSimulation.setVisibility(View.GONE);
            }


            if(data.getDoEveryQuestion()){
                tvSlantedTextview.setSlantedBackgroundColor(getResources().getColor(R.color.red_q));
                tvSlantedTextview.setText("已完成");
            }

            exprieDays = data.getExprieDays();
            availablenum=data.getAvailablenum();
            if (data.isExpire()) {
                flag = 1;
            } else {
                flag = 2;
            }
            tvChoseQuest.setText(data.getMajorName());
            // Accuracy is trueNum / studyNum * 100 rounded to a whole number by NumberFormat. For
            // example, 3 right of 4 gives 75, and 2 of 3 gives 66.67, shown as 67.
            float ture = data.getTrueNum();
            float count = data.getStudyNum();
            NumberFormat numberFormat= NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(0);
            String progress=numberFormat.format(  ture/ count*100);
                // With both counts 0 the division is 0/0, which is NaN and does not format as
                // digits, so progress is forced to "0" before the parse below.
                if(data.getTrueNum()==0&&data.getStudyNum()==0){
                    waterProgress.setProgress(0);
                    progress="0";
                }
            // A "0" result sets the progress to 0 directly instead of parsing it.
            if(!progress.equals("0")){
                waterProgress.setProgress(Integer.parseInt(progress));
            } else {
                waterProgress.setProgress(0);
            }
            majorList = data.getMajorList();
            // An empty list shows the empty notice and returns early, leaving every tile hidden; a
            // null list reaches the same notice through the else branch further down.
            if (majorList != null && majorList.size() == 0) {
                tvNull.setVisibility(View.VISIBLE);
                return;
            }
            if (data.getMajorList() != null) {
                for (QuestionHomeBean.MajorListBean s :
                        data.getMajorList()) {
                    String str = s.getMajorname();
                    // Each returned major name is compared with every entry of text, and the tile
                    // at each matching index is re-shown; names matching no entry are ignored.
                    for (int i = 0; i < text.length; i++) {
                        if (text[i].equals(str)) {
                            RelativeLayouts[i].setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                tvNull.setVisibility(View.VISIBLE);
            }
        } else {
            // Among failed responses, only this exact message opens the major picker; any other
            // failure leaves the screen as it was last drawn.
            if (data.getMessage().equals("未选择专业")) {
                Intent intent = new Intent(getContext(), SwitchMajorActivity.class);
                intent.putExtra("major", "question");
                startActivity(intent);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by the base class, so it has to follow the super call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every @BindView field, so no code that touches these views should run after this
        // point.
        unbinder.unbind();
    }

}
