/*
 * Shows distribution performance per goods item, one row per element of the given list: the goods
 * name, the click count and the order count. onCreateViewHolder inflates tab4_fx_result_item, and
 * VH finds the three views and records the order-count view's original text colors.
 * onBindViewHolder writes the texts and then picks the order-count color from that count. The
 * adapter also declares Butter Knife fields that only MyFxResultAdapter_ViewBinding fills.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.ui.tab4.bean.MyFxResultBean;

import java.util.List;

public class MyFxResultAdapter extends RecyclerView.Adapter<MyFxResultAdapter.VH> {
    private List<MyFxResultBean.EntityBean> entity1;
    private Context mContext;

    /**
     * These adapter-level fields are assigned only when a MyFxResultAdapter_ViewBinding is
     * constructed for this adapter. Binding rows uses the VH fields instead.
     */
    @BindView(R.id.tv_zjlx)
    TextView tvZjlx;
    @BindView(R.id.tv_mjcs)
    TextView tvMjcs;
    @BindView(R.id.tv_mnst)
    TextView tvMnst;

    public MyFxResultAdapter(List<MyFxResultBean.EntityBean> entity){
        this.entity1 = entity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_fx_result_item,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        vh.tvZjlx.setText(entity1.get(position).getGoodsName());

        // Counts are shown as plain integers through string concatenation.
        int clickNum = entity1.get(position).getClickNum();
        vh.tvMjcs.setText("" + clickNum);

        int orderNum = entity1.get(position).getOrderNum();
        vh.tvMnst.setText("" + orderNum);
        // Rows with at least one order are tinted #00C758; a zero count restores the layout's color.
        if(orderNum > 0){
            vh.tvMnst.setTextColor(Color.parseColor("#00C758"));
        } else {
            // The saved list is needed here because recycled views keep the green set for an
            // earlier row.
            vh.tvMnst.setTextColor(vh.mnstDefaultColors);
        }
    }

    public class VH extends RecyclerView.ViewHolder{
        private TextView tvZjlx;
        private TextView tvMjcs;
        private TextView tvMnst;
        private ColorStateList mnstDefaultColors;

        public VH(View view) {
            super(view);
            tvZjlx = view.findViewById(R.id.tv_zjlx);
            tvMjcs = view.findViewById(R.id.tv_mjcs);
            tvMnst = view.findViewById(R.id.tv_mnst);
            // This is captured in the constructor, before any bind can tint the view, so it always
            // holds the layout's own colors.
            mnstDefaultColors = tvMnst.getTextColors();
        }
    }

    @Override
    public int getItemCount() {
        return entity1.size();
    }
}
