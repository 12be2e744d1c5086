/*
 * Shows a list of discount (rate) coupons in a RecyclerView, one row per element of the list
 * passed to the constructor. onCreateViewHolder inflates tab4_discount_detail_item and wraps it in
 * a VH that looks up its five views once. onBindViewHolder then fills those views from the element
 * at the given position: the rate with a "折" suffix, the coupon code, the minimum spend, the
 * validity range and a slanted tag picked by coupon type. The constructor stores the list
 * reference itself, and getItemCount reads its size on each call.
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

public class MyDiscountAdapter extends RecyclerView.Adapter<MyDiscountAdapter.VH> {
    private List<DiscountBean.ZkjlistBean> entity;
    private Context mContext;
    private int from;

    public MyDiscountAdapter(List<DiscountBean.ZkjlistBean> entity){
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
        vh.tv_discount.setText(entity.get(position).getAmount() + "折");
        vh.tv_code.setText("编号:" + entity.get(position).getCouponCode());

        // "%.0f" drops the decimals with half-up rounding, so a limit of 99.5 shows as "100";
        // getLimitAmount must return a floating-point value, because this conversion rejects
        // integer types.
        String limit = String.format("%.0f", entity.get(position).getLimitAmount());
        vh.tv_discounts.setText("满"+  limit + "可用");

        // Start and end times are read as epoch milliseconds and formatted in the device's default
        // time zone.
        Date startTime = new Date(entity.get(position).getStartTime());
        Date endTime = new Date(entity.get(position).getEndTime());
        // A new formatter is built for each bind, so no formatter instance is shared between
        // calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String simpleDateFormatStart = simpleDateFormat.format(startTime);
        String simpleDateFormatEnd = simpleDateFormat.format(endTime);
        vh.tv_term.setText("有效期:" + simpleDateFormatStart + "-" + simpleDateFormatEnd);

        // Types 1 and 2 set the course tag and types 4 and 5 set the book tag; any other type
        // leaves the tag with whatever text the layout or a previously bound row gave it.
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
     * Holds the row's views, found once when the row is inflated, so each rebind only sets text.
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
