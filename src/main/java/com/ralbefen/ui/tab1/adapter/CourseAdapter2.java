/*
 * Lists subject rows from a flat list of SubjectCourseListBean, one study_item2 row each. Each row
 * holds a vertical CourseItemAdapter2 of that subject's courses, sharing one ficPath. A numeric
 * msgId other than 0 shows a notice strip that opens InformationDetailActivity for that id.
 * refresh replaces the list and path and rebinds all rows.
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
import com.ralbefen.ui.tab1.bean.CourseStudyBean2;
import com.ralbefen.ui.tab3.activity.InformationDetailActivity;

import java.util.List;

public class CourseAdapter2 extends RecyclerView.Adapter<CourseAdapter2.CourseHolder> {
    private List<CourseStudyBean2.EntityBean.CourseYearListBean.SubjectCourseListBean> mData;
    private Context context;
   /**
    * Path prefix handed unchanged to every row's CourseItemAdapter2.
    */
   private String ficPath;

    public CourseAdapter2(List<CourseStudyBean2.EntityBean.CourseYearListBean.SubjectCourseListBean> mData,String ficPath) {
        this.mData = mData;
        this.ficPath=ficPath;
    }
    /**
     * Both the list and the path are replaced before notifyDataSetChanged, so every row rebinds
     * with a new CourseItemAdapter2.
     */
    public  void refresh(List<CourseStudyBean2.EntityBean.CourseYearListBean.SubjectCourseListBean> mData,String ficPath) {
        this.mData = mData;
        this.ficPath=ficPath;
        notifyDataSetChanged();
    }

    @Override
    public CourseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.study_item2, viewGroup, false);
        return new CourseHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseHolder courseHolder, int i) {
        // Row i is mData.get(i); the name, course list and msgId below all come from that entry.
        courseHolder.courseName2.setText(mData.get(i).getSubjectName());
        // Each bind makes its own manager, because a LayoutManager can be attached to only one
        // RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        courseHolder.rvStudyList.setLayoutManager(linearLayoutManager);
 // Gets the subject name and course list along with ficPath; unlike CourseAdapter, no type is
 // passed.
 CourseItemAdapter2 courseItemAdapter = new CourseItemAdapter2(ficPath,mData.get(i).getSubjectName(),
                mData.get(i).getCourselist());
        courseHolder.rvStudyList.setAdapter(courseItemAdapter);


        // msgId is numeric here and 0 means no notice. Both branches set visibility, because a
        // recycled holder may carry the strip from an earlier row.
        if (mData.get(i).getMsgId()==0) {
            courseHolder.llNotice.setVisibility(View.GONE);
        }else{
            courseHolder.llNotice.setVisibility(View.VISIBLE);
            courseHolder.llNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InformationDetailActivity.class);
                    // The id extra is put with msgId's numeric type rather than as a string,
                    // together with type "new".
                    intent.putExtra("id", mData.get(i).getMsgId());
                    intent.putExtra("type", "new");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
           // A null list gives zero rows, so the adapter can be built before data arrives and
           // filled later through refresh.
           if (mData!=null) {
            return mData.size();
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
