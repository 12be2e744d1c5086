/*
 * Shows a fixed list of course items handed over as a JSON string under "bean", along with an
 * image path under "ficPath". newInstance puts both strings into the arguments. initView parses
 * them to build the adapter, and onResume parses them again and passes them to the adapter's
 * refresh. No network request is made, so the list only ever reflects the JSON it was created
 * with.
 */
package com.ralbefen.ui.tab1.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.ui.tab1.adapter.CourseAdapter2;
import com.ralbefen.ui.tab1.bean.CourseStudyBean2;
import com.ralbefen.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCourseListFragment extends BaseFragment {
    private CourseAdapter2 courseAdapter;
    private RecyclerView recyclerView;
    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_my_courselist);
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        String bean = bundle.getString("bean");
        String ficPath = bundle.getString("ficPath");
        // The anonymous TypeToken subclass keeps the generic element type at runtime, which lets
        // Gson build a list of SubjectCourseListBean instead of generic maps.
        ArrayList list = (ArrayList) GsonUtil.fromJson(bean, new TypeToken<List<CourseStudyBean2.EntityBean.CourseYearListBean.SubjectCourseListBean>>(){}.
                getType());
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_courses);
        courseAdapter = new CourseAdapter2(list,ficPath);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager1);
        recyclerView.setAdapter(courseAdapter);
        // Turning focus off stops the RecyclerView from taking focus when the fragment is shown.
        recyclerView.setFocusable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        String bean = bundle.getString("bean");
        String ficPath = bundle.getString("ficPath");
        // The same argument JSON is parsed again on every resume and pushed to the existing
        // adapter through refresh.
        ArrayList list = (ArrayList) GsonUtil.fromJson(bean, new TypeToken<List<CourseStudyBean2.EntityBean.CourseYearListBean.SubjectCourseListBean>>(){}.
                getType());
        courseAdapter.refresh(list,ficPath);

    }

    /**
     * Factory that stores both strings in the arguments Bundle, so that initView and onResume can
     * read them back.
     */
    public static MyCourseListFragment newInstance(String bean,String ficPath){
        MyCourseListFragment courseListFragment = new MyCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bean", bean);
        bundle.putString("ficPath",ficPath);
        courseListFragment.setArguments(bundle);
        return courseListFragment;
    }
}
