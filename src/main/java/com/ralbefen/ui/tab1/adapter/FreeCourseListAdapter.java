/*
 * Binds free course list entries to the free course item layout, cycling four image and colour
 * styles by position so that every row gets one. Each row shows the play count, the course name
 * twice and the course year. Tapping a row opens FreeCourseDetailActivity with the course id as a
 * string and a fixed name label. The context comes from the parent in onCreateViewHolder and is
 * used for colours and for starting the activity.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.FreeCourseDetailActivity;
import com.ralbefen.ui.tab1.bean.FreeCourseBean;

import java.util.List;

public class FreeCourseListAdapter extends RecyclerView.Adapter<FreeCourseListAdapter.FreeCourseHolder> {
    private List<FreeCourseBean.EntityBean> entity;
    /**
     * Set in onCreateViewHolder, which runs before any bind, so it is ready when onBindViewHolder
     * reads colours.
     */
    private Context context;
    private Intent intent;

    public FreeCourseListAdapter(List<FreeCourseBean.EntityBean> entity) {
        this.entity = entity;
    }

    @NonNull
    @Override
    public FreeCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_course, parent, false);
        return new FreeCourseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FreeCourseHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Since position is never negative, the remainder is always 0 to 3 and some case always
        // runs; e.g. position 6 gives 2 and the green style, while 0, 4 and 8 all get orange.
        switch (position % 4) {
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

        // Appending "" turns the number into text, since setText with an int would be read as a
        // resource id.
        holder.playNum.setText(entity.get(position).getPlaycount() + "");
        holder.courseName.setText(entity.get(position).getName());
        holder.courseName2.setText(entity.get(position).getName());
        // The year comes from the nested course object of each entry.
        holder.tvYear1.setText(entity.get(position).getCourse().getCourseYear() + "");

        // The position used here is the one captured at bind time, which is why the lint check on
        // the parameter is suppressed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, FreeCourseDetailActivity.class);
                intent.putExtra("courseId",entity.get(position).getId()+"");
                // The name extra is always this same fixed label, not the entry's own name.
                intent.putExtra("name","体验课");
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Reads the list size directly, so the constructor's list must be non-null.
        return entity.size();
    }

    /**
     * Caches the item's image and five text views so that each bind only sets values on them.
     */
    public class FreeCourseHolder extends RecyclerView.ViewHolder{
        private ImageView imgFree;
        private TextView courseName,tvType,tvYear1,courseName2,playNum;
        public FreeCourseHolder(@NonNull View itemView) {
            super(itemView);
            imgFree=(ImageView)itemView.findViewById(R.id.iv_free);
            courseName=(TextView)itemView.findViewById(R.id.couser_name);
            tvType=(TextView)itemView.findViewById(R.id.tv_cour_type);
            tvYear1=(TextView)itemView.findViewById(R.id.tv_year_1);
            courseName2=(TextView)itemView.findViewById(R.id.course_name_2);
            playNum=(TextView)itemView.findViewById(R.id.play_num);

        }
    }
}
