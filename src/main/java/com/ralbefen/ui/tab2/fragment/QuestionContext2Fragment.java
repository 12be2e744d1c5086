/*
 * Shows one quiz question and records the user's answer. getBundleArgment, called from
 * setContentLayout, fills the fields that initView needs. initView draws the question, restores
 * any earlier selection from Constants.mapAnswer and wires the option clicks. Each click runs
 * judgeAnswer or judgeAnswer2 to set the right/wrong icon, then setExplain to fill the explanation
 * panels and write the result into the static maps Constants.map, Constants.mapAnswer and
 * Constants.mapList. Previous/next clicks go to the host Quest2Activity. The question video is
 * fetched and played only after the video frame is tapped.
 */
package com.ralbefen.ui.tab2.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.ralbefen.ui.tab2.activity.Quest2Activity;
import com.ralbefen.ui.tab2.adapter.QuestAnswerAdpter;
import com.ralbefen.ui.tab2.adapter.QuestVideoAndVoiceAdpter;
import com.ralbefen.ui.tab2.bean.QuestBean;
import com.ralbefen.widget.CustomDialog;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every input comes from getArguments(), so the instance must be created with a bundle holding the
 * keys read in getBundleArgment.
 */
@SuppressLint("ValidFragment")
public class QuestionContext2Fragment extends BaseFragment {

