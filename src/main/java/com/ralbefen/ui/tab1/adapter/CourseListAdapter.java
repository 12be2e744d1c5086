/*
 * Lists sellable courses with name, logo, price and teacher. For courses that carry fxGoods, it
 * also shows an earnings amount derived from the price and a proxy rate. fxLevel picks the rate:
 * the default 2 uses twoProxy, and any other value uses oneProxy. Binding and the click handler
 * each compute the same amount independently. The tap sends that amount to CourseDetailActivity,
 * together with the price, id, sellType and level.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab1.bean.CourseListBean;

import java.math.BigDecimal;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.NoteCourseHolder> {
    private List<CourseListBean.EntityBean> hotsales;
    private Context context;
    /**
     * Defaults to 2. Rows already bound keep the amount computed with the level in force when they
     * were bound.
     */
    private int fxLevel = 2;
    /**
     * Scratch rate shared by binding and clicks; each path assigns it before use, so no value
     * carries over between rows.
     */
    private int result;

    private String ficPath;

    public CourseListAdapter(List<CourseListBean.EntityBean> hotsales) {
        this.hotsales = hotsales;
    }

    public int getFxLevel() {
        return fxLevel;
    }

    public void setFxLevel(int fxLevel) {
        this.fxLevel = fxLevel;
    }
    public String getFicPath() {
        return ficPath;
    }

    public void setFicPath(String ficPath) {
        this.ficPath = ficPath;
    }

    @NonNull
    @Override
    public NoteCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context=parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_course_item, parent, false);
        return new NoteCourseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteCourseHolder holder,  @SuppressLint("RecyclerView") final int position) {
        holder.rexiaoTitle02.setText(hotsales.get(position).getName());



        Glide.with(context).load(hotsales.get(position).getMobileLogo()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.rexiaoImage02);
        Log.i("TAGlogo", "onBindViewHolder: "+hotsales.get(position).getMobileLogo());
        holder.rexiaoPrice02.setText("￥"+hotsales.get(position).getCurrentPrice());
        if (hotsales.get(position).getFxGoods() != null){
            holder.rexiaoTitleResult.setVisibility(View.VISIBLE);
            holder.rexiaoTitleResultImg.setVisibility(View.VISIBLE);
            // The level is read at bind time. A setFxLevel call changes later binds and taps.
            if (fxLevel == 2){
                result = hotsales.get(position).getFxGoods().getTwoProxy();
            }else {
                result = hotsales.get(position).getFxGoods().getOneProxy();
            }
            // The rate is treated as a percent of currentPrice, and 100.0 keeps the division in
            // floating point. Example: price 200 with rate 15 gives 200 / 100.0 * 15 = 30.0, shown
            // as /赚30.0. Price 99 with rate 7 gives 6.93 after HALF_UP rounding to two places.
            double v = hotsales.get(position).getCurrentPrice() / 100.0 * result;
            BigDecimal b = new BigDecimal(v);
            double doubleValue = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            holder.rexiaoTitleResult.setText("/赚"+doubleValue);
        }else{
            // Both labels are hidden again, so a recycled row from an fxGoods course shows no
            // stale earnings.
            holder.rexiaoTitleResult.setVisibility(View.GONE);
            holder.rexiaoTitleResultImg.setVisibility(View.GONE);
        }

        holder.rexiaoTeacher02.setText("主讲讲师："+hotsales.get(position).getTeacherNames());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // v stays 0 for courses without fxGoods, so their v extra is the string 0.0.
                double v = 0;
                if (hotsales.get(position).getFxGoods() != null){
                    if (fxLevel ==2){
                        result = hotsales.get(position).getFxGoods().getTwoProxy();
                    }else {
                        result = hotsales.get(position).getFxGoods().getOneProxy();
                    }
                    // Same formula and rounding as in binding, so the amount sent matches the
                    // amount shown for the same level.
                    v = hotsales.get(position).getCurrentPrice()/100.0 * result;
                    BigDecimal b = new BigDecimal(v);
                    v = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
                Intent intent=new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseId",hotsales.get(position).getId()+"");
                intent.putExtra("sellType",hotsales.get(position).getSellType());
                intent.putExtra("v",v+"");
                intent.putExtra("name",hotsales.get(position).getName());
                // Only fxGoods courses carry the flag extra; for other courses it is absent, not
                // set to another value.
                if (hotsales.get(position).getFxGoods() != null){
                    intent.putExtra("flag","1");
                }
                //售价
                intent.putExtra("currentPrice",hotsales.get(position).getCurrentPrice()+"");
                // The level is sent as text, so the default level 2 arrives as "2".
                intent.putExtra("leaveflag",fxLevel+"");

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotsales.size();
    }

    public class NoteCourseHolder extends RecyclerView.ViewHolder {
        private ImageView rexiaoImage02;
        private TextView rexiaoTitle02;
        private TextView rexiaoTitleResult;
        private TextView rexiaoTitleResultImg;
        private TextView rexiaoPrice02;
        private TextView rexiaoTeacher02;
        private View view;


        /**
         * Looks up the row's views once per holder; the view1 lookup is stored in the holder's own
         * view field.
         */
        public NoteCourseHolder(View view) {
            super(view);
            rexiaoImage02 = view.findViewById(R.id.rexiao_image02);
            rexiaoTitle02 = view.findViewById(R.id.rexiao_title02);
            rexiaoTitleResult = view.findViewById(R.id.rexiao_price_result);
            rexiaoTitleResultImg = view.findViewById(R.id.rexiao_price_result_img);
            rexiaoPrice02 = view.findViewById(R.id.rexiao_price02);
            rexiaoTeacher02 = view.findViewById(R.id.rexiao_teacher02);
            this.view = view.findViewById(R.id.view1);
        }
    }
}
