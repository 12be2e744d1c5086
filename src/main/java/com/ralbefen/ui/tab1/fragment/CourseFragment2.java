/*
 * Shows the user's purchased courses grouped into year tabs, along with the most recently studied
 * course and its progress and a course tip banner. Taps route to the purchase, order, login,
 * agreement and course screens. Whenever the fragment resumes or becomes visible again, it asks
 * CoursePresenter2 for the study list. getStudyList fills the views, stores the entity in
 * entityBean and then requests the tips, which getCourseTips displays. The continue-learning row
 * reads entityBean and chains up to three network calls to decide which screen to open, sharing
 * the overwritten fields intent and body between its callbacks.
 */
package com.ralbefen.ui.tab1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.login.activity.OneLoginActivity;
import com.ralbefen.ui.tab1.activity.AgreementActivity;
import com.ralbefen.ui.tab1.activity.CourseItemActivity;
import com.ralbefen.ui.tab1.activity.CourseStudyDetailActivity;
import com.ralbefen.ui.tab1.activity.CourseTipsActivity;
import com.ralbefen.ui.tab1.activity.NoteTeachActivity;
import com.ralbefen.ui.tab1.activity.YTWebViewActivity;
import com.ralbefen.ui.tab1.adapter.CoursePagerAdapter;
import com.ralbefen.ui.tab1.bean.CourseStudyBean2;
import com.ralbefen.ui.tab1.bean.CourseTipsBean;
import com.ralbefen.ui.tab1.bean.IsShowProcotolBean;
import com.ralbefen.ui.tab1.bean.IsYingTengBean;
import com.ralbefen.ui.tab1.presenter.CoursePresenter2;
import com.ralbefen.ui.tab1.view.StudyView2;
import com.ralbefen.ui.tab4.activity.MyOrderActivity1;
import com.ralbefen.utils.ButtonUtils;
import com.ralbefen.utils.GsonUtil;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.utils.UserAgentUtils;
import com.ralbefen.widget.CustomButton;
import com.ralbefen.widget.QuestSingleNewDialog;
import com.ralbefen.widget.TextBoldSpan;
import com.ralbefen.widget.ViewPagerForScrollview;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements StudyView2, whose getStudyList and getCourseTips receive the study-list and tip
 * results requested through mvpPresenter.
 */
public class CourseFragment2 extends MvpFragment<CoursePresenter2> implements StudyView2 {


