/*
 * Shows the detail page of one question as a fixed three-row list: the question header, a
 * reply-count row, and a nested list of similar questions. All three rows read from the single
 * entity taken from the bean at construction. The viewer's id, read once from shared preferences,
 * decides which action buttons the header exposes. Header clicks either start the ask screen for
 * editing or go out through the follow-up answer callback, which the host must register first. The
 * context is captured when a holder is created, so binding relies on RecyclerView creating holders
 * before binding them.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.AskActivity;
import com.ralbefen.ui.tab1.bean.QuestDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @describe 我的问答（详情）
 */
public class QuestAnswerDetailAdapter extends RecyclerView.Adapter {

    /**
     * Reply list last read by the discuss row; it is fetched again from the entity each time that
     * row binds.
     */
    private List<QuestDetailBean.EntityBean.SuggestReplyBean.ReplyListBean> commonList;
    private Context context;
    private OnUpdateAnswerClick onUpdateAnswerClick;
    private OnUpdateClick onUpdateClick;
    private LinearLayoutManager manager;
    private List<QuestDetailBean.EntityBean.OtherSuggestBean> similarQuestionList;//相似问题列表
    /**
     * View type codes that getItemViewType returns for positions 0, 1 and 2 and that
     * onCreateViewHolder switches on.
     */
    private final int HEAD = 0;
    private final int DISCUSS = 1;
    private final int RELATED_QUESTION = 2;
    /**
     * Read once when the adapter is built, then compared as text with the question author's id to
     * tell the author apart from every other viewer.
     */
    private String userId =  SPUtils.getInstance().getString("userId");
    private boolean isLick = false;
    private QuestDetailBean.EntityBean questDetailBean;
    /**
     * Base prefix for file paths; the avatar URL is this string followed directly by the user's
     * file path, with no separator added.
     */
    private String ficPath;

    /**
     * Only the entity and its file prefix are kept; the outer bean itself is not stored.
     */
    public QuestAnswerDetailAdapter(QuestDetailBean questDetailBean) {
        this.questDetailBean = questDetailBean.getEntity();
        ficPath = questDetailBean.getEntity().getFicPath();
    }

    //更新提问事件
    public void setOnUpdateClick(OnUpdateClick onUpdateClick) {
        this.onUpdateClick = onUpdateClick;
    }

