/*
 * Shows NewsMessage2Bean list entries as rows with a title, an HTML preview of the description,
 * and a date, and opens InformationDetailActivity when a row is tapped. Binding works like
 * NewMessageAdapter, but this adapter uses the news_item layout and a MessageWebView for the
 * preview. On click it passes the entry's id with type "old" instead of author and time. The
 * caller owns the list, which is read both at bind time and when a click fires.
 */
package com.ralbefen.ui.tab3.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.NewsMessage2Bean;
import com.ralbefen.ui.tab3.activity.InformationDetailActivity;
import com.ralbefen.widget.MessageWebView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 进入app消息bean类的实体类Adapter
 */

public class NewsMessageAdapter extends RecyclerView.Adapter<NewsMessageAdapter.VH> {
    private List<NewsMessage2Bean.EntityBean.ListBean> entityBeans;

    /**
     * Only the last bound entry is kept here, shared by all rows; click handling reads the list
     * instead.
     */
    private NewsMessage2Bean.EntityBean.ListBean bean;
    private Intent intent;
    private Context mContext;

    public NewsMessageAdapter(List<NewsMessage2Bean.EntityBean.ListBean> entityBeans) {
        this.entityBeans = entityBeans;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        bean = entityBeans.get(position);
        holder.tvMessageTitle.setText((bean.getTitle()));
        // Same 50-character cap as NewMessageAdapter. For example, a 70-character description
        // shows characters 0 to 49 followed by "..."; shorter ones get "..." appended to the full
        // text.
        if (bean.getDescription().length() > 50) {
            holder.tvMessageContext.loadDataWithBaseURL(null, bean.getDescription().substring(0, 50) + "...", "text/html", "UTF-8",null);
        } else {
            holder.tvMessageContext.loadDataWithBaseURL(null, bean.getDescription() + "...", "text/html", "UTF-8",null);
        }
        // createTime is used as epoch milliseconds and shown as a date in the device's default
        // time zone.
        Date date = new Date(bean.getCreateTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        holder.tvTimeMessage.setText(time);

        holder.llNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                intent = new Intent(mContext, InformationDetailActivity.class);
                intent.putExtra("title", entityBeans.get(position).getTitle());
                intent.putExtra("content", entityBeans.get(position).getContent());
                // The id is turned into a string by concatenation and paired with type "old";
                // SysMessageActivity sends "new" to the same screen.
                intent.putExtra("id", entityBeans.get(position).getId()+"");
                intent.putExtra("type", "old");

                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entityBeans.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private TextView tvTimeMessage;
        private TextView tvMessageTitle;
        /**
         * The cast in the constructor requires the layout's tv_message_context view to be a
         * MessageWebView, otherwise it throws ClassCastException.
         */
        private MessageWebView tvMessageContext;
        private LinearLayout llNew;

        public VH(View itemView) {
            super(itemView);
            tvTimeMessage = (TextView) itemView.findViewById(R.id.tv_time_message);
            tvMessageTitle = (TextView) itemView.findViewById(R.id.tv_message_title);
            tvMessageContext = (MessageWebView) itemView.findViewById(R.id.tv_message_context);
            llNew = (LinearLayout) itemView.findViewById(R.id.ll_new);
        }
    }
}
