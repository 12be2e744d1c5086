/*
 * Lists course update entries, each showing the course title with a fixed suffix and the time the
 * update was created, and opens the course detail screen when a row is tapped. The adapter reads
 * the caller's list directly, so the caller must notify it after changing that list.
 * onCreateViewHolder stores the parent's context, and the click handler later uses it to start the
 * activity.
 */
package com.ralbefen.ui.tab3.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab3.bean.CourseupdateBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouseUpdateAdapter extends RecyclerView.Adapter<CouseUpdateAdapter.VH> {
    /**
     * Caller-owned list; the adapter only reads it.
     */
    private List<CourseupdateBean.CourseUpdatesBean> entity;

    @BindView(R.id.tv_time_message)
    TextView tvTimeMessage;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    private Intent intent;
    /**
     * Set in onCreateViewHolder; click handlers rely on it, and no row can be clicked before a
     * holder exists.
     */
    private Context mContext;

    public CouseUpdateAdapter(List<CourseupdateBean.CourseUpdatesBean> entity) {
        this.entity = entity;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_update_msg_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        CourseupdateBean.CourseUpdatesBean bean = entity.get(position);
        holder.tvMessageTitle.setText(bean.getTitle()+"-更新啦");
        // createTime is used as epoch milliseconds and formatted in the device's default time zone
        // as year-month-day hour:minute.
        Date date = new Date(bean.getCreateTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = format.format(date);
        holder.tvTimeMessage.setText(time);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, CourseDetailActivity.class);
                // The courseId extra is filled from the entry's link address, read from the list
                // at click time through the position captured when the row was bound.
                intent.putExtra("courseId", entity.get(position).getLinkAddress());
                intent.putExtra("name", "网络课");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the current size of the shared list.
        return entity.size();
    }

    /**
     * Looks up its views once by id, so binding a recycled row costs no further searches.
     */
    public class VH extends RecyclerView.ViewHolder {
        private TextView tvTimeMessage;
        private TextView tvMessageTitle;
        private TextView tvDetail;

        public VH(View itemView) {
            super(itemView);
            tvTimeMessage = (TextView) itemView.findViewById(R.id.tv_time_message);
            tvMessageTitle = (TextView) itemView.findViewById(R.id.tv_message_title);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }
}
