/*
 * Lists live notices, one row per notice, showing each notice's name next to a teacher name. The
 * teacher name is the same on every row because it comes once from the constructor.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.AliYunChart;

import java.util.List;

public class NoticeAdpter extends RecyclerView.Adapter<NoticeAdpter.NotiveHolder> {
    /**
     * The adapter keeps the list it was given, so the rows change only after the list is modified
     * and the adapter is notified.
     */
    private List<AliYunChart.ListLivenoticeBean> listLivenotice;
    private Context context;
    private String teacherName;

    public NoticeAdpter(List<AliYunChart.ListLivenoticeBean> listLivenotice, String teacherName) {
        this.listLivenotice = listLivenotice;
        this.teacherName = teacherName;
    }

    @NonNull
    @Override
    public NotiveHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notice_item, viewGroup, false);
        return new NoticeAdpter.NotiveHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotiveHolder notiveHolder, int i) {
        // Only the notice name differs between rows; the teacher name is set on each bind so
        // recycled holders always carry it.
        notiveHolder.tvContent.setText(listLivenotice.get(i).getNoticeName());
        notiveHolder.teacherName.setText(teacherName);
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null; an empty list shows no rows.
        return listLivenotice.size();
    }

    public class NotiveHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private TextView teacherName; //老师名字


        public NotiveHolder(View v) {
            super(v);
            tvContent = v.findViewById(R.id.tv_text);
            teacherName = v.findViewById(R.id.teacher_name);

        }
    }
}
