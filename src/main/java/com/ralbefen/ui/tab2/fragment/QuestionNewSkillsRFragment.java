/*
 * Shows one question of a skills test, lets the user answer it by typed text, a voice recording or
 * a video, and in review mode (isAnswer "yes") shows the stored answer and the analysis instead.
 * Arguments are read in setContentLayout, and initView uses them to choose the layout branch, load
 * the stem HTML into a WebView and wire every click to one shared listener. Answer status goes
 * into the static lists Constants.QuestionList and Constants.mapsList, keyed by this page's
 * position. Answers reach the server through the presenter's submit and upload calls. Recordings
 * are made in segments, merged in stopRecord, and uploaded through updateFile. The presenter
 * reports back through SubmitFile, SubmitNewSss, setProgress and uploadFileError.
 */
package com.ralbefen.ui.tab2.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.interfaces.QuestionNextOrLastClickListener;
import com.ralbefen.ui.tab2.activity.QuestionListNewActivity;
import com.ralbefen.ui.tab2.bean.LookAnswerRRRBean;
import com.ralbefen.ui.tab2.bean.MkErrorListBean;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MkSubmitFileBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.QuestionSubmitNewA1Bean;
import com.ralbefen.ui.tab2.bean.StageSubmitBean;
import com.ralbefen.ui.tab2.bean.StageTestListBean;
import com.ralbefen.ui.tab2.bean.SubmitTestBean;
import com.ralbefen.ui.tab2.bean.VideoPlayActivity;
import com.ralbefen.ui.tab2.presenter.QuestionSubmitNewA1Presenter;
import com.ralbefen.ui.tab2.view.QuestionSubmitNewA1View;
import com.ralbefen.utils.DateFormatUtil;
import com.ralbefen.utils.FileSizeUtil;
import com.ralbefen.utils.RecordPlayer;
import com.ralbefen.utils.UriUtils;
import com.ralbefen.utils.permission.PermissionHelper;
import com.ralbefen.utils.permission.PermissionListener;
import com.ralbefen.utils.permission.Permissions;
import com.ralbefen.widget.QuestDialog;
import com.ralbefen.widget.QuestionVideoDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One page of the question pager. topicType "MK" selects tkQuestionStemListBean (answering) or
 * moldLookAnswerBean (review). Any other topicType uses stageBean for both modes. The presenter
 * handles network calls and calls back into the View methods below.
 */
public class QuestionNewSkillsRFragment extends MvpFragment<QuestionSubmitNewA1Presenter> implements QuestionSubmitNewA1View {

        private TextView tvQuestionType;
        private WebView webQuestionStemContent;
        private RelativeLayout llQuestionContent;
        EditText etQuestionContent;
        LinearLayout llVideo;
        LinearLayout llVoice;
        private RelativeLayout rlItem;
        private Button btnLast;
        Button btnNext;
        ImageView ivSimulationVideo;
        ImageView ivDel;
        private RelativeLayout rlVoiceBar;
        private ImageView imgPlayVoice;
        private SeekBar sbProgress;
        private TextView tvVoiceTime;
        private ImageView imgDelVoice;

        /**
         * Request code for the camera capture intent. onActivityResult tells it apart from the
         * gallery pick, which uses the literal 66.
         */
        private int REQUEST_CODE_CAMERA = 273;
        private LinearLayout llAnswers;
        private WebView tvAnswerContent;
        private LinearLayout llDoanswer;

        private LinearLayout llIsanswer;
        private TextView etQuestionContentsIs;
        private Button btnLastIs;
        Button btnNextIs;
        /**
         * Static, so every instance of this fragment shares it. It is reassigned from
         * getActivity() just before checkPermission, submitTest or a permission request, so it
         * always points at the current host at that moment.
         */
        public static QuestionListNewActivity activity;
        private LinearLayout llContent;
        private MediaRecorder mediaRecorder;
        private String fileName;
        /**
         * Doubles as a busy flag. While it is non-null the voice popup is open, and the video,
         * voice, next and previous clicks are ignored. Only the popup's end button sets it back to
         * null.
         */
        PopupWindow popupWindow;
        /**
         * True only while a MediaRecorder segment is running. The start button flips it, and
         * recordFailed clears it when a start fails.
         */
        private boolean isStart = false;
        /**
         * Set when recording ends and cleared when the start button is pressed again.
         */
        private boolean isReset = false;
        /**
         * The file the play button hands to RecordPlayer. It is either the merged recording from
         * recordOver or, in review mode, a File built from the stored audio path.
         */
        File recordFile;
        private MoldLookAnswerBean.TkQuestionStemListBean moldLookAnswerBean;
        MkQuestionListBean.TkQuestionStemListBean tkQuestionStemListBean;
        StageTestListBean.EntityBean stageBean;
        private MkErrorListBean.TkQuestionStemListBean mkErrorListBean;
        /**
         * Compared only with "MK". Every other value, null excepted, takes the stage-test
         * branches, which dereference stageBean.
         */
        String topicType;
        private int size;
        private int paperId;
        private int paperType;
        /**
         * Zero-based index of this page. Entries in Constants.QuestionList use it directly, while
         * each map in mapList is keyed by position + 1. For example, position 3 writes key 4 in
         * mapList.get(3).
         */
        int position;
        /**
         * "yes" means review mode. Any other non-null value means the user is answering. The code
         * calls equals on it, so the argument must be present.
         */
        String isAnswer;
        private int questionNum;
        /**
         * Refers to the same list object that Constants.mapsList held when the fragment was
         * created, so writes through either name land in one shared structure. Values are 0 for
         * unanswered and 1 for answered. The hand-in count also treats 2 as answered.
         */
        List<Map<Integer, Integer>> mapList = Constants.mapsList;
        /**
         * The app's internal files directory, computed once when the class loads. Recording
         * segments and merged recordings go under ROOT_FILE/<package name>/record.
         */
        public static final String ROOT_FILE = JsxlApplication.getContext().getFilesDir().getAbsolutePath();//路径
        private String path;
        private ImageView imgLookAnswerPlay1;
        RecordPlayer player;

        private String path1;
        private String userAnswer;
        private String voicePath;
        private QuestionVideoDialog questionVideoDialog;
        private String videoPath;
        QuestionNextOrLastClickListener listener;
        private int chooseMode = PictureMimeType.ofVideo();
        /**
         * Base URL part returned by the upload. The answer file's full address is ficPath + src,
         * and a file answer counts only when both are non-empty.
         */
        String ficPath;
        String src;
        /**
         * Time of the last accepted tap on the next button, in uptime milliseconds. It is used for
         * the 3-second debounce.
         */
        long lastonclickTime = 0;
        /**
         * Shared by playback and recording. While false, the player's progress callback moves the
         * seek bar. When startRecording finds it true, it begins a new session and clears the
         * segment list. The popup's end button sets it true again.
         */
        boolean isStop = true;

