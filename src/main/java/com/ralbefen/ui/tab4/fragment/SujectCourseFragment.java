/*
 * Lists subjects from the local database in a vertical list, reloading them on every resume, and
 * opens FinishedActivity for the tapped subject. onResume uses the adapter and empty image that
 * initView sets up, so initView must run first.
 */
package com.ralbefen.ui.tab4.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.ui.database.DataInfo;
import com.ralbefen.ui.database.DataInfoImp;
import com.ralbefen.ui.tab1.adapter.SujectCourseAdapter;
import com.ralbefen.ui.tab4.activity.FinishedActivity;

import java.util.ArrayList;
import java.util.List;

public class SujectCourseFragment extends BaseFragment implements SujectCourseAdapter.OnClickItemListener {
    private RecyclerView rvCourses;
    private List<DataInfo> sujectData = new ArrayList<>();
    private SujectCourseAdapter adapter;
    private DataInfoImp dataInfoImp = new DataInfoImp();
    private ImageView ivEmpty;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.load_course_list);
    }

    @Override
    public void initView(View view) {
        rvCourses = view.findViewById(R.id.rv_courses);
        ivEmpty = view.findViewById(R.id.iv_empty);
        // sujectData is still the empty initial list here, so the empty image shows until the
        // first resume fills it.
        if (sujectData.size()==0){
            ivEmpty.setVisibility(View.VISIBLE);
        }else {
            ivEmpty.setVisibility(View.GONE);
        }
        rvCourses.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new SujectCourseAdapter(mContext, sujectData, this);
        rvCourses.setAdapter(adapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        // A new list replaces sujectData and is handed to the adapter below, so OnClickItem
        // indexes the same data the rows were built from.
        sujectData=dataInfoImp.queryDataInfoSujectData(2);
        if (sujectData.size()==0){
            ivEmpty.setVisibility(View.VISIBLE);
        }else {
            ivEmpty.setVisibility(View.GONE);
        }
        adapter.refresh(sujectData);
    }

    @Override
    public void OnClickItem(int position) {
        Intent intent = new Intent(getContext(), FinishedActivity.class);
        // A null subject title is sent as an empty string, so the extra is never null.
        intent.putExtra("sujectTitle",sujectData.get(position).getSujectTitle()==null? "" : sujectData.get(position).getSujectTitle());
        startActivity(intent);
    }
}