    @BindView(R.id.tv_rightanswer)
    TextView tvRightanswer;
    @BindView(R.id.tv_myanswer)
    TextView tvMyanswer;
    @BindView(R.id.tv_solution)
    WebView tvSolution;
    @BindView(R.id.rv_item1)
    RecyclerView rvItem;
    @BindView(R.id.last_question)
    TextView lastQuestion;
    @BindView(R.id.next_question)
    TextView nextQuestion;
    @BindView(R.id.rb_ykdifficulty)
    RatingBar rbYkdifficulty;
    @BindView(R.id.tv_ykexampoloca)
    TextView tvYkexampoloca;
    @BindView(R.id.tv_yksolution)
    WebView tvYksolution;
    @BindView(R.id.tv_ykknowledgeextend)
    TextView tvYkknowledgeextend;
    @BindView(R.id.tv_ykanswer)
    TextView tvYkanswer;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_answerB)
    WebView tvanswerB;
    @BindView(R.id.tv_answer1)
    TextView tvAnswer1;
    @BindView(R.id.iv_judge)
    ImageView ivJudge;
    @BindView(R.id.tv_tksolution)
    TextView tvTksolution;
    @BindView(R.id.rv_item_2)
    RecyclerView rvItem2;
    @BindView(R.id.rv_item_3)
    RecyclerView rvItem3;
    @BindView(R.id.tv_ask_quest1)
    TextView tvAsk1;
    @BindView(R.id.tv_error_recovery1)
    TextView tvErrorRecovery1;
    @BindView(R.id.lin_explain)
    LinearLayout linExplain;
    @BindView(R.id.lin_ykexplain)
    LinearLayout linYkexplain;
    @BindView(R.id.tv_error_recovery)
    TextView tvErrorRecovery;
    @BindView(R.id.tv_ask_quest)
    TextView tvAsk;
    @BindView(R.id.frame_video)
    FrameLayout frameVideo;
    @BindView(R.id.vv_player)
    VideoView vvPlayer;
    @BindView(R.id.comit_question)
    TextView comitQuestion;
    @BindView(R.id.question_tv)
    WebView questionTv;
    /**
     * Recomputed by setExplain as the correct option letters joined by commas, such as "A,C".
     */
    private String rightAnswer = "";
    private String singleAnswer = "";
    private QuestAnswerAdpter answerAdpter;
    private QuestBean.QuestionsBean questionsBean;
    private QuestionNextOrLastClickListener listener;
    private List<QuestBean.QuestionsBean.ItemsBean> items;
    /**
     * Maps an option index to that option's item id. A TreeMap keeps the keys sorted, so picking D
     * and then A still yields the letters "A,D" and the ids in the same option order.
     */
    private Map<Integer, String> listMap;
    private int value = 0;
    private String quesitonId;
    private QuestVideoAndVoiceAdpter questVideoAndVoiceAdpter;
    /**
     * Index i of this array gives the letter shown for option i. setExplain reads it through the
     * list copy letter.
     */
    private String[] letterL = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private List<String> letter;
    private String sign;
    private String type;
    private String majorId;
    /**
     * One-based question number: the bundle's "size" plus one. It prefixes the question text and
     * decides whether the previous and next buttons are enabled.
     */
    private int size;
    private int position;
    /**
     * Index into Constants.mapList of the map that stores this question's 1/2/0 status.
     */
    private int pos;
    private int totalQuestions;
    private String answerString;
    private String ficPath;
    /**
     * Playable address returned by the play-URL request, passed straight to playVideo.
     */
    private String mobileUrl;
    Unbinder unbinder;
    private String questAnswer;


    /**
     * getArguments() must be non-null here. If the host activity is not a Quest2Activity, the cast
     * throws ClassCastException. A bundle "size" of 0 gives size 1, so the question shows as "1."
     * and the previous button is disabled.
     */
    private void getBundleArgment() {
        Bundle args = getArguments();
        questionsBean = (QuestBean.QuestionsBean) args.getSerializable("questionsBean");
        size = args.getInt("size") + 1;
        listener = (Quest2Activity) getActivity();
        type = args.getString("types");
        majorId = args.getString("majorId");
        sign = args.getString("sign");
        position = args.getInt("position");
        pos = args.getInt("pos");
        totalQuestions = args.getInt("total_questions");
        answerString = args.getString("answerString");
        ficPath = args.getString("ficPath");

    }

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        // The layout is set before the bundle is read; initView later depends on both.
        setContentView(R.layout.quest2_context);
        getBundleArgment();
    }

    @Override
    public void initView(View view) {
        Vitamio.isInitialized(getContext());
        quesitonId = questionsBean.getId();
        String str = questionsBean.getQuestionContent();
        // HTML containing "<img" is loaded into the WebView so the images render; anything else is
        // set as plain text. For example, with size 3 the text "Which is larger" shows as "3.Which
        // is larger".
        int index = str.indexOf("<img");
        if (index == -1) {
            tvQuestion.setText(size + "." + questionsBean.getQuestionContent());
        } else {
            questionTv.loadDataWithBaseURL(null, size + "." + questionsBean.getQuestionContent(), "text/html; charset=UTF-8", "utf-8", null);
        }
        // The submit button appears only for type 2, where several options are toggled before the
        // verdict is shown. Type 1 is judged on the first click.
        if (questionsBean.getQuestionType() == 1) {
            comitQuestion.setVisibility(View.GONE);
        } else if (questionsBean.getQuestionType() == 2) {
            comitQuestion.setVisibility(View.VISIBLE);
        }
        // The previous button is greyed and disabled only on question 1.
        if (size != 1) {
            lastQuestion.setEnabled(true);
            lastQuestion.setTextColor(getActivity().getResources().getColor(R.color.white));
            lastQuestion.setBackgroundResource(R.drawable.shape_green_radius);
        } else {
            lastQuestion.setEnabled(false);;
            lastQuestion.setTextColor(getActivity().getResources().getColor(R.color.black_error));
            lastQuestion.setBackgroundResource(R.drawable.shape_grey_radius);
        }
        // The next button is greyed and disabled when size equals totalQuestions, for example
        // question 10 of 10.
        if (size != totalQuestions) {
            nextQuestion.setEnabled(true);
            nextQuestion.setTextColor(getActivity().getResources().getColor(R.color.white));
            nextQuestion.setBackgroundResource(R.drawable.shape_green_radius);
        } else {
            nextQuestion.setEnabled(false);;
            nextQuestion.setTextColor(getActivity().getResources().getColor(R.color.black_error));
            nextQuestion.setBackgroundResource(R.drawable.shape_grey_radius);
        }
        listMap = new TreeMap<>();
        letter = new ArrayList<>(Arrays.asList(letterL));
        items = questionsBean.getItems();
        // A saved answer is a comma-joined list of item ids. Each option whose id appears in it
        // goes back into listMap at its index. Saved ids that match no option are ignored.
        if (Constants.mapAnswer.containsKey(questionsBean.getId())) {
            List<String> strings = Arrays.asList(Constants.mapAnswer.get(questionsBean.getId()).split(","));
            for (int i = 0; i < items.size(); i++) {
                for (String string : strings) {
                    if (items.get(i).getId().equals(string)) {
                        listMap.put(i, items.get(i).getId());
                    }
                }
            }
        }
        List<QuestBean.QuestionsBean.ListVoiceAndVideoBean> videoAndVoiceBeans = questionsBean.getListVoiceAndVideoBeans();
        String questionDescribe = questionsBean.getQuestionDescribe();
        // Without a describe text the media list goes in rvItem2 and rvItem3 is hidden. With one,
        // the list goes in rvItem3 and rvItem2 is left as it is. With no media, both lists are
        // hidden.
        if (videoAndVoiceBeans != null && questionDescribe == null) {
            questVideoAndVoiceAdpter = new QuestVideoAndVoiceAdpter(videoAndVoiceBeans, getActivity(), ficPath);
            rvItem2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvItem2.setAdapter(questVideoAndVoiceAdpter);
            rvItem3.setVisibility(View.GONE);
        } else if (videoAndVoiceBeans != null && questionDescribe != null) {
            rvItem3.setVisibility(View.VISIBLE);
            questVideoAndVoiceAdpter = new QuestVideoAndVoiceAdpter(videoAndVoiceBeans, getActivity(), ficPath);
            rvItem3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvItem3.setAdapter(questVideoAndVoiceAdpter);

        } else {
            rvItem2.setVisibility(View.GONE);
            rvItem3.setVisibility(View.GONE);

        }
        // When a shared describe text exists, it takes the question area, and the numbered
        // question content moves to tvAnswer1 or tvanswerB. The same "<img" test picks between
        // text and WebView for each.
        if (questionDescribe != null) {
            int index1 = questionDescribe.indexOf("<img");
            if (index1 == -1) {
                tvQuestion.setText(questionDescribe);
            } else {
                questionTv.loadDataWithBaseURL(null, questionsBean.getQuestionDescribe(), "text/html; charset=utf-8", "utf-8", null);
            }
            int index2 = questionsBean.getQuestionContent().indexOf("<img");
            if (index2 == -1) {
                tvAnswer1.setText(size + "." + questionsBean.getQuestionContent());

            } else {
                tvanswerB.loadDataWithBaseURL(null, size + "." + questionsBean.getQuestionContent(), "text/html; charset=utf-8", "utf-8", null);
            }
        }
        answerAdpter = new QuestAnswerAdpter(items, getActivity());
        rvItem.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvItem.setAdapter(answerAdpter);
        // Replays a restored selection. For type 1, each restored index is reselected and judged.
        // For type 2, all indexes are selected at once, and the verdict and explanation are then
        // forced visible after judgeAnswer2.
        if (listMap != null && listMap.size() > 0) {
            if (questionsBean.getQuestionType() == 1) {
                for (Integer integer : listMap.keySet()) {
                    answerAdpter.changeSelected(integer);
                    judgeAnswer(listMap.get(integer));
                    setExplain();
                }
            }
            if (questionsBean.getQuestionType() == 2) {
                answerAdpter.changeSelected(listMap.keySet());
                judgeAnswer2();
                ivJudge.setVisibility(View.VISIBLE);
                linExplain.setVisibility(View.VISIBLE);
            }
        }
        // For type 1 a click replaces the whole selection with the clicked option. For type 2 it
        // toggles that index in listMap and re-judges. The type 2 verdict stays hidden until the
        // submit button is pressed, because judgeAnswer hides it for that type.
        answerAdpter.setAswerClick(new QuestAnswerAdpter.OnAswerClick() {
            @Override
            public void OnAswerClick(String itemId, int pos) {
                if (questionsBean.getQuestionType() == 1) {
                    listMap.clear();
                    listMap.put(pos, itemId);
                    answerAdpter.changeSelected(pos);
                    judgeAnswer(itemId);
                    setExplain();
                }
                if (questionsBean.getQuestionType() == 2) {
                    if (listMap.containsKey(pos)) {
                        listMap.remove(pos);
                    } else {
                        listMap.put(pos, itemId);
                    }
                    judgeAnswer2();

                }
            }
        });
        ;
        // Size the rating bar to the height of the star drawable
        int imageViewHeight = 0;
        try {
            // If the bitmap cannot be decoded, the exception is caught here and the rating bar
            // keeps a height of 0.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_stars);
            imageViewHeight = bitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rbYkdifficulty.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = imageViewHeight;
        rbYkdifficulty.setLayoutParams(params);
        // Fills the explanation even when nothing is selected yet. With an empty listMap,
        // setExplain stores no result.
        setExplain();

    }


    /**
     * Runs when the video frame is tapped. Hiding the frame first keeps it from being tapped again
     * while the request is pending; every failure path shows it again.
     */
    private void initData() {
        frameVideo.setVisibility(View.GONE);
        // Asks the server for a playable address for the question's video, using the saved login
        // token. A failed request or an empty reply shows the video frame again, and an
        // unsuccessful reply leads to the re-login dialog.
        RetrofitUtils.getInstance().getServer().getPlayUrl(SPUtils.getInstance().getString("token"), questionsBean.getVideoUrl()).enqueue(new Callback<PayUrlBean>() {
            @Override
            public void onResponse(Call<PayUrlBean> call, Response<PayUrlBean> response) {
                // The reply can arrive after the view is destroyed, when unbinding has set the
                // bound fields to null. In that case the reply is dropped.
                if (vvPlayer == null || getContext() == null) {
                    return;
                }
                PayUrlBean body = response.body();
                if (body == null) {
                    frameVideo.setVisibility(View.VISIBLE);
                    return;
                }
                // Only a successful reply carries the playable URL. Any other reply opens the
                // dialog, whose right button starts LoginActivity and whose left button just
                // closes it.
                if (body.isSuccess()) {
                    mobileUrl = body.getMobileUrl();
                    playVideo(mobileUrl);
                } else {
                    final CustomDialog dialog = new CustomDialog(getContext(), "您的账号在替他地方登录,请重新登录", "确定", "取消");
                    dialog.show();
                    dialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                        @Override
                        public void onAlogClickRight() {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                            dialog.dismiss();
                        }

                        @Override
                        public void onAlogClickLeft() {
                            dialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<PayUrlBean> call, Throwable t) {
                if (frameVideo != null) {
                    frameVideo.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Playback does not start when the player is prepared. The info listener registered on prepare
     * starts it only when buffering ends, and it reports every info event as handled.
     */
    private void playVideo(String mobileUrl) {
        vvPlayer.setVideoURI(Uri.parse(mobileUrl));
        MediaController mediaController = new MediaController(getContext());
        vvPlayer.setMediaController(mediaController);
        vvPlayer.requestFocus();
        vvPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // 702: buffering has finished
                        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                            vvPlayer.start();
                        }
                        return true;
                    }
                });
            }
        });
    }

    /**
     * Stops playback only if the video is actually playing, then shows the frame again. Because
     * the player is stopped rather than paused, the next tap fetches the URL again through
     * initData.
     */
    public void pausePlayer() {
        if (vvPlayer != null && vvPlayer.isPlaying()) {
            vvPlayer.stopPlayback();
            frameVideo.setEnabled(true);
            frameVideo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    /**
     * Marks the question with 2 in Constants.map only if it has no entry yet. This keeps the 0
     * (right) or 1 (wrong) that setExplain may already have stored.
     */
    public void showAnalysis(boolean isShow) {
        if (isShow) {
            if (!Constants.map.containsKey(quesitonId)) {
                Constants.map.put(questionsBean.getId(), 2);
            }
            linExplain.setVisibility(View.VISIBLE);
        } else {
            linExplain.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the panel that setExplain fills when sign is "QWyk".
     */
    public void showAnweryc(boolean isShows) {
        if (isShows) {
            linYkexplain.setVisibility(View.VISIBLE);
        } else {
            linYkexplain.setVisibility(View.GONE);
        }
    }

    /**
     * Each getter returns an empty string, or 0 for the type, when no question has been read from
     * the bundle.
     */
    public String getQuestionId() {
        if (questionsBean != null) {
            return questionsBean.getId();
        }
        return "";
    }

    public String getQuestionMajorId() {
        if (questionsBean != null) {
            return questionsBean.getMajorId();
        }
        return "";

    }

    public String getQuestionDescribe() {
        if (questionsBean != null) {
            return questionsBean.getQuestionDescribe();
        }
        return "";
    }

    public int getQuestionType() {
        if (questionsBean != null) {
            return questionsBean.getQuestionType();
        }
        return 0;
    }

    /**
     * The previous button sends 0 and the next button sends 1 to the host. The two ask buttons and
     * the two error-report buttons open the same screens, passing the question id.
     */
    @OnClick({R.id.tv_ask_quest, R.id.last_question, R.id.tv_error_recovery, R.id.tv_ask_quest1, R.id.tv_error_recovery1, R.id.next_question, R.id.frame_video, R.id.comit_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.last_question:
                listener.nextOrLast(0);
                break;
            case R.id.next_question:
                listener.nextOrLast(1);
                break;
            case R.id.frame_video:
                initData();
                break;
            case R.id.tv_ask_quest:
            case R.id.tv_ask_quest1:
                Intent intent = new Intent(getContext(), AskActivity.class);
                intent.putExtra("id", "");
                intent.putExtra("content", questionsBean.getQuestionContent());
                intent.putExtra("subType", 3);
                intent.putExtra("courseId", quesitonId);
                startActivity(intent);
                break;
            case R.id.tv_error_recovery:
            case R.id.tv_error_recovery1:
                Intent intent1 = new Intent(getContext(), ErrorRecoveryActivity.class);
                intent1.putExtra("quesitonId", quesitonId);
                startActivity(intent1);
                break;
            case R.id.comit_question:
                // Submit reveals the verdict icon and the explanation only when type is "lianxi".
                // Otherwise it hides them.
                if (type.equals("lianxi")) {
                    ivJudge.setVisibility(View.VISIBLE);
                    linExplain.setVisibility(View.VISIBLE);
                } else {
                    ivJudge.setVisibility(View.INVISIBLE);
                    linExplain.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Joins the selected ids in option order. For example {0:"a1", 2:"c3"} becomes "a1,c3", which
     * judgeAnswer compares with the stored answer as an exact string. The stored answer must
     * therefore list its ids in the same order to be judged right.
     */
    private void judgeAnswer2() {
        Iterator<Map.Entry<Integer, String>> iterator = listMap.entrySet().iterator();
        String ids = "";
        while (iterator.hasNext()) {
            String value = iterator.next().getValue();
            ids += value + ",";
        }
        // After every option is toggled off, the verdict and the stored result are cleared, and
        // the explanation text is still refreshed.
        if (ids.length() > 0) {
            judgeAnswer(ids.substring(0, ids.length() - 1));
        } else {
            ivJudge.setVisibility(View.INVISIBLE);
            Constants.map.remove(questionsBean.getId());
            Constants.mapAnswer.remove(questionsBean.getId());
            // Constants.mapList must already hold a map at pos, or this line throws.
            Constants.mapList.get(pos).put(quesitonId, 0);
        }
        setExplain();
    }

    /**
     * Reveals nothing unless type is "lianxi". Under the "QWyk" sign it shows only linYkexplain.
     * Otherwise type 1 shows the verdict and explanation at once, and type 2 hides them until
     * submit. The icon is chosen by exact equality of itemId with the question's answer.
     */
    private void judgeAnswer(String itemId) {
        if (type.equals("lianxi")) {
            if (sign.equals("QWyk")) {
                linYkexplain.setVisibility(View.VISIBLE);
            } else {
                if (questionsBean.getQuestionType() == 1) {
                    linExplain.setVisibility(View.VISIBLE);
                    ivJudge.setVisibility(View.VISIBLE);
                } else if (questionsBean.getQuestionType() == 2) {
                    linExplain.setVisibility(View.GONE);
                    ivJudge.setVisibility(View.INVISIBLE);
                }
                if (itemId.equals(questionsBean.getQuestionAnswer())) {
                    ivJudge.setImageResource(R.mipmap.icon_answer_right);
                } else {
                    ivJudge.setImageResource(R.mipmap.icon_answer_error);
                }
            }
        } else {
            ivJudge.setVisibility(View.INVISIBLE);

            if (sign.equals("QWyk")) {
                linYkexplain.setVisibility(View.GONE);
            } else {
                linExplain.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Builds the chosen letters (stringA) and ids (stringB) from listMap. For example, {1:"x",
     * 3:"y"} gives "B,D," and "x,y,". It then turns the answer's item ids into letters so the two
     * can be compared.
     */
    public void setExplain() {
        if (questionsBean != null && questionsBean.getQuestionSolution() != null) {
            String stringA = "";
            String str = "";
            String stringB = "";
            for (Integer integer : listMap.keySet()) {
                stringA += letter.get(integer) + ",";
                stringB += listMap.get(integer) + ",";
            }
            // Map the answer item ids onto option letters
            rightAnswer = questionsBean.getQuestionAnswer();
            // The wrapping commas make each replace match a whole id only. For example, with
            // answer "5,12" and item ids 5, 7, 12, the string ",5,12," becomes ",A,12," and then
            // ",A,C,". Without the commas, replacing "5" would also hit "15".
            rightAnswer = "," + rightAnswer + ",";
            // Only the first fourteen options, A to N, are mapped to letters.
            for (int i = 0; i < items.size(); i++) {
                if (i == 0) {
                    rightAnswer = rightAnswer.replace("," + items.get(0).getId() + ",", ",A,");
                }
                if (i == 1) {
                    rightAnswer = rightAnswer.replace("," + items.get(1).getId() + ",", ",B,");
                }
                if (i == 2) {
                    rightAnswer = rightAnswer.replace("," + items.get(2).getId() + ",", ",C,");
                }
                if (i == 3) {
                    rightAnswer = rightAnswer.replace("," + items.get(3).getId() + ",", ",D,");
                }
                if (i == 4) {
                    rightAnswer = rightAnswer.replace("," + items.get(4).getId() + ",", ",E,");
                }
                if (i == 5) {
                    rightAnswer = rightAnswer.replace("," + items.get(5).getId() + ",", ",F,");
                }
                if (i == 6) {
                    rightAnswer = rightAnswer.replace("," + items.get(6).getId() + ",", ",G,");
                }

                if (i == 7) {
                    rightAnswer = rightAnswer.replace("," + items.get(7).getId() + ",", ",H,");
                }
                if (i == 8) {
                    rightAnswer = rightAnswer.replace("," + items.get(8).getId() + ",", ",I,");
                }
                if (i == 9) {
                    rightAnswer = rightAnswer.replace("," + items.get(9).getId() + ",", ",J,");
                }
                if (i == 10) {
                    rightAnswer = rightAnswer.replace("," + items.get(10).getId() + ",", ",K,");
                }
                if (i == 11) {
                    rightAnswer = rightAnswer.replace("," + items.get(11).getId() + ",", ",L,");
                }
                if (i == 12) {
                    rightAnswer = rightAnswer.replace("," + items.get(12).getId() + ",", ",M,");
                }
                if (i == 13) {
                    rightAnswer = rightAnswer.replace("," + items.get(13).getId() + ",", ",N,");
                }
            }
            // Strips the two wrapping commas, leaving, for example, "A,C".
            rightAnswer = rightAnswer.substring(1, rightAnswer.length() - 1);
            if (sign.equals("QWyk")) {
                if (questionsBean.getDegreeDifficulty() == null) {
                    rbYkdifficulty.setVisibility(View.INVISIBLE);
                } else {
                    rbYkdifficulty.setRating(Float.parseFloat(questionsBean.getDegreeDifficulty()));
                }
                tvYkanswer.setText(Html.fromHtml("<b><tt>正确答案：</tt></b>" + rightAnswer));

                // Each optional field is shown only when it is not null, not the literal text
                // "null" and not empty. Otherwise its view is hidden.
                if (questionsBean.getExamPoloca() != null && !questionsBean.getExamPoloca().equals("null") && !questionsBean.getExamPoloca().equals("")) {
                    tvYkexampoloca.setVisibility(View.VISIBLE);
                    questionsBean.getExamPoloca();
                    tvYkexampoloca.setText(Html.fromHtml("<b><tt>考点定位：</tt></b>" + questionsBean.getExamPoloca()));
                } else {
                    tvYkexampoloca.setVisibility(View.GONE);
                }
                if (questionsBean.getQuestionSolution() != null && !questionsBean.getQuestionSolution().equals("null") && !questionsBean.getQuestionSolution().equals("")) {
                    tvYksolution.setVisibility(View.VISIBLE);
                    tvYksolution.loadDataWithBaseURL(null, "<b><tt>题目详解：</tt></b>" + questionsBean.getQuestionSolution(), "text/html", "UTF-8", null);
                } else {
                    tvYksolution.setVisibility(View.GONE);
                }
                if (questionsBean.getKnowledgeExtend() != null && !questionsBean.getKnowledgeExtend().equals("null") && !questionsBean.getKnowledgeExtend().equals("")) {
                    tvYkknowledgeextend.setVisibility(View.VISIBLE);
                    tvYkknowledgeextend.setText(Html.fromHtml("<b><tt>知识拓展：</tt></b>" + questionsBean.getKnowledgeExtend()));
                } else {
                    tvYkknowledgeextend.setVisibility(View.GONE);
                }
            } else {
                // Shows the chosen letters without the trailing comma, or nothing when no option
                // is chosen.
                tvMyanswer.setText(Html.fromHtml("<b><tt>我的选项：</tt></b>" + (stringA.length() > 0 ? stringA.substring(0, stringA.length() - 1) : str)));
                tvRightanswer.setText(Html.fromHtml("<b><tt>正确答案：</tt></b>" + rightAnswer));
                // A solution containing "<img" goes to the WebView with a bold label. A plain
                // solution goes to the TextView without the label.
                int index = questionsBean.getQuestionSolution().indexOf("<img");
                if (index == -1) {
                    tvTksolution.setText(questionsBean.getQuestionSolution());
                } else {
                    tvSolution.loadDataWithBaseURL(null, "<b><tt>题目详解：</tt></b>" + questionsBean.getQuestionSolution(), "text/html; charset=UTF-8", "utf-8", null);
                }
            }
            // An empty selection records nothing here; judgeAnswer2 clears the stored answer when
            // the user deselects every option. Constants.map stores 0 for right and 1 for wrong, and
            // mapList at index pos stores 1 and 2. The entry at pos must already exist.
            if (stringA.length() > 0) {
                String substring = stringA.substring(0, stringA.length() - 1);
                // The comparison is made on letters. For example, a selection "A,C" matches the
                // mapped answer "A,C", which stores 0 and status 1; any other selection stores 1
                // and status 2.
                if (substring.equals(rightAnswer)) {
                    Constants.map.put(questionsBean.getId(), 0);
                    Constants.mapAnswer.put(questionsBean.getId(), stringB.substring(0, stringB.length() - 1));
                    Constants.mapList.get(pos).put(quesitonId, 1);
                } else {
                    Constants.map.put(questionsBean.getId(), 1);
                    Constants.mapAnswer.put(questionsBean.getId(), stringB.substring(0, stringB.length() - 1));
                    Constants.mapList.get(pos).put(quesitonId, 2);
                }
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; ButterKnife then binds the annotated fields to it.
        // They stay null until this point.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is why the network callback checks
        // vvPlayer and frameVideo before using them.
        unbinder.unbind();
    }

}