    //追答事件
    public void setOnUpdateAnswerClick(OnUpdateAnswerClick onUpdateAnswerClick) {
        this.onUpdateAnswerClick = onUpdateAnswerClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Built on each bind but attached only by the related row; a LayoutManager can belong to
        // just one RecyclerView, so each attach gets a fresh instance.
        manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        if (holder instanceof HeadHolder) {

            ((HeadHolder) holder).tvName.setText(questDetailBean.getSuggestReply().getUser().getNickname());

            // The avatar URL is ficPath plus the file path, e.g. prefix "P/" and path "a.png" give
            // "P/a.png"; CircleCrop draws it as a circle.
            Glide.with(context).load(ficPath + questDetailBean.getSuggestReply().getUser().getFile().getPath())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(((HeadHolder) holder).ivHead);


            // Date reads the add time as epoch milliseconds, and the pattern shows it to the
            // minute in the device's default time zone, dropping seconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date dat = new Date(questDetailBean.getSuggestReply().getAddtime());
            String format = sdf.format(dat);
            ((HeadHolder) holder).tvAddTime.setText(format);

            // The viewer is the author when the stored id equals cusId turned to text, e.g. cusId
            // 42 matches a stored "42"; in that case the header row is hidden.
            if (!userId.isEmpty() && userId.equals((questDetailBean.getSuggestReply().getCusId()) + "")) {
                ((HeadHolder) holder).rlHeard.setVisibility(View.GONE);
            }
            //1课程，2题目，3其他
            if (questDetailBean.getSuggestReply().getSugType() == 1) {
                ((HeadHolder) holder).tvType3.setText("课");
                ((HeadHolder) holder).tvType3.setBackground(context.getResources().getDrawable(R.mipmap.course_miss));
            }

            if (questDetailBean.getSuggestReply().getSugType() == 2) {
                ((HeadHolder) holder).tvType3.setText("题");
                ((HeadHolder) holder).tvType3.setBackground(context.getResources().getDrawable(R.mipmap.other_miss));
            }

            // Any sugType other than 1, 2 or 3 leaves the label text and background as the layout
            // set them.
            if (questDetailBean.getSuggestReply().getSugType() == 3) {
                ((HeadHolder) holder).tvType3.setText("其他");
                ((HeadHolder) holder).tvType3.setBackground(context.getResources().getDrawable(R.mipmap.quest_miss));
            }


            ((HeadHolder) holder).tvTile.setText("针对# " + questDetailBean.getSuggestReply().getTitle() + " #提问");

            ((HeadHolder) holder).tvContent.setText(questDetailBean.getSuggestReply().getContent());
            //  模拟个人
            if (!userId.isEmpty() && userId.equals((questDetailBean.getSuggestReply().getCusId()) + "")) {
                //还没有回答时显示修改
                if (questDetailBean.getSuggestReply().getReplyList() == null || questDetailBean.getSuggestReply().getReplyList().size() <= 0) {
                    ((HeadHolder) holder).llUpdate.setVisibility(View.VISIBLE);
                }
            } else {
                //模拟老师
                //回复已关闭,老师不显示回复按钮
                if (questDetailBean.getSuggestReply().getStatus() != 1) {
                    // For other viewers, status 1 shows neither button. Otherwise a question with
                    // at least one reply offers the follow-up button, and one with none offers the
                    // answer button. The author instead gets the edit button, and only while the
                    // reply list is null or empty.
                    if (questDetailBean.getSuggestReply().getReplyList() != null && questDetailBean.getSuggestReply().getReplyList().size() > 0) {
                        ((HeadHolder) holder).llReplay.setVisibility(View.VISIBLE);
                    } else {
                        ((HeadHolder) holder).llAnswer.setVisibility(View.VISIBLE);

                    }
                }
            }

            //                修改提问
            ((HeadHolder) holder).llUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing reopens the ask screen with the question id under the extra "id".
                    Intent intent = new Intent(context, AskActivity.class);
                    intent.putExtra("id",questDetailBean.getSuggestReply().getId());
                    context.startActivity(intent);
                }
            });

            //追答
            ((HeadHolder) holder).llReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes type 2 with the question id; onUpdateAnswerClick must be set through
                    // its setter before this click, or the call throws.
                    onUpdateAnswerClick.onUpdateAnswerClick(questDetailBean.getSuggestReply().getId(), 2);
                }
            });

            ((HeadHolder) holder).llReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUpdateAnswerClick.onUpdateAnswerClick(questDetailBean.getSuggestReply().getId(), 2);
                }
            });

        } else if (holder instanceof DiscussHolder) {
            // A null reply list counts as zero, e.g. three replies give "3个回答"; with none, the
            // reply block is hidden.
            commonList = questDetailBean.getSuggestReply().getReplyList();
            int replyCount = commonList == null ? 0 : commonList.size();
            ((DiscussHolder) holder).tvNum.setText(replyCount + "个回答");

            if (replyCount == 0) {
                ((DiscussHolder) holder).linearLayout.setVisibility(View.GONE);
            }

        } else if (holder instanceof RelatedHolder) {
            // The similar questions come from otherSuggest; RelatedAdater calls size() on that
            // list, so it must not be null when this row binds.
            similarQuestionList = questDetailBean.getOtherSuggest();

            ((RelatedHolder) holder).likeView.setLayoutManager(manager);
            ((RelatedHolder) holder).likeView.setAdapter(new RelatedAdater(similarQuestionList));

            ((RelatedHolder) holder).tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((RelatedHolder) holder).likeView.setAdapter(new RelatedAdater(similarQuestionList));

                }
            });

        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Every type that getItemViewType returns matches a case, so the null start value is never
        // what this adapter returns.
        RecyclerView.ViewHolder viewHolder = null;
        // Saved for the bind code, which uses it for Glide, resources, the layout manager and
        // starting activities.
        context = viewGroup.getContext();
        View view = null;
        switch (type) {
            case HEAD:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_head, viewGroup, false);
                viewHolder = new HeadHolder(view);
                break;
            case DISCUSS:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.discuss, viewGroup, false);
                viewHolder = new DiscussHolder(view);
                break;
            case RELATED_QUESTION:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.related_question, viewGroup, false);
                viewHolder = new RelatedHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Always three rows whatever the data holds, so the reply row and the related row appear
        // even when their lists are empty.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position above 1 maps to the related row; with three items, only position 2 reaches
        // it.
        if (position == 0) return HEAD;//提问
        else if (position == 1) return DISCUSS;//评论
        else return RELATED_QUESTION;//相关问题
    }

    /**
     * Header row views, looked up once when the holder is made so that binding does no view
     * searches.
     */
    class HeadHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private RelativeLayout rlHeard;
        private TextView tvType3;
        private TextView tvTile;
        private TextView tvContent;
        private RecyclerView rvPhone;
        private LinearLayout llUpdate;
        private LinearLayout llAnswer;
        private LinearLayout llReplay;
        private ImageView ivHead;
        private TextView tvAddTime;

        public HeadHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            rlHeard = (RelativeLayout) view.findViewById(R.id.rl_heard);
            tvType3 = (TextView) view.findViewById(R.id.tv_type3);
            tvTile = (TextView) view.findViewById(R.id.tv_tile);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            rvPhone = (RecyclerView) view.findViewById(R.id.rv_phone);
            llUpdate = (LinearLayout) view.findViewById(R.id.ll_update);
            llAnswer = (LinearLayout) view.findViewById(R.id.ll_answer);
            llReplay = (LinearLayout) view.findViewById(R.id.ll_replay);
            ivHead = (ImageView) view.findViewById(R.id.iv_head);
            tvAddTime = (TextView) view.findViewById(R.id.tv_add_time);

        }
    }

    /**
     * Views of the reply-count row, found once when the holder is made.
     */
    class DiscussHolder extends RecyclerView.ViewHolder {
        private RecyclerView firstComment;
        private LinearLayout linearLayout;
        private TextView tvNum;

        public DiscussHolder(View view) {
            super(view);
            firstComment = (RecyclerView) view.findViewById(R.id.rv_first_comment);
            linearLayout = (LinearLayout) view.findViewById(R.id.ll_fist);
            tvNum = (TextView) view.findViewById(R.id.tv_item);

        }
    }

    /**
     * Views of the similar-question row: the nested list and the button that reloads it.
     */
    class RelatedHolder extends RecyclerView.ViewHolder {
        private XRecyclerView likeView;
        private TextView tvMore;

        public RelatedHolder(View view) {
            super(view);

            likeView = (XRecyclerView) view.findViewById(R.id.rv_lick_question);
            tvMore = (TextView) view.findViewById(R.id.tv_more);

        }
    }

    /**
     * Callback that takes a question id, stored by setOnUpdateClick.
     */
    public interface OnUpdateClick {
        void onUpdateClick(String id);
    }

    /**
     * Callback for the follow-up answer button; it receives the question id and a type code, and
     * the header passes 2.
     */
    public interface OnUpdateAnswerClick {
        void onUpdateAnswerClick(String id, int type);
    }


}
