/*
 * Shows hot-sale courses as rows with a rounded cover image, a name, a price and an optional
 * teacher line, and opens CourseDetailActivity for the tapped course. The Context saved while a
 * holder is created is reused during binding for Glide and for starting the activity. This relies
 * on RecyclerView creating a holder before it binds it.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.ralbefen.ui.tab1.bean.HomeBean;

import java.util.List;

public class NoteCourseAdapter extends RecyclerView.Adapter<NoteCourseAdapter.NoteCourseHolder>{
    private String ficPath;
    private List<HomeBean.HotsalesBean> hotsales;
    private Context context;

    public NoteCourseAdapter(String ficPath, List<HomeBean.HotsalesBean> hotsales) {
        this.ficPath = ficPath;
        this.hotsales = hotsales;
    }
    @NonNull
    @Override
    public NoteCourseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.note_course_item1, viewGroup, false);
        return new NoteCourseAdapter.NoteCourseHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteCourseHolder noteCourseHolder, final int i) {
        // Appending an empty string turns the name into text, so a null name shows as the literal
        // "null".
        noteCourseHolder.rexiaoTitle02.setText(hotsales.get(i).getName() + "");
        // Loads the mobile logo as given and rounds its corners with a 10-pixel radius before
        // putting it in the image view.
        Glide.with(context).load(hotsales.get(i).getMobileLogo()).
                apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(noteCourseHolder.rexiaoImage02);
        noteCourseHolder.rexiaoPrice02.setText("价格：" + hotsales.get(i).getCurrentPrice());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the teacher line;
        // setting VISIBLE in the else branch brings the line back on a recycled holder that an
        // earlier row hid.
        if (TextUtils.isEmpty(hotsales.get(i).getTeacherNames())) {
            noteCourseHolder.rexiaoTeacher02.setVisibility(View.GONE);
        } else {
            noteCourseHolder.rexiaoTeacher02.setVisibility(View.VISIBLE);
            noteCourseHolder.rexiaoTeacher02.setText("主讲讲师：" + hotsales.get(i).getTeacherNames());
        }
        noteCourseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The course id and name are read again at tap time through the captured index i
                // and passed as the "courseId" and "name" extras.
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseId", hotsales.get(i).getId());
                intent.putExtra("name", hotsales.get(i).getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotsales.size();
    }

    public class NoteCourseHolder extends RecyclerView.ViewHolder{
        private TextView rexiaoTitle02,rexiaoPrice02,rexiaoTeacher02;
        private ImageView rexiaoImage02;
        public NoteCourseHolder(View v) {
            super(v);
            rexiaoImage02 = v.findViewById(R.id.rexiao_image02);
            rexiaoTitle02 = v.findViewById(R.id.rexiao_title02);
            rexiaoPrice02 = v.findViewById(R.id.rexiao_price02);
            rexiaoTeacher02 = v.findViewById(R.id.rexiao_teacher02);
        }
    }
}
