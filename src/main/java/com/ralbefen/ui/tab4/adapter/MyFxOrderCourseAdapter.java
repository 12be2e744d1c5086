/*
 * Shows the user's paid distribution orders. Each row is built from an entity holding a
 * transaction order and an optional course. The constructor takes the entity list and the image
 * base path from the response bean. onBindViewHolder sets every view on each bind: name, order
 * number, a fixed paid status, creation time, and the course logo when one exists. This matters
 * because tab4_myorder_list_item rows are recycled. The price is blanked and the buy button is
 * hidden in this list.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.ui.tab4.bean.MyFxOrderFlagBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyFxOrderCourseAdapter extends RecyclerView.Adapter<MyFxOrderCourseAdapter.VH> {
    private Context mContext;
    private List<MyFxOrderFlagBean.EntityBean> list;
    private String ficPath;

    public MyFxOrderCourseAdapter(MyFxOrderFlagBean bean) {
        this.list = bean.getEntity();
        this.ficPath = bean.getFicPath();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_myorder_list_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        // trxorder is dereferenced without a check and must be non-null. course may be null, in
        // which case the name is blank and no logo is loaded.
        MyFxOrderFlagBean.EntityBean.TrxorderBean trxorder = list.get(position).getTrxorder();
        MyFxOrderFlagBean.EntityBean.CourseBean course = list.get(position).getCourse();

        vh.orderName.setText(course != null ? course.getName() : "");
        vh.orderNumber.setText("订单号：" + trxorder.getOutTradeNo());
        // The price and status are fixed rather than read from the order, so every row reads "已支付"
        // with no price.
        vh.orderPrice.setText("");
        vh.orderStatus.setText("已支付");
        vh.orderTime.setVisibility(View.VISIBLE);
        vh.orderBuy.setVisibility(View.GONE);

        Date date = new Date(trxorder.getCreateTime());
        // Two-digit year plus time of day, in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd HH:mm");
        String time = simpleDateFormat.format(date);
        vh.orderTime.setText(time);

        // Clearing first cancels any pending load from the row's previous use, so a recycled row
        // never shows another order's logo. When there is no logo, it also leaves the image empty.
        Glide.with(mContext).clear(vh.orderLogo);
        if (course != null) {
            String logo = course.getMobileLogo();
            // Logos are relative paths joined to ficPath. A null or empty logo skips loading.
            if (logo != null && !logo.equals("")) {
                Glide.with(mContext).load(ficPath + logo).into(vh.orderLogo);
            }
        }
    }

    /**
     * Caches the row's views, including the buy button that each bind hides.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView orderNumber; //订单号
        TextView orderStatus; //订单状态
        ImageView orderLogo;
        TextView orderName;
        TextView orderPrice;
        TextView orderTime; //时间
        TextView orderBuy;

        public VH(View itemView) {
            super(itemView);
            orderNumber = (TextView) itemView.findViewById(R.id.order_number);
            orderStatus = (TextView) itemView.findViewById(R.id.order_status);
            orderLogo = (ImageView) itemView.findViewById(R.id.order_logo);
            orderName = (TextView) itemView.findViewById(R.id.order_name);
            orderPrice = (TextView) itemView.findViewById(R.id.order_price);
            orderTime = (TextView) itemView.findViewById(R.id.order_time);
            orderBuy = (TextView) itemView.findViewById(R.id.order_buy);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
