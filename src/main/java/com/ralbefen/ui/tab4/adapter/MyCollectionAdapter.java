/*
 * Shows the user's collected courses in a RecyclerView with name, cover image, current and
 * struck-through original price, lesson count and expiry date. setData copies the given list into
 * the adapter's own list and stores the image base path, and clear empties that list; both redraw
 * the whole list. A course whose lose time has passed shows 已过期 instead of its date and ignores
 * taps. Tapping any other course opens CourseDetailActivity.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.CourseDetailActivity;
import com.ralbefen.ui.tab4.bean.MyCollectionBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionAdapter.VH> {
    private Context mContext;
    /**
     * setData copies the caller's items into this adapter-owned list, so later changes to the
     * caller's list are not shown until setData runs again.
     */
    private List<MyCollectionBean.EntityBean> entity1 = new ArrayList<>();
    private String ficPath;
    /**
     * Replaces all items and the image base path, then redraws every row.
     */
    public void setData(List<MyCollectionBean.EntityBean> entity, String ficPath) {
        this.entity1.clear();
        this.entity1.addAll(entity);
        this.ficPath= ficPath;
        notifyDataSetChanged();
    }

    //从列表清除数据
    public void  clear(){
        this.entity1.clear();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context comes from the parent and is used both by Glide and to start activities from
        // the click listeners.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_colleection_detail_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        MyCollectionBean.EntityBean entityBean = this.entity1.get(position);
        holder.titleCollect.setText(entityBean.getName());

        // getLoseTime is read as epoch milliseconds and shown as a date only.
        Date date = new Date(entity1.get(position).getLoseTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        holder.losttimeCollect.setText("过期时间："+simpleDateFormat.format(date));
        //当前时间
        Date date1=new Date();

        holder.priceCollect.setText("现价："+entityBean.getCurrentPrice());
        // Strikethrough is added to the paint's existing flags, so the other flags stay set.
        holder.priceCollectOld.getPaint().setFlags(holder.priceCollectOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.priceCollectOld.setText("原价："+entityBean.getSourcePrice());
        holder.lessonCollect.setText("课时："+entityBean.getLessionNum());

        //添加图片
        Glide.with(mContext).load(ficPath+entityBean.getLogoFilepath()).into(holder.imageCourseCollect);

        //如果过期就显示已过期
        if(date1.after(date)){
            holder.losttimeCollect.setText("已过期");

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expiry check runs again at tap time, so a course that expired after its row
                // was bound also refuses to open.
                Date date = new Date(entity1.get(position).getLoseTime());
                Date date1=new Date();
                if (date1.after(date)){
                    return;
                }else {
                    Intent intent = new Intent(mContext, CourseDetailActivity.class);
                    // The course id is turned into a String by joining it to an empty string
                    // before it goes into the intent.
                    intent.putExtra("courseId", ""+entity1.get(position).getCourseId());
                    intent.putExtra("name",entity1.get(position).getName());
                    mContext.startActivity(intent);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return entity1.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private ImageView imageCourseCollect;
        private TextView losttimeCollect;
        private TextView titleCollect;
        private TextView priceCollect;
        private TextView priceCollectOld;
        private TextView lessonCollect;
        public VH(View itemView) {
            super(itemView);
            //初始化view
            imageCourseCollect = (ImageView)itemView.findViewById(R.id.image_courseCollect);
            titleCollect = (TextView) itemView.findViewById(R.id.title_collect);
            priceCollect = (TextView) itemView.findViewById(R.id.price_collect);
            priceCollectOld=(TextView) itemView.findViewById(R.id.price_collect_old);
            losttimeCollect = (TextView) itemView.findViewById(R.id.losttime_collect);
            lessonCollect = (TextView) itemView.findViewById(R.id.lesson_collect);
        }
    }
}
