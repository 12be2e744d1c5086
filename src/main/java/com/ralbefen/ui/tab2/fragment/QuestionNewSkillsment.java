/*
 * Shows one free-text (问答) question inside QuestionListNewActivity, either as an editable answer
 * box or, when the "isAnswer" argument is "yes", as a review of the user's answer beside the
 * analysis. setContentLayout reads every argument before initView runs, and initView needs
 * topicType, isAnswer, i and size to be set. The question stem and analysis HTML are loaded into
 * WebViews after the first img tag and the first "controls" attribute get inline sizing. While the
 * user answers, typed text is copied into the static Constants.userAnswer, Constants.QuestionList
 * and Constants.mapsList. The buttons and the hand-in dialog read these to count unanswered
 * questions. Navigation goes through the host activity's nextOrLast, and handing in goes through
 * the presenter's SubmitNewSSS and then activity.submitTest().
 */
package com.ralbefen.ui.tab2.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.interfaces.QuestionNextOrLastClickListener;
import com.ralbefen.ui.tab2.activity.QuestionListNewActivity;
import com.ralbefen.ui.tab2.bean.MkErrorListBean;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MkSubmitFileBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.QuestionBaseBean;
import com.ralbefen.ui.tab2.bean.QuestionSubmitNewA1Bean;
import com.ralbefen.ui.tab2.bean.StageSubmitBean;
import com.ralbefen.ui.tab2.bean.StageTestListBean;
import com.ralbefen.ui.tab2.bean.SubmitTestBean;
import com.ralbefen.ui.tab2.presenter.QuestionSubmitNewA1Presenter;
import com.ralbefen.ui.tab2.view.QuestionSubmitNewA1View;
import com.ralbefen.widget.QuestDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * 完成问答题逻辑
 * */
public class QuestionNewSkillsment extends MvpFragment<QuestionSubmitNewA1Presenter> implements QuestionSubmitNewA1View{


    private WebView webTimu;
    private EditText etQuestionContent;
    private LinearLayout llQuestionAnalysis;
    private LinearLayout llBg;
    private WebView tvQuestionAnalysis;
    private LinearLayout llQuestionContent;
    private LinearLayout llDoanswer;
    private LinearLayout llIsanswer;
    private RelativeLayout rlItemIs;
    private Button btnLastIs;
    private Button btnNextIs;
    private LinearLayout llAnswer;
    private LinearLayout llQuestionContentIs;
    private TextView tvQuestionContentIs;
    private TextView tvSize;
    private RelativeLayout rlItem;
    private Button btnLast;
    private Button btnNext;
    /**
     * The host activity, cast in getBundleArgment. The previous buttons call nextOrLast(0) and the
     * next buttons call nextOrLast(1).
     */
    private QuestionNextOrLastClickListener listener;


    /**
     * Which of these four beans is non-null chooses the rendering path. moldLookAnswerBean feeds
     * MK review mode, and the later chain renders mkErrorListBean first, else
     * tkQuestionStemListBean, else stageBean. The buttons and submit read tkQuestionStemListBean
     * for topic "MK" and stageBean otherwise, so those beans must be present in those modes.
     */
    private MkQuestionListBean.TkQuestionStemListBean tkQuestionStemListBean;
    private MkErrorListBean.TkQuestionStemListBean mkErrorListBean;
    private MoldLookAnswerBean.TkQuestionStemListBean moldLookAnswerBean;
    private StageTestListBean.EntityBean stageBean;

