/*
 * Lists news entries, each row showing a title, a short HTML preview of the description in a
 * WebView, and the creation date; tapping a row opens InformationDetailActivity with that entry's
 * fields. The caller owns the list, which is read when a row is bound and read again inside the
 * click handler at the captured position. The context saved in onCreateViewHolder is what the
 * click handler uses to start the detail activity.
 */
package com.ralbefen.ui.tab3.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab3.activity.InformationDetailActivity;
import com.ralbefen.ui.tab3.bean.NewsBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewMessageAdapter extends RecyclerView.Adapter<NewMessageAdapter.VH> {
    private List<NewsBean.EntityBean> entityBeans;

    /**
     * Holds only the most recently bound entry and is shared by all rows, so it cannot be used to
     * tell which row was clicked.
     */
    private NewsBean.EntityBean bean;
    private Intent intent;
    private Context mContext;

    public NewMessageAdapter(List<NewsBean.EntityBean> entityBeans) {
        this.entityBeans = entityBeans;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item1, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        bean = entityBeans.get(position);
        holder.tvMessageTitle.setText((bean.getTitle()));
        // The preview is capped at 50 characters. A 120-character description shows its first 50
        // plus "...", and a 30-character one shows all 30 plus "...". The count is taken on the
        // raw HTML string, so markup counts toward the 50.
        if (bean.getDescription().length() > 50) {
            // A null base URL with "text/html" renders the snippet as markup rather than showing
            // it as plain text.
            holder.tvMessageContext.loadDataWithBaseURL(null, bean.getDescription().substring(0, 50) + "...", "text/html", "UTF-8",null);
        } else {
            holder.tvMessageContext.loadDataWithBaseURL(null, bean.getDescription() + "...", "text/html", "UTF-8",null);
        }
        // createTime is used as epoch milliseconds; only the date part is shown.
        Date date = new Date(bean.getCreateTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        holder.tvTimeMessage.setText(time);

        holder.llNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                intent = new Intent(mContext, InformationDetailActivity.class);
                // Extras are read from the list at click time rather than from the bean field,
                // because bean holds whichever row was bound last.
                intent.putExtra("title", entityBeans.get(position).getTitle());
                // The raw createTime value is passed, not the formatted date text.
                intent.putExtra("createTime", entityBeans.get(position).getCreateTime());
                intent.putExtra("content", entityBeans.get(position).getContent());
                intent.putExtra("author", entityBeans.get(position).getAuthor());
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
         * A WebView is used instead of a TextView because the description is loaded as HTML.
         */
        private WebView tvMessageContext;
        private LinearLayout llNew;

        public VH(View itemView) {
            super(itemView);
            tvTimeMessage = (TextView) itemView.findViewById(R.id.tv_time_message);
            tvMessageTitle = (TextView) itemView.findViewById(R.id.tv_message_title);
            tvMessageContext = (WebView) itemView.findViewById(R.id.tv_message_context);
            llNew = (LinearLayout) itemView.findViewById(R.id.ll_new);
        }
    }
}