        /**
         * One listener serves every clickable view in the layout and dispatches on the view id.
         * The dialog fields are held here so the confirm callbacks can dismiss the dialog they
         * belong to.
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
                QuestDialog questDialog;
                private int unanswered;

                @Override
                public void onClick(View view) {
                        switch (view.getId()) {
                                case R.id.ll_video:
                                        // Runs only when the voice popup is closed. It opens a
                                        // notice that video answers are unavailable. The "取消"
                                        // button, wired as the yes action, also clears the typed
                                        // answer, while "确定" only dismisses the notice.
                                        if (popupWindow == null) {
                                                QuestDialog dialog = new QuestDialog(getContext());
                                                dialog.setTitle("提示");
                                                dialog.setMessage("视频做答暂不可用，请选择文字或音频做答");
                                                dialog.setYesOnclickListener("取消", new QuestDialog.onYesOnclickListener() {
                                                        @Override
                                                        public void onYesClick() {
                                                                etQuestionContent.setText("");
                                                                dialog.dismiss();
                                                        }
                                                });
                                                dialog.setNoOnclickListener("确定", new QuestDialog.onNoOnclickListener() {
                                                        @Override
                                                        public void onNoClick() {
                                                                dialog.dismiss();
                                                        }
                                                });
                                                dialog.show();

                                        }
                                        break;
                                case R.id.ll_voice:
                                        // 判断是否是android6.0系统版本，如果是，需要动态添加权限
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
                                                boolean granted = true;
                                                // Stops at the first of the three permissions not
                                                // yet granted. Only when storage read, storage write
                                                // and microphone are all granted does recording
                                                // start through Vioce. Otherwise the host activity
                                                // asks for them.
                                                for (String perm : perms) {
                                                        int checkPer = ContextCompat.checkSelfPermission(mContext, perm);
                                                        if (checkPer != PackageManager.PERMISSION_GRANTED) {
                                                                granted = false;
                                                                break;
                                                        }
                                                }
                                                if (granted) {
                                                        Vioce();
                                                } else {
                                                        activity = (QuestionListNewActivity) getActivity();
                                                        activity.checkPermission();
                                                }
                                        }
                                        break;
                                case R.id.btn_next:
                                        if (popupWindow == null) {
                                                // Debounce: a tap counts only if more than 3000 ms
                                                // passed since the last accepted one. For example,
                                                // last = 10000 and now = 12000 gives 2000, so the
                                                // tap is dropped. now = 13500 gives 3500, so it is
                                                // accepted and stored.
                                                long currentonclickTime = SystemClock.uptimeMillis();
                                                if (currentonclickTime - lastonclickTime > 3000) {
                                                        lastonclickTime = currentonclickTime;
                                                } else {
                                                        break;
                                                }
                                                // The button's label, set in initView, picks the
                                                // action. "下一题" moves on, "交卷" hands in, and "完成"
                                                // closes the activity.
                                                if (btnNext.getText().equals("下一题")) {
                                                        isPlaying();
                                                        // In review mode the page only moves forward. In
                                                        // answer mode it also saves this answer and marks
                                                        // the question. The mark goes at index questionNum -
                                                        // 1 under key questionNum, taken from the bean
                                                        // rather than from position. It is 0 when the
                                                        // trimmed text is empty and no uploaded file exists,
                                                        // otherwise 1.
                                                        if (isAnswer.equals("yes")) {
                                                                listener.nextOrLast(1);
                                                        } else {
                                                                listener.nextOrLast(1);
                                                                submit();
                                                                if (topicType.equals("MK")) {
                                                                        if (TextUtils.isEmpty(etQuestionContent.getText().toString().trim()) && (TextUtils.isEmpty(ficPath) || TextUtils.isEmpty(src))) {
                                                                                Constants.mapsList.get(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum() - 1).put(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum(), 0);
                                                                        } else {
                                                                                Constants.mapsList.get(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum() - 1).put(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum(), 1);
                                                                        }
                                                                } else {
                                                                        if (TextUtils.isEmpty(etQuestionContent.getText().toString().trim()) && (TextUtils.isEmpty(ficPath) || TextUtils.isEmpty(src))) {
                                                                                Constants.mapsList.get(stageBean.getQuestionList().get(0).getQuestionNum() - 1).put(stageBean.getQuestionList().get(0).getQuestionNum(), 0);
                                                                        } else {
                                                                                Constants.mapsList.get(stageBean.getQuestionList().get(0).getQuestionNum() - 1).put(stageBean.getQuestionList().get(0).getQuestionNum(), 1);
                                                                        }
                                                                }
                                                        }

                                                } else if (btnNext.getText().equals("交卷")) {
                                                        // Saves the last page's answer before counting, so
                                                        // the count covers everything in the shared maps.
                                                        submit();
                                                        // Starts from the number of questions and subtracts
                                                        // one for every map value of 1 or 2. For example, 5
                                                        // questions with values 1, 0, 2, 1, 0 leave 5 - 3 =
                                                        // 2, and the dialog says 2 questions are unanswered.
                                                        // mapList must have at least as many entries as
                                                        // QuestionList.get(0).
                                                        unanswered = Constants.QuestionList.get(0).size();
                                                        for (int i = 0; i < Constants.QuestionList.get(0).size(); i++) {
                                                                Map<Integer, Integer> map = mapList.get(i);

                                                                Log.i("TAG", "onBindViewHolder: " + map);
                                                                for (int value : map.values()) {
                                                                        if (value == 1 || value == 2) {
                                                                                unanswered = unanswered - 1;
                                                                        }
                                                                }
                                                        }
                                                        // Both dialogs lead to the same activity.submitTest
                                                        // call on confirmation. They differ only in wording:
                                                        // a warning with the unanswered count, or a plain
                                                        // confirmation.
                                                        if (unanswered != 0) {
                                                                questDialog = new QuestDialog(getContext());
                                                                questDialog.setTitle("提示");
                                                                questDialog.setMessage("还有" + unanswered + "道题没有作答，确认交卷吗？");
                                                                questDialog.setYesOnclickListener("仍要交卷", new QuestDialog.onYesOnclickListener() {
                                                                        @Override
                                                                        public void onYesClick() {
                                                                                questDialog.dismiss();
                                                                                activity = (QuestionListNewActivity) getActivity();
                                                                                activity.submitTest();
                                                                        }
                                                                });
                                                                questDialog.setNoOnclickListener("返回做题", new QuestDialog.onNoOnclickListener() {
                                                                        @Override
                                                                        public void onNoClick() {
                                                                                questDialog.dismiss();
                                                                        }
                                                                });
                                                                questDialog.show();
                                                        } else {
                                                                questDialog = new QuestDialog(getContext());
                                                                questDialog.setTitle("提示");
                                                                questDialog.setMessage("是否确认交卷");
                                                                questDialog.setYesOnclickListener("交卷", new QuestDialog.onYesOnclickListener() {
                                                                        @Override
                                                                        public void onYesClick() {
                                                                                questDialog.dismiss();
                                                                                activity = (QuestionListNewActivity) getActivity();
                                                                                activity.submitTest();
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


                                                } else if (btnNext.getText().equals("完成")) {
                                                        getActivity().finish();
                                                }
                                        }
                                        break;
                                case R.id.btn_last:
                                        if (popupWindow == null) {
                                                // The answer is sent before playback is paused and
                                                // the page changes, while this fragment's fields
                                                // still describe the question being left.
                                                submit();
                                                isPlaying();
                                                listener.nextOrLast(0);
                                        }
                                        break;
                                case R.id.iv_simulation_video:
                                        goPlay(isAnswer);
                                        break;
                                case R.id.iv_del:
                                        // Removes the video answer. The question is marked
                                        // unanswered, the thumbnail is hidden, the video and voice
                                        // buttons come back, and ficPath and src are cleared.
                                        // submit then re-sends the answer without a file, and the
                                        // text box is unlocked because SubmitFile had disabled it.
                                        Constants.QuestionList.get(0).get(position).setNum(0);
                                        mapList.get(position).put(position + 1, 0);

                                        ivDel.setVisibility(View.GONE);
                                        llVideo.setEnabled(true);
                                        ivSimulationVideo.setVisibility(View.GONE);
                                        ivSimulationVideo.setImageBitmap(null);
                                        llVideo.setVisibility(View.VISIBLE);
                                        llVoice.setVisibility(View.VISIBLE);
                                        SPUtils.getInstance().put(Constants.file, "");
                                        ficPath = "";
                                        src = "";
                                        submit();
                                        etQuestionContent.setEnabled(true);
                                        etQuestionContent.setHint("请输入您的答案");
                                        break;
                                case R.id.img_play_voice:
                                        // Clearing isStop lets the player's change callback drive
                                        // the seek bar until playback reports -1.
                                        isStop = false;
                                        player.playRecordFile(recordFile);
                                        break;
                                case R.id.img_del_voice:
                                        delVoice();
                                        break;
                                case R.id.img_lookanswer_play:
                                        goPlay(isAnswer);
                                        break;
                                case R.id.btn_last_is:
                                        listener.nextOrLast(0);
                                        break;
                                case R.id.btn_next_is:
                                        // Review-mode navigation. The last page's button reads
                                        // "完成" and closes the activity. Every other page moves
                                        // forward through the host.
                                        if (btnNextIs.getText().toString().equals("完成")) {
                                                getActivity().finish();
                                        } else {
                                                listener.nextOrLast(1);
                                        }
                                        break;
                        }
                }
        };

        /**
         * The arguments are read right after the layout is set. initView relies on topicType,
         * isAnswer, position, size and the beans being filled in.
         */
        @Override
        public void setContentLayout(Bundle savedInstanceState) {
                setContentView(R.layout.fragment_question_new_skills_r);
                getBundleArgment();
        }

