/*
 * Lists point records, with each row showing a title, a formatted creation time, a content line
 * and an icon. The icon depends only on the flag passed to the constructor, so every row of one
 * adapter shows the same icon.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.RecordOfExchangeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 积分详情adapter
 */
public class PointInfoAdapter extends RecyclerView.Adapter<PointInfoAdapter.PointInfoHolder> {

    private Context context;
    private Intent intent;
    private List<RecordOfExchangeBean.RecordOfExchangeListBean> list;
    /**
     * This is compared with "1" on every bind, so it must not be null.
     */
    private String flag;

    public PointInfoAdapter(List<RecordOfExchangeBean.RecordOfExchangeListBean> list, String flag) {
        this.list = list;
        this.flag = flag;
    }

    @NonNull
    @Override
    public PointInfoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.point_info, viewGroup, false);
        return new PointInfoHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PointInfoHolder pointInfoHolder, int i) {
        RecordOfExchangeBean.RecordOfExchangeListBean recordOfExchangeListBean = list.get(i);
        pointInfoHolder.tvType.setText(recordOfExchangeListBean.getMessageTitle());

        // createTime is taken as milliseconds since the epoch; SimpleDateFormat uses the device's
        // default time zone, so 0 shows as "1970-01-01 00:00" only where that zone is UTC.
        Date date = new Date(recordOfExchangeListBean.getCreateTime());
        // HH gives a 24-hour clock, so a record from 3 p.m. shows 15:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateStr = simpleDateFormat.format(date);
        pointInfoHolder.tvTime.setText(dateStr);
        pointInfoHolder.tvConsume.setText(recordOfExchangeListBean.getMessageContent());
        // A flag of "1" picks the point_s icon, and any other string, including "0" or "", picks
        // point_gray; both branches set an image, so a recycled holder never keeps the previous
        // row's icon.
        if (flag.equals("1")) {
            pointInfoHolder.iv.setImageResource(R.mipmap.point_s);
        }else {
            pointInfoHolder.iv.setImageResource(R.mipmap.point_gray);
        }
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    public class PointInfoHolder extends RecyclerView.ViewHolder {
        private TextView tvType,
                tvTime,
                tvConsume;
        private ImageView iv;

        public PointInfoHolder(View v) {
            super(v);
            tvType = v.findViewById(R.id.tv_type);
            tvTime = v.findViewById(R.id.tv_time);
            tvConsume = v.findViewById(R.id.tv_consume);
            iv = v.findViewById(R.id.iv);
        }
    }
}
