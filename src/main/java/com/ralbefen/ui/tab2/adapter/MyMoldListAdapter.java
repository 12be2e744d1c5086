/*
 * Lists exam paper records, one row per record. Each row shows the paper's name, phase, duration,
 * question count, score, rank, time used and exam window. Paper type 4 with a zero score is shown
 * as not yet scored. Three click targets per row open a trophy screen or an answer review screen;
 * for type 4 the answer target shows a dialog instead. The context captured in onCreateViewHolder
 * is used by these click listeners to start activities.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.activity.MoldTrophyActivity;
import com.ralbefen.ui.tab2.activity.QuestionListNewActivity;
import com.ralbefen.ui.tab2.bean.MyMoldListBean;
import com.ralbefen.utils.CustomSingleDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyMoldListAdapter extends RecyclerView.Adapter<MyMoldListAdapter.MyMoldHolder> {

    /**
     * Each record is bound by position; a record may lack its paper object.
     */
    private List<MyMoldListBean.TkPaperRecordsBean> tkPaperRecordsBeans;

    private Context context;//上下文

    public MyMoldListAdapter(List<MyMoldListBean.TkPaperRecordsBean> tkPaperRecordsBeans) {
        this.tkPaperRecordsBeans = tkPaperRecordsBeans;
    }


    @NonNull
    @Override
    public MyMoldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.my_mold_new,parent,false);

        return new MyMoldHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMoldHolder holder, int position) {
        MyMoldListBean.TkPaperRecordsBean tkPaperRecordsBean = tkPaperRecordsBeans.get(position);
        // Without a paper object the row's texts are cleared, but the click listeners below are still attached.
        holder.tvTotleScore.setVisibility(View.VISIBLE);
        // Restores the score view and the layout's own tvFen text, saved in the holder. An earlier
        // bind of an unscored type-4 record may have hidden the score and replaced that text on
        // this recycled holder.
        holder.tvFen.setText(holder.fenText);
        if(tkPaperRecordsBean.getTkMkPaper() != null) {
            MyMoldListBean.TkPaperRecordsBean.TkMkPaperBean tkMkPaper = tkPaperRecordsBean.getTkMkPaper();
            holder.tvPaperName.setText(tkMkPaper.getPaperName());
            holder.tvPhase.setText(tkMkPaper.getPhase());
            holder.tvExamTime.setText(tkMkPaper.getExamTime()+"分钟");
            holder.tvTotleNum.setText(tkMkPaper.getTotleNumReal()+"道题");
            // Only type 4 treats a score of 0 as "not yet scored"; for other types 0 is shown as a
            // real score with its rank.
            if (tkPaperRecordsBean.getPaperType() == 4){
                if (tkPaperRecordsBean.getPaperScore() == 0){
                    holder.tvRank.setText("暂未评分");
                    holder.tvTotleScore.setVisibility(View.GONE);
                    holder.tvFen.setText("暂未评分");
                }else {
                    holder.tvTotleScore.setText(tkPaperRecordsBean.getPaperScore()+"");
                    holder.tvRank.setText(tkPaperRecordsBean.getMyRanking() +"名");
                }
            }else {
                holder.tvTotleScore.setText(tkPaperRecordsBean.getPaperScore()+"");
                holder.tvRank.setText(tkPaperRecordsBean.getMyRanking() +"名");
            }
            holder.tvPaperScore.setText("总分："+tkMkPaper.getTotleScore()+"分");//满分
            // The time used is a string of seconds. "125" gives 2 minutes and 5 seconds, shown as
            // "用时：2分5秒" without zero padding. A non-numeric string makes Integer.valueOf throw
            // NumberFormatException.
            if(tkPaperRecordsBean.getUseTime() == null){
                holder.tvUseTime.setText("用时0分00秒");
            }else {
                Integer num = Integer.valueOf(tkPaperRecordsBean.getUseTime());
                int minute = num / 60;//分钟
                int mintiewai = num % 60;//秒
                holder.tvUseTime.setText("用时："+minute + "分" + mintiewai +"秒");
            }
            // The start and end values go to timeStamp2Date, which reads them as epoch
            // milliseconds and formats each as month-day hour:minute.
            holder.tvTime.setText("模考时间:"+timeStamp2Date(tkPaperRecordsBean.getTkMkPaper().getExamTimeStart(),"MM-dd HH:mm")+"-"+timeStamp2Date(tkPaperRecordsBean.getTkMkPaper().getExamTimeEnd(),"MM-dd HH:mm"));
        }else {
            holder.tvPaperName.setText("");
            holder.tvPhase.setText("");
            holder.tvExamTime.setText("");
            holder.tvTotleNum.setText("");
            holder.tvTotleScore.setText("");
            holder.tvRank.setText("");
            holder.tvPaperScore.setText("");
            holder.tvUseTime.setText("");
            holder.tvTime.setText("");
        }
        // Listeners are attached again on every bind so each captures the record at this position,
        // not one from an earlier bind of the recycled holder.
        holder.rlTrophy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MoldTrophyActivity.class);
                // Rank, score and time used are sent as strings by concatenation, while paperId
                // and paperType keep their own types.
                intent.putExtra("trophy",""+tkPaperRecordsBean.getMyRanking());
                intent.putExtra("score",""+tkPaperRecordsBean.getPaperScore());
                intent.putExtra("useTime",""+tkPaperRecordsBean.getUseTime());
                intent.putExtra("paperId",tkPaperRecordsBean.getPaperId());
                intent.putExtra("paperType",tkPaperRecordsBean.getPaperType());
                intent.putExtra("topic","MK");//主题类型
                context.startActivity(intent);
            }
        });


        holder.tvLookAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type-4 papers never open the review screen from this button; they show a dialog
                // message instead.
                if (tkPaperRecordsBean.getPaperType() == 4){
                    CustomSingleDialog dialog = new CustomSingleDialog(context);
                    dialog.setMessage("请联系招生老师获取模考答案，或关注“示例课堂”公众号点击“学习资源-模考答案”下载本次技能模考答案。");
                    dialog.show();
                }else {
                    Intent intent = new Intent(context, QuestionListNewActivity.class);
                    intent.putExtra("isError", false);
                    intent.putExtra("topicType", "MK");
                    intent.putExtra("paperId", tkPaperRecordsBean.getPaperId());
                    intent.putExtra("paperType",tkPaperRecordsBean.getPaperType());
                    intent.putExtra("examTime", "" + tkPaperRecordsBean.getUseTime());
                    intent.putExtra("isAnswer", true);
                    context.startActivity(intent);
                }
            }
        });

        // This target opens the same review screen with the same extras as the non-type-4 branch
        // above, but it does no type check, so type-4 papers also reach it here.
        holder.viewLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionListNewActivity.class);
                intent.putExtra("isError", false);
                intent.putExtra("topicType", "MK");
                intent.putExtra("paperId", tkPaperRecordsBean.getPaperId());
                intent.putExtra("paperType",tkPaperRecordsBean.getPaperType());
                intent.putExtra("examTime", "" + tkPaperRecordsBean.getUseTime());
                intent.putExtra("isAnswer", true);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per paper record.
        return tkPaperRecordsBeans.size();
    }

    public class MyMoldHolder extends RecyclerView.ViewHolder{

        private TextView tvPaperName,tvPhase,tvExamTime,tvTotleNum,tvPaperScore,tvTotleScore,tvUseTime,tvLookAnswer,tvTime,tvRank,tvFen;
        private RelativeLayout rlTrophy;
        private LinearLayout llScore;
        private View view,viewLook;
        /**
         * The text the layout gives tvFen, read once at inflation, so binds can restore it after
         * the unscored case overwrites it.
         */
        private CharSequence fenText;
        public MyMoldHolder(@NonNull View itemView) {
            super(itemView);
            llScore = itemView.findViewById(R.id.ll_score);
            tvTotleScore = itemView.findViewById(R.id.tv_totleScore);
            tvPaperScore = itemView.findViewById(R.id.tv_paperScore);
            tvUseTime = itemView.findViewById(R.id.tv_useTime);
            rlTrophy = itemView.findViewById(R.id.rl_trophy);
            tvLookAnswer = itemView.findViewById(R.id.tv_look_answer);
            tvExamTime = itemView.findViewById(R.id.tv_examTime);
            tvTotleNum = itemView.findViewById(R.id.tv_totleNum);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPaperName = itemView.findViewById(R.id.tv_paperName);
            tvPhase = itemView.findViewById(R.id.tv_phase);
            view = itemView.findViewById(R.id.view);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvFen = itemView.findViewById(R.id.tv_fen);
            fenText = tvFen.getText();
            viewLook = itemView.findViewById(R.id.view_look);

        }
    }
    /**
     * Despite the parameter name, Date(long) takes milliseconds since the epoch. Formatting uses
     * the default time zone and locale, and a new formatter is built on each call.
     */
    public static String timeStamp2Date(long seconds, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));//毫秒级别
    }

}
