/*
 * Shows one exam question on a page hosted by QuestActivity: the numbered question, four to six
 * options with check boxes, a verdict icon, one of two explanation panels and an optional video.
 * The arguments supply the question, the strings type and sign that choose the mode, and a
 * position. Option taps go through onViewClicked to judgeAnswer for single choice or judgeAnswer2
 * for multiple choice. setExplain then turns option ids into letters, fills the panel and stores
 * right or wrong per question id in Constants.map. Tapping the video frame fetches a play URL, and
 * onPause stops playback.
 */
package com.ralbefen.ui.tab2.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.activity.AskActivity;
import com.ralbefen.ui.tab1.bean.PayUrlBean;
import com.ralbefen.ui.tab1.interfaces.QuestionNextOrLastClickListener;
import com.ralbefen.ui.tab2.activity.ErrorRecoveryActivity;
import com.ralbefen.ui.tab2.activity.QuestActivity;
import com.ralbefen.ui.tab2.bean.QuestBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CustomDialog;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All state comes from the arguments bundle. questionsBean, type and sign must be set before
 * initView, a click or setExplain runs, because those call methods on them without null checks.
 */
@SuppressLint("ValidFragment")
public class QuestionContextFragment extends BaseFragment {
    /**
     * Number printed before the question text. It is the "size" argument plus one, so an argument
     * of 4 shows as "5.".
     */
    private int size;
    /**
     * Compared with 1 when an ask button is tapped. At 1 the tap only shows a toast and no ask
     * screen opens.
     */
    private int position;
    private QuestBean.QuestionsBean questionsBean;
    /**
     * The host activity, cast to QuestActivity. It receives 1 to move to the next question or 0 to
     * move to the previous one.
     */
    private QuestionNextOrLastClickListener listener;
    @BindView(R.id.question_tv)
    TextView questionTv;
    @BindView(R.id.answer_0)
    TextView answer0;
    @BindView(R.id.answer_1)
    TextView answer1;
    @BindView(R.id.answer_2)
    TextView answer2;
    @BindView(R.id.answer_3)
    TextView answer3;
    @BindView(R.id.answer_4)
    TextView answer4;
    @BindView(R.id.answer_5)
    TextView answer5;
    @BindView(R.id.next_question)
    TextView nextQuestion;
    @BindView(R.id.last_question)
    TextView lastQuestion;
    @BindView(R.id.tv_ask_quest)
    TextView tvAsk;
    @BindView(R.id.tv_ask_quest1)
    TextView tvAsk1;
    @BindView(R.id.tv_error_recovery)
    TextView tvErrorRecovery;
    @BindView(R.id.tv_error_recovery1)
    TextView tvErrorRecovery1;
    @BindView(R.id.cb_0)
    CheckBox cb0;
    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.cb_3)
    CheckBox cb3;
    @BindView(R.id.cb_4)
    CheckBox cb4;
    @BindView(R.id.cb_5)
    CheckBox cb5;
    @BindView(R.id.rl_cb0)
    RelativeLayout rlCb0;
    @BindView(R.id.rl_cb1)
    RelativeLayout rlCb1;
    @BindView(R.id.rl_cb2)
    RelativeLayout rlCb2;
    @BindView(R.id.rl_cb3)
    RelativeLayout rlCb3;
    @BindView(R.id.rl_cb4)
    RelativeLayout rlCb4;
    @BindView(R.id.rl_cb5)
    RelativeLayout rlCb5;
    /**
     * Verdict icon. It is set to the right or wrong image in "lianxi" mode and made INVISIBLE
     * otherwise, or when a multiple-choice selection is emptied.
     */
    @BindView(R.id.iv_judge)
    ImageView ivJudge;
    @BindView(R.id.lin_explain)
    LinearLayout linExplain;
    @BindView(R.id.tv_myanswer)
    TextView tvMyanswer;
    @BindView(R.id.tv_rightanswer)
    TextView tvRightanswer;
    @BindView(R.id.tv_solution)
    TextView tvSolution;
    @BindView(R.id.lin_ykexplain)
    LinearLayout linYkexplain;
    @BindView(R.id.tv_ykanswer)
    TextView tvYkanswer;
    @BindView(R.id.tv_ykexampoloca)
    TextView tvYkexampoloca;
    @BindView(R.id.tv_yksolution)
    TextView tvYksolution;
    @BindView(R.id.tv_ykknowledgeextend)
    TextView tvYkknowledgeextend;
    @BindView(R.id.rb_ykdifficulty)
    RatingBar rbYkdifficulty;
    @BindView(R.id.frame_video)
    FrameLayout frameVideo;
    Unbinder unbinder;
    private String majorId;
    /**
     * Mode string from the arguments. Only "lianxi" shows the verdict and explanation as soon as
     * an answer is chosen; any other value hides them.
     */
    private String type;
    /**
     * Correct answer with option ids replaced by letters. setExplain rebuilds it on every call,
     * for example "A,C".
     */
    private String rightAnswer = "";
    private String singleAnswer = "";
    /**
     * "QWyk" selects the linYkexplain panel (difficulty, exam point, solution, extension); any
     * other value selects linExplain. It is compared with equals, so it must not be null.
     */
    private String sign;
    /**
     * Question id captured in initView. It is sent to the ask and error-recovery screens.
     */
    private String quesitonId;
    private String questAnswer;
    boolean equals;
    /**
     * Playable URL from the last successful play-URL reply, handed straight to playVideo.
     */
    private String mobileUrl;
    @BindView(R.id.vv_player)
    VideoView vvPlayer;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.quest_context);
        // getArguments() must not be null here; getBundleArgment dereferences the bundle without
        // checking.
        getBundleArgment();
    }

    private void getBundleArgment() {
        Bundle bundle = getArguments();
        // The question arrives as a Serializable under "questionsBean". Every later method reads
        // options, ids and answers from this object.
        questionsBean = (QuestBean.QuestionsBean) bundle.getSerializable("questionsBean");
        size = bundle.getInt("size");
        size+=1;
        // The host must be a QuestActivity; any other activity makes this cast throw
        // ClassCastException.
        listener= (QuestActivity) getActivity();
        type = bundle.getString("types");
        majorId = bundle.getString("majorId");
        sign = bundle.getString("sign");
        position = bundle.getInt("position");
    }

    @Override
    public void initView(View view) {
        Vitamio.isInitialized(getContext());
        // Kept in a field so the ask and error-recovery taps can pass it without reading the bean
        // again.
        quesitonId = questionsBean.getId();
        questionTv.setText(size + "." + questionsBean.getQuestionContent());
        // Options 0 to 3 are read unconditionally, so a question with fewer than four items throws
        // IndexOutOfBoundsException here.
        answer0.setText(questionsBean.getItems().get(0).getQuestionItemContent());
        answer1.setText(questionsBean.getItems().get(1).getQuestionItemContent());
        answer2.setText(questionsBean.getItems().get(2).getQuestionItemContent());
        answer3.setText(questionsBean.getItems().get(3).getQuestionItemContent());
        // Only the counts 4, 5 and 6 are handled. With 4 items the fifth and sixth boxes are
        // hidden and their rows stop taking taps; with 5 only the sixth is. Any other count keeps
        // the layout's defaults.
        if (questionsBean.getItems().size() == 4) {
            cb5.setVisibility(View.GONE);
            cb4.setVisibility(View.GONE);
            rlCb4.setClickable(false);
            rlCb5.setClickable(false);
        } else if (questionsBean.getItems().size() == 5) {
            answer4.setText(questionsBean.getItems().get(4).getQuestionItemContent());
            cb5.setVisibility(View.GONE);
            rlCb4.setClickable(true);
            rlCb5.setClickable(false);
        } else if (questionsBean.getItems().size() == 6) {
            answer4.setText(questionsBean.getItems().get(4).getQuestionItemContent());
            answer5.setText(questionsBean.getItems().get(5).getQuestionItemContent());
            rlCb4.setClickable(true);
            rlCb5.setClickable(true);
        }
        // The rating bar gets the star drawable's pixel height. If decoding throws, or returns
        // null so that getHeight throws, the exception is caught and the height stays 0.
        int height = 0;
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.icon_stars);
            height = bitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rbYkdifficulty.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.height = height;
        rbYkdifficulty.setLayoutParams(lp);
        // Fills the explanation once on open. With no box checked, "my choice" is blank, the right
        // answer is shown, and nothing is stored in Constants.map.
        setExplain();



    }

    /**
     * 播放
     */
    private void initData( ) {
        // A GONE frame takes no taps, so repeat requests are blocked until a callback makes it
        // visible again. A successful reply leaves it hidden.
        frameVideo.setVisibility(View.GONE);
        String token = SPUtils.getInstance().getString("token");
            // Sends the token saved under "token" and the question's video path. The reply is
            // handled on Retrofit's callback thread, which on Android is the main thread, so views
            // can be touched directly.
            RetrofitUtils.getInstance().getServer().getPlayUrl(token,questionsBean.getVideoUrl()
            ).enqueue(new Callback<PayUrlBean>() {  //回调机制响应操作
                @Override
                public void onResponse(Call<PayUrlBean> call, Response<PayUrlBean> response) {
                    final PayUrlBean payUrlBean = response.body();
                    // A false success flag is treated as the account being logged in elsewhere,
                    // and the user is offered the login screen. A missing body, a reply after the
                    // fragment has left its activity or a network failure shows the video frame
                    // again so it can be tapped to retry.
                    if (payUrlBean == null || getContext() == null) {
                        frameVideo.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (payUrlBean.isSuccess()) {
                        mobileUrl = payUrlBean.getMobileUrl();
                        //初始化点播视频播放器
                        playVideo(mobileUrl);
                    } else {
                        // The right button opens LoginActivity and closes the dialog. The left
                        // button only closes it.
                        final CustomDialog customDialog = new CustomDialog(getContext(), "您的账号在替他地方登录,请重新登录", "确定","取消");
                        customDialog.show();
                        customDialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                            @Override
                            public void onAlogClickRight() {
                                Intent intent = new Intent(getContext(), LoginActivity.class);
                                getContext().startActivity(intent);
                                customDialog.dismiss();
                            }

                            @Override
                            public void onAlogClickLeft() {
                                customDialog.dismiss();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<PayUrlBean> call, Throwable t) {
                    frameVideo.setVisibility(View.VISIBLE);
                    ToastUtils.showToast(frameVideo.getContext(), "网络连接失败");
                }
            });

    }

    /**
     * 视频播放
     */
    private void playVideo(String mobileUrl) {
        // Only prepares the player. Playback is started later by the info listener, not by this
        // method.
        vvPlayer.setVideoURI(Uri.parse(mobileUrl));
        //设置控制条
        vvPlayer.setMediaController(new MediaController(getContext()));
        //请求视频焦点
        vvPlayer.requestFocus();
        //设置准备就绪的监听
        vvPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                //视频缓冲监听
                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        switch (what) {
                            //视频缓冲开始
                            case MediaPlayer.MEDIA_INFO_BUFFERING_START:

                                break;
                            //视频缓冲结束
                            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                                // Playback starts only when a buffering-end event arrives. The
                                // buffering-start case does nothing.
                                vvPlayer.start();
                                break;
                        }
                        // Returning true marks every info event as handled, including unlisted
                        // codes.
                        return true;
                    }
                });
            }
        });
    }

    /**
     * 停止播放
     */
    public void pausePlayer(){
        // Does nothing when the view isn't bound or isn't playing. stopPlayback ends playback
        // rather than pausing, so playing again needs a new URI through playVideo.
        if(vvPlayer != null){
            if(vvPlayer.isPlaying()){
                vvPlayer.stopPlayback();
                frameVideo.setEnabled(true);
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page stops any video that is playing, so sound doesn't continue after it is
        // hidden.
        pausePlayer();

    }

    /**
     * Shows linExplain when true and hides it (GONE) when false, whatever sign is.
     */
    public void showAnalysis(boolean checkBox) {
        if (checkBox) {
            linExplain.setVisibility(View.VISIBLE);
        } else {
            linExplain.setVisibility(View.GONE);
        }
    }

    /**
     * Same as showAnalysis but for the linYkexplain panel used when sign is "QWyk".
     */
    public void showAnweryc(boolean checkBox) {
        if (checkBox) {
            linYkexplain.setVisibility(View.VISIBLE);
        } else {
            linYkexplain.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the id from the bean, not from quesitonId, so it works even before initView has filled
     * that field.
     */
    public String getQuestionId() {
        return questionsBean.getId();
    }

    /**
     * Question type 1 is single choice: setCheck leaves one box checked, then the tapped option's
     * id is judged and the explanation refreshed. Type 2 toggles the tapped box, and judgeAnswer2
     * judges the whole selection and refreshes the explanation itself. Other types ignore option
     * taps.
     */
    @OnClick({R.id.rl_cb0, R.id.rl_cb1, R.id.rl_cb2, R.id.rl_cb3, R.id.rl_cb4, R.id.rl_cb5, R.id.next_question, R.id.last_question, R.id.tv_ask_quest, R.id.tv_ask_quest1, R.id.tv_error_recovery, R.id.tv_error_recovery1,R.id.frame_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cb0:
                if (questionsBean.getQuestionType() == 1) {
                    setCheck(0);
                    judgeAnswer(questionsBean.getItems().get(0).getId());
                    setExplain();
                }
                if (questionsBean.getQuestionType() == 2) {
                    cb0.setChecked(!cb0.isChecked());
                    judgeAnswer2();
                }
                break;
            case R.id.rl_cb1:
                if (questionsBean.getQuestionType() == 1) {
                    setCheck(1);
                    judgeAnswer(questionsBean.getItems().get(1).getId());
                    setExplain();
                }
                if (questionsBean.getQuestionType() == 2) {
                    cb1.setChecked(!cb1.isChecked());
                    judgeAnswer2();
                }

                break;
            case R.id.rl_cb2:
                if (questionsBean.getQuestionType() == 1) {
                    setCheck(2);
                    judgeAnswer(questionsBean.getItems().get(2).getId());
                    setExplain();
                }
                if (questionsBean.getQuestionType() == 2) {
                    cb2.setChecked(!cb2.isChecked());
                    judgeAnswer2();
                }

                break;
            case R.id.rl_cb3:
                if (questionsBean.getQuestionType() == 1) {
                    setCheck(3);
                    judgeAnswer(questionsBean.getItems().get(3).getId());
                    setExplain();
                }
                if (questionsBean.getQuestionType() == 2) {
                    cb3.setChecked(!cb3.isChecked());
                    judgeAnswer2();
                }

                break;
            case R.id.rl_cb4:
                if (questionsBean.getQuestionType() == 1) {
                    setCheck(4);
                    judgeAnswer(questionsBean.getItems().get(4).getId());
                    setExplain();
                }
                if (questionsBean.getQuestionType() == 2) {
                    cb4.setChecked(!cb4.isChecked());
                    judgeAnswer2();
                }

                break;
            case R.id.rl_cb5:
                if (questionsBean.getQuestionType() == 1) {
                    setCheck(5);
                    judgeAnswer(questionsBean.getItems().get(5).getId());
                    setExplain();
                }
                if (questionsBean.getQuestionType() == 2) {
                    cb5.setChecked(!cb5.isChecked());
                    judgeAnswer2();
                }

                break;
            // A tap on the video frame requests the play URL; playback follows once the reply and
            // buffering succeed.
            case R.id.frame_video:
                initData();
                break;
            // 1 asks the host for the next question.
            case R.id.next_question:
                listener.nextOrLast(1);
                break;
            case R.id.last_question:
                // 0 asks the host for the previous question.
                listener.nextOrLast(0);
                break;

            case R.id.tv_ask_quest:
            case R.id.tv_ask_quest1:
                // At position 1 only a toast appears. Otherwise AskActivity opens with an empty
                // id, the question text, subType 3, and the question id under the key "courseId".
                if(position==1){
                    ToastUtils.showToast(getContext(),"您未开通任何题库");
                }else{
                    Intent intent2 = new Intent(getContext(), AskActivity.class);
                    intent2.putExtra("id", "");
                    intent2.putExtra("content", questionsBean.getQuestionContent());
                    intent2.putExtra("subType", 3);
                    intent2.putExtra("courseId", quesitonId);
                    startActivity(intent2);
                }

                break;

            case R.id.tv_error_recovery:
            case R.id.tv_error_recovery1:
                // Opens the error-recovery screen with the question id under the key "quesitonId".
                Intent intent3 = new Intent(getContext(), ErrorRecoveryActivity.class);
                intent3.putExtra("quesitonId", quesitonId);

                startActivity(intent3);

                break;
        }
    }

    /**
     * Joins the ids of the checked options with commas, in item order 0 to 5. For example, items 0
     * and 2 with ids 11 and 13 give "11,13". The trailing comma is dropped before judging. If
     * nothing is checked, the verdict and the stored result are cleared, and the explanation is
     * still refreshed.
     */
    private void judgeAnswer2() {
        String answer1 = "";
        if (cb0.isChecked()) {
            answer1 = answer1 + (questionsBean.getItems().get(0).getId() + ",");
        }
        if (cb1.isChecked()) {
            answer1 = answer1 + (questionsBean.getItems().get(1).getId() + ",");
        }
        if (cb2.isChecked()) {
            answer1 = answer1 + (questionsBean.getItems().get(2).getId() + ",");
        }
        if (cb3.isChecked()) {
            answer1 = answer1 + (questionsBean.getItems().get(3).getId() + ",");
        }
        if (cb4.isChecked()) {
            answer1 = answer1 + (questionsBean.getItems().get(4).getId() + ",");
        }
        if (cb5.isChecked()) {
            answer1 = answer1 + (questionsBean.getItems().get(5).getId() + ",");
        }
        if (answer1.length() > 0) {
            judgeAnswer(answer1.substring(0, answer1.length() - 1));
        } else {
            ivJudge.setVisibility(View.INVISIBLE);
            Constants.map.remove(questionsBean.getId());
        }
        setExplain();
    }


    /**
     * Clears all six boxes and then checks box i, so at most one stays checked. An i outside 0 to
     * 5 leaves every box cleared.
     */
    private void setCheck(int i) {
        cb0.setChecked(false);
        cb1.setChecked(false);
        cb2.setChecked(false);
        cb3.setChecked(false);
        cb4.setChecked(false);
        cb5.setChecked(false);
        if (i == 0) {
            cb0.setChecked(true);
        }
        if (i == 1) {
            cb1.setChecked(true);
        }
        if (i == 2) {
            cb2.setChecked(true);
        }
        if (i == 3) {
            cb3.setChecked(true);
        }
        if (i == 4) {
            cb4.setChecked(true);
        }
        if (i == 5) {
            cb5.setChecked(true);
        }

    }


    //判断对错
    private void judgeAnswer(String answer) {
        // In "lianxi" mode the panel chosen by sign and the verdict icon are shown. The answer
        // counts as right only if it equals getQuestionAnswer exactly, so for multiple choice the
        // ids must appear in the same order and format; "11,13" matches "11,13" but not "13,11".
        // Other modes hide the verdict and that panel. type and sign must be non-null.
        if (type.equals("lianxi")) {
            if(sign.equals("QWyk")){
                linYkexplain.setVisibility(View.VISIBLE);
            }else{
                linExplain.setVisibility(View.VISIBLE);
            }
            ivJudge.setVisibility(View.VISIBLE);
            if (answer.equals(questionsBean.getQuestionAnswer())) {
                ivJudge.setImageResource(R.mipmap.icon_answer_right);
            } else {
                ivJudge.setImageResource(R.mipmap.icon_answer_error);
            }
        }  else{
            ivJudge.setVisibility(View.INVISIBLE);
            if(sign.equals("QWyk")){
                linYkexplain.setVisibility(View.GONE);
            }else{
                linExplain.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Replaces each comma-separated part that equals id with letter. For example, "11,13" with id
     * "13" and letter "C" gives "11,C". Whole parts are compared, so id "1" leaves "11" untouched.
     */
    private String replaceId(String answer, String id, String letter) {
        // A limit of -1 keeps trailing empty parts, so the join returns the same number of commas
        // it was given.
        String[] parts = answer.split(",", -1);
        for (int j = 0; j < parts.length; j++) {
            if (parts[j].equals(id)) {
                parts[j] = letter;
            }
        }
        return TextUtils.join(",", parts);
    }

    //设置解析
    public void setExplain() {
        if (questionsBean != null) {
            if (questionsBean.getQuestionSolution() != null) {
                // Letters of the checked boxes in box order, each followed by a comma, for example
                // "A,C,". The trailing comma is stripped before showing or comparing.
                String answer1 = "";
                if (cb0.isChecked()) {
                    answer1 = answer1 + ("A,");
                }
                if (cb1.isChecked()) {
                    answer1 = answer1 + ("B,");
                }
                if (cb2.isChecked()) {
                    answer1 = answer1 + ("C,");
                }
                if (cb3.isChecked()) {
                    answer1 = answer1 + ("D,");
                }
                if (cb4.isChecked()) {
                    answer1 = answer1 + ("E,");
                }
                if (cb5.isChecked()) {
                    answer1 = answer1 + ("F,");
                }
                // Restarts from the id form on each call. For example, answer "11,13" with items
                // 11, 12, 13 becomes "A,C".
                rightAnswer = questionsBean.getQuestionAnswer();
                // Only the first 14 items get letters, A to N. Ids of any later items stay as ids
                // in rightAnswer.
                for (int i = 0; i < questionsBean.getItems().size(); i++) {
                    if (i == 0) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(0).getId(), "A");
                    }
                    if (i == 1) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(1).getId(), "B");
                    }
                    if (i == 2) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(2).getId(), "C");
                    }
                    if (i == 3) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(3).getId(), "D");
                    }
                    if (i == 4) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(4).getId(), "E");
                    }
                    if (i == 5) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(5).getId(), "F");
                    }
                    if (i == 6) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(6).getId(), "G");
                    }
                    if (i == 7) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(7).getId(), "H");
                    }
                    if (i == 8) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(8).getId(), "I");
                    }
                    if (i == 9) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(9).getId(), "J");
                    }
                    if (i == 10) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(10).getId(), "K");
                    }
                    if (i == 11) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(11).getId(), "L");
                    }
                    if (i == 12) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(12).getId(), "M");
                    }
                    if (i == 13) {
                        rightAnswer = replaceId(rightAnswer, questionsBean.getItems().get(13).getId(), "N");
                    }
                }
                if (sign.equals("QWyk")) {
                    if(questionsBean.getDegreeDifficulty()==null){
                        rbYkdifficulty.setVisibility(View.INVISIBLE);
                    }else {
                        // The difficulty text is used directly as the star rating. Text that is
                        // not a number makes Float.parseFloat throw NumberFormatException.
                        float v = Float.parseFloat(questionsBean.getDegreeDifficulty());
                        rbYkdifficulty.setRating(v);
                    }
                    // Html.fromHtml renders the label in bold monospace, followed by the lettered
                    // answer.
                    tvYkanswer.setText(Html.fromHtml("<b><tt>" + "正确答案：" + "</tt></b>" + rightAnswer));
                    // Each optional section is hidden when its text is null, the literal string
                    // "null", or empty; otherwise it is shown with its label.
                    if(questionsBean.getExamPoloca()==null){
                        tvYkexampoloca.setVisibility(View.GONE);
                    }else if(questionsBean.getExamPoloca().equals("null")){
                        tvYkexampoloca.setVisibility(View.GONE);
                    }else if(questionsBean.getExamPoloca().equals("")){
                        tvYkexampoloca.setVisibility(View.GONE);
                    }else {
                        tvYkexampoloca.setVisibility(View.VISIBLE);
                        tvYkexampoloca.setText(Html.fromHtml("<b><tt>" + "考点定位：" + "</tt></b>" + questionsBean.getExamPoloca()));
                    }
                    if(questionsBean.getQuestionSolution()==null){
                        tvYksolution.setVisibility(View.GONE);
                    }else if(questionsBean.getQuestionSolution().equals("null")){
                        tvYksolution.setVisibility(View.GONE);
                    }else if(questionsBean.getQuestionSolution().equals("")){
                        tvYksolution.setVisibility(View.GONE);
                    }else {
                        tvYksolution.setVisibility(View.VISIBLE);
                        tvYksolution.setText(Html.fromHtml("<b><tt>" + "题目详解：" + "</tt></b>" + questionsBean.getQuestionSolution()));
                    }
                    if(questionsBean.getKnowledgeExtend()==null){
                        tvYkknowledgeextend.setVisibility(View.GONE);
                    }else if(questionsBean.getKnowledgeExtend().equals("null")){
                        tvYkknowledgeextend.setVisibility(View.GONE);
                    }else if(questionsBean.getKnowledgeExtend().equals("")){
                        tvYkknowledgeextend.setVisibility(View.GONE);
                    }else {
                        tvYkknowledgeextend.setVisibility(View.VISIBLE);
                        tvYkknowledgeextend.setText(Html.fromHtml("<b><tt>" + "知识拓展：" + "</tt></b>" + questionsBean.getKnowledgeExtend()));
                    }
                } else {
                    // The general panel shows the chosen letters without the trailing comma, or
                    // nothing if no box is checked. The solution needs no null check here because
                    // the outer condition already ensures it is not null.
                    tvMyanswer.setText(
                            Html.fromHtml("<b><tt>" + "我的选项：" + "</tt></b>" + ((answer1.length() > 0) ? answer1.substring(0, answer1.length() - 1) : "")));
                    tvRightanswer.setText(Html.fromHtml("<b><tt>" + "正确答案：" + "</tt></b>" + rightAnswer));
                    tvSolution.setText(Html.fromHtml("<b><tt>" + "题目详解：" + "</tt></b>" + questionsBean.getQuestionSolution()));
                }
                // Records the result by question id in the shared Constants.map, with 0 for right
                // and 1 for wrong. For example, "A,C" compared with "A,C" stores 0. Nothing is
                // recorded while no box is checked; judgeAnswer2 removes an earlier entry then.
                if (answer1.length() > 0) {
                    // Both sides are letter lists, so a match requires rightAnswer to list its
                    // letters in the same A-to-F order that the boxes produce.
                    if (answer1.substring(0, answer1.length() - 1).equals(rightAnswer)) {
                        Constants.map.put(questionsBean.getId(), 0);
                    } else {
                        Constants.map.put(questionsBean.getId(), 1);
                    }
                }

            }
        }


    }
}