        @Override
        public void initView(View view) {
                tvQuestionType = view.findViewById(R.id.tv_question_type);
                webQuestionStemContent = view.findViewById(R.id.web_questionStemContent);
                llQuestionContent = view.findViewById(R.id.ll_questionContent);
                etQuestionContent = view.findViewById(R.id.et_questionContents);
                llVideo = view.findViewById(R.id.ll_video);
                llVoice = view.findViewById(R.id.ll_voice);
                rlItem = view.findViewById(R.id.rl_item);
                btnLast = view.findViewById(R.id.btn_last);
                btnNext = view.findViewById(R.id.btn_next);
                ivSimulationVideo = view.findViewById(R.id.iv_simulation_video);
                ivDel = view.findViewById(R.id.iv_del);
                rlVoiceBar = view.findViewById(R.id.rl_voice_bar);
                imgPlayVoice = view.findViewById(R.id.img_play_voice);
                sbProgress = view.findViewById(R.id.sb_progress);
                tvVoiceTime = view.findViewById(R.id.tv_voice_time);
                imgDelVoice = view.findViewById(R.id.img_del_voice);
                llContent = view.findViewById(R.id.ll_content);
                llAnswers = view.findViewById(R.id.ll_answers);
                tvAnswerContent = view.findViewById(R.id.tv_answerContent);
                llDoanswer = view.findViewById(R.id.ll_doanswer);
                llIsanswer = view.findViewById(R.id.ll_isanswer);
                etQuestionContentsIs = view.findViewById(R.id.et_questionContents_is);
                btnLastIs = view.findViewById(R.id.btn_last_is);
                btnNextIs = view.findViewById(R.id.btn_next_is);
                imgLookAnswerPlay1 = view.findViewById(R.id.img_lookanswer_play);
                // Every interactive view shares onClickListener, so a new clickable view needs
                // both a registration here and a case in its switch.
                llVideo.setOnClickListener(onClickListener);
                llVoice.setOnClickListener(onClickListener);
                btnNext.setOnClickListener(onClickListener);
                btnLast.setOnClickListener(onClickListener);
                ivSimulationVideo.setOnClickListener(onClickListener);
                ivDel.setOnClickListener(onClickListener);
                imgPlayVoice.setOnClickListener(onClickListener);
                imgLookAnswerPlay1.setOnClickListener(onClickListener);
                imgDelVoice.setOnClickListener(onClickListener);
                btnNextIs.setOnClickListener(onClickListener);
                btnLastIs.setOnClickListener(onClickListener);
                etQuestionContent.setEnabled(true);
                // Review mode uses the separate button pair. Any page after the first gets the
                // active style on the previous button. The last page is the one where size -
                // position == 1; for example, size 10 and position 9 turns next into "完成".
                if (isAnswer.equals("yes")) {
                        if (position > 0) {
                                btnLastIs.setBackground(getResources().getDrawable(R.drawable.mk_next_bg));
                                btnLastIs.setTextColor(getResources().getColor(R.color.white));
                        }
                        if (size - position == 1) {
                                btnNextIs.setText("完成");
                        } else {
                                btnNextIs.setText("下一题");
                        }
                } else {
                        // Answer-mode buttons. On the last page the next button becomes "交卷" (hand
                        // in), which triggers the unanswered count. Every other page shows "下一题".
                        if (position > 0) {
                                btnLast.setBackground(getResources().getDrawable(R.drawable.mk_next_bg));
                                btnLast.setTextColor(getResources().getColor(R.color.white));
                        }
                        if (size - position == 1) {
                                if (isAnswer.equals("yes")) {
                                        btnNext.setText("完成");
                                } else {
                                        btnNext.setText("交卷");
                                }
                        } else {
                                btnNext.setText("下一题");
                        }
                }

                // An MK question in review mode shows the stored text answer, the analysis and the
                // stem. In answer mode only the answering area is shown, and the stem is loaded
                // further down from tkQuestionStemListBean.
                if (topicType.equals("MK")) {
                        if (isAnswer.equals("yes")) {
                                llDoanswer.setVisibility(View.GONE);
                                llIsanswer.setVisibility(View.VISIBLE);
                                llAnswers.setVisibility(View.VISIBLE);

                                if (moldLookAnswerBean.getQuestionList().get(0).getUserAnswer() != null) {
                                        etQuestionContentsIs.setText(moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                                }

                                // Text without '<' is loaded as-is, and ArticleWebViewClient is
                                // attached. That client is attached only in these plain-text
                                // branches.
                                if (moldLookAnswerBean.getAnalysis().indexOf("<") == -1) {
                                        tvAnswerContent.loadDataWithBaseURL(null, moldLookAnswerBean.getAnalysis(), "text/html", "UTF-8", null);
                                        tvAnswerContent.setWebViewClient(new ArticleWebViewClient());
                                } else {
                                        if (moldLookAnswerBean.getAnalysis().indexOf("<video") == -1) {
                                                tvAnswerContent.loadDataWithBaseURL(null, moldLookAnswerBean.getAnalysis(), "text/html; charset=UTF-8", "utf-8", null);
                                        } else {
                                                // Widens the first video by inserting a style before
                                                // the first "controls". For example, <video
                                                // src=a.mp4 controls> becomes <video src=a.mp4
                                                // style="width:100%" controls >. The limit of 2
                                                // means later videos are not touched. When
                                                // "controls" is absent the split returns one part
                                                // and the HTML is used unchanged.
                                                String[] split1 = moldLookAnswerBean.getAnalysis().split("controls", 2);
                                                String s = "";
                                                if (split1.length == 1) {
                                                        s = split1[0];
                                                } else {
                                                        s = split1[0] + "style=\"width:100%\" controls " + split1[1];
                                                }
                                                tvAnswerContent.loadDataWithBaseURL(null, s, "text/html; charset=UTF-8", "utf-8", null);
                                        }
                                }
                                if (moldLookAnswerBean.getQuestionStemContent().indexOf("<") == -1) {
                                        webQuestionStemContent.loadDataWithBaseURL(null, moldLookAnswerBean.getQuestionStemContent(), "text/html", "UTF-8", null);
                                        webQuestionStemContent.setWebViewClient(new ArticleWebViewClient());
                                } else {
                                        String questionStemContent = moldLookAnswerBean.getQuestionStemContent();
                                        // Only the first <img> gets an inline style that keeps it
                                        // within the screen width. For example, <p><img src=x>
                                        // becomes <p> <img style="width:auto;max-width:100%"
                                        // src=x>. Later images keep their own sizing.
                                        if (questionStemContent.indexOf("<img") != -1) {
                                                String[] split1 = questionStemContent.split("<img", 2);
                                                questionStemContent = split1[0] + " <img style=\"width:auto;max-width:100%\" " + split1[1];
                                                Log.i("TAG", "initView: 0" + questionStemContent);
                                        }
                                        // The video test reads the original stem, but the split
                                        // works on the already image-adjusted string, so both
                                        // edits can apply to one stem.
                                        if (moldLookAnswerBean.getQuestionStemContent().indexOf("<video") == -1) {
                                                webQuestionStemContent.loadDataWithBaseURL(null, questionStemContent, "text/html; charset=UTF-8", "utf-8", null);
                                        } else {
                                                String[] split1 = questionStemContent.split("controls", 2);
                                                questionStemContent = split1.length == 1 ? questionStemContent : split1[0] + "style=\"width:100%\" controls " + split1[1];
                                                webQuestionStemContent.loadDataWithBaseURL(null, questionStemContent, "text/html; charset=UTF-8", "utf-8", null);
                                        }
                                }
                        } else {
                                llDoanswer.setVisibility(View.VISIBLE);
                                llIsanswer.setVisibility(View.GONE);
                                llAnswers.setVisibility(View.GONE);
                        }
                } else {
                        if (isAnswer.equals("yes")) {
                                llDoanswer.setVisibility(View.GONE);
                                llIsanswer.setVisibility(View.VISIBLE);
                                llAnswers.setVisibility(View.VISIBLE);

                                // Review mode for stage questions mirrors the MK branch above,
                                // with stageBean as the source. The stem is loaded again further
                                // down in the stageBean branch.
                                if (stageBean.getQuestionList().get(0).getUserAnswer() != null) {
                                        etQuestionContentsIs.setText(stageBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                                }

                                if (stageBean.getAnalysis().indexOf("<") == -1) {
                                        tvAnswerContent.loadDataWithBaseURL(null, stageBean.getAnalysis(), "text/html", "UTF-8", null);
                                        tvAnswerContent.setWebViewClient(new ArticleWebViewClient());
                                } else {
                                        if (stageBean.getAnalysis().indexOf("<video") == -1) {
                                                tvAnswerContent.loadDataWithBaseURL(null, stageBean.getAnalysis(), "text/html; charset=UTF-8", "utf-8", null);
                                        } else {
                                                String[] split1 = stageBean.getAnalysis().split("controls", 2);
                                                String s = split1.length == 1 ? stageBean.getAnalysis() : split1[0] + "style=\"width:100%\" controls " + split1[1];
                                                tvAnswerContent.loadDataWithBaseURL(null, s, "text/html; charset=UTF-8", "utf-8", null);

                                        }
                                }
                                if (stageBean.getQuestionStemContent().indexOf("<") == -1) {
                                        webQuestionStemContent.loadDataWithBaseURL(null, stageBean.getQuestionStemContent(), "text/html", "UTF-8", null);
                                        webQuestionStemContent.setWebViewClient(new ArticleWebViewClient());
                                } else {
                                        String questionStemContent = stageBean.getQuestionStemContent();
                                        if (questionStemContent.indexOf("<img") != -1) {
                                                String[] split1 = questionStemContent.split("<img", 2);
                                                questionStemContent = split1[0] + " <img style=\"width:auto;max-width:100%\" " + split1[1];
                                                Log.i("TAG", "initView: 0" + questionStemContent);

                                        }
                                        if (stageBean.getQuestionStemContent().indexOf("<video") == -1) {
                                                webQuestionStemContent.loadDataWithBaseURL(null, questionStemContent, "text/html; charset=UTF-8", "utf-8", null);
                                        } else {
                                                String[] split1 = questionStemContent.split("controls", 2);
                                                questionStemContent = split1.length == 1 ? questionStemContent : split1[0] + "style=\"width:100%\" controls " + split1[1];
                                                webQuestionStemContent.loadDataWithBaseURL(null, questionStemContent, "text/html; charset=UTF-8", "utf-8", null);
                                        }
                                }
                        } else {
                                llDoanswer.setVisibility(View.VISIBLE);
                                llIsanswer.setVisibility(View.GONE);
                                llAnswers.setVisibility(View.GONE);
                        }
                }


                // Present only for MK review. All answer-input buttons are hidden. The stored file
                // object is turned into JSON with Gson and read back as LookAnswerRRRBean to get
                // its path.
                if (moldLookAnswerBean != null) {

                        llVoice.setVisibility(View.GONE);
                        llVideo.setVisibility(View.GONE);
                        ivSimulationVideo.setVisibility(View.GONE);
                        if (moldLookAnswerBean.getQuestionList().get(0).getUserAnswer() != null && moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getFile() != null) {
                                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                                path1 = gson.fromJson(gson.toJson(moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getFile()), LookAnswerRRRBean.class).getPath();
                                // The type is taken from the last three characters of the path.
                                // For example, ".../a.mp3" gives "mp3". Audio sets recordFile so
                                // the play button can use it. "mp4" only shows the play button,
                                // which goPlay routes to the video player.
                                if (path1.length() > 4 && !TextUtils.isEmpty(path1)) {
                                        String type = path1.substring(path1.length() - 3);
                                        if (type.equals("mp3") || type.equals("wav")) {
                                                imgLookAnswerPlay1.setVisibility(View.VISIBLE);
                                                recordFile = new File(path1);
                                        } else if (type.equals("mp4")) {
                                                imgLookAnswerPlay1.setVisibility(View.VISIBLE);
                                        }
                                }
                        }

                } else {
                        // Answer mode for MK: loads the stem with the same image and video
                        // adjustments used in review mode.
                        if (tkQuestionStemListBean != null) {
                                if (tkQuestionStemListBean.getQuestionStemContent().indexOf("<") == -1) {
                                        webQuestionStemContent.loadDataWithBaseURL(null, tkQuestionStemListBean.getQuestionStemContent(), "text/html", "UTF-8", null);
                                        webQuestionStemContent.setWebViewClient(new ArticleWebViewClient());
                                } else {
                                        String questionStemContent = tkQuestionStemListBean.getQuestionStemContent();
                                        if (questionStemContent.indexOf("<img") != -1) {
                                                String[] split1 = questionStemContent.split("<img", 2);
                                                questionStemContent = split1[0] + " <img style=\"width:auto;max-width:100%\" " + split1[1];
                                                Log.i("TAG", "initView: 0" + questionStemContent);
                                        }
                                        if (tkQuestionStemListBean.getQuestionStemContent().indexOf("<video") == -1) {
                                                webQuestionStemContent.loadDataWithBaseURL(null, questionStemContent, "text/html; charset=UTF-8", "utf-8", null);
                                        } else {
                                                String[] split1 = questionStemContent.split("controls", 2);
                                                questionStemContent = split1.length == 1 ? questionStemContent : split1[0] + "style=\"width:100%\" controls " + split1[1];
                                                webQuestionStemContent.loadDataWithBaseURL(null, questionStemContent, "text/html; charset=UTF-8", "utf-8", null);
                                        }
                                }

                        } else if (stageBean != null) {

                                if (stageBean.getQuestionStemContent().indexOf("<") == -1) {
                                        webQuestionStemContent.loadDataWithBaseURL(null, stageBean.getQuestionStemContent(), "text/html", "UTF-8", null);
                                        webQuestionStemContent.setWebViewClient(new ArticleWebViewClient());
                                } else {
                                        String questionStemContent = stageBean.getQuestionStemContent();
                                        if (questionStemContent.indexOf("<img") != -1) {
                                                String[] split1 = questionStemContent.split("<img", 2);
                                                questionStemContent = split1[0] + " <img style=\"width:auto;max-width:100%\" " + split1[1];
                                                Log.i("TAG", "initView: 0" + questionStemContent);
                                        }
                                        if (stageBean.getQuestionStemContent().indexOf("<video") == -1) {
                                                webQuestionStemContent.loadDataWithBaseURL(null, questionStemContent, "text/html; charset=UTF-8", "utf-8", null);
                                        } else {
                                                String[] split1 = questionStemContent.split("controls", 2);
                                                questionStemContent = split1.length == 1 ? questionStemContent : split1[0] + "style=\"width:100%\" controls " + split1[1];
                                                webQuestionStemContent.loadDataWithBaseURL(null, questionStemContent, "text/html; charset=UTF-8", "utf-8", null);
                                        }
                                }
                                if (isAnswer.equals("yes")) {
                                        llVoice.setVisibility(View.GONE);
                                        llVideo.setVisibility(View.GONE);
                                        ivSimulationVideo.setVisibility(View.GONE);
                                        if (stageBean.getQuestionList().get(0).getUserAnswer() != null && stageBean.getQuestionList().get(0).getUserAnswer().getFile() != null) {
                                                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                                                path1 = gson.fromJson(gson.toJson(stageBean.getQuestionList().get(0).getUserAnswer().getFile()), LookAnswerRRRBean.class).getPath();
                                                if (path1.length() > 4 && !TextUtils.isEmpty(path1)) {
                                                        String type = path1.substring(path1.length() - 3);
                                                        if (type.equals("mp3") || type.equals("wav")) {
                                                                imgLookAnswerPlay1.setVisibility(View.VISIBLE);
                                                                recordFile = new File(path1);
                                                        } else if (type.equals("mp4")) {
                                                                imgLookAnswerPlay1.setVisibility(View.VISIBLE);
                                                        }
                                                }
                                        }
                                }

                        }
                }

                // RecordPlayer reports durations in milliseconds, and the seek bar works in whole
                // seconds. For example, max 65000 sets the bar's maximum to 65. In change, -1
                // marks the end: it sets isStop, and -1 / 1000 is 0 in integer division, so the
                // bar returns to the start.
                player = new RecordPlayer(getContext(), new RecordPlayer.onChangeCallBack() {
                        @Override
                        public void start(int max) {
                                sbProgress.setMax(max / 1000);
                                String time = DateFormatUtil.formatDuration(max);
                                tvVoiceTime.setText(time);
                        }

                        @Override
                        public void change(int current) {
                                if (!isStop) {
                                        if (current == -1) {
                                                isStop = true;
                                        }
                                        sbProgress.setProgress(current / 1000);
                                }
                        }
                });
                // Keeps the shared answer status in step with typing, but only outside review
                // mode. Non-empty trimmed text marks the question answered. Empty text leaves it
                // answered only if an uploaded file (ficPath and src) exists. The raw text is
                // always copied to Constants.userAnswer.
                etQuestionContent.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                                if (!isAnswer.equals("yes")) {

                                        if (!TextUtils.isEmpty(etQuestionContent.getText().toString().trim())) {
                                                userAnswer = etQuestionContent.getText().toString().trim();
                                                Constants.QuestionList.get(0).get(position).setNum(1);
                                                mapList.get(position).put((position + 1), 1);
                                        } else {
                                                userAnswer = null;
                                                if (TextUtils.isEmpty(ficPath) || TextUtils.isEmpty(src)) {
                                                        Constants.QuestionList.get(0).get(position).setNum(0);
                                                        mapList.get(position).put((position + 1), 0);
                                                } else {
                                                        Constants.QuestionList.get(0).get(position).setNum(1);
                                                        mapList.get(position).put((position + 1), 1);
                                                }
                                        }
                                }
                                Constants.userAnswer = etQuestionContent.getText().toString();
                        }
                });

        }

        /**
         * Pauses playback if it is running. It is called before changing pages so audio does not
         * keep playing behind another question.
         */
        public void isPlaying() {
                if (player != null) {
                        boolean playing = player.isPlaying();
                        if (playing) {
                                player.pausePalyer();
                        }
                }
        }


        /**
         * Text and voice answers exclude each other. If text is present, a dialog asks before
         * clearing it and opening the recorder popup. The outer check ignores the call while a
         * popup is already open.
         */
        public void Vioce() {
                if (popupWindow == null) {
                        if (etQuestionContent.getText().toString().length() > 0) {
                                QuestDialog questDialog = new QuestDialog(getContext());
                                questDialog.setTitle("提示");
                                questDialog.setMessage("当前答题方式为文字作答，切换音频答题后文字作答内容将被清空，是否切换？");
                                questDialog.setYesOnclickListener("切换方式", new QuestDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                                etQuestionContent.setText("");
                                                questDialog.dismiss();
                                                showVoicePop();
                                        }
                                });
                                questDialog.setNoOnclickListener("继续作答", new QuestDialog.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                                questDialog.dismiss();
                                        }
                                });
                                questDialog.show();
                        } else {
                                showVoicePop();
                        }
                }
        }

        /**
         * Sends this question's current answer. The text is sent untrimmed, or null when empty,
         * and the file URL is ficPath + src only when both parts are non-empty. MK questions go
         * through SubmitNewSSS with tkQuestionStemListBean, all others through SubmitNewSSSStage
         * with stageBean. The other numeric arguments are passed as fixed values, and the text
         * appears twice.
         */
        public void submit() {
                if (!TextUtils.isEmpty(etQuestionContent.getText())) {
                        userAnswer = etQuestionContent.getText().toString();
                } else {
                        userAnswer = null;
                }

                if (topicType.equals("MK")) {
                        if (TextUtils.isEmpty(ficPath) || TextUtils.isEmpty(src)) {
                                mvpPresenter.SubmitNewSSS(null, tkQuestionStemListBean.getQuestionList().get(0).getId(), userAnswer, 10, tkQuestionStemListBean.getQuestionList().get(0).getQuestionStemId(), 0,
                                        0, tkQuestionStemListBean.getQuestionList().get(0).getQuestionType(), paperId, tkQuestionStemListBean.getTpqId(), 4, userAnswer);
                        } else {
                                mvpPresenter.SubmitNewSSS(ficPath + src, tkQuestionStemListBean.getQuestionList().get(0).getId(), userAnswer, 10, tkQuestionStemListBean.getQuestionList().get(0).getQuestionStemId(), 0,
                                        0, tkQuestionStemListBean.getQuestionList().get(0).getQuestionType(), paperId, tkQuestionStemListBean.getTpqId(), 4, userAnswer);
                        }
                } else {
                        if (TextUtils.isEmpty(ficPath) || TextUtils.isEmpty(src)) {
                                mvpPresenter.SubmitNewSSSStage(null, stageBean.getQuestionList().get(0).getId(), userAnswer, 10, stageBean.getQuestionList().get(0).getQuestionStemId(), 0,
                                        0, stageBean.getQuestionList().get(0).getQuestionType(), paperId, stageBean.getTpqId(), 4, userAnswer);
                        } else {
                                mvpPresenter.SubmitNewSSSStage(ficPath + src, stageBean.getQuestionList().get(0).getId(), userAnswer, 10, stageBean.getQuestionList().get(0).getQuestionStemId(), 0,
                                        0, stageBean.getQuestionList().get(0).getQuestionType(), paperId, stageBean.getTpqId(), 4, userAnswer);
                        }

                }

        }

        /**
         * Each getter reads tkQuestionStemListBean first, then stageBean, and falls back to 0 or
         * "" when neither is set. In review mode only moldLookAnswerBean may be set, so MK review
         * pages return the defaults.
         */
        public int getQuestionId() {
                if (tkQuestionStemListBean != null) {
                        return tkQuestionStemListBean.getQuestionList().get(0).getId();
                } else if (stageBean != null) {
                        return stageBean.getQuestionList().get(0).getId();
                }
                return 0;
        }

        public int getQuestionStemId() {
                if (tkQuestionStemListBean != null) {
                        return tkQuestionStemListBean.getQuestionList().get(0).getQuestionStemId();
                } else if (stageBean != null) {
                        return stageBean.getQuestionList().get(0).getQuestionStemId();
                }
                return 0;
        }

        public int getTpqId() {
                if (tkQuestionStemListBean != null) {
                        return tkQuestionStemListBean.getTpqId();
                } else if (stageBean != null) {
                        return stageBean.getTpqId();
                }
                return 0;
        }

        public String getQuestionType() {
                if (tkQuestionStemListBean != null) {
                        return tkQuestionStemListBean.getQuestionList().get(0).getQuestionType();
                } else if (stageBean != null) {
                        return stageBean.getQuestionList().get(0).getQuestionType();
                }
                return "";
        }

        public int getpos() {
                return (position);
        }

        public int getNum() {
                return questionNum;
        }

        /**
         * Returns the static Constants.userAnswer, which holds the text most recently typed on any
         * page, not necessarily this one.
         */
        public String getUserAnswer() {
                return Constants.userAnswer;
        }

        /**
         * Builds the recording popup and stores it in popupWindow, which blocks the other buttons
         * until the end button clears it. The window behind is dimmed to 0.5 and restored to 1.0
         * on dismiss. The text box is disabled while the popup is open.
         */
        private void showVoicePop() {
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.voice_layout, null);
                popupWindow = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(view);
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setTouchable(true);
                popupWindow.setAnimationStyle(R.style.AnimBottom);
                popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                Drawable drawable = new BitmapDrawable();
                popupWindow.setBackgroundDrawable(drawable);
                backgroundAlpha(0.5f);
                popupWindow.showAtLocation(view, Gravity.CENTER, -1, -1);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                                backgroundAlpha(1.0f);
                        }

                });
                TextView tvTitle = view.findViewById(R.id.tv_voice_title);
                TextView tvStart = view.findViewById(R.id.tv_start);
                TextView tvEnd = view.findViewById(R.id.tv_end);
                tvStart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // The record directory is recomputed on every tap from the
                                // internal files root and the package name.
                                path = ROOT_FILE + "/" + getActivity().getPackageName() + "/record";
                                isReset = false;
                                // The start button toggles between recording and paused.
                                // startRecording can clear isStart through recordFailed, so the
                                // labels change to "暂停"/"录音中" only when the start succeeded.
                                if (isStart) {
                                        isStart = false;
                                        pauseRecording();
                                        tvStart.setText("开始");
                                        tvTitle.setText("暂停中");
                                } else {
                                        isStart = true;
                                        startRecording();
                                        if (isStart) {
                                                tvStart.setText("暂停");
                                                tvTitle.setText("录音中");
                                        }
                                }
                        }
                });
                tvEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // The title stays "提示" until recording has been started or paused
                                // at least once. In that case the popup just closes and text input
                                // is unlocked. Otherwise the question is marked answered, a new
                                // session is armed by setting isStop, and stopRecord merges and
                                // uploads the segments.
                                if (!tvTitle.getText().toString().equals("提示")) {

                                        Constants.QuestionList.get(0).get(position).setNum(1);
                                        mapList.get(position).put(position + 1, 1);
                                        isStop = true;
                                        isReset = true;
                                        isStart = false;
                                        stopRecord();
                                        popupWindow.dismiss();
                                        if (mapList.get(position).get(position + 1) == 1) {
                                                llVideo.setVisibility(View.GONE);
                                                llVoice.setVisibility(View.GONE);
                                        }
                                } else {
                                        popupWindow.dismiss();
                                        etQuestionContent.setEnabled(true);
                                }
                                // Clearing the field reopens the next, previous, video and voice
                                // buttons, which all check popupWindow == null.
                                popupWindow = null;
                        }
                });
                etQuestionContent.setEnabled(false);
        }

        /**
         * Dims or restores the whole host window. It casts the fragment's context to Activity, so
         * it needs a live host.
         */
        public void backgroundAlpha(float bgAlpha) {
                WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
                lp.alpha = bgAlpha;
                ((Activity) getContext()).getWindow().setAttributes(lp);
        }

        /**
         * A 14-digit local timestamp (yyyyMMddHHmmss) used as the base of segment and merged file
         * names.
         */
        private String getTime() {
                return DateFormatUtil.getDateFormat(System.currentTimeMillis(), "yyyyMMddHHmmss");
        }

        /**
         * Stops the running segment and adds it to mList. If the user had paused, the recorder is
         * already released, so stop throws and the catch skips adding that segment a second time.
         * The segments are then written, in recording order, into one new file named with the
         * current time. recordOver shows it and starts the upload.
         */
        private void stopRecord() {
                try {
                        mediaRecorder.stop();
                        mediaRecorder.release();
                        mList.add(fileName);
                } catch (Exception e) {

                    Log.e("Exception", e.getMessage(), e);
                }
                fileName = path + "/" + getTime() + ".wav";
                File mergeFile = null;
                FileOutputStream fos = null;
                FileInputStream fis = null;
                try {
                        fos = new FileOutputStream(fileName);
                } catch (FileNotFoundException e) {
                        e.printStackTrace();
                }
                // 将各段录音合并到一个文件，ADTS 片段按原样依次拼接
                try {
                        // Each segment is read with a buffer sized by available(), and the bytes
                        // are appended in list order. The ADTS output format makes plain
                        // concatenation playable. If any step throws, a toast is shown and the
                        // question is marked unanswered instead of answered.
                        for (int i = 0; i < mList.size(); i++) {
                                Log.e("stopRecord", mList.get(i));
                                mergeFile = new File(mList.get(i));
                                fis = new FileInputStream(mergeFile);
                                byte[] bt = new byte[fis.available()];
                                int length = bt.length;
                                if (i == 0) {
                                        while ((fis.read(bt)) != -1) {

                                                fos.write(bt, 0, length);
                                        }
                                } else {
                                        while ((fis.read(bt)) != -1) {
                                                fos.write(bt, 0, length);
                                        }
                                }
                                fis.close();
                        }
                        recordOver(fileName);
                        Constants.QuestionList.get(0).get(position).setNum(1);
                        mapList.get(position).put((position + 1), 1);
                } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "录音合成出错，请重试！", Toast.LENGTH_LONG).show();
                        Constants.QuestionList.get(0).get(position).setNum(0);
                        mapList.get(position).put((position + 1), 0);
                } finally {
                        // fos and fis are closed together in one try, so an exception on the first
                        // close skips the others.
                        try {
                                fos.flush();
                                fos.close();
                                fis.close();
                        } catch (Exception e) {
                                e.printStackTrace();
                        }
                }
                //录制完成刪除碎片wav文件
                for (int i = 0; i < mList.size(); i++) {
                        File file = new File(mList.get(i));
                        if (file.exists()) {//如果文件存在
                                file.delete();//删除该文件
                        }
                }
        }

        /**
         * Takes the merged file. If it exists, the voice bar and delete button are shown, and the
         * path is stored in Constants.voiceFile for the voice upload. The rename target swaps the
         * last four characters for ".wav", so a name already ending in ".wav" maps to itself.
         */
        private void recordOver(String fileName) {
                recordFile = new File(fileName);
                if (recordFile.exists()) {
                        rlVoiceBar.setVisibility(View.VISIBLE);
                        ivSimulationVideo.setVisibility(View.GONE);
                        imgDelVoice.setVisibility(View.VISIBLE);
                        File file = new File(path + "/" + recordFile.getName().substring(0, recordFile.getName().length() - 4) + ".wav");
                        recordFile.renameTo(file);
                        Constants.voiceFile = recordFile.getAbsolutePath();
                        updateFile("voice");
                } else {
                        Toast.makeText(getActivity(), "还未录制", Toast.LENGTH_SHORT).show();
                }
        }

        /**
         * Paths of the recording segments in the order they were made. Each pause and the final
         * stop add one, and a new session clears the list.
         */
        private List<String> mList = new ArrayList<>();

        /**
         * Starts a new segment in its own file, creating the record directory if needed. When
         * isStop is true this is the first segment of a session, so old segment paths are dropped
         * and isStop is cleared so later pause/resume cycles keep adding to the same list.
         */
        private void startRecording() {
                if (isStop) {
                        isStop = false;
                        mList.clear();
                }
                File file = new File(path);
                if (!file.exists()) {
                        file.mkdirs();
                }
                fileName = path + "/" + getTime() + ".wav";
                mediaRecorder = new MediaRecorder();
//录音-->音频源
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
//设置音频输出的格式
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
//音频的输出文件
                mediaRecorder.setOutputFile(fileName);
//音频的编码格式
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                // MediaRecorder needs the source, then the output format, then the output file and
                // encoder, all before prepare(). A failure here releases the recorder and clears isStart.
                try {
// 准备、开始
                        mediaRecorder.prepare();
                        mediaRecorder.start();
                } catch (IllegalStateException e) {
                        e.printStackTrace();
                        recordFailed();
                } catch (IOException e) {
                        e.printStackTrace();
                        recordFailed();
                }
        }

        /**
         * Releases the recorder that failed to prepare or start and clears isStart, so the start
         * button's labels stay on the paused state.
         */
        private void recordFailed() {
                mediaRecorder.release();
                isStart = false;
                Toast.makeText(getActivity(), "录音启动失败，请重试！", Toast.LENGTH_SHORT).show();
        }

        /**
         * Ends the current segment and keeps its path for the later merge. If stop throws, the
         * error is logged and the segment is not added.
         */
        private void pauseRecording() {
                try {
                        //停止
                        mediaRecorder.stop();
                        //释放资源
                        mediaRecorder.release();
                        mList.add(fileName);
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage(), e);
                }
        }

        /**
         * Asks before removing the voice answer. The reset runs only when fileName holds a
         * recording path. It marks the question unanswered, brings back the input buttons, clears
         * the uploaded URL parts, and re-sends the answer with no file.
         */
        public void delVoice() {
                QuestDialog questDialog = new QuestDialog(getActivity());
                questDialog.setTitle("提示");
                questDialog.setMessage("确定删除音频答案吗？");
                questDialog.setYesOnclickListener("确定", new QuestDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                                questDialog.dismiss();
                                if (!TextUtils.isEmpty(fileName)) {
                                        fileName = "";
                                        Constants.QuestionList.get(0).get(position).setNum(0);
                                        mapList.get(position).put((position + 1), 0);
                                        llVideo.setVisibility(View.VISIBLE);
                                        llVoice.setVisibility(View.VISIBLE);
                                        ivSimulationVideo.setVisibility(View.VISIBLE);
                                        rlVoiceBar.setVisibility(View.GONE);
                                        imgDelVoice.setVisibility(View.INVISIBLE);
                                        SPUtils.getInstance().put(Constants.voiceFile, "");
                                        ficPath = "";
                                        src = "";
                                        submit();
                                        etQuestionContent.setEnabled(true);
                                        etQuestionContent.setHint("请输入您的答案");
                                }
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
         * Warns that video uploads are large and slow, then opens the capture/pick sheet only if
         * the user chooses "继续".
         */
        public void tipsDialog() {
                QuestDialog questDialog = new QuestDialog(getActivity());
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
         * In review mode, plays the stored answer path. Otherwise it plays the uploaded URL
         * ficPath + src. Both open VideoPlayActivity with the address in the "url" extra.
         */
        public void goPlay(String isAnswer) {
                if (isAnswer.equals("yes")) {
                        Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                        intent.putExtra("url", path1);
                        startActivity(intent);
                } else {
                        Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                        intent.putExtra("url", ficPath + src);
                        startActivity(intent);
                }
        }


        private PopupWindow pop;

        /**
         * Bottom sheet for a video answer. Its two layout rows are relabeled: tv_album records a
         * new video, and tv_camera picks one from the gallery. The window is dimmed to 0.5 while
         * the sheet is shown and restored on dismiss.
         */
        private void showPop() {
                activity = (QuestionListNewActivity) getActivity();
                View bottomView = View.inflate(getActivity(), R.layout.pop_phone, null);
                TextView tvAlbum = bottomView.findViewById(R.id.tv_album);
                TextView tvCamera = bottomView.findViewById(R.id.tv_camera);
                TextView tvCancel = bottomView.findViewById(R.id.tv_cancel);

                tvAlbum.setText("拍摄视频");
                tvCamera.setText("选择视频");
                pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                pop.setOutsideTouchable(true);//点击外部关闭
                pop.setFocusable(true);
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.5f;
                getActivity().getWindow().setAttributes(lp);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                                lp.alpha = 1f;
                                getActivity().getWindow().setAttributes(lp);
                        }
                });
                pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

                View.OnClickListener clickListeners = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                switch (v.getId()) {
                                        case R.id.tv_album:
                                                // Capture runs only after camera and storage
                                                // permissions are granted. It asks for quality 1 and
                                                // a limit of 60 * 15 = 900 seconds, and the result
                                                // returns under REQUEST_CODE_CAMERA.
                                                PermissionHelper.requestPermissions(activity, Permissions.PERMISSIONS_CAMERA,
                                                        getResources().getString(R.string.app_name) + "需要相机、存储权限", new PermissionListener() {
                                                                @Override
                                                                public void onPassed() {
                                                                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                                                        intent.putExtra(android.provider.MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                                                        intent.putExtra(android.provider.MediaStore.EXTRA_DURATION_LIMIT, 60 * 15);
                                                                        //录制结果返回给onActivityResult()
                                                                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                                                                }

                                                                @Override
                                                                public boolean onDenied(boolean isOpen) {
                                                                        return false;
                                                                }
                                                        });

                                                break;
                                        case R.id.tv_camera:
                                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                                startActivityForResult(intent, 66);

                                                break;
                                        case R.id.tv_cancel:
                                                closePopupWindow();
                                                break;
                                }
                                // Every tap closes the sheet here. For cancel this is the second
                                // call, which does nothing because closePopupWindow has already
                                // set pop to null.
                                closePopupWindow();
                        }
                };
                tvAlbum.setOnClickListener(clickListeners);
                tvCamera.setOnClickListener(clickListeners);
                tvCancel.setOnClickListener(clickListeners);


        }


        /**
         * The null and isShowing checks make repeated calls harmless. pop is dropped after dismiss
         * so showPop builds a fresh sheet next time.
         */
        public void closePopupWindow() {
                if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                        pop = null;
                }
        }

        /**
         * Reads the keys the host puts into the arguments. The host must be
         * QuestionListNewActivity, because it is cast to the navigation listener, and the bundle
         * must be non-null.
         */
        private void getBundleArgment() {
                Bundle bundle = getArguments();
                tkQuestionStemListBean = (MkQuestionListBean.TkQuestionStemListBean) bundle.getSerializable("mkQuestionListBean");
                moldLookAnswerBean = (MoldLookAnswerBean.TkQuestionStemListBean) bundle.getSerializable("mkMoldListBean");
                mkErrorListBean = (MkErrorListBean.TkQuestionStemListBean) bundle.getSerializable("mkErrorListBean");
                stageBean = (StageTestListBean.EntityBean) bundle.getSerializable("StageBean");
                listener = (QuestionListNewActivity) getActivity();
                topicType = bundle.getString("topicType");
                size = bundle.getInt("size");
                paperId = bundle.getInt("paperId");
                paperType = bundle.getInt("paperType");
                position = bundle.getInt("i");
                questionNum = bundle.getInt("questionNum");
                isAnswer = bundle.getString("isAnswer");
        }

        @Override
        protected QuestionSubmitNewA1Presenter createPresenter() {
                return new QuestionSubmitNewA1Presenter(this);
        }

        @Override
        public void SubmitNewA1(QuestionSubmitNewA1Bean bean) {

        }

        /**
         * Submission result. On success nothing happens. On failure the answer is rebuilt from the
         * current text (trimmed here, unlike submit) and the current file parts, then sent again
         * through the same presenter call. A new failure triggers another attempt.
         */
        @Override
        public void SubmitNewSss(SubmitTestBean bean) {
                if (bean.isSuccess()) {
                } else {

                        if (!TextUtils.isEmpty(etQuestionContent.getText().toString().trim())) {
                                userAnswer = etQuestionContent.getText().toString().trim();
                        } else {
                                userAnswer = null;
                        }

                        if (topicType.equals("MK")) {
                                if (TextUtils.isEmpty(ficPath) || TextUtils.isEmpty(src)) {
                                        mvpPresenter.SubmitNewSSS(null, tkQuestionStemListBean.getQuestionList().get(0).getId(), userAnswer, 10, tkQuestionStemListBean.getQuestionList().get(0).getQuestionStemId(), 0,
                                                0, tkQuestionStemListBean.getQuestionList().get(0).getQuestionType(), paperId, tkQuestionStemListBean.getTpqId(), 4, userAnswer);
                                } else {
                                        mvpPresenter.SubmitNewSSS(ficPath + src, tkQuestionStemListBean.getQuestionList().get(0).getId(), userAnswer, 10, tkQuestionStemListBean.getQuestionList().get(0).getQuestionStemId(), 0,
                                                0, tkQuestionStemListBean.getQuestionList().get(0).getQuestionType(), paperId, tkQuestionStemListBean.getTpqId(), 4, userAnswer);
                                }
                        } else {
                                if (TextUtils.isEmpty(ficPath) || TextUtils.isEmpty(src)) {
                                        mvpPresenter.SubmitNewSSSStage(null, stageBean.getQuestionList().get(0).getId(), userAnswer, 10, stageBean.getQuestionList().get(0).getQuestionStemId(), 0,
                                                0, stageBean.getQuestionList().get(0).getQuestionType(), paperId, stageBean.getTpqId(), 4, userAnswer);
                                } else {
                                        mvpPresenter.SubmitNewSSSStage(ficPath + src, stageBean.getQuestionList().get(0).getId(), userAnswer, 10, stageBean.getQuestionList().get(0).getQuestionStemId(), 0,
                                                0, stageBean.getQuestionList().get(0).getQuestionType(), paperId, stageBean.getTpqId(), 4, userAnswer);
                                }

                        }

                }
        }

        /**
         * Upload finished. The progress dialog is dismissed when Constants.file is set, as in the
         * video flow. The returned URL parts are stored and also published in Constants.link. Text
         * input is locked, and the answer is re-sent with the file.
         */
        @Override
        public void SubmitFile(MkSubmitFileBean bean) {
                if (!TextUtils.isEmpty(Constants.file)) {
                        questionVideoDialog.dismiss();
                }

                ficPath = bean.getFicPath();
                src = bean.getSrc();
                etQuestionContent.setEnabled(false);
                etQuestionContent.setHint("");
                Constants.link = ficPath + src;
                submit();
        }

        /**
         * Called when an upload fails: the progress dialog, if a video upload showed one, is
         * dismissed so the user can record and upload again.
         */
        @Override
        public void uploadFileError() {
                // The null check matters because only the video flow creates the dialog. The voice
                // upload never does.
                if (questionVideoDialog != null) {
                        questionVideoDialog.dismiss();
                }
                Toast.makeText(getActivity(), "上传失败，请重新上传", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void LookAnswer(MoldLookAnswerBean bean) {
        }

        /**
         * Runs JavaScript that sets max-width 100% and auto height on every image in the stem
         * WebView. It always targets webQuestionStemContent, whichever WebView finished loading.
         */
        private void imgReset() {
                webQuestionStemContent.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++)  " +
                        "{" +
                        "var img = objs[i];       " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                        "}" +
                        "})()");
        }


        @Override
        public void StageSubmit(StageSubmitBean bean) {

        }

        /**
         * Attached to WebViews only when their content has no markup. It keeps link navigation
         * inside the same view and rescales stem images after each page load.
         */
        private class ArticleWebViewClient extends WebViewClient {
                //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                @Override
                public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        imgReset();

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loading the URL into the same view and returning true keeps the page
                        // from opening in an external browser.
                        view.loadUrl(url);
                        return true;
                }

        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // Only successful results are handled. A cancelled capture or pick leaves the page
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                        if (requestCode == REQUEST_CODE_CAMERA) {
                                Uri uri = data.getData();//获取系统返回的视频的Uri
                                // The capture path is resolved twice. UriUtils fills
                                // Constants.file, which updateFile uploads, and the MediaStore
                                // DATA column gives the path for the thumbnail. The first frame is
                                // shown as the thumbnail, and the video button is hidden and
                                // disabled until the delete button restores it.
                                Constants.file = UriUtils.getPath(getContext(), uri);
                                String[] filePathColumn = {MediaStore.Video.Media.DATA};//从系统表中查询指定Uri对应的视频
                                if (uri != null) {
                                        Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
                                        cursor.moveToFirst();
                                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);//获取视频路径
                                        video_Path = cursor.getString(columnIndex);
                                        String videoPath = cursor.getString(columnIndex);
                                        Log.e("TAG", "onActivityResult:VIDEOPATH   --- > " + videoPath);
                                        Double size = FileSizeUtil.getFileOrFilesSize(videoPath, 3);
                                        ivDel.setVisibility(View.VISIBLE);

                                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                                        media.setDataSource(videoPath);
                                        Bitmap bitmap = media.getFrameAtTime();
                                        try {
                                                media.release();
                                        } catch (Exception e) {
                                                e.printStackTrace();
                                        }
                                        ivSimulationVideo.setImageBitmap(bitmap);
                                        llVideo.setEnabled(false);
                                        llVideo.setVisibility(View.INVISIBLE);
                                        imgDelVoice.setVisibility(View.INVISIBLE);
                                        ivSimulationVideo.setVisibility(View.VISIBLE);

                                        cursor.close();
                                        // The upload starts before the question is marked answered
                                        // here. updateFile also marks it, so both writes set the
                                        // same value of 1.
                                        updateFile("video");
                                        Constants.QuestionList.get(0).get(position).setNum(1);
                                        mapList.get(position).put((position + 1), 1);
                                }
                        } else if (requestCode == 66) {
                                getVideoFileResult(requestCode, resultCode, data);
                        }

                }
        }

        /**
         * DATA-column path of the most recently captured or picked video.
         */
        private String video_Path = "";


        /**
         * Gallery-pick counterpart of the capture branch: same path lookup, thumbnail, view
         * changes, upload and answered mark. It assumes data and its Uri are present, because the
         * query runs without a null check.
         */
        private void getVideoFileResult(int requestCode, int resultCode, Intent data) {
                Uri uri = data.getData();//获取系统返回的视频的Uri
                Constants.file = UriUtils.getPath(getContext(), uri);
                String videoPath;
                String[] filePathColumn = {MediaStore.Video.Media.DATA};//从系统表中查询指定Uri对应的视频
                Cursor cursor = getContext().getContentResolver().query(uri, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);//获取视频路径
                video_Path = cursor.getString(columnIndex);
                videoPath = cursor.getString(columnIndex);
                Log.e("TAG", "onActivityResult:VIDEOPATH   --- > " + videoPath);

                Double size = FileSizeUtil.getFileOrFilesSize(video_Path, 3);
                Log.e("TAG", "onActivityResult:size  --- >  " + size);

                ivDel.setVisibility(View.VISIBLE);

                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(video_Path);
                Bitmap bitmap = media.getFrameAtTime();
                try {
                        media.release();
                } catch (Exception e) {
                        e.printStackTrace();
                }
                ivSimulationVideo.setImageBitmap(bitmap);
                llVideo.setEnabled(false);
                llVideo.setVisibility(View.INVISIBLE);
                imgDelVoice.setVisibility(View.INVISIBLE);
                ivSimulationVideo.setVisibility(View.VISIBLE);
                cursor.close();
                updateFile("video");
                Constants.QuestionList.get(0).get(position).setNum(1);
                mapList.get(position).put((position + 1), 1);

        }


        private String cutPath = null;
        /**
         * Public Downloads directory, resolved when the fragment is created. Compressed videos are
         * written there before upload.
         */
        private String outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        /**
         * Video: shows the progress dialog and compresses on a new thread. The compressed file is
         * uploaded from the compressor's success callback, so the multipart body built here is not
         * what gets sent. Voice: the file in Constants.voiceFile goes straight to SubmitFileVoice.
         * Either way the question is marked answered before the upload finishes.
         */
        private void updateFile(String type) {
                if (type.equals("video")) {
                        String path = Constants.file;
                        File file = new File(path);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        questionVideoDialog = new QuestionVideoDialog(getContext());
                        questionVideoDialog.show();
                        // 先压缩视频，压缩成功后再上传
                        new Thread() {
                                @Override
                                public void run() {
                                        super.run();
                                        compressVide(path);
                                }
                        }.start();
                        // src still holds the value from before this upload, because the new one
                        // arrives later in SubmitFile.
                        videoPath = src;
                } else {
                        String path = Constants.voiceFile;
                        File file = new File(path);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        mvpPresenter.SubmitFileVoice(body);

                        voicePath = src;
                }
                Constants.QuestionList.get(0).get(position).setNum(1);
                mapList.get(position).put((position + 1), 1);

        }

        /**
         * Compresses to VID_<yyyyMMdd_HHmmss>.mp4 in outputDir. Only onSuccess uploads, through
         * SubmitFile. onFail does nothing, which leaves the progress dialog showing.
         */
        public void compressVide(String filePath) {
                String destPath = outputDir + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date()) + ".mp4";
                VideoCompress.compressVideoMedium(filePath, destPath, new VideoCompress.CompressListener() {
                        @Override
                        public void onStart() {
                                // Let's print timestamp before we started
                                LogUtils.d("Compressing...Start at: " + new SimpleDateFormat("HH:mm:ss", getLocale()).format(new Date()));
                        }

                        @Override
                        public void onSuccess() {
                                // Log it when success
                                Log.i("TAG", "onSuccess: 压缩后大小" + getFileSize(destPath));
                                File file = new File(destPath);
                                mvpPresenter.SubmitFile(file);

                        }

                        @Override
                        public void onFail() {

                        }

                        @Override
                        public void onProgress(float percent) {
                                // Make it showed in %
                                int i = Math.round(percent);
                                // The percent is rounded first, and 0 is skipped. For example, 0.4
                                // rounds to 0 and is not shown, while 42.6 shows as "43%" in the
                                // dialog.
                                if (i!=0){
                                        LogUtils.d(i + "%");
                                        questionVideoDialog.setMessage("视频文件正在压缩中 " + i + "%");
                                }

                        }
                });
        }

        @Override
        public void setProgress(int progress) {
                // Upload progress reported by the presenter. When the upload reaches 100 the voice
                // button is hidden, since the page now holds a file answer. It assumes the dialog
                // exists, as in the video flow.
                questionVideoDialog.setMessage("视频文件正在上传中 " + progress + "%");
                if (progress == 100) {
                        llVoice.setVisibility(View.GONE);
                }
        }


        /**
         * Size in megabytes as a float. For example, 5242880 bytes gives 5242880 / 1024 / 1024 =
         * 5.0, shown as "5.0MB". A missing file gives "0 MB".
         */
        private String getFileSize(String videoPath) {
                File file = new File(videoPath);

                if (!file.exists())
                        return "0 MB";
                else
                        return (file.length() / 1024F / 1024F) + "MB";
        }

        /**
         * Picks the user's primary locale for the timestamp formatters. From Android N it is the
         * first entry of the LocaleList. Earlier versions use the single locale field.
         */
        private Locale getLocale() {
                Configuration config = getResources().getConfiguration();
                Locale sysLocale = null;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sysLocale = getSystemLocale(config);
                } else {
                        sysLocale = getSystemLocaleLegacy(config);
                }

                return sysLocale;
        }

        /**
         * Pre-N path: Configuration holds a single locale field.
         */
        public static Locale getSystemLocaleLegacy(Configuration config) {
                return config.locale;
        }

        /**
         * Android N and later: the configuration holds a ranked locale list, and entry 0 is the
         * user's first choice.
         */
        @TargetApi(Build.VERSION_CODES.N)
        public static Locale getSystemLocale(Configuration config) {
                return config.getLocales().get(0);
        }

}