    /**
     * "MK" selects the tk and mold beans, and any other value selects stageBean. isAnswer is
     * compared with "yes" to enter review mode.
     */
    private String topicType;
    private int paperId;
    private int paperType;
    private int size;
    /**
     * The 0-based position of this question among size questions. size-i==1 marks the last
     * question.
     */
    private int i;
    private String isAnswer;
    /**
     * The 1-based question number, so its flag lives in mapList entry questionNum-1 under the key
     * questionNum. Example: question 3 is stored at mapList.get(2) with key 3.
     */
    private int questionNum;
    /**
     * The same list object as the static Constants.mapsList, so writes through either name reach
     * the same maps. Each map holds a flag per question: 1 means answered and 0 means empty, and
     * the hand-in count also treats 2 as answered.
     */
    private List<Map<Integer,Integer>> mapList = Constants.mapsList;
    /**
     * Static, so every instance shares it. It is set from getActivity() only when the hand-in
     * dialog is confirmed.
     */
    public static QuestionListNewActivity activity;


    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        // getBundleArgment runs here, before initView, because initView reads the fields it fills.
        setContentView(R.layout.fragment_question_new_skillsment);
        getBundleArgment();
    }

    @Override
    public void initView(View rootView) {
        // ll_doanswer holds the answer box and ll_isanswer holds the review block. The mode blocks
        // below switch which one is visible.
        webTimu = (WebView) rootView.findViewById(R.id.web_timu);
        etQuestionContent = (EditText) rootView.findViewById(R.id.et_questionContent);
        llQuestionAnalysis = (LinearLayout) rootView.findViewById(R.id.ll_questionAnalysis);
        llBg = (LinearLayout) rootView.findViewById(R.id.ll_bg);
        tvQuestionAnalysis = (WebView) rootView.findViewById(R.id.tv_questionAnalysis);
        llQuestionContent = (LinearLayout) rootView.findViewById(R.id.ll_questionContent);
        llDoanswer = (LinearLayout) rootView.findViewById(R.id.ll_doanswer);
        llIsanswer = (LinearLayout) rootView.findViewById(R.id.ll_isanswer);
        rlItemIs =  (RelativeLayout) rootView.findViewById(R.id.rl_item_is);
        btnLastIs = (Button) rootView.findViewById(R.id.btn_last_is);
        btnNextIs = (Button) rootView.findViewById(R.id.btn_next_is);
        llAnswer = (LinearLayout) rootView.findViewById(R.id.ll_answer);
        llQuestionContentIs = (LinearLayout) rootView.findViewById(R.id.ll_questionContent_is);
        tvQuestionContentIs = (TextView) rootView.findViewById(R.id.tv_questionContent_is);
        tvSize = (TextView) rootView.findViewById(R.id.tv_size);
        rlItem = (RelativeLayout) rootView.findViewById(R.id.rl_item);
        btnLast = (Button) rootView.findViewById(R.id.btn_last);
        btnNext = (Button) rootView.findViewById(R.id.btn_next);

        //上一题,下一题按钮点击事件
        btnLast.setOnClickListener(onClickListener);
        // All four navigation buttons share one listener that dispatches on the view id.
        btnNext.setOnClickListener(onClickListener);
        btnLastIs.setOnClickListener(onClickListener);
        btnNextIs.setOnClickListener(onClickListener);

        //根据题目数量和位置来判断显示为交卷还是下一题
        if (isAnswer.equals("yes")){
            // Review mode uses the _is buttons. From the second question on (i > 0), the previous
            // button gets the active background and white text. Example: with size=5 and i=4,
            // size-i==1, so the next button reads 完成 and closes the activity when tapped.
            if (i > 0){
                btnLastIs.setBackground(getResources().getDrawable(R.drawable.mk_next_bg));
                btnLastIs.setTextColor(getResources().getColor(R.color.white));
            }
            if (size-i == 1){
                btnNextIs.setText("完成");
            }else {
                btnNextIs.setText("下一题");
            }
        }else {
            if (i>0){
                btnLast.setBackground(getResources().getDrawable(R.drawable.mk_next_bg));
                btnLast.setTextColor(getResources().getColor(R.color.white));
            }
            // isAnswer is not "yes" in this answer-mode branch, so the last question gets 交卷 and
            // the inner 完成 label is not reached here. onClick compares these exact labels, so
            // changing a label's text changes what the button does.
            if (size-i == 1){
                if (isAnswer.equals("yes")){
                    btnNext.setText("完成");
                }else {
                    btnNext.setText("交卷");
                }
            }else {
                btnNext.setText("下一题");
            }
        }

        //判断mk和模考

        if (topicType.equals("MK")){
            // MK review hides the answer box and shows the user's stored answer from the first
            // entry of the question list. It renders both the analysis and the stem from
            // moldLookAnswerBean.
            if (isAnswer.equals("yes")){
                llDoanswer.setVisibility(View.GONE);
                llIsanswer.setVisibility(View.VISIBLE);
                if (moldLookAnswerBean.getQuestionList().get(0).getUserAnswer()!=null){
                    tvQuestionContentIs.setText(moldLookAnswerBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                }
                String analysis1 = moldLookAnswerBean.getAnalysis();
                // Text with no "<" is treated as plain content and loaded as it is. Only the
                // plain-text branches install ArticleWebViewClient, so only they get the image
                // reset when the page finishes.
                if (analysis1.indexOf("<")==-1){
                    //无html
                    tvQuestionAnalysis.loadDataWithBaseURL(null, moldLookAnswerBean.getAnalysis(), "text/html", "UTF-8", null);
                    tvQuestionAnalysis.setWebViewClient(new ArticleWebViewClient());
                }else{
                    String content = moldLookAnswerBean.getAnalysis();
                    if(content.indexOf("<img")!=-1){
                        String[] group = content.split("<img", 2);
                        // Only the first img tag is rewritten. For example, "a<img src=x>" splits
                        // into "a" and " src=x>" and becomes "a <img height=\"250px\";
                        // width=\"100%\" src=x>". Any later img tags keep their own size.
                        content = group[0]+" <img height=\"250px\"; width=\"100%\" "+group[1];
                        Log.i("TAG", "initView: 0"+content );
                    }
                    if (content.indexOf("<video")!=-1){
                        String[] group = content.split("controls", 2);
                        // Inserts a full-width style just before the first "controls" attribute.
                        // Markup without "controls" is loaded unchanged.
                        content = group.length < 2 ? content : group[0]+"style=\"width:100%\" controls "+group[1];
                        tvQuestionAnalysis.loadDataWithBaseURL(null, content,"text/html; charset=UTF-8", "utf-8",null);
                    }else {
                        tvQuestionAnalysis.loadDataWithBaseURL(null, content,"text/html; charset=UTF-8", "utf-8",null);
                    }

                }
                String stemContent = moldLookAnswerBean.getQuestionStemContent();
                // The stem follows the same path as the analysis: plain text is loaded as it is
                // with ArticleWebViewClient, and markup gets its first img and video rewritten.
                if (stemContent.indexOf("<")==-1){

                    webTimu.loadDataWithBaseURL(null, moldLookAnswerBean.getQuestionStemContent(), "text/html", "UTF-8", null);
                    webTimu.setWebViewClient(new ArticleWebViewClient());
                }else {
                    String content = moldLookAnswerBean.getQuestionStemContent();
                    if(content.indexOf("<img")!=-1){
                        String[] group = content.split("<img", 2);
                        content = group[0]+" <img height=\"250px\"; width=\"100%\" "+group[1];
                        Log.i("TAG", "initView: 0"+content );
                    }
                    if (content.indexOf("<video")!=-1){
                        String[] group = content.split("controls", 2);
                        content = group.length < 2 ? content : group[0]+"style=\"width:100%\" controls "+group[1];
                        webTimu.loadDataWithBaseURL(null, content,"text/html; charset=UTF-8", "utf-8",null);
                    }else {
                        webTimu.loadDataWithBaseURL(null, content,"text/html; charset=UTF-8", "utf-8",null);
                    }
                }
            }else {
                // MK answer mode hides the whole analysis area, so only the stem and the answer
                // box remain.
                llDoanswer.setVisibility(View.VISIBLE);
                llIsanswer.setVisibility(View.GONE);
                llBg.setVisibility(View.GONE);
                llQuestionAnalysis.setVisibility(View.GONE);
                tvQuestionAnalysis.setVisibility(View.GONE);
            }

        }
        // This chain runs after the MK block whatever the topicType, so the first non-null of
        // mkErrorListBean, tkQuestionStemListBean and stageBean also renders its stem into
        // webTimu. Images here get a max-width style instead of the fixed 250px height used in
        // review.
        if (mkErrorListBean != null){
            String content = mkErrorListBean.getQuestionStemContent();
            // Text without "<" is loaded as it is, and no WebViewClient is set on this path.
            if (content.indexOf("<")==-1){
                webTimu.loadDataWithBaseURL(null, mkErrorListBean.getQuestionStemContent(), "text/html", "UTF-8", null);

            }else {
                // webTimu is made visible only on the markup path.
                webTimu.setVisibility(View.VISIBLE);
                String contents = mkErrorListBean.getQuestionStemContent();
                if(contents.indexOf("<img")!=-1){
                    String[] group = contents.split("<img", 2);
                    contents = group[0]+" <img style=\"width:auto;max-width:100%\" "+group[1];
                    Log.i("TAG", "initView: 0"+contents );
                }
                // The video test reads the original stem, but the split works on the already
                // rewritten string. The img rewrite adds no "controls", so the split point stays
                // the same.
                if (mkErrorListBean.getQuestionStemContent().indexOf("<video")!=-1){
                    String[] group = contents.split("controls", 2);
                    contents = group.length < 2 ? contents : group[0]+"style=\"width:100%\" controls "+group[1];
                    webTimu.loadDataWithBaseURL(null, contents,"text/html; charset=UTF-8", "utf-8",null);
                }else {
                    webTimu.loadDataWithBaseURL(null, contents,"text/html; charset=UTF-8", "utf-8",null);
                }
            }
        }else if (tkQuestionStemListBean != null){
            String contents = tkQuestionStemListBean.getQuestionStemContent();
            if (contents.indexOf("<")==-1){
                webTimu.loadDataWithBaseURL(null, tkQuestionStemListBean.getQuestionStemContent(), "text/html", "UTF-8", null);
            }else{
                webTimu.setVisibility(View.VISIBLE);
                String content = tkQuestionStemListBean.getQuestionStemContent();
                if(content.indexOf("<img")!=-1){
                    String[] group = content.split("<img", 2);
                    content = group[0]+" <img style=\"width:auto;max-width:100%\" "+group[1];
                    Log.i("TAG", "initView: 0"+content );
                }
                if (tkQuestionStemListBean.getQuestionStemContent().indexOf("<video")!=-1){
                    String[] group = content.split("controls", 2);
                    content = group.length < 2 ? content : group[0]+"style=\"width:100%\" controls "+group[1];
                    webTimu.loadDataWithBaseURL(null, content,"text/html; charset=UTF-8", "utf-8",null);
                }else{
                    webTimu.loadDataWithBaseURL(null, content,"text/html; charset=UTF-8", "utf-8",null);
                }
            }

        }else if(stageBean != null){
            // Stage review follows the MK review block but reads from stageBean. Its video
            // branches are in the opposite order, with the same result.
            if (isAnswer.equals("yes")){
                llDoanswer.setVisibility(View.GONE);
                llIsanswer.setVisibility(View.VISIBLE);
                if (stageBean.getQuestionList().get(0).getUserAnswer()!=null){
                    tvQuestionContentIs.setText(stageBean.getQuestionList().get(0).getUserAnswer().getUserAnswerString());
                }
                String analysis1 = stageBean.getAnalysis();
                if (analysis1.indexOf("<")==-1){
                    //无html
                    tvQuestionAnalysis.loadDataWithBaseURL(null, stageBean.getAnalysis(), "text/html", "UTF-8", null);
                    tvQuestionAnalysis.setWebViewClient(new ArticleWebViewClient());
                }else{
                    String content = stageBean.getAnalysis();
                    if(content.indexOf("<img")!=-1){
                        String[] group = content.split("<img", 2);
                        content = group[0]+" <img height=\"250px\"; width=\"100%\" "+group[1];
                        Log.i("TAG", "initView: 0"+content );
                    }
                    if (content.indexOf("<video")==-1){
                        tvQuestionAnalysis.loadDataWithBaseURL(null, content,"text/html; charset=UTF-8", "utf-8",null);
                    }else {
                        String[] group = content.split("controls", 2);
                        content = group.length < 2 ? content : group[0]+"style=\"width:100%\" controls "+group[1];
                        tvQuestionAnalysis.loadDataWithBaseURL(null, content,"text/html; charset=UTF-8", "utf-8",null);
                    }
                }
                String stemContent = stageBean.getQuestionStemContent();
                if (stemContent.indexOf("<")==-1){

                    webTimu.loadDataWithBaseURL(null, stageBean.getQuestionStemContent(), "text/html", "UTF-8", null);
                    webTimu.setWebViewClient(new ArticleWebViewClient());
                }else {
                    String content = stageBean.getQuestionStemContent();
                    if(content.indexOf("<img")!=-1){
                        String[] group = content.split("<img", 2);
                        content = group[0]+" <img height=\"250px\"; width=\"100%\" "+group[1];
                        Log.i("TAG", "initView: 0"+content );
                    }
                    if (content.indexOf("<video")==-1){
                        webTimu.loadDataWithBaseURL(null, content,"text/html; charset=UTF-8", "utf-8",null);
                    }else {
                        String[] group = content.split("controls", 2);
                        content = group.length < 2 ? content : group[0]+"style=\"width:100%\" controls "+group[1];
                        webTimu.loadDataWithBaseURL(null, content,"text/html; charset=UTF-8", "utf-8",null);
                    }
                }
            }else{
                llDoanswer.setVisibility(View.VISIBLE);
                llIsanswer.setVisibility(View.GONE);
                llBg.setVisibility(View.GONE);
                llQuestionAnalysis.setVisibility(View.GONE);
                tvQuestionAnalysis.setVisibility(View.GONE);
            }

            // After the mode block, the stem is loaded again with the max-width image style. In
            // stage review this second call replaces the page loaded above.
            if (stageBean.getQuestionStemContent().indexOf("<")==-1){
                webTimu.loadDataWithBaseURL(null, stageBean.getQuestionStemContent(), "text/html", "UTF-8", null);
            }else {
                webTimu.setVisibility(View.VISIBLE);
                String contents = stageBean.getQuestionStemContent();
                if(contents.indexOf("<img")!=-1){
                    String[] group = contents.split("<img", 2);
                    contents = group[0]+" <img style=\"width:auto;max-width:100%\" "+group[1];
                    Log.i("TAG", "initView: 0"+contents );
                }

                if (stageBean.getQuestionStemContent().indexOf("<video")==-1){
                    webTimu.loadDataWithBaseURL(null, contents,"text/html; charset=UTF-8", "utf-8",null);
                }else {
                    String[] group = contents.split("controls", 2);
                    contents = group.length < 2 ? contents : group[0]+"style=\"width:100%\" controls "+group[1];
                    webTimu.loadDataWithBaseURL(null, contents,"text/html; charset=UTF-8", "utf-8",null);
                }
            }
        }

        // Only afterTextChanged does any work; TextWatcher requires the other two callbacks.
        etQuestionContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In review mode, typing records nothing.
                if(!isAnswer.equals("yes")){
                    // The counter shows the length against 2000; for example, 37 characters read
                    // "37/2000". Emptying the box leaves the counter at its last value, such as
                    // "1/2000".
                    if(s.length()>0){
                        tvSize.setText(s.length() + "/2000");
                    }else{
                        final int length = s.length();
                    }
                    // Every change overwrites the shared Constants.userAnswer with the untrimmed
                    // text.
                    Constants.userAnswer = etQuestionContent.getText().toString();
                    // Both topic types record the same flags. A trimmed non-empty text sets 1 and
                    // anything else sets 0, in entry i of the first QuestionList group and in
                    // mapList under questionNum. Example: if question 3 holds only spaces, it gets
                    // setNum(0) and mapList.get(2).put(3, 0).
                    if (topicType.equals("MK")){
                        if (!TextUtils.isEmpty(etQuestionContent.getText().toString().trim())) {
                            Constants.QuestionList.get(0).get(i).setNum(1);
                            mapList.get(questionNum-1).put(questionNum,1);
                        } else {
                            Constants.QuestionList.get(0).get(i).setNum(0);
                            mapList.get(questionNum-1).put(questionNum,0);
                        }
                    }else {
                        if (!TextUtils.isEmpty(etQuestionContent.getText().toString().trim())) {

                            Constants.QuestionList.get(0).get(i).setNum(1);
                            mapList.get(questionNum-1).put(questionNum,1);

                        } else {
                            Constants.QuestionList.get(0).get(i).setNum(0);
                            mapList.get(questionNum-1).put(questionNum,0);

                        }
                    }
                }
            }
        });
    }
    //获取传递过来的值
    private void getBundleArgment() {
        // getArguments() must not be null, and topicType and isAnswer must be present because
        // initView calls equals on them. Missing int arguments read as 0.
        Bundle bundle = getArguments();
        tkQuestionStemListBean = (MkQuestionListBean.TkQuestionStemListBean) bundle.getSerializable("mkQuestionListBean");
        mkErrorListBean = (MkErrorListBean.TkQuestionStemListBean) bundle.getSerializable("mkErrorListBean");
        moldLookAnswerBean = (MoldLookAnswerBean.TkQuestionStemListBean) bundle.getSerializable("mkMoldListBean");
        stageBean = (StageTestListBean.EntityBean) bundle.getSerializable("StageBean");

        // getActivity() is cast to QuestionListNewActivity, so hosting this fragment in any other
        // activity throws ClassCastException.
        listener = (QuestionListNewActivity)getActivity();
        topicType = bundle.getString("topicType");
        paperId = bundle.getInt("paperId");
        paperType = bundle.getInt("paperType");
        size = bundle.getInt("size");
        i = bundle.getInt("i");
        isAnswer = bundle.getString("isAnswer");
        questionNum = bundle.getInt("questionNum");
    }

    //重写webview刷新webview
    public class ArticleWebViewClient extends WebViewClient {
        /**
         * Installed only on plain-text loads. When such a page finishes loading, imgReset runs.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links open in this same WebView, because the URL is loaded here and true is
            // returned.
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    protected QuestionSubmitNewA1Presenter createPresenter() {
         // The presenter is bound to this fragment as its view. Its results arrive in the
         // callbacks at the end of the class.
         return new QuestionSubmitNewA1Presenter(this);

    }
    //加载html文本时图片大小重置
    private void imgReset() {
        // Runs a script in webTimu that caps every img at the view width and sets height to auto
        // to keep the aspect ratio. It acts on webTimu whichever WebView's page has finished.
        webTimu.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    //点击事件
    View.OnClickListener onClickListener = new View.OnClickListener() {
        // questDialog holds the current hand-in prompt so its button callbacks can dismiss it. ii
        // counts unanswered questions and is recomputed on each hand-in tap.
        private QuestDialog questDialog;
        private int ii;

        @Override
        public void onClick(View v) {
            // Buttons are told apart by id, and the next buttons also by the label that initView
            // set.
            switch (v.getId()) {

                case R.id.btn_last_is:

                    listener.nextOrLast(0);
                    break;
                case R.id.btn_next_is:
                    // On the last review question the label is 完成, so tapping closes the activity
                    // instead of moving on.
                    if (btnNextIs.getText().equals("完成")){
                        getActivity().finish();
                    }else {
                        listener.nextOrLast(1);
                    }

                    break;
                case R.id.btn_last:
                    // For MK, this question's flag is refreshed from the box before moving back,
                    // keyed by the question number in tkQuestionStemListBean. Unlike the text
                    // watcher, this check does not trim, so spaces count as answered. Other topic
                    // types move back without an update.
                    if (topicType.equals("MK")){
                        if (!TextUtils.isEmpty(etQuestionContent.getText().toString())){
                            Constants.mapsList.get(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum()-1).put(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum(),1);
                        }else {
                            Constants.mapsList.get(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum()-1).put(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum(),0);

                        }
                    }
                   listener.nextOrLast(0);

                    break;
                case R.id.btn_next:

                        // 下一题 records the answered flag the same way as the previous button,
                        // reading tkQuestionStemListBean for MK and stageBean otherwise, then
                        // moves forward.
                        if (btnNext.getText().equals("下一题")){
                            if (topicType.equals("MK")){
                                if (!TextUtils.isEmpty(etQuestionContent.getText().toString())){
                                    Constants.mapsList.get(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum()-1).put(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum(),1);
                                }else {
                                    Constants.mapsList.get(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum()-1).put(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum(),0);

                                }
                                listener.nextOrLast(1);
                            }else {
                                if (!TextUtils.isEmpty(etQuestionContent.getText().toString())){
                                    Constants.mapsList.get(stageBean.getQuestionList().get(0).getQuestionNum()-1).put(stageBean.getQuestionList().get(0).getQuestionNum(),1);
                                }else {
                                    Constants.mapsList.get(stageBean.getQuestionList().get(0).getQuestionNum()-1).put(stageBean.getQuestionList().get(0).getQuestionNum(),0);
                                }
                                listener.nextOrLast(1);
                            }

                        } else if (btnNext.getText().equals("交卷")) {
                            // submit() sends the current answer first, or null when the box is
                            // empty. When the box has text, the flag is then set to 1 and
                            // SubmitNewSSS is called again with the trimmed text.
                            submit();
                            if (!TextUtils.isEmpty(etQuestionContent.getText())){
                                if (topicType.equals("MK")){
                                Constants.mapsList.get(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum()-1).put(tkQuestionStemListBean.getQuestionList().get(0).getQuestionNum(),1);
                                    mvpPresenter.SubmitNewSSS(null, tkQuestionStemListBean.getQuestionList().get(0).getId(), etQuestionContent.getText().toString().trim(), 10,
                                            tkQuestionStemListBean.getQuestionList().get(0).getQuestionStemId(), 0, 0,
                                            tkQuestionStemListBean.getQuestionList().get(0).getQuestionType(),
                                            paperId, tkQuestionStemListBean.getTpqId(), 4,
                                            etQuestionContent.getText().toString().trim());
                                }else {
                                    Constants.mapsList.get(stageBean.getQuestionList().get(0).getQuestionNum()-1).put(stageBean.getQuestionList().get(0).getQuestionNum(),1);
                                    mvpPresenter.SubmitNewSSS(null, stageBean.getQuestionList().get(0).getId(), etQuestionContent.getText().toString().trim(), 10,
                                            stageBean.getQuestionList().get(0).getQuestionStemId(), 0, 0,
                                            stageBean.getQuestionList().get(0).getQuestionType(),
                                            paperId, stageBean.getTpqId(), 4,
                                            etQuestionContent.getText().toString().trim());
                                }
                            }
                            // ii starts at the number of questions in the first QuestionList
                            // group. It loses one for each flag equal to 1 or 2 in that many maps
                            // of mapList. Example: 10 questions with 7 flags of 1 give ii=3 and
                            // the prompt 还有3道题没有作答.
                            ii = Constants.QuestionList.get(0).size();
                            for (int i = 0;i<Constants.QuestionList.get(0).size();i++){
                                Map<Integer, Integer> map = mapList.get(i);
                                Log.i("TAG", "onBindViewHolder: "+map);
                                for (int a : map.values()) {
                                    if (a==1 || a==2 ) ii--;
                                }
                            }
                            // If questions are still open, the dialog warns with the count;
                            // otherwise it asks for a plain confirmation. Either confirm button
                            // stores the host in the static activity field and calls submitTest()
                            // on it, and the other button only closes the dialog.
                            if (ii != 0){
                                questDialog = new QuestDialog(getContext());
                                questDialog.setTitle("提示");
                                questDialog.setMessage("还有" + ii + "道题没有作答，确认交卷吗？");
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
                            }else {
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

                        }else if (btnNext.getText().equals("完成")) {
                            getActivity().finish();

                        }

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Sends this question's answer through the presenter: the untrimmed text when the box is not
     * empty, else null in both answer slots. MK reads ids from tkQuestionStemListBean and other
     * types read them from stageBean, and the remaining arguments are fixed values. The emptiness
     * check does not trim, so a box of spaces is sent as spaces.
     */
    public void submit() {
        ArrayList<ArrayList<QuestionBaseBean.QuestionList>> questionList = Constants.QuestionList;
        if (!TextUtils.isEmpty(etQuestionContent.getText().toString())){
            if (topicType.equals("MK")){
                mvpPresenter.SubmitNewSSS(null, tkQuestionStemListBean.getQuestionList().get(0).getId(), etQuestionContent.getText().toString(), 10,
                        tkQuestionStemListBean.getQuestionList().get(0).getQuestionStemId(), 0, 0,
                        tkQuestionStemListBean.getQuestionList().get(0).getQuestionType(),
                        paperId, tkQuestionStemListBean.getTpqId(), 4,
                        etQuestionContent.getText().toString());
            }else {
                mvpPresenter.SubmitNewSSS(null, stageBean.getQuestionList().get(0).getId(), etQuestionContent.getText().toString(), 10,
                        stageBean.getQuestionList().get(0).getQuestionStemId(), 0, 0,
                        stageBean.getQuestionList().get(0).getQuestionType(),
                        paperId, stageBean.getTpqId(), 4,
                        etQuestionContent.getText().toString());
            }
        }else {
            if (topicType.equals("MK")){
                mvpPresenter.SubmitNewSSS(null, tkQuestionStemListBean.getQuestionList().get(0).getId(), null, 10,
                        tkQuestionStemListBean.getQuestionList().get(0).getQuestionStemId(), 0, 0,
                        tkQuestionStemListBean.getQuestionList().get(0).getQuestionType(),
                        paperId, tkQuestionStemListBean.getTpqId(), 4,
                        null);
            }else {
                mvpPresenter.SubmitNewSSS(null, stageBean.getQuestionList().get(0).getId(), null, 10,
                        stageBean.getQuestionList().get(0).getQuestionStemId(), 0, 0,
                        stageBean.getQuestionList().get(0).getQuestionType(),
                        paperId, stageBean.getTpqId(), 4,
                        null);
            }
        }



    }

    /**
     * These getters let the host read this question's identifiers, preferring
     * tkQuestionStemListBean over stageBean. With neither bean (for example, when only
     * mkErrorListBean or moldLookAnswerBean was passed), they return 0, or "" for the type.
     */
    public int getQuestionId(){
        if (tkQuestionStemListBean!=null){
            return tkQuestionStemListBean.getQuestionList().get(0).getId();
        }else if (stageBean!=null){
            return stageBean.getQuestionList().get(0).getId();
        }
        return 0;
    }
    public int getQuestionStemId(){
        if (tkQuestionStemListBean!=null){
            return tkQuestionStemListBean.getQuestionList().get(0).getQuestionStemId();
        }else if (stageBean!=null){
            return stageBean.getQuestionList().get(0).getQuestionStemId();
        }
        return 0;
    }
    public int getTpqId(){
        if (tkQuestionStemListBean!=null){
            return tkQuestionStemListBean.getTpqId();
        }else if (stageBean!=null){
            return stageBean.getTpqId();
        }
        return 0;
    }
    public String getQuestionType(){
        if (tkQuestionStemListBean!=null){
            return tkQuestionStemListBean.getQuestionList().get(0).getQuestionType();
        }else if (stageBean!=null){
            return stageBean.getQuestionList().get(0).getQuestionType();
        }
        return "";
    }
    /**
     * getpos returns the 0-based position i and getNum returns the 1-based questionNum, both read
     * from the arguments.
     */
    public int getpos(){
        return i;
    }
    public int getNum(){
        return questionNum;
    }

    /**
     * The view callbacks below are empty, so this fragment ignores presenter results and upload
     * errors.
     */
    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void SubmitNewA1(QuestionSubmitNewA1Bean questionSubmitNewA1Bean) {

    }

    @Override
    public void SubmitNewSss(SubmitTestBean submitTestBean) {

    }

    @Override
    public void SubmitFile(MkSubmitFileBean mkSubmitFileBean) {

    }

    @Override
    public void uploadFileError() {

    }

    @Override
    public void LookAnswer(MoldLookAnswerBean moldLookAnswerBean) {

    }

    @Override
    public void StageSubmit(StageSubmitBean entity) {

    }
}
