/*
 * Shows one short-answer question inside the simulation question list and, for video questions,
 * takes a video answer and gets it compressed and uploaded. getBundleArguments fills the question
 * fields, and initView reads them to choose between an exam layout and a review layout, so it must
 * run after them. A video comes either from the system camera or from the gallery picker. Both
 * paths return through onActivityResult to compressVide. compressVide sends progress to the
 * hosting SimulationQuestListActivity's handler, hands the compressed file to that activity's
 * upload service, and records the upload key under the "uploadVideoName" preference.
 */
package com.ralbefen.ui.tab2.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab1.activity.BigImageActivity;
import com.ralbefen.ui.tab1.activity.PlayActivity;
import com.ralbefen.ui.tab2.activity.SimulationQuestListActivity;
import com.ralbefen.ui.tab2.bean.SimulationQuestListBean;
import com.ralbefen.ui.tab2.interfaces.SimulationQuestionNextOrLastClickListener;
import com.ralbefen.utils.HtmlUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.utils.permission.PermissionHelper;
import com.ralbefen.utils.permission.PermissionListener;
import com.ralbefen.utils.permission.Permissions;
import com.ralbefen.widget.QuestDialog;
import com.ralbefen.widget.progressbar.NumberProgressBar;
import com.ralbefen.widget.progressbar.OnProgressBarListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.vincent.videocompressor.VideoCompress;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Also listens to its own progress bar, so the bar can drop back to zero once it reaches its
 * maximum.
 */
public class SimulationShortAnswerQuestionFragment extends BaseFragment implements OnProgressBarListener {
    public static final int REQUEST_TAKE_PHOTO = 1001;
    @BindView(R.id.ed_short_answeer_question_content)
    EditText edShortAnsweerQuestionContent;
    @BindView(R.id.last_question)
    TextView lastQuestion;
    @BindView(R.id.next_question)
    TextView nextQuestion;

    @BindView(R.id.tv_compress)
    TextView tvCompress;


