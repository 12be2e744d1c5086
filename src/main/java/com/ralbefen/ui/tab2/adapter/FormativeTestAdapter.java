/*
 * Renders test records as cards in a RecyclerView, with a look that cycles through four colour
 * themes by position. onBindViewHolder picks a background from position % 4, from whether the
 * record has an ActivityTestRecord (completed) and from its type. Type 2 is shown as daily
 * practice and any other type as a monthly exam; only type 3 reveals a ranking row. Completed
 * records show score, time used and rank, and incomplete ones hide those sections. The repeat link
 * opens SimulationQuestListActivity, the ranking row opens RankListActivity, and the whole card
 * calls the optional onItemClickListener.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.activity.RankListActivity;
import com.ralbefen.ui.tab2.activity.SimulationQuestListActivity;
import com.ralbefen.ui.tab2.bean.JdcsBean;

import java.util.ArrayList;
import java.util.List;

public class FormativeTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the parent's context on every onCreateViewHolder; used to load drawables and to
     * start activities.
     */
    private Context context;
    /**
     * Holds only the most recently inflated card view.
     */
    private View view;
    private String type;
    /**
     * Backing list, replaced as a whole by setData.
     */
    private List<JdcsBean.MyRecordListBean> myRecordListBeans;
    /**
     * Optional; when it is null, card clicks do nothing.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(FormativeTestAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FormativeTestAdapter(Context context, String type, ArrayList<JdcsBean.MyRecordListBean> myRecordListBeanList) {
        this.context = context;
        this.type = type;
        this.myRecordListBeans = myRecordListBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.topic_icon_four_one, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the given list reference and redraws every item.
     */
    public void setData(List<JdcsBean.MyRecordListBean> myRecordListBeanList) {
        myRecordListBeans = myRecordListBeanList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final JdcsBean.MyRecordListBean myRecordListBean = myRecordListBeans.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Picks one of four themes, so the themes repeat every four cards: position 6 gives 6 % 4
        // = 2, the third theme.
        int positions = position % 4;

        // Theme one: an incomplete record gets the _one background, completed daily practice (type
        // 2) gets _two, and any other completed type gets _three plus a blue rank icon and text
        // colour.
        if (positions == 0) {
            Drawable topicback;
            if (myRecordListBean.getActivityTestRecord() != null) {
                //获取已经完成的背景图
                if (myRecordListBean.getType() == 2) {
                    topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_one_two);
                } else {
                    topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_one_three);
                    Drawable rankdrawable = context.getResources().getDrawable(R.mipmap.rankinglist_two);
                    viewHolder.mRankFourTv.setCompoundDrawablesWithIntrinsicBounds(rankdrawable, null, null, null);
                    viewHolder.mRankFourTv.setTextColor(Color.parseColor("#40A0F7"));
                    viewHolder.mRankFourGoTv.setTextColor(Color.parseColor("#40A0F7"));
                }
            } else {
                //获取没有完成的背景图
                topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_one_one);
            }
            viewHolder.mLl.setBackground(topicback);
        }

        // Theme two follows the same pattern with its own backgrounds and a pink rank colour.
        if (positions == 1) {
            Drawable topicback;
            if (myRecordListBean.getActivityTestRecord() != null) {
                //获取已经完成的背景图
                if (myRecordListBean.getType() == 2) {
                    topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_two_two);
                } else {
                    topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_two_three);
                    Drawable rankdrawable = context.getResources().getDrawable(R.mipmap.rankinglist_one);
                    viewHolder.mRankFourTv.setCompoundDrawablesWithIntrinsicBounds(rankdrawable, null, null, null);
                    viewHolder.mRankFourTv.setTextColor(Color.parseColor("#FF5C9C"));
                    viewHolder.mRankFourGoTv.setTextColor(Color.parseColor("#FF5C9C"));
                }
            } else {
                //获取没有完成的背景图
                topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_two_one);
            }
            viewHolder.mLl.setBackground(topicback);
        }

        // Theme three uses the same pattern with purple rank styling.
        if (positions == 2) {
            Drawable topicback;
            if (myRecordListBean.getActivityTestRecord() != null) {
                //获取已经完成的背景图
                if (myRecordListBean.getType() == 2) {
                    topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_three_two);
                } else {
                    topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_three_three);
                    Drawable rankdrawable = context.getResources().getDrawable(R.mipmap.rankinglist_three);
                    viewHolder.mRankFourTv.setCompoundDrawablesWithIntrinsicBounds(rankdrawable, null, null, null);
                    viewHolder.mRankFourTv.setTextColor(Color.parseColor("#A16DFC"));
                    viewHolder.mRankFourGoTv.setTextColor(Color.parseColor("#A16DFC"));
                }
            } else {
                //获取没有完成的背景图
                topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_three_one);
            }
            viewHolder.mLl.setBackground(topicback);
        }

        // Theme four has its own backgrounds but reuses theme three's rank icon and purple colour.
        if (positions == 3) {
            Drawable topicback;
            if (myRecordListBean.getActivityTestRecord() != null) {
                //获取已经完成的背景图
                if (myRecordListBean.getType() == 2) {
                    topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_four_two);
                } else {
                    topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_four_three);
                    Drawable rankdrawable = context.getResources().getDrawable(R.mipmap.rankinglist_three);
                    viewHolder.mRankFourTv.setCompoundDrawablesWithIntrinsicBounds(rankdrawable, null, null, null);
                    viewHolder.mRankFourTv.setTextColor(Color.parseColor("#A16DFC"));
                    viewHolder.mRankFourGoTv.setTextColor(Color.parseColor("#A16DFC"));
                }
            } else {
                //获取没有完成的背景图
                topicback = ContextCompat.getDrawable(context, R.mipmap.formativetest_four_one);
            }
            viewHolder.mLl.setBackground(topicback);
        }

        viewHolder.mTitleFourTv.setText(myRecordListBean.getTitle());
        // getSort is shown as the question count and getExamTime as minutes.
        viewHolder.mTopicFourTv.setText(myRecordListBean.getSort() + "题");
        viewHolder.mTimeFourTv.setText(myRecordListBean.getExamTime() + "分钟");
        // Type 2 hides the ranking row here; every other type is labelled as a monthly exam and
        // gets its row visibility from the completion branch below.
        if (myRecordListBean.getType() == 2) {
            viewHolder.mMrlxFourTv.setText("每日练习");
            viewHolder.mRankRl.setVisibility(View.GONE);
        } else {
            viewHolder.mMrlxFourTv.setText("每月月考");
        }
        // A non-null ActivityTestRecord marks the test as completed and switches the card to show
        // results.
        if (myRecordListBean.getActivityTestRecord() != null) {
            viewHolder.mTotalScoreActualFourTv.setText("总分：   " + myRecordListBean.getScore() + "分");
            viewHolder.mCompleteFourBtn.setText("完成");
            int time = myRecordListBean.getActivityTestRecord().getUseTime();
            // useTime is split with integer division into whole sixties and remainder: 125 gives m
            // = 2 and s = 5, shown as 2'5''.
            long m = time / 60;
            long s = time % 60;
            viewHolder.mTotalScoreActualTimeTv.setText("用时：   " + m + "'" + s + "''");
            // A max score of zero is shown as the literal 0; any other value is printed as it is.
            if (myRecordListBean.getActivityTestRecord().getMaxScore() != 0) {
                viewHolder.mScoreFourActualTv.setText(myRecordListBean.getActivityTestRecord().getMaxScore() + "");
            } else {
                viewHolder.mScoreFourActualTv.setText("0");
            }
            viewHolder.mConstlayout.setVisibility(View.VISIBLE);
            // For type 3 the ranking row appears and shows the rank followed by 名 >.
            if (myRecordListBean.getType() == 3) {
                viewHolder.mRankRl.setVisibility(View.VISIBLE);
                String myRanking = myRecordListBean.getMyRanking() + "";
                if (myRanking != null) {
                    viewHolder.mRankFourGoTv.setText(myRanking + "名 >");
                }
            }
        } else {
            // Incomplete records hide both the results block and the ranking row.
            viewHolder.mCompleteFourBtn.setText("未完成");
            viewHolder.mConstlayout.setVisibility(View.GONE);
            viewHolder.mRankRl.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, so a recycled card acts on the record it now
        // shows.
        viewHolder.mRepeatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SimulationQuestListActivity.class);
                // Reads the record at click time by the position captured at bind time; the
                // station id is sent as a string, with the flags type isRequest and error true.
                intent.putExtra("stationId", "" + myRecordListBeans.get(position).getId());
                intent.putExtra("type", "isRequest");
                intent.putExtra("error", true);
                context.startActivity(intent);
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position from bind time, not the holder's current adapter
                    // position.
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        viewHolder.mRankRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Score, time used and rank are sent to RankListActivity as strings, while
                // stationId is sent as the raw id value.
                JdcsBean.MyRecordListBean.ActivityTestRecordBean activityTestRecordBean = myRecordListBean.getActivityTestRecord();
                Intent intent = new Intent(context, RankListActivity.class);
                intent.putExtra("stationId", myRecordListBean.getId());
                intent.putExtra("title", myRecordListBean.getTitle());
                intent.putExtra("score", "" + activityTestRecordBean.getMaxScore());
                intent.putExtra("usetime", "" + activityTestRecordBean.getUseTime());
                intent.putExtra("id", "" + myRecordListBean.getMyRanking());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myRecordListBeans.size();
    }

    /**
     * Receives the bound position of a tapped card.
     */
    public interface onItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Caches the views of one topic_icon_four_one card, so binding does not search the layout
     * again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitleFourTv;
        private TextView mMrlxFourTv;
        private TextView mTimeFourTv;
        private TextView mTopicFourTv;
        private Button mCompleteFourBtn;
        private View mView;
        private TextView mScoreFourTv;
        private TextView mScoreFourActualTv;
        private TextView mScoreFourActualTTv;
        private TextView mTotalScoreActualFourTv;
        private TextView mTotalScoreActualTimeTv;
        private TextView mRepeatTv;
        private RelativeLayout mConstlayout;
        private TextView mRankFourTv;
        private TextView mRankFourGoTv;
        private LinearLayout mLl;
        private RelativeLayout mRankRl;

        public ViewHolder(View itemView) {
            super(itemView);

            mTitleFourTv = (TextView) itemView.findViewById(R.id.tv_title_four);
            mMrlxFourTv = (TextView) itemView.findViewById(R.id.tv_mrlx_four);
            mTimeFourTv = (TextView) itemView.findViewById(R.id.tv_time_four);
            mTopicFourTv = (TextView) itemView.findViewById(R.id.tv_topic_four);
            mCompleteFourBtn = (Button) itemView.findViewById(R.id.btn_complete_four);
            mView = itemView.findViewById(R.id.view);
            mScoreFourTv = (TextView) itemView.findViewById(R.id.tv_score_four);
            mScoreFourActualTv = (TextView) itemView.findViewById(R.id.tv_score_four_actual);
            mScoreFourActualTTv = (TextView) itemView.findViewById(R.id.tv_score_four_actual_t);
            mTotalScoreActualFourTv = (TextView) itemView.findViewById(R.id.tv_total_score_actual_four);
            mTotalScoreActualTimeTv = (TextView) itemView.findViewById(R.id.tv_total_score_actual_time);
            mRepeatTv = (TextView) itemView.findViewById(R.id.tv_repeat);
            mConstlayout = (RelativeLayout) itemView.findViewById(R.id.constlayout);
            mRankFourTv = (TextView) itemView.findViewById(R.id.tv_rank_four);
            mRankFourGoTv = (TextView) itemView.findViewById(R.id.tv_rank_four_go);
            mLl = (LinearLayout) itemView.findViewById(R.id.ll);
            mRankRl = (RelativeLayout) itemView.findViewById(R.id.rl_rank);
        }
    }
}
