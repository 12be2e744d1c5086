/*
 * Shows chat messages in a RecyclerView, each with its content and sender name. A row whose sender
 * id equals the id stored in shared preferences under "userId" gets a green bubble and a visible
 * cancel view. Every other row, including one with no id, gets a white bubble and a hidden cancel
 * view. Tapping the cancel view hands that row's item to the listener given to
 * setBackOnClickListener, so the listener has to be set before the user can click.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.AliYunChart;

import java.util.List;

public class DiscussChartAdpter extends RecyclerView.Adapter<DiscussChartAdpter.ChartHolder> {

    /**
     * Held by reference, so the caller's list is what is shown; getItemCount treats a null list as
     * empty.
     */
    private List<AliYunChart.TalklistBean> talklist;
    /**
     * Taken from the parent in onCreateViewHolder; onBindViewHolder needs it to load the bubble
     * drawables.
     */
    private Context context;
    private BackOnClickListener backOnClickListener;
    public void setBackOnClickListener(BackOnClickListener backOnClickListener) {
        this.backOnClickListener=backOnClickListener;
    }
    public DiscussChartAdpter(List<AliYunChart.TalklistBean> talklist){this.talklist=talklist;}
    @Override
    public void onBindViewHolder(@NonNull ChartHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.textView.setText(talklist.get(position).getContent());
        holder.tvName.setText(talklist.get(position).getUserName());
        // A null or empty user id never counts as the current user, so that row falls to the white
        // style in the outer else.
        if (talklist.get(position).getUserId()!=null&&!talklist.get(position).getUserId().equals("")){
            // Example: a row id "42" with "42" stored shows green with cancel visible; with "7"
            // stored it shows white with cancel hidden.
            if (talklist.get(position).getUserId().equals(SPUtils.getInstance().getString("userId"))){
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.textView.setBackground(context.getResources().getDrawable(R.drawable.ali_yun_chart_green));
            }else {
                holder.tvCancel.setVisibility(View.INVISIBLE);
                holder.textView.setBackground(context.getResources().getDrawable(R.drawable.ali_yun_chart_white));
            }
        }else {
            holder.tvCancel.setVisibility(View.INVISIBLE);
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.ali_yun_chart_white));
        }
       // The listener is set again on every bind and reads the list at the bind-time position when
       // clicked, so that index must still exist then.
       holder.tvCancel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               backOnClickListener.BackOnClickListener(talklist.get(position));
           }
       });
    }

    @NonNull
    @Override
    public ChartHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // RecyclerView creates a holder before it binds one, so this is set before
        // onBindViewHolder first reads it.
        context=parent.getContext();
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.discuss_chart,parent,false);
        return new ChartHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both null and empty lists, so an adapter built with null shows no rows
        // instead of failing.
        if (talklist==null||talklist.size()==0){
            return 0;
        }else return talklist.size();
    }

    public class ChartHolder extends RecyclerView.ViewHolder{
        private TextView textView,tvCancel,tvName;

        public ChartHolder(@NonNull View itemView) {
            super(itemView);
            textView=(TextView)itemView.findViewById(R.id.tv_diss_chart);
            tvCancel=(TextView)itemView.findViewById(R.id.tv_cancel);
            tvName=(TextView)itemView.findViewById(R.id.tv_name5);
        }
    }
    public interface BackOnClickListener {
        void BackOnClickListener(AliYunChart.TalklistBean talklistBean);
    }
}
