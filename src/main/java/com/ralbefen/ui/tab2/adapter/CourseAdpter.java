/*
 * Shows course entries in a RecyclerView, one item_listcourse row per entry. The caller passes the
 * backing list and a Context; rows are inflated with that Context. onBindViewHolder fills each row
 * with the title, expiry date, current price, struck-through original price, lesson count and a
 * logo that Glide loads. The list is held by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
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
import com.ralbefen.ui.tab2.bean.CourseEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CourseAdpter extends RecyclerView.Adapter<CourseAdpter.VH> {
    private List<CourseEntity.EntityBean> course;
    private Context context;

    public CourseAdpter(List<CourseEntity.EntityBean> course, Context context) {
        this.course = course;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_listcourse, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.tv_title.setText(course.get(position).getName());
        // getLoseTime is passed to Date as milliseconds since the epoch and then shown as year,
        // month and day with Chinese unit characters, in the device's default time zone.
        Date date = new Date(course.get(position).getLoseTime());
        SimpleDateFormat time = new SimpleDateFormat("yyyy年MM月dd日");
        holder.losttime_collect.setText("过期时间：" + time.format(date));
        holder.price_collect.setText("现价：" + course.get(position).getCurrentPrice());
        // setFlags replaces the paint's flags, leaving only strike-through and anti-aliasing, so
        // the original price is drawn crossed out on every bound row.
        holder.price_collect_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.price_collect_old.setText("原价：" + course.get(position).getSourcePrice());
        holder.lesson_collect.setText("课时：" + course.get(position).getLessionNum());
        // Glide loads the logo asynchronously into the row's image view, tied to the adapter's
        // context.
        Glide.with(context).load(course.get(position).getMobileLogo()).into(holder.iv);
    }

    @Override
    public int getItemCount() {
        // The item count follows the backing list directly; a null list throws here.
        return course.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_title;
        private TextView price_collect;
        private TextView price_collect_old;
        private TextView losttime_collect;
        private TextView lesson_collect;

        public VH(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.image_courseCollect);
            tv_title = itemView.findViewById(R.id.title_collect);
            price_collect = itemView.findViewById(R.id.price_collect);
            price_collect_old = itemView.findViewById(R.id.price_collect_old);
            losttime_collect = itemView.findViewById(R.id.losttime_collect);
            lesson_collect = itemView.findViewById(R.id.lesson_collect);

        }
    }
}
