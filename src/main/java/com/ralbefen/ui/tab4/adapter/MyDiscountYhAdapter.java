/*
 * Shows a list of cash-amount coupons in a RecyclerView, one row per element of the list given to
 * the constructor. It reuses the same row layout as the rate-coupon list,
 * tab4_discount_detail_item. onCreateViewHolder inflates a row and VH caches its views.
 * onBindViewHolder fills the amount, code, minimum spend, validity range and type tag for the
 * element at the given position. The list is kept by reference, and its size is the item count.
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
import com.ralbefen.ui.tab4.bean.DiscountBean;
import com.ralbefen.widget.SlantedTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Differs from the rate-coupon adapter only in how the main figure is shown: as a "￥" amount
 * instead of a rate.
 */
public class MyDiscountYhAdapter extends RecyclerView.Adapter<MyDiscountYhAdapter.VH> {
    private List<DiscountBean.YhjlistBean> entity;
    private Context mContext;
    private int from;

    public MyDiscountYhAdapter(List<DiscountBean.YhjlistBean> entity){
        this.entity = entity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_discount_detail_item,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        //金额
        String discount = String.format("%.0f",entity.get(position).getAmount());
        // The amount was rounded to a whole number just above with half-up rounding, so 20.5
        // becomes "￥21".
        vh.tv_discount.setText("￥" + discount);
        //编号
        vh.tv_code.setText("编号:" + entity.get(position).getCouponCode());

        // The minimum spend is rounded the same way, so 199.5 shows as "满200可用".
        String limit = String.format("%.0f", entity.get(position).getLimitAmount());
        //满可用
        vh.tv_discounts.setText("满"+  limit + "可用");

        //时间
        Date startTime = new Date(entity.get(position).getStartTime());
        // Both timestamps are epoch milliseconds and are shown as date only, without the time of
        // day.
        Date endTime = new Date(entity.get(position).getEndTime());
        // Uses the default locale and time zone. A fresh instance is created on each bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String simpleDateFormatStart = simpleDateFormat.format(startTime);
        String simpleDateFormatEnd = simpleDateFormat.format(endTime);
        vh.tv_term.setText("有效期:" + simpleDateFormatStart + "-" + simpleDateFormatEnd);

        // Only types 1, 2, 4 and 5 write the tag. For other types the tag text is left as it was,
        // which on a recycled row is the previous coupon's tag.
        if(entity.get(position).getType() == 1 || entity.get(position).getType() == 2){
            vh.tv_slanted_textview.setText("课程专享");
        }else if(entity.get(position).getType() == 4 || entity.get(position).getType() == 5){
            vh.tv_slanted_textview.setText("图书专享");
        }
    }

    @Override
    public int getItemCount() {
        return entity.size();
    }

    /**
     * Caches the row's views when it is inflated.
     */
    public class VH extends RecyclerView.ViewHolder{
        private SlantedTextView tv_slanted_textview;
        private TextView tv_discount; //折扣
        private TextView tv_code; //编号
        private TextView tv_term; //有效期
        private TextView tv_discounts; //满可用

        public VH(View view) {
            super(view);
            tv_code = view.findViewById(R.id.tv_code);
            tv_term = view.findViewById(R.id.tv_term);
            tv_discounts = view.findViewById(R.id.tv_discounts);
            tv_slanted_textview = view.findViewById(R.id.tv_slanted_textview);
            tv_discount = view.findViewById(R.id.tv_discount);
        }
    }
}
