/*
 * Lists distribution account records, each showing a note, a timestamp, a signed amount and the
 * balance after that record. onCreateViewHolder inflates tab4_my_fx_flag_item, and VH finds its
 * four views once. onBindViewHolder reads the record at the given position and writes all four
 * views, so a recycled row keeps nothing from its last use.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab4.bean.MyFxFlagBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyFxFlagAdapter extends RecyclerView.Adapter<MyFxFlagAdapter.VH> {
    private List<MyFxFlagBean.EntityBean.ListBean> entity1;
    private Context mContext;

    public MyFxFlagAdapter(List<MyFxFlagBean.EntityBean.ListBean> entity){
        this.entity1 = entity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_my_fx_flag_item,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        MyFxFlagBean.EntityBean.ListBean listBean = entity1.get(position);

        vh.tvNote.setText(listBean.getNote());
        //时间
        Date date = new Date(listBean.getCreateTime());
        // The pattern has no year and puts three spaces between the date and the time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd   HH:mm");
        String time = simpleDateFormat.format(date);
        vh.tvFxTime.setText(time);
        // Only a note exactly equal to "申请提现" gets a minus sign; every other note is shown as
        // income with a plus. The note must be non-null, because equals is called on it.
        if(listBean.getNote().equals("申请提现")){ //-
            vh.tvFxMoney.setText("-" + listBean.getMoney());
        }else{ //+
            vh.tvFxMoney.setText("+" + listBean.getMoney());
        }

        // The balance is turned into text by string concatenation, so it appears in its default
        // toString form.
        vh.tvUserMoney.setText("" + listBean.getCurUserMoney());
    }

    public class VH extends RecyclerView.ViewHolder{
        private TextView tvNote; //描述
        private TextView tvFxTime; //时间
        private TextView tvFxMoney; //金额
        private TextView tvUserMoney;

        public VH(View view) {
            super(view);
            tvNote = view.findViewById(R.id.tv_note);
            tvFxTime = view.findViewById(R.id.tv_fx_time);
            tvFxMoney = view.findViewById(R.id.tv_fx_money);
            tvUserMoney = view.findViewById(R.id.tv_user_money);
        }
    }

    @Override
    public int getItemCount() {
        return entity1.size();
    }
}
