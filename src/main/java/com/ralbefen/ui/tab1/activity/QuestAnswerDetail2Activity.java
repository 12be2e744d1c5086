/*
 * Shows one question in detail with its replies and related questions, and lets the user answer,
 * follow up, adopt a reply or edit their own question. onCreate reads the question id and the
 * stored user id, then initView asks the presenter for page 1. The presenter calls back into
 * getDetail, which renders everything on page 1 but on later pages only swaps the
 * related-questions list. Actions taken in popups or adapter callbacks go to the presenter, and
 * the addChild, updateAndAddAnswer and adopt callbacks reload page 1 on success. The fields page,
 * totalPage, replyList and isClick carry state between these callbacks.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.adapter.CommentAdater;
import com.ralbefen.ui.tab1.adapter.PictureAdapter;
import com.ralbefen.ui.tab1.adapter.RelatedAdater;
import com.ralbefen.ui.tab1.bean.QuestDetailBean;
import com.ralbefen.ui.tab1.presenter.QuestionAnswerDetailPresenter;
import com.ralbefen.ui.tab1.view.QuestionDetailView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.DiscussPop;
import com.ralbefen.widget.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuestAnswerDetail2Activity extends MvpActivity<QuestionAnswerDetailPresenter> implements QuestionDetailView {

    @BindView(R.id.title_detail)
    TitleBar titleDetail;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.tv_tile)
    TextView tvTile;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_phone)
    RecyclerView rvPhone;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.rv_first_comment)
    RecyclerView rvFirstComment;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_ll)
    RecyclerView rvLl;
    /**
     * Page of related questions currently requested; page 1 means getDetail redraws the whole
     * question.
     */
    private int page = 1;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.ll_replay)
    LinearLayout llReplay;
    @BindView(R.id.resemble)
    TextView resemble;
    @BindView(R.id.rl_heard)
    RelativeLayout rlHeard;
    @BindView(R.id.rl_more_question)
    RelativeLayout rlMoreQuestion;
    @BindView(R.id.view_1)
    View view1;
    private QuestDetailBean questDetailBean;
    private String id;
    /**
     * Replies from the last page-1 response; after getDetail a missing list has been replaced by
     * an empty one, so it is not null.
     */
    private List<QuestDetailBean.EntityBean.SuggestReplyBean.ReplyListBean> replyList;
    private CommentAdater adater;
    private List<QuestDetailBean.EntityBean.OtherSuggestBean> otherSuggest;
    /**
     * Base path prepended to server file paths for avatars and pictures; kept in a field so the
     * expander listener can build adapters with it.
     */
    private String ficPath;
    private DiscussPop pop;
    private int num;
    private String userId;
    /**
     * Page count from the last response, used to wrap the related-questions paging back to 1.
     */
    private int totalPage;
    private int num2;
    /**
     * True while the reply list is collapsed to three items, so the next expander click expands
     * it.
     */
    private boolean isClick = true;
    /**
     * Image paths of the question, refilled on each page-1 render and handed to PictureAdapter.
     */
    private List listImg = new ArrayList();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quest_answer_detail2);
        // The id must be set before initView, which sends it straight to the presenter.
        id = getIntent().getStringExtra("questionId");
        userId = SPUtils.getInstance().getString("userId");
        initView();

    }

    @Override
    protected QuestionAnswerDetailPresenter createPresenter() {
        return new QuestionAnswerDetailPresenter(this);
    }

    /**
     * Turns a past date into a relative label, checking the largest unit first with integer
     * division and a strict greater-than. A difference of exactly 86400000 ms yields 24小时前, not
     * 1天前, while 90000000 ms yields 1天前. A difference of a minute or less, or a future date, falls
     * through to 刚刚. A null date returns null.
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > 86400000L) {

            r = (diff / 86400000L);
            return r + "天前";
        }
        if (diff > 3600000L) {
            r = (diff / 3600000L);
            return r + "小时前";
        }
        if (diff > 60000L) {
            r = (diff / 60000L);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /**
     * Resets to the first page and requests it, so every call leads to a full redraw in getDetail;
     * it also serves as the refresh after successful actions.
     */
    private void initView() {

        page = 1;
        mvpPresenter.questionDetail(id, page);
        otherSuggest = new ArrayList<>();
        titleDetail.setTitle("答疑详情");
        titleDetail.setBack(true);
    }


    @OnClick({R.id.ll_replay, R.id.ll_answer, R.id.ll_update, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the reply row and the answer row open an empty DiscussPop and submit the text
            // as a new answer to this question, with an empty answer id.
            case R.id.ll_replay:
            case R.id.ll_answer:
                pop = new DiscussPop("");
                pop.initPop(this);
                pop.setOnClickListener(new DiscussPop.OnReportClickListener() {
                    @Override
                    public void onReportClick(String content) {
                        mvpPresenter.updateAnswer(id, "", content);

                    }
                });


                break;
            case R.id.ll_update:
                // Opens AskActivity with the question id under the extra key "id".
                Intent intent1 = new Intent(this, AskActivity.class);
                intent1.putExtra("id", id);
                startActivity(intent1);
                break;
            // Cycles through related-question pages: with totalPage 3, clicks request pages 2, 3
            // and then 1. Wrapping back to 1 redraws the whole question, not just the related
            // list.
            case R.id.tv_more:
                page++;
                if (page > totalPage) {
                    page = 1;
                }
                mvpPresenter.questionDetail(id, page);
                break;

        }
    }

    @Override
    public void getDetail(QuestDetailBean questDetailBean) {
        // Does nothing when the response is unsuccessful. Page 1 renders the question, author,
        // time, pictures, action rows, replies and related list; any other page only replaces the
        // related list.
        if (questDetailBean.isSuccess()) {//成功
            this.questDetailBean = questDetailBean;
            totalPage = this.questDetailBean.getEntity().getTotalPage();
            //获取答案
            tvContent.setText(questDetailBean.getEntity().getSuggestReply().getContent());
            if (page == 1) {
                //获取类型
                if (this.questDetailBean.getEntity().getSuggestReply().getSugType() == 1) {//课件

                    // sugType values 1, 2 and 3 each set their own badge text and background; any
                    // other value leaves the badge unchanged.
                    tvType3.setText("课");
                    tvType3.setBackground(getResources().getDrawable(R.mipmap.course_miss));
                }
                if (this.questDetailBean.getEntity().getSuggestReply().getSugType() == 2) {//其它

                    tvType3.setText("其他");
                    tvType3.setBackground(getResources().getDrawable(R.mipmap.other_miss));
                }
                //获取标题
                tvTile.setText("         " + this.questDetailBean.getEntity().getSuggestReply().getTitle());//题目

                // For type 3, the title set just above is overwritten with one leading space
                // fewer.
                if (this.questDetailBean.getEntity().getSuggestReply().getSugType() == 3) {//题目
                    tvType3.setText("题");
                    tvType3.setBackground(getResources().getDrawable(R.mipmap.quest_miss));
                    tvTile.setText("        " + this.questDetailBean.getEntity().getSuggestReply().getTitle());//题目
                }

                // The possibly masked nickname is shown when a user exists and the nickname is not
                // the empty string; otherwise the anonymous label 匿名学员 is shown.
                if (this.questDetailBean.getEntity().getSuggestReply().getUser() != null && !"".equals(this.questDetailBean.getEntity().getSuggestReply().getUser().getNickname())) {
                    //昵称

                    String name1 = this.questDetailBean.getEntity().getSuggestReply().getUser().getNickname();


                    // Nicknames of six characters or fewer are shown as they are. Longer ones have
                    // the characters at indexes 3 to 6 replaced by asterisks, so abcdefgh becomes
                    // abc****h.
                    if (TextUtils.isEmpty(name1) || name1.length() <= 6)

                        ;//不做处理
                    else {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < name1.length(); i++) {
                            char c = name1.charAt(i);
                            if (i >= 3 && i <= 6) {//可根据自己的需要做修改
                                sb.append('*');
                            } else {
                                sb.append(c);
                            }
                        }

                        name1 = sb.toString();
                    }

                    tvName.setText(name1);

                } else {
                    tvName.setText("匿名学员");
                }


                // The avatar is loaded only when the user has a file, from ficPath plus that
                // file's path, cropped to a circle; otherwise ivHead keeps whatever it showed
                // before.
                if (this.questDetailBean.getEntity().getSuggestReply().getUser() != null && this.questDetailBean.getEntity().getSuggestReply().getUser().getFile() != null) {

                    Glide.with(this).load(this.questDetailBean.getEntity().getFicPath() + this.questDetailBean.getEntity().getSuggestReply().getUser().getFile().getPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
                }

                // The Date constructor reads getAddtime as milliseconds since the epoch.
                Date date = new Date(this.questDetailBean.getEntity().getSuggestReply().getAddtime());

                String ago = getTimeFormatText(date);

                // Relative labels are kept for up to three days. Beyond that an absolute time is
                // shown: for example, 5天前 parses to 5, which is over 3, so the yyyy-MM-dd HH:mm
                // date is shown instead.
                if (ago.endsWith("天前")) {

                    int num1 = Integer.parseInt(ago.substring(0, ago.indexOf("天前")));

                    if (num1 > 3) {
                        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                        tvAddTime.setText(format);
                    } else {
                        tvAddTime.setText(ago);
                    }
                } else {
                    tvAddTime.setText(ago);
                }
                //时间的处理


                rvPhone.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // Cleared first so repeated page-1 loads don't pile up images from earlier
                // responses.
                listImg.clear();
                for (int i = 0; i < this.questDetailBean.getEntity().getSuggestReply().getFiles().size(); i++) {
                    listImg.add(this.questDetailBean.getEntity().getSuggestReply().getFiles().get(i).getPath());
                }

                rvPhone.setAdapter(new PictureAdapter(this.questDetailBean.getEntity().getFicPath(), listImg));
                //设置选项状态
                if (userId.isEmpty() || !userId.equals(this.questDetailBean.getEntity().getSuggestReply().getCusId() + "")) {//不是本人
                    if (this.questDetailBean.getEntity().getSuggestReply().getStatus() == 1) {//已解决

                    } else {
                        if (this.questDetailBean.getEntity().getSuggestReply().getReplyList() != null && this.questDetailBean.getEntity().getSuggestReply().getReplyList().size() > 0) {
                            llReplay.setVisibility(View.VISIBLE);
                        } else {
                            llAnswer.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (this.questDetailBean.getEntity().getSuggestReply().getReplyList() == null || this.questDetailBean.getEntity().getSuggestReply().getReplyList().size() <= 0) {//最简单的情况

                        llUpdate.setVisibility(View.VISIBLE);

                    }
                }


                //回复
                replyList = this.questDetailBean.getEntity().getSuggestReply().getReplyList();
                // A missing reply list becomes an empty one, so the size checks below and the
                // expander listener do not hit null.
                if (replyList == null) {
                    replyList = new ArrayList<>();
                }

                ficPath = this.questDetailBean.getEntity().getFicPath();

                num2 = replyList.size() - 3;


                // With more than three replies, only the first three are shown and the expander
                // row appears; five replies, for example, show three plus 查看更多回答. The adapter
                // always receives the full reply count as its first argument.
                if (replyList.size() > 3) {

                    adater = new CommentAdater(replyList.size(), this.questDetailBean, replyList.subList(0, 3), this.questDetailBean.getEntity().getFicPath());


                    llComment.setVisibility(View.VISIBLE);

                    tvCommentNum.setText("查看更多回答");


                    // Puts the expander back in the collapsed state, so the first click after a
                    // reload expands the list.
                    isClick = true;

                } else {

                    adater = new CommentAdater(replyList.size(), this.questDetailBean, replyList, this.questDetailBean.getEntity().getFicPath());

                    llComment.setVisibility(View.GONE);
                }


                //添加到布局种

                rvFirstComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rvFirstComment.setAdapter(adater);

                // Each click builds a new adapter over all replies or over the first three,
                // depending on isClick. It then flips the label and arrow, reattaches the discuss
                // listener (which the new adapter does not have) and toggles isClick. The row is
                // visible only with more than three replies, so subList(0, 3) always has enough
                // items.
                llComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        num = replyList.size() - 3;


                        if (isClick == true) {


                            //点击更多
                            adater = new CommentAdater(replyList.size(), questDetailBean, replyList, ficPath);


                            tvCommentNum.setText("收起");

                            ivOpen.setImageResource(R.mipmap.arrow_top);

                        } else {


                            adater = new CommentAdater(replyList.size(), questDetailBean, replyList.subList(0, 3), ficPath);

                            llComment.setVisibility(View.VISIBLE);

                            tvCommentNum.setText("查看更多回答");

                            ivOpen.setImageResource(R.mipmap.arrow_down);


                        }

                        // Same handling as the listener attached to the initial adapter further
                        // down: send the user to login if there is no token, otherwise type 0 adds
                        // a child reply, type 1 adopts the answer and type 2 posts a follow-up.
                        adater.setOnDiscussClick(new CommentAdater.OnDisscussClick() {

                            @Override
                            public void onDiscussClick(String answerId, int type, String content) {

                                // A missing or empty stored token sends the user to LoginActivity
                                // instead of performing the action.
                                if (SPUtils.getInstance().getString("token") == null || "".equals(SPUtils.getInstance().getString("token"))) {
                                    Intent intent = new Intent(QuestAnswerDetail2Activity.this, LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    if (type == 0) {//回复跟进
                                        DiscussPop pop = new DiscussPop(content);

                                        pop.initPop(QuestAnswerDetail2Activity.this);

                                        pop.setOnClickListener(new DiscussPop.OnReportClickListener() {


                                            @Override
                                            public void onReportClick(String content) {


                                                mvpPresenter.addChild(answerId, content);
                                            }
                                        });


                                    } else if (type == 1) {//采纳回答

                                        mvpPresenter.adopt(id, answerId);

                                    } else if (type == 2) {//追问

                                        DiscussPop pop = new DiscussPop(content);

                                        pop.initPop(QuestAnswerDetail2Activity.this);

                                        pop.setOnClickListener(new DiscussPop.OnReportClickListener() {


                                            @Override
                                            public void onReportClick(String content) {

                                                mvpPresenter.updateAnswer(id, answerId, content);
                                            }
                                        });

                                    }
                                }

                            }


                        });

                        rvFirstComment.setAdapter(adater);

                        isClick = !isClick;

                    }
                });


                // Attached to the adapter built above; without it, the initial reply list would
                // not react to discuss actions.
                adater.setOnDiscussClick(new CommentAdater.OnDisscussClick() {

                    @Override
                    public void onDiscussClick(String answerId, int type, String content) {

                        if (SPUtils.getInstance().getString("token") == null || "".equals(SPUtils.getInstance().getString("token"))) {
                            Intent intent = new Intent(QuestAnswerDetail2Activity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // Type 0 replies under the answer via addChild, type 1 adopts it for
                            // this question, and type 2 posts a follow-up through updateAnswer
                            // with the answer's id; any other type does nothing.
                            if (type == 0) {//回复跟进
                                pop = new DiscussPop(content);


                                pop.initPop(QuestAnswerDetail2Activity.this);

                                pop.setOnClickListener(new DiscussPop.OnReportClickListener() {

                                    @Override
                                    public void onReportClick(String content) {


                                        mvpPresenter.addChild(answerId, content);
                                    }
                                });


                            } else if (type == 1) {//采纳回答

                                mvpPresenter.adopt(id, answerId);
                            } else if (type == 2) {//追问

                                pop = new DiscussPop(content);
                                pop.initPop(QuestAnswerDetail2Activity.this);

                                pop.setOnClickListener(new DiscussPop.OnReportClickListener() {


                                    @Override
                                    public void onReportClick(String content) {

                                        mvpPresenter.updateAnswer(id, answerId, content);
                                    }
                                });

                            }
                        }

                    }


                });


                //相关推荐
                if (this.questDetailBean.getEntity().getOtherSuggest() == null || this.questDetailBean.getEntity().getOtherSuggest().size() == 0) {
                    // With no related questions, the list area, its heading, the more button and
                    // the divider view are all hidden.
                    rlMoreQuestion.setVisibility(View.GONE);
                    resemble.setVisibility(View.GONE);
                    tvMore.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);

                } else {//有数据
                    //设置相似问题

                    rvLl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    otherSuggest = this.questDetailBean.getEntity().getOtherSuggest();
                    rvLl.setAdapter(new RelatedAdater(otherSuggest));
                }
            } else {
                // Later pages only swap in this page's related list; the rest of the screen stays
                // as the page-1 render left it.
                otherSuggest.clear();
                rvLl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                otherSuggest = this.questDetailBean.getEntity().getOtherSuggest();
                rvLl.setAdapter(new RelatedAdater(otherSuggest));

            }
        }


    }

    @Override
    public void addChild(BaseBean message) {
        // On success, reloads page 1 through initView so the new reply appears; on failure, only
        // shows a toast.
        if (message.isSuccess()) {
            ToastUtils.showToast(this, "操作成功");
            initView();

        } else {
            ToastUtils.showToast(this, "操作失败,稍后重试");

        }
    }

    @Override
    public void updateAndAddAnswer(BaseBean message) {
        // Same outcome handling as addChild, for answers and follow-ups submitted through
        // updateAnswer.
        if (message.isSuccess()) {
            ToastUtils.showToast(this, "操作成功");
            initView();

        } else {
            ToastUtils.showToast(this, "操作失败,稍后重试");

        }
    }

    @Override
    public void adopt(BaseBean message) {
        // Same outcome handling, for adopting a reply; the reload redraws the action rows and the
        // reply list.
        if (message.isSuccess()) {
            ToastUtils.showToast(this, "操作成功");
            initView();

        } else {
            ToastUtils.showToast(this, "操作失败,稍后重试");

        }
    }


}
