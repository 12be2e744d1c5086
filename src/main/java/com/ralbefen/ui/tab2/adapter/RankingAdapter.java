/*
 * Shows a ranking list in which each record gives a name, a best score and the time used.
 * Positions 0, 1 and 2 each get their own layout and holder class, and every later position shares
 * a fourth layout that also prints the rank number. getItemViewType picks the type from the
 * position alone, and onCreateViewHolder inflates the matching layout. onBindViewHolder then casts
 * the holder back by the same type and fills it from the record at that position. The list passed
 * in is used directly rather than copied.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.bean.RankingBean;

import java.util.ArrayList;

public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<RankingBean.RecordListBean> recordListBeans;
    private Context context;
    /**
     * Type codes returned by getItemViewType. They equal the positions 0, 1 and 2 that use them,
     * and 3 stands for every later row.
     */
    private int VIEW_TYPE_ONE = 0;
    private int VIEW_TYPE_TWO = 1;
    private int VIEW_TYPE_THREE = 2;
    private int VIEW_TYPE_FOUR = 3;


    /**
     * The list is kept as passed and must not be null, because getItemCount and onBindViewHolder
     * read it directly.
     */
    public RankingAdapter(ArrayList<RankingBean.RecordListBean> recordListBeans, Context context) {
        this.recordListBeans = recordListBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Here i is the view type, not a position. getItemViewType maps 0, 1 and 2 to themselves
        // and anything higher to 3, so passing a type through it returns that same type; for
        // example, 3 gives 3.
        int itemViewType = getItemViewType(i);
        if (itemViewType == VIEW_TYPE_ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ranking_one, viewGroup, false);
            return new ViewHolderOne(view);
        } else if (itemViewType == VIEW_TYPE_TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ranking_two, viewGroup, false);
            return new ViewHolderTwo(view);
        } else if (itemViewType == VIEW_TYPE_THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ranking_three, viewGroup, false);
            return new ViewHolderThree(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ranking_four, viewGroup, false);
            return new ViewHolderFour(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int i) {
        int itemViewType = getItemViewType(i);
        RankingBean.RecordListBean recordListBean = recordListBeans.get(i);
        int useTime = recordListBean.getUseTime();//得到的是秒，换算成分钟和秒
        // useTime is in seconds and is split into whole minutes and the remainder; for example,
        // 125 gives 2 and 5, shown as 2分5秒.
        long min = useTime / 60;
        long second = useTime % 60;
        // Each cast below holds only because onCreateViewHolder built the holder class for this
        // same type.
        if (itemViewType == VIEW_TYPE_ONE) {
            ViewHolderOne viewholderOne = (ViewHolderOne) recyclerViewHolder;
            viewholderOne.mNameRankingTv.setText(recordListBean.getRealName());
            viewholderOne.mScoreRankingTv.setText(recordListBean.getMaxScore()+"分");
            viewholderOne.mUsetimeRankingTv.setText(min+"分"+second+"秒");
        } else if (itemViewType == VIEW_TYPE_TWO) {
            ViewHolderTwo viewholderTwo = (ViewHolderTwo) recyclerViewHolder;
            viewholderTwo.mNameRankingTv.setText(recordListBean.getRealName());
            viewholderTwo.mScoreRankingTv.setText(recordListBean.getMaxScore()+"分");
            viewholderTwo.mUsetimeRankingTv.setText(min+"分"+second+"秒");
        } else if (itemViewType == VIEW_TYPE_THREE) {
            ViewHolderThree viewholderThree = (ViewHolderThree) recyclerViewHolder;
            viewholderThree.mNameRankingTv.setText(recordListBean.getRealName());
            viewholderThree.mScoreRankingTv.setText(recordListBean.getMaxScore()+"分");
            viewholderThree.mUsetimeRankingTv.setText(min+"分"+second+"秒");
        } else {
            ViewHolderFour viewholderFour = (ViewHolderFour) recyclerViewHolder;
            viewholderFour.mNameRankingTv.setText(recordListBean.getRealName());
            viewholderFour.mScoreRankingTv.setText(recordListBean.getMaxScore()+"分");
            viewholderFour.mUsetimeRankingTv.setText(min+"分"+second+"秒");
            // The rank text is the position plus one, so position 3 shows 4; the first three
            // layouts get no rank text.
            viewholderFour.mTvwin.setText((i+1)+"");
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the position decides the type, so whichever record sits at position 0 gets the
        // first layout.
        if (position == 0) {
            return VIEW_TYPE_ONE;
        } else if (position == 1) {
            return VIEW_TYPE_TWO;
        } else if (position == 2) {
            return VIEW_TYPE_THREE;
        }
        return VIEW_TYPE_FOUR;

    }

    @Override
    public int getItemCount() {
        return recordListBeans.size();
    }



    /**
     * Holder for position 0, reading the unsuffixed ids from item_ranking_one.
     */
    private class ViewHolderOne extends RecyclerView.ViewHolder {
        private TextView mNameRankingTv;
        private TextView mScoreRankingTv;
        private TextView mUsetimeRankingTv;
        private ImageView mWinIv;

        public ViewHolderOne(@NonNull View itemView) {
            super(itemView);
            mWinIv = itemView.findViewById(R.id.iv_win);
            mNameRankingTv = itemView.findViewById(R.id.tv_name_ranking);
            mScoreRankingTv = itemView.findViewById(R.id.tv_score_ranking);
            mUsetimeRankingTv = itemView.findViewById(R.id.tv_usetime_ranking);
        }
    }

    /**
     * Holder for position 1, reading the _two ids from item_ranking_two.
     */
    private class ViewHolderTwo extends RecyclerView.ViewHolder {
        private TextView mNameRankingTv;
        private TextView mScoreRankingTv;
        private TextView mUsetimeRankingTv;
        private ImageView mWinIv;

        public ViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            mWinIv = itemView.findViewById(R.id.iv_win_two);
            mNameRankingTv = itemView.findViewById(R.id.tv_name_ranking_two);
            mScoreRankingTv = itemView.findViewById(R.id.tv_score_ranking_two);
            mUsetimeRankingTv = itemView.findViewById(R.id.tv_usetime_ranking_two);
        }
    }

    /**
     * Holder for position 2, reading the _three ids from item_ranking_three.
     */
    private class ViewHolderThree extends RecyclerView.ViewHolder {
        private TextView mNameRankingTv;
        private TextView mScoreRankingTv;
        private TextView mUsetimeRankingTv;
        private ImageView mWinIv;

        public ViewHolderThree(@NonNull View itemView) {
            super(itemView);

            mWinIv = itemView.findViewById(R.id.iv_win_three);
            mNameRankingTv = itemView.findViewById(R.id.tv_name_ranking_three);
            mScoreRankingTv = itemView.findViewById(R.id.tv_score_ranking_three);
            mUsetimeRankingTv = itemView.findViewById(R.id.tv_usetime_ranking_three);
        }
    }

    /**
     * Holder for positions 3 onward; mTvwin receives the rank number text during binding.
     */
    private class ViewHolderFour extends RecyclerView.ViewHolder {
        private TextView mNameRankingTv;
        private TextView mScoreRankingTv;
        private TextView mUsetimeRankingTv;
        private TextView mTvwin;

        public ViewHolderFour(@NonNull View itemView) {
            super(itemView);
            mNameRankingTv = itemView.findViewById(R.id.tv_name_ranking_four);
            mScoreRankingTv = itemView.findViewById(R.id.tv_score_ranking_four);
            mUsetimeRankingTv = itemView.findViewById(R.id.tv_usetime_ranking_four);
            mTvwin = itemView.findViewById(R.id.iv_win_four);
        }
    }
}
