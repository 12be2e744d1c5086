/*
 * Lists stage test papers in two row layouts chosen per item. A paper whose record is null gets
 * the unfinished layout with name, question count and time limit. A paper with a record gets the
 * finished layout with score, time used and rank. getItemViewType makes that choice,
 * onCreateViewHolder inflates the matching layout and keeps the parent's context, and
 * onBindViewHolder fills the holder by its class. Taps on either row open QuestionListNewActivity
 * with the paper's id, type and time limit, and the finished row's trophy area opens
 * MoldTrophyActivity.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.ui.tab2.activity.MoldTrophyActivity;
import com.ralbefen.ui.tab2.activity.QuestionListNewActivity;
import com.ralbefen.ui.tab2.bean.StageTestBean;

import java.util.List;

public class StageTestAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and read directly; it must not be null, since getItemCount calls size on
     * it.
     */
    private List<StageTestBean.TkTestPaperListBean> tkTestPaperListBeans;
    /**
     * Values returned by getItemViewType; any type other than TYPE_ONE is inflated as the finished
     * layout.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    /**
     * Set from the parent view in onCreateViewHolder, so it is null until the first holder is
     * created; the unfinished row's click starts its activity from it.
     */
    private Context mContext;

    public StageTestAdapter(List<StageTestBean.TkTestPaperListBean> tkTestPaperListBeans) {
        this.tkTestPaperListBeans = tkTestPaperListBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        mContext = parent.getContext();

        if (viewType == TYPE_ONE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_mold_unfinish, parent, false);
            return new OneViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_mold_finished, parent, false);
            return new TwoViewHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The bean is read by position, so its record state matches the holder type chosen by
        // getItemViewType as long as the list is unchanged between the two calls.
        final StageTestBean.TkTestPaperListBean tkTestPaperListBean = tkTestPaperListBeans.get(position);
        if (holder instanceof OneViewHolder) {
            OneViewHolder oneHolder = (OneViewHolder) holder;
            oneHolder.tv_paperNotice.setText(tkTestPaperListBean.getPaperName());
            oneHolder.tv_paperNotice.getPaint().setFakeBoldText(true);
            // Count and time limit get the suffixes 题 (questions) and 分钟 (minutes): 50 and 90 show
            // as "50题" and "90分钟".
            oneHolder.tv_totleNum.setText(tkTestPaperListBean.getTotleNumReal() + "题");
            oneHolder.tv_examTime.setText(tkTestPaperListBean.getExamTime() + "分钟");
            // The button text is fixed to 未完成 (not finished); this holder sets no listener on the
            // button, only on the row.
            oneHolder.btn_examing.setText("未完成");
            oneHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unanswered mode: isError and isAnswer are false, and the paper's id, type
                    // and time limit travel as extras.
                    Intent intent = new Intent(mContext, QuestionListNewActivity.class);
                    intent.putExtra("isError", false);
                    intent.putExtra("topicType", "Stage");
                    intent.putExtra("paperId", tkTestPaperListBean.getId());
                    intent.putExtra("paperType", tkTestPaperListBean.getPaperType());
                    intent.putExtra("examTime", tkTestPaperListBean.getExamTime());
                    intent.putExtra("isAnswer", false);
                    mContext.startActivity(intent);

                }
            });
        } else {
            TwoViewHolder twoHolder = (TwoViewHolder) holder;
            twoHolder.tvPaperName.setText(tkTestPaperListBean.getPaperName());
            twoHolder.tvPaperName.getPaint().setFakeBoldText(true);
            twoHolder.tvTotleNum.setText(tkTestPaperListBean.getTotleNumReal() + "题");
            twoHolder.tvExamTime.setText(tkTestPaperListBean.getExamTime() + "分钟");
            // getUseTime is split by 60, so a value of 125 shows as "用时：2'5''".
            twoHolder.tvUseTime.setText("用时：" + tkTestPaperListBean.getPaperRecord().getUseTime() / 60 + "'" + tkTestPaperListBean.getPaperRecord().getUseTime() % 60 + "''");
            twoHolder.tvPaperScore.setText("总分：" + tkTestPaperListBean.getTotleScore() + "分");
            // Visibility and suffix text are reset on every bind, because a recycled holder may
            // still carry the hidden score and 暂未评分 text from another paper.
            twoHolder.tvTotleScore.setVisibility(View.VISIBLE);
            // fenDefault is the tv_fen text captured from the layout when the holder was built.
            twoHolder.tvFen.setText(twoHolder.fenDefault);
            // Test type 1 shows the recorded score even when it is 0. For other types a score of 0
            // counts as not yet graded, which hides the number and shows 暂未评分 (not yet scored) in
            // its place.
            if (tkTestPaperListBean.getTestType() == 1) {
                twoHolder.tvTotleScore.setText(tkTestPaperListBean.getPaperRecord().getPaperScore() + "");
            } else {
                if (tkTestPaperListBean.getPaperRecord().getPaperScore() == 0) {
                    twoHolder.tvTotleScore.setVisibility(View.GONE);
                    twoHolder.tvFen.setText("暂未评分");
                } else {
                    twoHolder.tvTotleScore.setText(tkTestPaperListBean.getPaperRecord().getPaperScore() + "");
                }
            }
            // A ranking of 0 also shows as not yet scored; otherwise 3 becomes "3名".
            if (tkTestPaperListBean.getMyRanking() == 0) {
                twoHolder.tvRank.setText("暂未评分");
            } else {
                twoHolder.tvRank.setText(tkTestPaperListBean.getMyRanking() + "名");
            }


            // The button and the whole row start the same review screen, with isError and isAnswer
            // true.
            twoHolder.btn_examing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These launches go through JsxlApplication.getContext() rather than mContext
                    // and carry FLAG_ACTIVITY_NEW_TASK, which Android requires for startActivity
                    // from any context that is not an Activity.
                    Intent intent = new Intent(JsxlApplication.getContext(), QuestionListNewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isError", true);
                    intent.putExtra("isAnswer", true);
                    intent.putExtra("topicType", "Stage");
                    intent.putExtra("paperId", tkTestPaperListBean.getId());
                    intent.putExtra("paperType", tkTestPaperListBean.getPaperType());
                    intent.putExtra("examTime", tkTestPaperListBean.getExamTime());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    JsxlApplication.getContext().startActivity(intent);
                }
            });


            twoHolder.rlTrophy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(JsxlApplication.getContext(), MoldTrophyActivity.class);
                    intent.putExtra("topic", "Stage");
                    // Ranking, score and use time are sent as strings, and the paper id here comes
                    // from the record rather than from the paper bean.
                    intent.putExtra("trophy", "" + tkTestPaperListBean.getMyRanking());
                    intent.putExtra("score", "" + tkTestPaperListBean.getPaperRecord().getPaperScore());
                    intent.putExtra("useTime", "" + tkTestPaperListBean.getPaperRecord().getUseTime());
                    intent.putExtra("paperId", tkTestPaperListBean.getPaperRecord().getPaperId());
                    intent.putExtra("paperType", tkTestPaperListBean.getPaperType());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    JsxlApplication.getContext().startActivity(intent);
                }
            });
            twoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(JsxlApplication.getContext(), QuestionListNewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isError", true);
                    intent.putExtra("isAnswer", true);
                    intent.putExtra("topicType", "Stage");
                    intent.putExtra("paperId", tkTestPaperListBean.getId());
                    intent.putExtra("paperType", tkTestPaperListBean.getPaperType());
                    intent.putExtra("examTime", tkTestPaperListBean.getExamTime());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    JsxlApplication.getContext().startActivity(intent);
                }
            });
        }


    }

    @Override
    public int getItemViewType(int position) {
        StageTestBean.TkTestPaperListBean tkTestPaperListBean = tkTestPaperListBeans.get(position);
        // A null paper record marks a paper with no attempt yet; it decides both the layout and
        // which holder class onBindViewHolder receives.
        if (tkTestPaperListBean.getPaperRecord() == null) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    @Override
    public int getItemCount() {
        return tkTestPaperListBeans.size();
    }

    /**
     * Holder for the unfinished layout; its views are looked up once here and reused on each bind.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {

        TextView tv_paperNotice, tv_examTime, tv_totleNum;

        Button btn_examing;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_paperNotice = itemView.findViewById(R.id.tv_paperNotice);
            tv_examTime = itemView.findViewById(R.id.tv_examTime);
            tv_totleNum = itemView.findViewById(R.id.tv_totleNum);
            btn_examing = itemView.findViewById(R.id.btn_examing);
        }
    }

    public class TwoViewHolder extends RecyclerView.ViewHolder {

        Button btn_examing;
        private LinearLayout llScore;
        private TextView tvTotleScore, tvPaperScore, tvUseTime;
        private RelativeLayout rlTrophy;
        private TextView tvExamTime, tvTotleNum, tvPaperName, tvPhase;
        private View view;
        private TextView tvRank;
        private TextView tvFen;
        private CharSequence fenDefault;

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
            llScore = itemView.findViewById(R.id.ll_score);
            tvTotleScore = itemView.findViewById(R.id.tv_totleScore);
            tvPaperScore = itemView.findViewById(R.id.tv_paperScore);
            tvUseTime = itemView.findViewById(R.id.tv_useTime);
            rlTrophy = itemView.findViewById(R.id.rl_trophy);
            tvExamTime = itemView.findViewById(R.id.tv_examTime);
            tvTotleNum = itemView.findViewById(R.id.tv_totleNum);
            tvPaperName = itemView.findViewById(R.id.tv_paperName);
            tvPhase = itemView.findViewById(R.id.tv_phase);
            view = itemView.findViewById(R.id.view);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvFen = itemView.findViewById(R.id.tv_fen);
            // Read right after lookup, before any bind changes it, so it holds the layout's own
            // text for later restores.
            fenDefault = tvFen.getText();
            btn_examing = itemView.findViewById(R.id.btn_examing);

        }
    }

}
