/*
 * Binds free course entries from the home data to cards with an image, a type colour, the course
 * name shown twice, the course year and the play count. The image and colour are chosen by row
 * position. Positions 0 to 3 each have their own style, and higher positions match no case and
 * keep whatever the view already had. Tapping a card opens FreeCourseDetailActivity with the
 * course id as a string.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.FreeCourseDetailActivity;
import com.ralbefen.ui.tab1.bean.HomeBean;
import com.ralbefen.widget.RoundImgView;

import java.util.List;

public class FreeCourseAdapter extends RecyclerView.Adapter<FreeCourseAdapter.FreeCourseHolder> {
    private Context context;
    private List<HomeBean.FreecoursesBean> freecourses;
    private Intent intent;
    private String ficPath;

    /**
     * Both values are stored as given; the list is held by reference and read on every bind and
     * count.
     */
    public FreeCourseAdapter(String ficPath,List<HomeBean.FreecoursesBean> freecourses) {
        this.ficPath = ficPath;
        this.freecourses = freecourses;
    }

    @NonNull
    @Override
    public FreeCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Cached here because onBindViewHolder needs it for colours and for starting the detail
        // screen; a holder is always created before it is bound.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_course, parent, false);
        return new FreeCourseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FreeCourseHolder holder, final int position) {
        // Position 0 gets the orange style, 1 purple, 2 green and 3 pink; position 4 or more sets
        // neither image nor colour.
        switch (position) {
            case 0:
                holder.imgFree.setImageResource(R.mipmap.origan);
                holder.tvType.setTextColor(context.getResources().getColor(R.color.oragin));
                break;
            case 1:
                holder.imgFree.setImageResource(R.mipmap.purle);
                holder.tvType.setTextColor(context.getResources().getColor(R.color.cull_purle));
                break;
            case 2:
                holder.imgFree.setImageResource(R.mipmap.green);
                holder.tvType.setTextColor(context.getResources().getColor(R.color.cull_green));
                break;
            case 3:
                holder.imgFree.setImageResource(R.mipmap.pink);
                holder.tvType.setTextColor(context.getResources().getColor(R.color.cull_pink));
                break;
        }

        holder.courseName.setText(freecourses.get(position).getName());
        holder.courseName1.setText(freecourses.get(position).getName());
        // Year and play count get "" appended so they become text, since setText with an int would
        // be read as a resource id.
        holder.tvYear.setText(freecourses.get(position).getCourse().getCourseYear() + "");
        holder.playNum.setText(freecourses.get(position).getPlaycount() + "");
        // The click reads the list at the position captured at bind time, not at the holder's
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh intent is built on each click, and the id is passed as a string under
                // "courseId".
                Intent intent=new Intent(context, FreeCourseDetailActivity.class);
                intent.putExtra("courseId",freecourses.get(position).getId()+"");
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Reads the list size directly, so the constructor's list must be non-null.
        return freecourses.size();
    }

    public class FreeCourseHolder extends RecyclerView.ViewHolder {
        private RoundImgView imgFree;
        private TextView  tvYear,courseName, tvType,courseName1,playNum;
        public FreeCourseHolder(@NonNull View itemView) {
            super(itemView);
            imgFree=(RoundImgView)itemView.findViewById(R.id.iv_free);
            tvYear=(TextView) itemView.findViewById(R.id.tv_year_1);
            courseName=(TextView) itemView.findViewById(R.id.couser_name);
            tvType=(TextView) itemView.findViewById(R.id.tv_cour_type);
            courseName1=(TextView) itemView.findViewById(R.id.course_name_2);
            playNum=(TextView) itemView.findViewById(R.id.play_num);

        }
    }
}