    /**
     * Shows a loading text from initView and an empty-state text when a result has no course
     * years.
     */
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.learn_scale)
    TextView learnScale;

    @BindView(R.id.tab_home)
    XTabLayout tabHome;
    @BindView(R.id.look_btn)
    CustomButton lookBtn;
    @BindView(R.id.courseTips_layout)
    LinearLayout courseTipsLayout;
    @BindView(R.id.vp_tab2)
    ViewPagerForScrollview vpTab;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.learn_time)
    TextView learnTime;
    @BindView(R.id.coursetips_tv)
    TextView courseTipsTv;
    @BindView(R.id.scroll)
    ScrollView scrollView;
    @BindView(R.id.learn_title)
    TextView learnTitle;
    @BindView(R.id.image_courseCollect)
    ImageView imgCourse;
    /**
     * Tip button made visible only in the two empty-state branches of getStudyList and hidden when
     * courses exist.
     */
    @BindView(R.id.coursetips_tv2)
    CustomButton courseTipsTv2;
    @BindView(R.id.buy_now)
    TextView buyNow;
    @BindView(R.id.buy_order)
    TextView buyOrder;
    @BindView(R.id.ll_recently)
    LinearLayout llRecently;
    @BindView(R.id.ll_goLearn)
    LinearLayout llGolearn;
    @BindView(R.id.ll_rv)
    LinearLayout llRv;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Result of the last isYingTeng call, kept in a field so the nested partner-login callback can
     * still read its subject and course ids.
     */
    private IsYingTengBean body;
    /**
     * Shared by every click handler; each handler assigns a fresh Intent before starting it.
     */
    private Intent intent;

    /**
     * Tab titles and pages are rebuilt together by setCourseListView, so index i in both lists
     * belongs to the same year.
     */
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private CoursePagerAdapter contentAdapter;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.course_tab2);

    }

    @Override
    public void initView(View view) {
        // Both lists must exist before setCourseListView runs, because it clears them instead of
        // creating them.
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        // Until the first study-list result arrives, only the loading text is shown.
        tvNull.setVisibility(View.VISIBLE);
        tvNull.setText("请稍等,课程加载中...");
        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens NoteTeachActivity with an index extra of 2.
                intent = new Intent(getContext(), NoteTeachActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
        });
        buyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty stored token sends the user to LoginActivity instead of the
                // order list.
                String token = SPUtils.getInstance().getString("token");
                if (!token.isEmpty()) {
                    intent = new Intent(getContext(), MyOrderActivity1.class);
                    intent.putExtra("id", 4);
                    startActivity(intent);
                } else {
                    intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }

            }
        });
        llGolearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue-learning flow reads entityBean, which getStudyList sets when courses
                // exist. It first calls getIsShow with the token and the recent course's
                // trxorderId to learn whether an agreement must be shown, and goes on to
                // isYingTeng only when the answer is false.
                String token = SPUtils.getInstance().getString("token");
                RetrofitUtils.getInstance().getServer().getIsShow(token, "" + entityBean.getStudyHistoryeduCourse().getTrxorderId()).enqueue(new Callback<IsShowProcotolBean>() {
                    @Override
                    public void onResponse(Call<IsShowProcotolBean> call, Response<IsShowProcotolBean> response) {
                        // The response is dropped when ButtonUtils.isFastClick() returns true,
                        // when the body is null, or when the fragment has lost its context while
                        // the call was in flight.
                        if (!ButtonUtils.isFastClick() && response.body() != null && getContext() != null) {
                            // The course id becomes a string by concatenation with "" so it can be
                            // sent to isYingTeng and passed as an intent extra.
                            String id = "" + entityBean.getStudyHistoryeduCourse().getId();
                            // A true entity means the order's agreement must be shown first, so
                            // AgreementActivity opens with the trxorderId and the course itself
                            // does not.
                            if (response.body().isEntity()) {
                                Log.i("logsssss", "onClick: "+response.body().isEntity());
                                intent = new Intent(getContext(), AgreementActivity.class);
                                intent.putExtra("trxorderId", "" + entityBean.getStudyHistoryeduCourse().getTrxorderId());
                                mContext.startActivity(intent);
                            } else {
                                Log.i("logdddd", "onClick: "+response.body().isEntity());
                                // The second call, with the course id and sellType as strings,
                                // decides whether the course opens in the app or through the
                                // partner web login.
                                RetrofitUtils.getInstance().getServer().isYingTeng(id, entityBean.getStudyHistoryeduCourse().getSellType() + "")
                                    .enqueue(new Callback<IsYingTengBean>() {
                                        @Override
                                        public void onResponse(Call<IsYingTengBean> call, Response<IsYingTengBean> response) {
                                            if (response.body() != null && getContext() != null) {
                                                // Stored in the field rather than a local so the
                                                // partner-login callback further down can read it
                                                // after this method returns.
                                                body = response.body();
                                                if (body.isSuccess()) {
                                                    // A null course otherId means an in-app course.
                                                    // sellType 1 opens CourseItemActivity with the order
                                                    // id; any other sellType opens
                                                    // CourseStudyDetailActivity with the cover URL and
                                                    // subject id.
                                                    if (body.getCourse().getOtherId() == null) {
                                                        if (entityBean.getStudyHistoryeduCourse().getSellType() == 1) {
                                                            intent = new Intent(getContext(), CourseItemActivity.class);
                                                            intent.putExtra("courseId", id);
                                                            intent.putExtra("trxorderId", "" + entityBean.getStudyHistoryeduCourse().getTrxorderId());
                                                            intent.putExtra("courseName", entityBean.getCshs().getCourseName());
                                                        } else {
                                                            intent = new Intent(getContext(), CourseStudyDetailActivity.class);
                                                            intent.putExtra("courseId", id);
                                                            intent.putExtra("courseName", entityBean.getCshs().getCourseName());
                                                            // The image URL joins the ficPath prefix with the
                                                            // relative studyHistorypath, the same URL
                                                            // getStudyList loads into imgCourse.
                                                            intent.putExtra("courseImg", entityBean.getFicPath() + entityBean.getStudyHistorypath());
                                                            intent.putExtra("subjectId", body.getCourse().getSubject().getSubjectId());
                                                        }
                                                        mContext.startActivity(intent);
                                                    } else {
                                                        // A non-null otherId routes through a partner login:
                                                        // the stored userId is posted with the app's
                                                        // User-Agent, and the returned URL and guid open
                                                        // YTWebViewActivity.
                                                        OkHttpUtils
                                                            .post()
                                                            .url("https://api.example/app/yt/partnerlogin")
                                                            .addParams("username", SPUtils.getInstance().getString("userId"))
                                                            .addHeader("User-Agent", UserAgentUtils.getUserAgent())
                                                            .build()
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onError(Request request, Exception e) {
                                                                    // A network failure only logs the request and shows
                                                                    // a toast; no screen opens.
                                                                    Log.e("ttt", request.toString());
                                                                    ToastUtils.showToast(mContext, "网络异常，请稍后重试");
                                                                }

                                                                @Override
                                                                public void onResponse(String response) {
                                                                    // Returns silently if the fragment was detached
                                                                    // while the request was running.
                                                                    if (getContext() == null) return;
                                                                    try {
                                                                        JSONObject object = new JSONObject(response);
                                                                        // yt_index_url is read from the top level and guid
                                                                        // from the nested data object; a missing key makes
                                                                        // JSONObject throw JSONException, which the catch
                                                                        // below turns into a toast.
                                                                        String ytIndexUrl = object.getString("yt_index_url");//影藤登录的网址

                                                                        String guid = object.getJSONObject("data").getString("guid");//影藤登录的guid

                                                                        intent = new Intent(getContext(), YTWebViewActivity.class);

                                                                        Bundle params = new Bundle();

                                                                        params.putString("token", guid);  //影藤的token
                                                                        params.putString("ytIndexUrl", ytIndexUrl); //webview的url
                                                                        // The app id, names and vn come from the isYingTeng
                                                                        // result stored in body, not from this response.
                                                                        params.putString("appID", body.getCourse().getSubject().getOtherId());
                                                                        params.putString("appName", body.getCourse().getSubject().getSubjectName());
                                                                        params.putString("appEName", body.getCourse().getSubject().getOtherEnVar());
                                                                        params.putString("vn", body.getCourse().getOtherId());

                                                                        // All values travel to YTWebViewActivity as one
                                                                        // Bundle under the key params.
                                                                        intent.putExtra("params", params);

                                                                        mContext.startActivity(intent);
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                        ToastUtils.showToast(mContext, "课程打开失败，请稍后重试");
                                                                    }
                                                                }
                                                            });
                                                    }

                                                } else {
                                                    // An unsuccessful isYingTeng result shows the
                                                    // server's message and opens nothing.
                                                    ToastUtils.showToast(getContext(), body.getMessage());
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<IsYingTengBean> call, Throwable t) {
                                            ToastUtils.showToast(mContext, "网络异常，请稍后重试");
                                        }
                                    });

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<IsShowProcotolBean> call, Throwable t) {
                        // A failed getIsShow call only shows a network-error toast.
                        ToastUtils.showToast(mContext, "网络异常，请稍后重试");
                    }
                });


            }
        });
        // Starts with the scroll view at the top.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-querying when shown keeps the list current after switching back to this tab; hide
        // events do nothing.
        if (!hidden) {
            mvpPresenter.studyList();
            scrollView.smoothScrollTo(0, 0);
        }

    }

    @Override
    protected CoursePresenter2 createPresenter() {
        return new CoursePresenter2(this);
    }

    @Override
    public void getStudyList(CourseStudyBean2 courseBean) {
        // Error code "1" shows the server message, opens OneLoginActivity and returns early, so
        // neither the views nor the tips are updated.
        if (courseBean.getErrorCode() != null) {
            if (courseBean.getErrorCode().equals("1")) {
                ToastUtils.showToast(mContext, courseBean.getMessage());
                startActivity(new Intent(mContext, OneLoginActivity.class));
                return;
            }
        }
        if (courseBean.isSuccess()) {

            // Populated state needs a non-null entity with at least one course year. The list is
            // shown, the purchase and order links and the empty-state tip button are hidden, and
            // isQuest is stored as true.
            if (courseBean.getEntity() != null && courseBean.getEntity().getCourseYearList().size() > 0) {
                llRv.setVisibility(View.VISIBLE);
                tvNull.setVisibility(View.GONE);
                buyNow.setVisibility(View.GONE);
                buyOrder.setVisibility(View.GONE);
                courseTipsTv2.setVisibility(View.GONE);
                SPUtils.getInstance().put("isQuest", true);
                // Must be assigned before setCourseListView, which reads each year's subject list
                // from entityBean rather than from its argument.
                entityBean = courseBean.getEntity();
                setCourseListView(courseBean.getEntity().getCourseYearList());
                // cshs holds the most recently studied course; without it the recent row is
                // hidden.
                if (courseBean.getEntity().getCshs() != null) {
                    llRecently.setVisibility(View.VISIBLE);
                    titleName.setText(courseBean.getEntity().getCshs().getCourseName());
                    learnTitle.setText(courseBean.getEntity().getCshs().getKpointName());

                    // The cover is loaded with corners rounded by 10 pixels, and only for a
                    // non-empty path; otherwise imgCourse keeps whatever it showed before.
                    if (courseBean.getEntity().getStudyHistorypath() != null && !courseBean.getEntity().getStudyHistorypath().equals("")) {
                        Glide.with(getActivity())
                            .load(courseBean.getEntity().getFicPath() + courseBean.getEntity().getStudyHistorypath())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                            .into(imgCourse);
                    }
                    // A non-zero hour gives an h:m:ss duration, otherwise m:ss. Only the seconds
                    // are zero-padded, so 1 h 5 min 7 s reads 1:5:07 and 12 min 30 s reads 12:30.
                    if (courseBean.getEntity().getCshs().getCourseHour() != 0) {
                        if (courseBean.getEntity().getCshs().getCourseSeconds() < 10) {
                            learnTime.setText("时长" + courseBean.getEntity().getCshs().getCourseHour() + ":" + courseBean.getEntity().getCshs().getCourseMinutes() + ":0" + courseBean.getEntity().getCshs().getCourseSeconds() + "  已学");
                        } else {
                            learnTime.setText("时长" + courseBean.getEntity().getCshs().getCourseHour() + ":" + courseBean.getEntity().getCshs().getCourseMinutes() + ":" + courseBean.getEntity().getCshs().getCourseSeconds() + "  已学");
                        }
                    } else {
                        String s = courseBean.getEntity().getCshs().getPlayscale();
                        String substring = s.substring(0, s.indexOf("."));
                        learnScale.setText(substring + "%");
                        if (courseBean.getEntity().getCshs().getCourseSeconds() < 10) {
                            learnTime.setText("时长" + courseBean.getEntity().getCshs().getCourseMinutes() + ":0" + courseBean.getEntity().getCshs().getCourseSeconds() + "  已学");
                        } else {
                            learnTime.setText("时长" + courseBean.getEntity().getCshs().getCourseMinutes() + ":" + courseBean.getEntity().getCshs().getCourseSeconds() + "  已学");
                        }

                    }
                    // The percentage is the play-scale text before its first dot, so "37.50" shows
                    // as 37%.
                    String scale = courseBean.getEntity().getCshs().getPlayscale();
                    String substring = scale.substring(0, scale.indexOf("."));
                    learnScale.setText(substring + "%");
                } else {
                    llRecently.setVisibility(View.GONE);
                }

            } else {
                // A successful result with no course years shows the empty text with the purchase
                // and order links and stores isQuest as false.
                llRv.setVisibility(View.GONE);
                llRecently.setVisibility(View.GONE);
                tvNull.setVisibility(View.VISIBLE);
                buyNow.setVisibility(View.VISIBLE);
                buyOrder.setVisibility(View.VISIBLE);
                courseTipsTv2.setVisibility(View.VISIBLE);
                tvNull.setText("还没有买过课程");
                SPUtils.getInstance().put("isQuest", false);
            }
        } else {
            // A failed result shows the same empty state but leaves the stored isQuest value
            // unchanged.
            llRv.setVisibility(View.GONE);
            llRecently.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
            buyNow.setVisibility(View.VISIBLE);
            buyOrder.setVisibility(View.VISIBLE);
            courseTipsTv2.setVisibility(View.VISIBLE);
            tvNull.setText("还没有买过课程");

        }
        // Tips are requested after every study-list result except the error-code-1 case, so their
        // visibility is refreshed each time the list is.
        mvpPresenter.getCourseTips();
    }

    /**
     * Latest study-list entity, set only when at least one course year was returned; read by the
     * continue-learning handler and setCourseListView.
     */
    private CourseStudyBean2.EntityBean entityBean;

    /**
     * 获取小提示
     */
    @Override
    public void getCourseTips(CourseTipsBean courseTipsBean) {
        // Only the first tip is displayed. Each of the three click listeners serializes the whole
        // bean to JSON and passes it to CourseTipsActivity.
        if (courseTipsBean.isSuccess()) {
            if (courseTipsBean.getEntity() != null && courseTipsBean.getEntity().size() > 0) {
                courseTipsLayout.setVisibility(View.VISIBLE);
                CourseTipsBean.EntityBean entityBean = courseTipsBean.getEntity().get(0);
                SpannableStringBuilder ssb = new SpannableStringBuilder("温馨提示：" + entityBean.getTipContent());
                TextBoldSpan blackSpan = new TextBoldSpan();
                // Bolds characters 0 to 5, exactly the five-character label prefix, so the tip
                // content keeps normal weight.
                ssb.setSpan(blackSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                courseTipsTv2.setText(ssb);
                courseTipsTv.setText(ssb);
                courseTipsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CourseTipsActivity.class);

                        intent.putExtra("json", GsonUtil.toJson(courseTipsBean));
                        startActivity(intent);
                    }
                });
                lookBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CourseTipsActivity.class);
                        intent.putExtra("json", GsonUtil.toJson(courseTipsBean));
                        startActivity(intent);
                    }
                });
                courseTipsTv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CourseTipsActivity.class);
                        intent.putExtra("json", GsonUtil.toJson(courseTipsBean));
                        startActivity(intent);
                    }
                });
            } else {
                // With no tips, both tip views are hidden, including the empty-state button that
                // getStudyList may have just shown.
                courseTipsLayout.setVisibility(View.GONE);
                courseTipsTv2.setVisibility(View.GONE);
            }

        } else {
            courseTipsLayout.setVisibility(View.GONE);
            courseTipsTv2.setVisibility(View.GONE);
        }

    }

    /**
     * 展示tablayout
     *
     * @param yearListBean
     */
    private void setCourseListView(List<CourseStudyBean2.EntityBean.CourseYearListBean> yearListBean) {
        // Clearing first stops tabs from an earlier result piling up, since this runs on every
        // successful refresh with courses.
        tabIndicators.clear();
        tabFragments.clear();
        for (int i = 0; i < yearListBean.size(); i++) {
            tabIndicators.add(yearListBean.get(i).getYear());
            // Each year's subject course list goes to MyCourseListFragment as a JSON string,
            // together with the shared ficPath prefix.
            String year = GsonUtil.toJson(entityBean.getCourseYearList().get(i).getSubjectCourseList());
            tabFragments.add(MyCourseListFragment.newInstance(year, entityBean.getFicPath()));
        }
        // A new adapter on the child fragment manager is built on each refresh, nesting the year
        // pages inside this fragment.
        contentAdapter = new CoursePagerAdapter(getChildFragmentManager(), tabFragments, tabIndicators);
        vpTab.setAdapter(contentAdapter);
        // Keeping as many offscreen pages as there are years keeps every year page alive.
        vpTab.setOffscreenPageLimit(yearListBean.size());
        tabHome.setupWithViewPager(vpTab);
    }

    /**
     * Clears all stored preferences before writing isLogin as false, so the flag survives the
     * clear, then opens LoginActivity.
     */
    private void showLoginDialog(String msg) {
        QuestSingleNewDialog dialog = new QuestSingleNewDialog(getActivity());
        dialog.setTitle("提示");
        dialog.setMessage(msg);

        dialog.setYesOnclickListener(new QuestSingleNewDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                SPUtils.getInstance().clear();//清理调SP中的内容
                SPUtils.getInstance().put("isLogin", false);
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        dialog.show();
    }

    /**
     * Shows the message with a single button that only dismisses the dialog.
     */
    private void showErrorDialog(String msg) {
        QuestSingleNewDialog dialog = new QuestSingleNewDialog(getActivity());
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        dialog.setYesOnclickListener(new QuestSingleNewDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds the @BindView fields to the view returned by the base class; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the fragment's references to the old views.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the study list each time the fragment resumes, in addition to the refresh in
        // onHiddenChanged.
        mvpPresenter.studyList();
        scrollView.smoothScrollTo(0, 0);
    }
}
