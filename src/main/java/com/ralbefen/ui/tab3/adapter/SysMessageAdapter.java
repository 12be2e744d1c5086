/*
 * Binds system message entries to rows showing a title and the time the message was added, and
 * forwards each row tap, with its position, to a listener set by the owning screen. The list
 * belongs to the caller, which changes it and notifies the adapter; the adapter only reads it.
 * setOnClickListener must be called before any row can be tapped, because the row click calls the
 * listener directly.
 */
package com.ralbefen.ui.tab3.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.ui.tab3.bean.UsermsgBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SysMessageAdapter extends RecyclerView.Adapter<SysMessageAdapter.VH> {
    private List<UsermsgBean.ListBean> list;
    @BindView(R.id.tv_time_message)
    TextView tvTimeMessage;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    /**
     * Context of the parent RecyclerView, captured each time a holder is created.
     */
    private Context mContext;
    private OnClickListener listener;

    public SysMessageAdapter(List<UsermsgBean.ListBean> list) {
        this.list = list;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sysmsg_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") final int position) {
        UsermsgBean.ListBean bean = list.get(position);
        // The title is used only when it is non-null and not empty; otherwise the content is
        // shown. For example, title "" with content "Hello" shows "Hello".
        if (bean.getTitle()!= null && !bean.getTitle().equals("")) {
            holder.tvMessageTitle.setText((bean.getTitle()));
        } else {
            holder.tvMessageTitle.setText((bean.getContent()));
        }
        // addTime is used as epoch milliseconds and formatted as year-month-day hour:minute in the
        // device's default time zone.
        Date date = new Date(bean.getAddTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = format.format(date);
        holder.tvAddTime.setText(time);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; the listener maps it back to its own
                // copy of the list.
                listener.onClick(v, position);
            }
        });
    }


    /**
     * Replaces any earlier listener; only one listener is kept.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private TextView tvAddTime;
        private TextView tvMessageTitle;

        public VH(View itemView) {
            super(itemView);
            tvMessageTitle = (TextView) itemView.findViewById(R.id.tv_message_title);
            tvAddTime = (TextView) itemView.findViewById(R.id.tv_add_time);
        }
    }

    /**
     * Callback receiving the tapped row view and its adapter position.
     */
    public interface OnClickListener {
        void onClick(View v, int position);
    }
}
