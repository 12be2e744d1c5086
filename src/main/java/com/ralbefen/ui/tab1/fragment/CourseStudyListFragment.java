/*
 * Shows a course's chapters and lessons in an expandable list and drives playback in the hosting
 * CourseStudyDetailActivity. Setup reads the course id, name and image from the fragment arguments
 * and asks the presenter for the study detail. getStudyDetail stores the returned chapter list in
 * courseHistory, which the child-click handler and activityChangeFragment both index by group and
 * child position. Tapping a lesson requests its play URL, decrypts it and tells the activity where
 * to start. The activity in turn calls activityChangeFragment to mark the finished lesson and move
 * the selection.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.activity.CourseStudyDetailActivity;
import com.ralbefen.ui.tab1.adapter.CourseStudyAdapter;
import com.ralbefen.ui.tab1.bean.PayUrlBean;
import com.ralbefen.ui.tab1.bean.StudyDetailBean;
import com.ralbefen.ui.tab1.presenter.CourseStudyPresent;
import com.ralbefen.ui.tab1.view.StudyCouserView;
import com.ralbefen.utils.RSACryptography;
import com.ralbefen.widget.QuestSingleNewDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class CourseStudyListFragment extends MvpFragment<CourseStudyPresent>implements StudyCouserView {

    @BindView(R.id.expanded_list)
    ExpandableListView expandedList;
    @BindView(R.id.iv_empty)
    TextView ivEmpty;
    private CourseStudyAdapter adapter;
    private String courseId;
    /**
     * Chapters from the last successful study-detail response; null until getStudyDetail stores
     * them, and indexed by the list's group and child positions.
     */
    private List<StudyDetailBean.CourseHistoryBean> courseHistory;
    /**
     * Length in seconds of the lesson last tapped, used to decide whether its saved playback
     * position counts as finished.
     */
    private int dataLong;
    //当前父项
    private int mPreGroup;
    //当前子项
    private int mPreChild;
    /**
     * Filled by casting getActivity(), so the fragment must be hosted by
     * CourseStudyDetailActivity.
     */
    private CourseStudyDetailActivity courseStudyDetailActivity;
    private String courseN;
    private String courseImg;


    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.book_list);
        // Keeping the instance across configuration changes preserves courseHistory and the
        // selection fields; onResume refreshes the activity reference when it is missing.
        setRetainInstance(true);
        courseStudyDetailActivity= (CourseStudyDetailActivity) getActivity();
        // The arguments bundle must be set before this runs, otherwise getArguments() returns null
        // and this line throws.
        courseId = getArguments().getString("courseId");
        courseN = getArguments().getString("courseN");
        courseImg = getArguments().getString("courseImg");
        mvpPresenter.courseList(courseId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(courseStudyDetailActivity==null){
            courseStudyDetailActivity= (CourseStudyDetailActivity) getActivity();
        }
    }

    @Override
    public void initView(View view) {
        expandListen();
    }

    /**
     * Reloads the outline for the given course; the result arrives in getStudyDetail, which builds
     * a new adapter.
     */
    public void update(String courseId) {
        mvpPresenter.courseList(courseId);
    }

    /**
     * 点击目录子项，获取播放地址并播放
     */
    public void expandListen() {
        expandedList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Remembered so that activityChangeFragment can later mark this lesson as watched.
                mPreGroup = groupPosition;
                mPreChild = childPosition;
                if (courseHistory.get(groupPosition).getHistoryChildren().get(childPosition)!=null){
                    int StudyMinutes = Integer.parseInt(courseHistory.get(groupPosition).getHistoryChildren().get(childPosition).getCourseMinutes());
                    int StudySeconds = Integer.parseInt(courseHistory.get(groupPosition).getHistoryChildren().get(childPosition).getCourseSeconds());
                    // Minutes and seconds arrive as strings, for example "3" and "20" give 3 * 60
                    // + 20 = 200 seconds; a non-numeric value throws NumberFormatException.
                    dataLong = StudyMinutes * 60 + StudySeconds;
                }
                 final String courseId = courseHistory.get(groupPosition).getId();
                final  String StudyCourse = courseHistory.get(groupPosition).getName();
                final String ChapterId = courseHistory.get(groupPosition).getHistoryChildren().get(childPosition).getId();
                final String ChapterCourse = courseHistory.get(groupPosition).getHistoryChildren().get(childPosition).getName();
                // The activity learns the current chapter and lesson before the play URL comes
                // back.
                courseStudyDetailActivity.setCurrentKpoint(courseId, StudyCourse, ChapterId, ChapterCourse);
                // The saved login token and the lesson id form the request, and the answer is
                // handled asynchronously in the callback.
                RetrofitUtils.getInstance().getServer().getPlayUrlByAndroid(SPUtils.getInstance().getString("token"), ChapterId).enqueue(new Callback<PayUrlBean>() {
                    @Override
                    public void onResponse(Call<PayUrlBean> call, Response<PayUrlBean> response) {
                        PayUrlBean payUrlBean = response.body();
                        if (payUrlBean == null) {
                            return;
                        }
                        if(payUrlBean.isSuccess()) {
                            String playURL = null;
                            try {
                                // The mobile URL arrives encrypted; if decryption throws, nothing
                                // is played.
                                playURL = RSACryptography.decryptBySplit(payUrlBean.getMobileUrl());
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            // Any running timer in the activity is stopped before the new video
                            // starts.
                            if (courseStudyDetailActivity.mTimer != null) {
                                courseStudyDetailActivity.stopTimer();
                            }
                            // Resume from the saved position unless it has reached the lesson
                            // length: with dataLong 200, a databak of 200 restarts at 0 while 150
                            // resumes at 150.
                            if (payUrlBean.getDatabak() >= dataLong) {
                                courseStudyDetailActivity.startVideo(playURL, 0);
                            } else {
                                courseStudyDetailActivity.startVideo(playURL, payUrlBean.getDatabak());
                            }
                        }else{
                            // An unsuccessful response shows the server message; confirming it
                            // wipes all stored preferences, sets isLogin to false and opens the
                            // login screen.
                            final QuestSingleNewDialog questDialog=new QuestSingleNewDialog(getActivity());
                            questDialog.setTitle("提示");
                            questDialog.setMessage(payUrlBean.getMessage());
                            questDialog.setYesOnclickListener(new QuestSingleNewDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    questDialog.dismiss();
                                    SPUtils.getInstance().clear();
                                    SPUtils.getInstance().put("isLogin",false);
                                    startActivity(new Intent(getActivity(),LoginActivity.class));
                                }
                            });
                            questDialog.show();
                        }
                    }
                    // Network failures are ignored, so the tap changes the selection but starts no
                    // video.
                    @Override
                    public void onFailure(Call<PayUrlBean> call, Throwable t) {

                    }
                });
                // The highlight moves at once, without waiting for the play URL.
                if (adapter != null) {
                    adapter.setSelcetPosition(groupPosition, childPosition,0);
                }
                // Returning true marks the click as handled by this listener.
                return true;
            }

        });
    }

    /**
     * 将当前课节标记为已看完，并切换选中到指定课节
     */
    public void activityChangeFragment(int mPreGroup, int mPreChild, int kpointId, int studiedSeconds) {

        // Does nothing until an adapter exists, that is until a non-empty outline has loaded.
        if (adapter != null) {
            // The fields still hold the previous selection here, because the parameters of the
            // same names shadow them; that lesson gets playscale 100, and a history record is
            // created when it has none.
            if (courseHistory.get(this.mPreGroup).getHistoryChildren().get(this.mPreChild).getEduCourseStudyHistory() != null) {
                courseHistory.get(this.mPreGroup).getHistoryChildren().get(this.mPreChild).getEduCourseStudyHistory().setPlayscale(100);
            } else {
                StudyDetailBean.CourseHistoryBean.HistoryChildrenBean.EduCourseStudyHistoryBean eduCourseStudyHistoryBean = new StudyDetailBean.CourseHistoryBean.HistoryChildrenBean.EduCourseStudyHistoryBean();
                eduCourseStudyHistoryBean.setPlayscale(100);
                courseHistory.get(this.mPreGroup).getHistoryChildren().get(this.mPreChild).setEduCourseStudyHistory(eduCourseStudyHistoryBean);
            }
            // Only now does the selection move to the lesson given by the caller.
            this.mPreGroup = mPreGroup;
            this.mPreChild = mPreChild;
            expandedList.expandGroup(mPreGroup);
            expandedList.setSelectedGroup(mPreGroup);
            // studiedSeconds goes to the adapter with the new selection, and notifyDataSetChanged
            // redraws the updated playscale.
            adapter.setSelcetPosition(mPreGroup, mPreChild,studiedSeconds);
            adapter.notifyDataSetChanged();
        }
    }



    @Override
    protected CourseStudyPresent createPresenter() {
        return new CourseStudyPresent(this);
    }

    @Override
    public void getStudyDetail(StudyDetailBean studyDetailBean) {

        // An unsuccessful response leaves the list and the activity untouched.
        if (studyDetailBean.isSuccess()) {
            if (studyDetailBean.getCourseStudy().getPlayscale() == 0) {
                // The course's overall playscale and isShow flag go to the activity, with 0 passed
                // explicitly when the scale is 0.
                courseStudyDetailActivity.setScale(0, studyDetailBean.getIsShow());
            } else {
                courseStudyDetailActivity.setScale(studyDetailBean.getCourseStudy().getPlayscale(), studyDetailBean.getIsShow());
            }
            // The activity receives the same chapter list that this fragment keeps.
            courseStudyDetailActivity.getStudyDetail(studyDetailBean.getCourseHistory());
            courseHistory = studyDetailBean.getCourseHistory();
            // An empty or missing list shows the empty text and keeps any earlier adapter.
            if (studyDetailBean.getCourseHistory() == null || studyDetailBean.getCourseHistory().size() == 0) {
                ivEmpty.setVisibility(View.VISIBLE);
            } else {
                ivEmpty.setVisibility(View.GONE);
                // Each successful non-empty load builds a fresh adapter that carries the course
                // name and image from the arguments.
                adapter = new CourseStudyAdapter(mContext, courseN,courseImg,studyDetailBean.getCourseHistory());
                expandedList.setAdapter(adapter);

            }
        }
    }



    @Override
    public void onPause() {
        super.onPause();
    }
}
