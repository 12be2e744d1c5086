/*
 * Lists the subjects of a CourseStudyBean entity's course map, one study_item row per subject,
 * each with a vertical CourseItemAdapter built from that subject's courses, the entity's ficPath
 * and the adapter's type. A notice strip opens InformationDetailActivity for the subject's msgId
 * unless that id is "0". refresh swaps the entity and type and rebinds every row.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.CourseStudyBean;
import com.ralbefen.ui.tab3.activity.InformationDetailActivity;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseHolder> {
    private CourseStudyBean.EntityBean entity;
    private Context context;
    /**
     * Passed unchanged to each row's CourseItemAdapter.
     */
    private int type;
    public CourseAdapter(CourseStudyBean.EntityBean entity, int type) {
        this.entity = entity;
        this.type = type;
    }
  /**
   * notifyDataSetChanged rebinds every row, so each gets a new CourseItemAdapter built from the
   * new entity and type.
   */
  public  void refresh(CourseStudyBean.EntityBean entity, int type) {
        this.entity = entity;
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    public CourseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.study_item, viewGroup, false);
        return new CourseHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseHolder courseHolder, int i) {
        // Row i is the i-th entry of the course map; the name, course list and msgId below all
        // read that same entry.
        courseHolder.courseName2.setText(entity.getCourseMap().get(i).getSubjectName());
        // A new manager per bind, since a LayoutManager cannot be shared between RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        courseHolder.rvStudyList.setLayoutManager(linearLayoutManager);
        CourseItemAdapter courseItemAdapter = new CourseItemAdapter(entity.getFicPath(), entity.getCourseMap().get(i).getSubjectName(),
                entity.getCourseMap().get(i).getCourselist(), type);
         courseHolder.rvStudyList.setAdapter(courseItemAdapter);

        // msgId "0" marks a subject with no notice. It is compared with equals on the msgId, so a
        // null msgId would throw here. Visibility is set in both branches because a recycled
        // holder may still show the strip from an earlier row.
        if (entity.getCourseMap().get(i).getMsgId().equals("0")) {
            courseHolder.llNotice.setVisibility(View.GONE);
        }else{
            courseHolder.llNotice.setVisibility(View.VISIBLE);
            courseHolder.llNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InformationDetailActivity.class);
                    // The notice id is sent as the msgId string, along with type "new".
                    intent.putExtra("id", entity.getCourseMap().get(i).getMsgId());
                    intent.putExtra("type", "new");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null entity or course map gives zero rows, so the adapter can be attached before data
        // arrives and filled later through refresh.
        if (entity!=null&&entity.getCourseMap() != null) {
            return entity.getCourseMap().size();
        }else{
            return 0;
        }
    }


    public class CourseHolder extends RecyclerView.ViewHolder{

        private RecyclerView rvStudyList;
        private TextView courseName2;
        private LinearLayout llNotice;
        private LinearLayout ll_websiteRefund;
        private TextView tv_websiteRefund;
        public CourseHolder(@NonNull View itemView) {
            super(itemView);
            courseName2 = itemView.findViewById(R.id.course_name2);
            rvStudyList = itemView.findViewById(R.id.rv_study_list);
            llNotice = itemView.findViewById(R.id.ll_notice);
            ll_websiteRefund = itemView.findViewById(R.id.ll_websiteRefund);
            tv_websiteRefund= itemView.findViewById(R.id.tv_websiteRefund);
        }
    }

}
