/*
 * Lists the chapters of one question bank in an expandable list and starts Quest2Activity for the
 * chapter the user picks. onCreate stores the launch extras. Each onResume maps sign to a query
 * type, requests the chapter data and re-runs initView to set labels and click rules. A child
 * click records the chosen chapter in majorIdChild and majorNameChild, then either starts the quiz
 * directly or asks whether to continue an earlier attempt. Choosing to redo clears the record
 * through the presenter, and the clearAnswerRecord callback starts the quiz. Practice or test mode
 * is kept in isPractice and persisted under "question_type", so it survives between visits.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.adapter.QuestBankAdapter;
import com.ralbefen.ui.tab2.bean.QuestionBankModuBean;
import com.ralbefen.ui.tab2.presenter.QuestionBankModulePresenter;
import com.ralbefen.ui.tab2.view.QuestionBankModuleView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.xq.fasterdialog.dialog.CustomDialog;
import com.xq.fasterdialog.dialog.base.BaseDialog;

import java.util.List;

public class QuestionBankModuleActivity extends MvpActivity<QuestionBankModulePresenter> implements QuestionBankModuleView {

    @BindView(R.id.module_back)
    ImageView moduleBack;
    @BindView(R.id.module_title)
    TextView moduleTitle;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.tv_chose_type)
    TextView tvChoseType;
    @BindView(R.id.ex_quest_list)
    ExpandableListView exQuestList;
    @BindView(R.id.iv_empty)
    TextView ivEmpty;
    @BindView(R.id.exprieDays)
    TextView tvExprieDays;
    private String majorId;
    private String types = "";
    private CustomDialog mCustomDialog;
    private View dialogView;
    private ImageView mIvCancel;
    private TextView mTvName3;
    private TextView mTvExe;
    private TextView mTvTest;
    private String sign;
    private String majorIdChild;
    private String majorNameChild;
    /**
     * -1 means no group has been clicked yet; after a group or child click, the next data load
     * expands and selects that group again.
     */
    private int group =-1;
    private String majorName;
    private int exprieDays;
    private QuestBankAdapter questBankAdapter;
    /**
     * Holds the last chapter list from questionBankModuleGet; the child-click handler indexes it
     * by group position.
     */
    private List<QuestionBankModuBean.MajorListBean> ykyc;
    /**
     * When flag is 1 the header shows the remaining question count, otherwise the remaining days.
     */
    private int flag;
    private int availablenum;
    /**
     * true means practice mode and false means test mode; initView reloads it from preferences on
     * each resume.
     */
    private boolean isPractice =true;
    private Intent intent;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_module);
        majorId = getIntent().getStringExtra("majorId");
        majorName = getIntent().getStringExtra("majorName");
        exprieDays = getIntent().getIntExtra("exprieDays", 0);
        flag = getIntent().getIntExtra("flag", 0);
        sign = getIntent().getStringExtra("sign");
        availablenum = getIntent().getIntExtra("availablenum", 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The mapping is "QWjtjx" to "1" and "QWlkmj" to "2"; the listed signs and any other sign
        // keep the default "0".
        String queryType = "0";

        if (sign.equals("QWjtjx")) {
            queryType = "1";
        } else if (sign.equals("QWlkmj")) {
            queryType = "2";
        } else if (sign.equals("QWyk") || sign.equals("QWzj")
                ||sign.equals("QWgp")||sign.equals("QWlk") || sign.equals("QWmn")) {
            queryType = "0";
        }
        mvpPresenter.questionBankModuleGet(majorId,queryType);
        Log.i("tagisgoldq", "onResume: "+majorId+"----"+queryType);

        String userId = SPUtils.getInstance().getString("userId");
        Log.i("TAGtoken", "setLoginData: "+userId);

        // Because initView runs on every resume, the listeners are reattached and the mode is read
        // again each time; setDialog inflates its layout only on the first call.
        initView();

    }

    private void initView() {
        moduleTitle.setText(majorName);
        setDialog();
        // The default is true, so a user who has never chosen a mode starts in practice mode.
        isPractice = SPUtils.getInstance().getBoolean("question_type", true );

        if (isPractice) {
            tvChoseType.setText("练习模式");
        } else {
            tvChoseType.setText("测试模式");
        }
        if (flag == 1) {
            tvExprieDays.setText("当前题库做题的可做题数为" + availablenum);
        } else {
            tvExprieDays.setText("当前题库做题的可用天数为" + exprieDays + "天");
        }
        moduleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        exQuestList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The position is saved even when the click is refused, so the group is
                // re-selected after the next data load.
                group = groupPosition;
                // Returning false lets the list expand the group, and returning true swallows the
                // click. Any exprieDays above 0, or sign "QWjtjx" or "QWlk", opens every group.
                // "QWzj" opens only groups 0 to 3, so position 4 shows the toast. All other cases
                // are refused.
                if (exprieDays > 0 || sign.equals("QWjtjx") || sign.equals("QWlk")) {
                    return false;
                }
                if (sign.equals("QWzj")){
                    if (groupPosition > 3) {
                        ToastUtils.showToast(JsxlApplication.getContext(), "您当前没有权限，开通权限即可答题！");
                        return true;
                    }
                    return false;
                }
                ToastUtils.showToast(JsxlApplication.getContext(), "您当前没有权限，开通权限即可答题！");
                return true;
            }
        });
        exQuestList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                QuestionBankModuBean.MajorListBean majorListBean = ykyc.get(groupPosition);
                group = groupPosition;
                // If the group has sub-chapters, the child position picks one of them; otherwise
                // the group itself is treated as the chapter.
                if (majorListBean.getFormateMajor().size() > 0) {
                    // The count is turned into a string, so a count of 0 becomes "0", which shows
                    // a toast and opens nothing.
                    String questionNum = majorListBean.getFormateMajor().get(childPosition).getQuestionNum()+"";
                    if (questionNum==null||questionNum.equals("0")) {
                        ToastUtils.showToast(JsxlApplication.getContext(), "当前章节没有习题");
                        return false;
                    }
                    majorIdChild = majorListBean.getFormateMajor().get(childPosition).getId() + "";
                    majorNameChild = majorListBean.getFormateMajor().get(childPosition).getMajorname();
                } else {
                    String questionNum = majorListBean.getQuestionNum()+"";
                    if (questionNum==null||questionNum.equals("0")) {
                        ToastUtils.showToast(JsxlApplication.getContext(), "当前章节没有习题");
                        return false;
                    }
                    majorIdChild = majorListBean.getId() + "";
                    majorNameChild = majorListBean.getMajorname();

                }
                // The attempt history comes from studyNum on the same entry that supplied the id
                // above; a value above 0 counts as an earlier attempt.
                boolean hasAnswerRecord = false;//标志有做题记录
                if (majorListBean.getFormateMajor() != null && majorListBean.getFormateMajor().size() > 0) {
                    hasAnswerRecord = majorListBean.getFormateMajor().get(childPosition).getStudyNum() > 0;
                } else {
                    hasAnswerRecord = majorListBean.getStudyNum() > 0;
                }
                // Test mode always starts fresh, and so does practice with no earlier attempt;
                // only practice with an earlier attempt shows the continue-or-redo dialog.
                if (!isPractice||!hasAnswerRecord) {//测试模式或没有做题记录
                    intent = new Intent(QuestionBankModuleActivity.this, Quest2Activity.class);
                    intent.putExtra("majorId", majorIdChild);
                    // Quest2Activity receives "lianxi" for practice and "ceshi" for test, with
                    // count 0 and wrong "2" on every launch from this screen.
                    intent.putExtra("types", isPractice?"lianxi":"ceshi");//练习模式还是考试模式
                    intent.putExtra("count", 0);
                    intent.putExtra("wrong", "2");
                    intent.putExtra("sign", sign);
                    intent.putExtra("majorName", majorNameChild);
                    intent.putExtra("availablenum", availablenum);
                    intent.putExtra("exprieDay", exprieDays);
                    startActivity(intent);
                }else {//练习模式有记录
                    //显示对话框
                    com.ralbefen.widget.CustomDialog customDialog = new com.ralbefen.widget.CustomDialog(QuestionBankModuleActivity.this, "是否继续上次做题记录?", "继续", "重新做");
                    // The right button continues and launches the quiz at once with the same
                    // extras. The left button only asks the presenter to clear the record, and the
                    // launch waits for the clearAnswerRecord callback.
                    customDialog.show();
                    customDialog.setOnAlogClick(new com.ralbefen.widget.CustomDialog.OnAlogClick() {
                        @Override
                        public void onAlogClickRight() {
                            //跳转至Quest2Activity
                            intent = new Intent(QuestionBankModuleActivity.this, Quest2Activity.class);
                            intent.putExtra("majorId", majorIdChild);
                            intent.putExtra("types", isPractice?"lianxi":"ceshi");//练习模式还是考试模式
                            intent.putExtra("count", 0);
                            intent.putExtra("wrong", "2");
                            intent.putExtra("sign", sign);
                            intent.putExtra("majorName", majorNameChild);
                            intent.putExtra("exprieDay", exprieDays);
                            intent.putExtra("availablenum", availablenum);
                            startActivity(intent);
                            customDialog.dismiss();
                        }

                        @Override
                        public void onAlogClickLeft() {
                            //清除做题记录

                            mvpPresenter.clearAnswerRecord(majorIdChild);
                            //关闭对话框dismiss
                            customDialog.dismiss();
                        }
                    });
                }
                    // Returns true whenever a chapter with questions was chosen, whichever branch
                    // ran.
                    return true;
            }
        });

    }

    @Override
    protected QuestionBankModulePresenter createPresenter() {
        return new QuestionBankModulePresenter(this);
    }


    /**
     * Inflates the mode bottom sheet once and wires its three buttons to onClickListener; later
     * calls find dialogView already set and skip the inflation.
     */
    private View setDialog() {
        if (dialogView == null) {
            dialogView = LayoutInflater.from(this).inflate(R.layout.pop_major, null);
            mIvCancel = dialogView.findViewById( R.id.iv_cancel);
            mTvName3 = dialogView.findViewById( R.id.tv_name3);
            mTvExe = dialogView.findViewById( R.id.tv_exe);
            mTvTest = dialogView.findViewById( R.id.tv_test);
            mTvExe.setOnClickListener(onClickListener);
            mTvTest.setOnClickListener(onClickListener);
            mIvCancel.setOnClickListener(onClickListener);

        } else {
            return dialogView;
        }
        return null;
    }


    @OnClick({ R.id.tv_chose_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_chose_type:
                // Each click builds a new bottom-aligned, full-width translucent dialog, but
                // always around the same dialogView inflated by setDialog.
                mCustomDialog = new CustomDialog(this);
                mCustomDialog.setCustomView(dialogView);
                mCustomDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mCustomDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mCustomDialog.setGravity(Gravity.BOTTOM);
                mCustomDialog.setAnimate(R.style.AnimBottom);
                mCustomDialog.setStyle(BaseDialog.STYLE_TRANSLUCENT);
                mCustomDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * tv_exe selects practice and tv_test selects test, each with its own analytics event. Every
     * click, cancel included, saves the current isPractice under "question_type" and closes the
     * dialog; cancel saves the value unchanged.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_exe:
                    MobclickAgent.onEvent(JsxlApplication.getContext(), "quest_exam");
                    isPractice = true;
                    tvChoseType.setText("练习模式");
                    break;
                case R.id.tv_test:
                    MobclickAgent.onEvent(JsxlApplication.getContext(), "quest_test");
                    isPractice = false;
                    tvChoseType.setText("测试模式");
                    break;
            }
            SPUtils.getInstance().put("question_type",isPractice);
            if (mCustomDialog != null) {
                mCustomDialog.dismiss();
            }
        }
    };
    @Override
    public void questionBankModuleGet(QuestionBankModuBean bean) {
        // Stops if the screen is closing, so a late response does not update views that are going
        // away.
        if (isFinishing())return;
        if (bean.isSuccess()) {
            ykyc = bean.getMajorList();
            if (flag == 1) {
                tvExprieDays.setText("当前题库做题的可做题数为"+availablenum);
            } else {
                tvExprieDays.setText("当前题库做题的可用天数为"+exprieDays+"天");
            }

            // Both branches build the same adapter. The second also reopens and selects the last
            // clicked group, so returning from a quiz keeps the user's place.
            if (ykyc!=null&&ykyc.size()>0){
                ivEmpty.setVisibility(View.GONE);
                if (group == -1) {
                    questBankAdapter = new QuestBankAdapter(QuestionBankModuleActivity.this, ykyc, exprieDays,sign);
                    exQuestList.setAdapter(questBankAdapter);
                } else {

                    questBankAdapter = new QuestBankAdapter(QuestionBankModuleActivity.this, ykyc, exprieDays,sign);
                    exQuestList.setAdapter(questBankAdapter);

                    exQuestList.expandGroup(group);
                    exQuestList.setSelectedGroup(group);
                }

            }else {
                // An empty or missing list shows the empty view with blank text, while a failed
                // request shows the retry message.
                ivEmpty.setText("");
                ivEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            ivEmpty.setText("加载失败,稍后重试");
            ivEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void clearAnswerRecord(BaseBean bean) {
        // The quiz starts only after the record is cleared successfully; on failure nothing is
        // launched and the dialog is already closed.
        if (bean.isSuccess()) {
            //跳转至Quest2Activity
            intent = new Intent(JsxlApplication.getContext(), Quest2Activity.class);
            intent.putExtra("majorId", majorIdChild);
            intent.putExtra("types", isPractice?"lianxi":"ceshi");//练习模式还是考试模式
            intent.putExtra("count", 0);
            intent.putExtra("wrong", "2");
            intent.putExtra("sign", sign);
            intent.putExtra("majorName", majorNameChild);
            intent.putExtra("availablenum", availablenum);
            intent.putExtra("exprieDay", exprieDays);

            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and reports the key as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }else {

            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