    Unbinder unbinder;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.question_content)
    TextView questionContent;
    @BindView(R.id.answer_content)
    TextView answerContent;
    @BindView(R.id.question_img)
    ImageView questionImg;
    @BindView(R.id.answer_img)
    ImageView answerImg;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.iv_simulation_video)
    ImageView ivSimulationVideo;
    @BindView(R.id.ll_simulation_video)
    LinearLayout ll_simulation_video;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.numberbar)
    NumberProgressBar numberProgressBar;
    @BindView(R.id.ll_video_tips)
    LinearLayout llVideoTips;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_main_content)
    TextView tvMainContent;
    /**
     * The full question list. Only its size is used here, to tell whether the shown question is
     * the last one.
     */
    private List<SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean> questions;
    /**
     * Holds the zero-based index as received in the bundle until initView rewrites it as the
     * one-based number that is displayed.
     */
    private String currentQuestion = "";
    //传值用
    private SimulationQuestListBean.EntityBean.StationsBean.QuestionsBean questionsBean;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Restricts the gallery picker in startPicker to video files.
     */
    private int chooseMode = PictureMimeType.ofVideo();
    /**
     * Request code for the system camera capture. onActivityResult compares it with the returned
     * code to pick the camera branch.
     */
    private int REQUEST_CODE_CAMERA = 273;
    /**
     * Assigned only inside showPop. The delete branch of onViewClicked reads its
     * isCompressProgress flag.
     */
    private SimulationQuestListActivity activity;
    /**
     * Prefix joined with the question's image name to form the full image address.
     */
    private String activityQuestionPath = "";
    private View rootView = null;

    /**
     * The value "random" selects the numbered layout with an optional review section. Any other
     * value selects the scored layout.
     */
    private String type = "";
    /**
     * Local path of the chosen or recorded video. It is reset to empty when the user deletes the
     * video.
     */
    private String video_Path = "";
    /**
     * True when a finished answer is being reviewed. It shows the user's answer and the analysis
     * and hides the video input.
     */
    private boolean isAnswer;

    /**
     * Public entry for setting the upload or compression bar from outside the fragment.
     */
    public void setNumberProgressBar(int progress) {
        numberProgressBar.setProgress(progress);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated root. The unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_simulation_short_answer_question);
        // Reads the arguments while the layout is being set, so the fields are filled before
        // initView uses them.
        getBundleArguments();
    }

    private SimulationQuestionNextOrLastClickListener listener;
    private SimulationQuestListActivity simulationQuestListActivity;

    @Override
    public void initView(View rootView) {
        this.rootView = rootView;
        // Both fields hold the same host activity under two types: one is used for navigation
        // callbacks, the other for its handler and upload service.
        listener = (SimulationQuestListActivity) getActivity();
        simulationQuestListActivity = (SimulationQuestListActivity) getActivity();
        // Turns the zero-based index into the one-based display number. For example, "0" becomes
        // "1", which later disables the previous-question button.
        int current = Integer.valueOf(currentQuestion);
        currentQuestion = current + 1 + "";
        numberProgressBar.setProgress(0);
        // Numbered layout: an optional HTML heading, then "number、content" rendered as HTML into
        // tvQuestion.
        if (type.equals("random")) {
            if (questionsBean.getQuestionContentType() != null) {
                tvMainContent.setVisibility(View.VISIBLE);
                HtmlUtils.setHtml(getActivity(), tvMainContent, questionsBean.getQuestionContentType());
            }


            HtmlUtils.setHtml(getActivity(), tvQuestion, currentQuestion + "、" + questionsBean.getQuestionContent());

            // Review mode swaps the question block for the answer block and fills it from the
            // stored user answer.
            if (isAnswer) {
                llQuestion.setVisibility(View.GONE);
                llAnswer.setVisibility(View.VISIBLE);
                if (questionsBean.getUserAnswer() != null) {

                    // An empty or null answer text shows a fixed not-answered message instead.
                    if (TextUtils.isEmpty(questionsBean.getUserAnswer().getAnswer())) {
                        questionContent.setText("该题暂未作答");
                    } else {
                        questionContent.setText(questionsBean.getUserAnswer().getAnswer());
                    }
                    if (questionsBean.getUserAnswer().getFile() != null && !questionsBean.getUserAnswer().getFile().equals("")) {
                        // This local holds the answer file's path and hides the type field. Its
                        // last four characters choose the icon. For example, "x/clip.mp3" gives
                        // ".mp3", which selects the voice icon.
                        String type = questionsBean.getUserAnswer().getFile().getPath();

                        String substring = type.substring(type.length() - 4);
                        if (substring.equals(".mp3")) {
                            Glide.with(getContext()).load(R.mipmap.que_voice).into(questionImg);
                        } else if (substring.equals(".mp4")) {
                            Glide.with(getContext()).load(R.mipmap.que_video).into(questionImg);
                        }

                    } else {
                        questionImg.setVisibility(View.GONE);
                    }

                } else {
                    questionContent.setText("该题暂未作答");
                }


                // The analysis text is shown whether or not the user answered.
                answerContent.setText(questionsBean.getQuestionAnalysis());

                // The reference answer media gets the same extension check: ".mp4" shows the video
                // icon, and other endings leave the image unchanged.
                if (questionsBean.getQuestionAnswerVideo() != null && !questionsBean.getQuestionAnswerVideo().equals("")) {
                    String daan = questionsBean.getQuestionAnswerVideo();
                    String substring = daan.substring(daan.length() - 4);
                    if (substring.equals(".mp3")) {
                        Glide.with(getContext()).load(R.mipmap.que_voice).into(answerImg);
                    } else if (substring.equals(".mp4")) {
                        Glide.with(getContext()).load(R.mipmap.que_video).into(answerImg);
                    }

                } else {
                    answerImg.setVisibility(View.GONE);
                }
            }

        } else {
            // Scored layout: appends score and suggested minutes in parentheses. For example,
            // content "Q", score 10 and time 5 yield "Q  (分值:10分  建议用时:5分钟)".
            SpannableString styledText = new SpannableString(questionsBean.getQuestionContent() + "  (分值:" + questionsBean.getScore() + "分  建议用时:" + questionsBean.getRecommendUseTime() + "分钟)");
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, questionsBean.getQuestionContent().length(), 33);
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), questionsBean.getQuestionContent().length(), styledText.toString().length(), 33);
            styledText.setSpan(new AbsoluteSizeSpan(14, true), questionsBean.getQuestionContent().length(), styledText.toString().length(), 33);
            HtmlUtils.setHtml(getActivity(), tvQuestion, styledText.toString());
        }
        // Opens the player on the reference answer media. The fixed headUrl extra is the base the
        // player receives with it.
        answerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PlayActivity.class);
                intent.putExtra("playUrl", questionsBean.getQuestionAnswerVideo());
                intent.putExtra("pointId", "");
                intent.putExtra("headUrl", "http://static.vendor.example/upload/medm/image/temp");
                getContext().startActivity(intent);
            }
        });

        // Opens the player on the user's uploaded answer file. It reads the user answer and its
        // file without a null check.
        questionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PlayActivity.class);
                intent.putExtra("playUrl", questionsBean.getUserAnswer().getFile().getPath());
                intent.putExtra("pointId", "");
                intent.putExtra("headUrl", "http://static.vendor.example/upload/activityquestion");
                getContext().startActivity(intent);
            }
        });
        tvContent.setText(questionsBean.getQuestionContent());
        // Question type 4 takes a video answer, but only when not in review mode. All three video
        // widgets are shown or hidden together.
        if (questionsBean.getQuestionType() == 4 && !isAnswer) {
            //视频提交
            rlVideo.setVisibility(View.VISIBLE);
            llVideoTips.setVisibility(View.VISIBLE);
            numberProgressBar.setVisibility(View.VISIBLE);
        } else {
            rlVideo.setVisibility(View.GONE);
            llVideoTips.setVisibility(View.GONE);
            numberProgressBar.setVisibility(View.GONE);
        }
        // A null or empty image name hides the image view. Otherwise the image loads from
        // activityQuestionPath plus the name.
        if (questionsBean.getQuesitonImage() != null && !questionsBean.getQuesitonImage().equals("")) {
            Glide.with(getContext()).load(activityQuestionPath + questionsBean.getQuesitonImage()).into(ivQuestion);
            ivQuestion.setVisibility(View.VISIBLE);
        } else {
            ivQuestion.setVisibility(View.GONE);
        }
        // On the last question the next button shows the submit label. For example, with 3
        // questions, display number "3" matches the size.
        if (Integer.valueOf(currentQuestion) == questions.size()) {
            nextQuestion.setText("交卷");
        } else {
            nextQuestion.setText("下一题");
        }

        // The first question gets a disabled, grey previous button. Every other question gets an
        // enabled, green one.
        if (currentQuestion.equals("1")) {
            lastQuestion.setEnabled(false);
            lastQuestion.setTextColor(getActivity().getResources().getColor(R.color.black_error));
            lastQuestion.setBackgroundResource(R.drawable.shape_grey_radius);
        } else {
            lastQuestion.setEnabled(true);
            lastQuestion.setTextColor(getActivity().getResources().getColor(R.color.white));
            lastQuestion.setBackgroundResource(R.drawable.shape_green_radius);
        }


        numberProgressBar.setOnProgressBarListener(SimulationShortAnswerQuestionFragment.this);
    }

    /**
     * Keys read here must match the ones the host puts into the arguments. Missing keys leave the
     * fields null, and initView dereferences them.
     */
    public void getBundleArguments() {
        Bundle bundle = getArguments();
        questions = bundle.getParcelableArrayList("questions");
        questionsBean = bundle.getParcelable("question");
        currentQuestion = bundle.getString("currentQuestion");

        activityQuestionPath = bundle.getString("image_path");

        type = bundle.getString("type");
        isAnswer = bundle.getBoolean("isAnswer");

    }

    /**
     * One handler for the image, the video area, the delete icon and both navigation buttons,
     * dispatched by view id.
     */
    @OnClick({R.id.last_question, R.id.next_question, R.id.iv_del, R.id.iv_question, R.id.rl_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_question:
                Intent intent = new Intent(getActivity(), BigImageActivity.class);
                intent.putExtra("image", activityQuestionPath+ questionsBean.getQuesitonImage());
                startActivity(intent);
                break;
            case R.id.rl_video:
                tipsDialog();
                break;
            case R.id.iv_del:
                // Deleting is ignored while the host reports compression in progress. Otherwise
                // the video area returns to its empty state, and the saved upload name is cleared
                // so no video is treated as answered.
                if (!activity.isCompressProgress) {
                    ivDel.setVisibility(View.GONE);
                    rlVideo.setEnabled(true);
                    tvCompress.setText("");
                    tvCompress.setVisibility(View.GONE);
                    ll_simulation_video.setVisibility(View.VISIBLE);
                    ivSimulationVideo.setImageBitmap(null);
                    SPUtils.getInstance().put("uploadVideoName", "");

                    numberProgressBar.setProgress(0);
                    video_Path = "";
                }
                break;
            case R.id.last_question:
                // Argument 0 comes from the previous button and 1 from the next button. The host
                // decides what each means.
                listener.nextOrLast(0);
                break;
            case R.id.next_question:
                String s = edShortAnsweerQuestionContent.getText().toString().trim();
                // The shared map is cleared first, so it holds only the current question's trimmed
                // text, keyed by question id, when the host moves on.
                Constants.shortAnswerQusetionHashMap.clear();
                Constants.shortAnswerQusetionHashMap.put(questionsBean.getId(), s);
                listener.nextOrLast(1);
                break;

            default:
                break;
        }
    }

    private PopupWindow pop;

    private void showPop() {
        // Caches the host activity for the delete check in onViewClicked.
        activity = (SimulationQuestListActivity) getActivity();

        View popView = View.inflate(getActivity(), R.layout.pop_phone, null);
        TextView tv_album = (TextView) popView.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) popView.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) popView.findViewById(R.id.tv_cancel);

        // The labels are set so that tv_album reads as recording and tv_camera as choosing. The
        // click handler below follows the text, not the view ids.
        tv_album.setText("拍摄视频");
        tv_camera.setText("选择视频");
        //声明一个popwindow
        pop = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //创建弹出的背景图
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 下面这句代码很重要，否则点击屏幕不会消失
        pop.setOutsideTouchable(true);
        // Focusable with a transparent background so a touch outside dismisses the popup.
        pop.setFocusable(true);

        //变暗的效果
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole window to half opacity while the popup is open. The dismiss listener
        // restores it to 1.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        //监听窗口关闭事件，窗口关闭时，恢复原来的透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // Anchored to the decor view so the sheet appears at the bottom of the screen.
        pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener cl = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_camera:
                        //打开相册
                        startPicker();
                        break;
                    case R.id.tv_album:

                        // Recording starts only after camera and storage permissions pass. The
                        // message names the app and explains why they are needed.
                        PermissionHelper.requestPermissions(activity, Permissions.PERMISSIONS_CAMERA, getResources().getString(R.string.app_name) + "需要相机、存储权限", new PermissionListener() {
                            @Override
                            public void onPassed() {
                                //调起系统相机
                                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                // High quality with a 900-second cap (15 × 60). The result returns
                                // under REQUEST_CODE_CAMERA.
                                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 0:低质量,1:高质量
                                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15 * 60);
                                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                            }

                            @Override
                            public boolean onDenied(boolean isOhterDenie) {
                                // A denial does nothing further here, so the video area stays
                                // empty.
                                return false;
                            }
                        });

                        break;
                    case R.id.tv_cancel:

                        break;
                }
                // Runs after every option, cancel included, so the popup closes whichever one was
                // tapped.
                closePopupWindow();
            }
        };

        tv_album.setOnClickListener(cl);
        tv_camera.setOnClickListener(cl);
        tv_cancel.setOnClickListener(cl);
    }

    //选择视频
    private void startPicker() {

        // Opens a single-selection video gallery with the in-picker camera off. The 910-second
        // limit sits just above the 900-second camera cap. The result arrives under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(getActivity())

                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)// 同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoMaxSecond(910)//显示多少秒以内的视频or音频也可适用 int
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code


    }

    /**
     * Clears the reference after dismissing so the next showPop builds a new popup.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView once the view is torn down.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, which leaves the video area as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                //仅能获取原始视频
                Uri mUri = data.getData();
                String path;
                // The capture result carries a content Uri. Querying its DATA column gives the
                // file path that the frame reader and the compressor need.
                String[] mediaProjection = {MediaStore.Video.Media.DATA};
                if (mUri != null) {
                    Cursor cursor;
                    cursor = this.getActivity().getContentResolver().query(mUri, mediaProjection, null, null, null);
                    cursor.moveToFirst();
                    path = cursor.getString(cursor.getColumnIndex(mediaProjection[0]));
                    cursor.close();
                    video_Path = path;
                    // Takes one frame as the preview thumbnail. The retriever is released before
                    // the bitmap is shown.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(video_Path);
                    Bitmap bitmap = retriever.getFrameAtTime();
                    releaseRetriever(retriever);
                    ivSimulationVideo.setImageBitmap(bitmap);
                    ivDel.setVisibility(View.VISIBLE);
                    ll_simulation_video.setVisibility(View.GONE);
                    // Disabling the video area blocks a second pick until the delete icon resets
                    // it.
                    rlVideo.setEnabled(false);
                    compressVide(video_Path);
                }

            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picker allows at most one item, so this loop normally runs once. Each item
                // would otherwise restart compression with the last path.
                selectList = PictureSelector.obtainMultipleResult(data);

                for (LocalMedia localMedia : selectList) {
                    LogUtils.i("视频-----》", new Gson().toJson(localMedia));
                    video_Path = localMedia.getPath();
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(video_Path);
                    // Asks for the sync frame nearest 1 microsecond, which is effectively the
                    // video's opening frame, as the thumbnail.
                    Bitmap bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    releaseRetriever(retriever);
                    ivSimulationVideo.setImageBitmap(bitmap);
                    ivDel.setVisibility(View.VISIBLE);
                    ll_simulation_video.setVisibility(View.GONE);
                    rlVideo.setEnabled(false);
                    compressVide(video_Path);
                }
            }
        }
    }

    /**
     * Warns that video answers upload slowly. Only the continue button leads on to showPop and the
     * video source choice.
     */
    public void tipsDialog() {
        final QuestDialog questDialog = new QuestDialog(getActivity());
        questDialog.setTitle("提示");
        questDialog.setMessage("上传视频作答方式因视频文件过大，上传耗时过长，建议选择文字描述方式作答!");
        questDialog.setYesOnclickListener("继续", new QuestDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                questDialog.dismiss();
                showPop();
            }
        });

        questDialog.setNoOnclickListener("取消", new QuestDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                questDialog.dismiss();
            }
        });
        questDialog.show();
    }


    /**
     * Restores the next button to its enabled green state. compressVide greys it out while work
     * runs, and the failure callback calls this.
     */
    public void setSuccess() {
        nextQuestion.setEnabled(true);
        nextQuestion.setTextColor(getActivity().getResources().getColor(R.color.white));
        nextQuestion.setBackgroundResource(R.drawable.shape_green_radius);
    }

    //视频压缩开始
    public void compressVide(String path) {

        // Shows a compressing notice and greys out the next button so the user cannot move on
        // mid-compression. It also clears any earlier upload name.
        tvCompress.setVisibility(View.VISIBLE);
        tvCompress.setText("压缩视频中,请稍后!!!");
        nextQuestion.setEnabled(false);
        nextQuestion.setTextColor(getActivity().getResources().getColor(R.color.black_error));
        nextQuestion.setBackgroundResource(R.drawable.shape_grey_radius);
        SPUtils.getInstance().put("uploadVideoName", "");

        // Compresses at medium settings into Constants.DOWNLOAD_CACHE_PATH. The same path is later
        // handed to the upload.
        VideoCompress.compressVideoMedium(path, Constants.DOWNLOAD_CACHE_PATH, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                ToastUtils.showToast(getActivity(), "视频开始压缩，并上传！！");
                LogUtils.d("Compressing...Start at: " + new SimpleDateFormat("HH:mm:ss", getLocale()).format(new Date()));
            }

            @Override
            public void onSuccess() {
                ToastUtils.showToast(getActivity(), "视频开始压缩成功，开始上传！！");
                LogUtils.d("Compress Success!End at: " + new SimpleDateFormat("HH:mm:ss", getLocale()).format(new Date()));

                tvCompress.setVisibility(View.VISIBLE);
                tvCompress.setText("上传视频中，请稍后!!!");
                // Builds the upload name as "android-" plus the stored user id, a dash, the
                // current milliseconds and ".mp4". The name is saved so the answer can refer to
                // it.
                String uuid = "android-" + SPUtils.getInstance().getString("userId") + "-" + System.currentTimeMillis() + ".mp4";
                SPUtils.getInstance().put("uploadVideoName", uuid);
                // The host's upload service receives the status view, the remote key under
                // "upload/activityquestion/", and the compressed file path.
                String QiNiuUrl = "upload/activityquestion/" + uuid;
                //开始上传操作
                simulationQuestListActivity.mOssService.asyncPutIFile(tvCompress, QiNiuUrl, Constants.DOWNLOAD_CACHE_PATH);
            }

            @Override
            public void onFail() {
                ToastUtils.showToast(getActivity(), "视频开始压缩失败，重新开始压缩");
                LogUtils.d("Compress Failed!");
                // On failure the upload name is cleared and the next button is re-enabled, so the
                // user can continue without a video.
                SPUtils.getInstance().put("uploadVideoName", "");
                tvCompress.setText("");
                tvCompress.setVisibility(View.GONE);
                setSuccess();
            }

            @Override
            public void onProgress(float percent) {
                // The rounded percent is only logged, and zero is skipped in the log. The raw
                // float is what gets forwarded.
                int a = Math.round(percent);
                if (a != 0) {
                    LogUtils.d(a + "%");
                }
                // Progress goes to the host's handler as a Message with the float under "progress"
                // and arg1 set to 0.
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putFloat("progress", percent);
                msg.setData(b);
                msg.arg1 = 0;
                simulationQuestListActivity.myHandler.sendMessage(msg);
            }
        });
    }


    /**
     * Releasing the retriever is wrapped so an exception from release is printed and does not
     * break the preview flow.
     */
    private void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //兼容Android7.0
    private Locale getLocale() {
        // Supplies the locale for the time stamps in the compression logs.
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        // From API 24 the first entry of the locale list is used. Older versions read the single
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }

        return sysLocale;
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    @Override
    public void onProgressChange(int current, int max) {
        // Once the bar reports it has reached its maximum, it is set back to zero.
        if (current == max) {
            numberProgressBar.setProgress(0);
        }
    }
}
