/*
 * Shows the user's bought courses in a list and a "recently studied" card, and sends the user from
 * that card into the right study screen. A load goes through the presenter's studyList(), which
 * runs from initView, onResume and onHiddenChanged when the fragment is shown again. The presenter
 * hands the result to getStudyList(), which switches between a filled state and an empty state and
 * stores the entity in entityBean. The go-learn click reads entityBean and chains up to three
 * requests: getIsShow, then isYingTeng, then a partner login post. The answers decide whether
 * AgreementActivity, CourseStudyDetailActivity or YTWebViewActivity opens.
 */
package com.ralbefen.ui.tab1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.activity.AgreementActivity;
import com.ralbefen.ui.tab1.activity.CourseStudyDetailActivity;
import com.ralbefen.ui.tab1.activity.NoteTeachActivity;
import com.ralbefen.ui.tab1.activity.YTWebViewActivity;
import com.ralbefen.ui.tab1.adapter.CourseAdapter;
import com.ralbefen.ui.tab1.bean.CourseStudyBean;
import com.ralbefen.ui.tab1.bean.IsShowProcotolBean;
import com.ralbefen.ui.tab1.bean.IsYingTengBean;
import com.ralbefen.ui.tab1.presenter.CoursePresenter;
import com.ralbefen.ui.tab1.view.StudyView;
import com.ralbefen.ui.tab4.activity.MyOrderActivity1;
import com.ralbefen.utils.ButtonUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.utils.UserAgentUtils;
import com.ralbefen.widget.QuestSingleNewDialog;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseFragment extends MvpFragment<CoursePresenter> implements StudyView {


    @BindView(R.id.rv_courses)
    RecyclerView rvCourse;

    Unbinder unbinder;
    @BindView(R.id.btn_cart)
    ImageButton btnCart;
    @BindView(R.id.ll_rv)
    LinearLayout llRv;
    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.buy_now)
    TextView buyNow;
    @BindView(R.id.buy_order)
    TextView buyOrder;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_recently)
    LinearLayout llRecently;
    @BindView(R.id.ll_goLearn)
    LinearLayout llGolearn;
    @BindView(R.id.image_courseCollect)
    ImageView imgCourse;
    @BindView(R.id.learn_title)
    TextView learnTitle;
    @BindView(R.id.learn_time)
    TextView learnTime;
    @BindView(R.id.learn_scale)
    TextView learnScale;
    @BindView(R.id.scroll)
    ScrollView scrollView;
    /**
     * Created in initView with the placeholder entityBean, and refilled by getStudyList() through
     * refresh().
     */
    private CourseAdapter courseAdapter;
    /**
     * One shared Intent field that every click path overwrites before it calls startActivity.
     */
    private Intent intent;
    /**
     * Starts as an empty bean so the adapter has a non-null entity before the first load.
     * getStudyList() replaces it only when courses come back, and the go-learn chain reads the
     * course ids, names and image paths from it.
     */
    private CourseStudyBean.EntityBean entityBean = new CourseStudyBean.EntityBean();
    /**
     * Holds the isYingTeng reply so the partner login callback, which runs later, can still read
     * the course and subject fields.
     */
    private IsYingTengBean body;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.course_tab);
    }

    @Override
    public void initView(View rootView) {

        // Until getStudyList() answers, the empty-text view shows a waiting message in place of
        // the list.
        tvNull.setVisibility(View.VISIBLE);
        tvNull.setText("请稍等,课程加载中...");
        btnCart.setVisibility(View.GONE);
        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "index" extra of 2 is passed as is to NoteTeachActivity.
                intent = new Intent(getContext(), NoteTeachActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
        });
        buyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored token counts as logged out, so the order screen opens only for a
                // user who has a token.
                if (!SPUtils.getInstance().getString("token").isEmpty()) {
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
                // The agreement check is keyed by the token and the trxorderId of the last studied
                // course, turned into a String by concatenation.
                RetrofitUtils.getInstance().getServer().getIsShow(SPUtils.getInstance().getString("token")
                        , entityBean.getStudyHistoryeduCourse().getTrxorderId() + "").enqueue(new Callback<IsShowProcotolBean>() {
                    @Override
                    public void onResponse(Call<IsShowProcotolBean> call, Response<IsShowProcotolBean> response) {
                        // The response is dropped when ButtonUtils reports a fast click, when the
                        // body is null, or when the fragment no longer has a context. That last
                        // check keeps startActivity from running on a detached fragment.
                        if (!ButtonUtils.isFastClick() && response.body() != null && getContext() != null) {
                            // courseId is read here, before the branch, so the nested callbacks
                            // below capture the same value.
                            String courseId = entityBean.getStudyHistoryeduCourse().getId() + "";
                            // A true entity sends the user to AgreementActivity with the order id.
                            // Only a false entity goes on to the isYingTeng lookup.
                            if (response.body().isEntity()) {
                                Log.i("logsssss", "onClick: " + response.body().isEntity());
                                intent = new Intent(getContext(), AgreementActivity.class);
                                intent.putExtra("trxorderId", entityBean.getStudyHistoryeduCourse().getTrxorderId() + "");
                                getContext().startActivity(intent);
                            } else {
                                Log.i("logdddd", "onClick: " + response.body().isEntity());
                                RetrofitUtils.getInstance().getServer().isYingTeng(courseId
                                        , entityBean.getStudyHistoryeduCourse().getSellType() + "")
                                        .enqueue(new Callback<IsYingTengBean>() {
                                            @Override
                                            public void onResponse(Call<IsYingTengBean> call, Response<IsYingTengBean> response) {
                                                if (response.body() != null && getContext() != null) {
                                                    body = response.body();
                                                    if (body.isSuccess()) {
                                                        // A null otherId on the course picks the in-app
                                                        // detail screen. Any other value picks the partner
                                                        // web flow through the login post below.
                                                        if (body.getCourse().getOtherId() == null) {
                                                            intent = new Intent(getContext(), CourseStudyDetailActivity.class);
                                                            intent.putExtra("courseId", courseId);
                                                            intent.putExtra("courseName", entityBean.getCshs().getCourseName());
                                                            // The cover URL is the entity's ficPath prefix
                                                            // joined to the relative studyHistorypath, the same
                                                            // pair getStudyList() uses for the card image.
                                                            intent.putExtra("courseImg", entityBean.getFicPath() + entityBean.getStudyHistorypath());
                                                            intent.putExtra("subjectId", body.getCourse().getSubject().getSubjectId());
                                                            getContext().startActivity(intent);
                                                        } else {
                                                            // The stored userId is posted as the username. The
                                                            // reply must hold yt_index_url at the top level and
                                                            // data.guid, or a toast says the course did not open.
                                                            OkHttpUtils.post()
                                                                    .url("https://app.coursehost.example/app/yt/partnerlogin")
                                                                    .addParams("username", SPUtils.getInstance().getString("userId"))
                                                                    .addHeader("User-Agent", UserAgentUtils.getUserAgent())
                                                                    .build()
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onError(Request request, Exception e) {
                                                                            Log.e("ttt", request.toString());
                                                                            ToastUtils.showToast(mContext, "网络异常，请稍后重试");
                                                                        }

                                                                        @Override
                                                                        public void onResponse(String response) {
                                                                            // The post can finish after the fragment has been
                                                                            // detached, so a null context ends the callback
                                                                            // before any intent is built.
                                                                            if (getContext() == null) return;
                                                                            try {
                                                                                JSONObject object = new JSONObject(response);
                                                                                String url = object.getString("yt_index_url");
                                                                                String token = object.getJSONObject("data").getString("guid");
                                                                                intent = new Intent(getContext(), YTWebViewActivity.class);
                                                                                Bundle extras = new Bundle();
                                                                                extras.putString("token", token);
                                                                                extras.putString("ytIndexUrl", url);
                                                                                // The subject and course ids come from the body
                                                                                // field saved in the isYingTeng callback, not from
                                                                                // entityBean.
                                                                                extras.putString("appID", body.getCourse().getSubject().getOtherId());
                                                                                extras.putString("appName", body.getCourse().getSubject().getSubjectName());
                                                                                extras.putString("appEName", body.getCourse().getSubject().getOtherEnVar());
                                                                                extras.putString("vn", body.getCourse().getOtherId());
                                                                                // All values travel in one Bundle under the "params"
                                                                                // key, so YTWebViewActivity has to unpack that
                                                                                // bundle and not read top-level extras.
                                                                                intent.putExtra("params", extras);
                                                                                getContext().startActivity(intent);
                                                                            } catch (JSONException e) {
                                                                                e.printStackTrace();
                                                                                ToastUtils.showToast(getContext(), "课程打开失败，请稍后重试");
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    } else
                                                        ToastUtils.showToast(getContext(), body.getMessage());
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
                        ToastUtils.showToast(mContext, "网络异常，请稍后重试");
                    }
                });
            }
        });
        // Mode 0 is passed both here and to every later refresh() call.
        courseAdapter = new CourseAdapter(entityBean, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvCourse.setLayoutManager(linearLayoutManager);
        rvCourse.setAdapter(courseAdapter);
        // Keeps the RecyclerView from taking focus, which would otherwise make the enclosing
        // ScrollView jump down to the list.
        rvCourse.setFocusable(false);
        scrollView.smoothScrollTo(0, 0);
        courseAdapter.notifyDataSetChanged();
        // This is the first load. onResume asks for the list again, and each answer goes through
        // getStudyList().
        mvpPresenter.studyList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again, not when it is hidden, and then
        // scrolls back to the top.
        if (!hidden) {
            mvpPresenter.studyList();
            scrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public void getStudyList(CourseStudyBean bean) {

        // The errorCode "1" check runs before isSuccess, so a login-expired reply always brings up
        // the login dialog, whatever the success flag says.
        if (bean.getErrorCode() != null && bean.getErrorCode().equals("1")) {
            showLoginDialog(bean.getMessage());
            return;
        }else if (bean.isSuccess()) {
            // The filled state needs a non-null entity whose courseMap has at least one entry. An
            // empty map falls through to the empty state.
            if (bean.getEntity() != null && bean.getEntity().getCourseMap().size() > 0) {
                llRv.setVisibility(View.VISIBLE);
                courseAdapter.refresh(bean.getEntity(), 0);
                tvNull.setVisibility(View.GONE);
                buyNow.setVisibility(View.GONE);
                buyOrder.setVisibility(View.GONE);
                // isQuest is stored as true here and false in the empty branch, so it records
                // whether the last load found any courses.
                SPUtils.getInstance().put("isQuest", true);
                // The field is replaced only in this branch, so the go-learn click acts on the
                // most recent non-empty load.
                entityBean = bean.getEntity();
                // With no cshs record there is no recently studied course, and the card is hidden.
                if (bean.getEntity().getCshs() != null) {
                    llRecently.setVisibility(View.VISIBLE);
                    titleName.setText(bean.getEntity().getCshs().getCourseName());
                    learnTitle.setText(bean.getEntity().getCshs().getKpointName());
                    // The image loads only when studyHistorypath is non-null and non-empty, so a
                    // missing path leaves the ImageView as it was.
                    if (bean.getEntity().getStudyHistorypath() != null && !bean.getEntity().getStudyHistorypath().equals("")) {
                        Glide.with(getActivity()).load(bean.getEntity().getFicPath() + bean.getEntity().getStudyHistorypath()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                                .into(imgCourse);
                    }
                    // A non-zero hour gives an H:M:S duration, and a zero hour gives M:S. Only
                    // seconds below 10 get a leading zero. For example, hour 1, minutes 5 and
                    // seconds 7 become "1:5:07", because minutes are never padded.
                    if (bean.getEntity().getCshs().getCourseHour() != 0) {
                        if (bean.getEntity().getCshs().getCourseSeconds() < 10) {
                            learnTime.setText("时长" + bean.getEntity().getCshs().getCourseHour() + ":" + bean.getEntity().getCshs().getCourseMinutes() + ":0"
                                    + bean.getEntity().getCshs().getCourseSeconds() + "  已学");
                        } else {
                            learnTime.setText("时长" + bean.getEntity().getCshs().getCourseHour() + ":" + bean.getEntity().getCshs().getCourseMinutes() + ":"
                                    + bean.getEntity().getCshs().getCourseSeconds() + "  已学");
                        }
                    } else {
                        // Cuts the progress string at its first dot. For example, "45.67" gives
                        // "45" and the text "45%". The string has to contain a dot, or
                        // substring(0, -1) throws.
                        String playscale = bean.getEntity().getCshs().getPlayscale();
                        String substring = playscale.substring(0, playscale.indexOf("."));
                        learnScale.setText(substring + "%");
                        if (bean.getEntity().getCshs().getCourseSeconds() < 10) {
                            learnTime.setText("时长" + bean.getEntity().getCshs().getCourseMinutes() + ":0" + bean.getEntity().getCshs().getCourseSeconds() + "  已学");
                        } else {
                            learnTime.setText("时长" + bean.getEntity().getCshs().getCourseMinutes() + ":" + bean.getEntity().getCshs().getCourseSeconds() + "  已学");
                        }
                    }
                    // Runs for both duration branches, so the percentage is always set from the
                    // same playscale string, with the same dot rule as above.
                    String playscale = bean.getEntity().getCshs().getPlayscale();
                    String substring = playscale.substring(0, playscale.indexOf("."));
                    learnScale.setText(substring + "%");
                } else {
                    llRecently.setVisibility(View.GONE);
                }
            } else {
                // In the empty state the list and the card are hidden, and the buy and order
                // buttons appear.
                llRv.setVisibility(View.GONE);
                llRecently.setVisibility(View.GONE);
                tvNull.setVisibility(View.VISIBLE);
                buyNow.setVisibility(View.VISIBLE);
                buyOrder.setVisibility(View.VISIBLE);
                tvNull.setText("还没有买过课程");
                // entityBean is not changed in this branch, so the adapter is refreshed with
                // whatever entity was held before this load.
                courseAdapter.refresh(entityBean, 0);
                SPUtils.getInstance().put("isQuest", false);
            }
        } else {
            // Any other failed reply only shows the server message in a dialog that closes when
            // confirmed.
            showErrorDialog(bean.getMessage());
        }
    }

    /**
     * Used when the server reports that the login has expired. Confirming the dialog signs the
     * user out and opens LoginActivity.
     */
    private void showLoginDialog(String msg) {
        QuestSingleNewDialog questDialog = new QuestSingleNewDialog(getActivity());
        questDialog.setTitle("提示");
        questDialog.setMessage(msg);
        questDialog.setYesOnclickListener(new QuestSingleNewDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                questDialog.dismiss();
                // clear() wipes every stored value, including the token and userId, so isLogin has
                // to be written after it, or the clear would erase it.
                SPUtils.getInstance().clear();
                SPUtils.getInstance().put("isLogin", false);
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        questDialog.show();
    }

    /**
     * Shows a message that can only be dismissed. Nothing is cleared and no screen opens.
     */
    private void showErrorDialog(String msg) {

        QuestSingleNewDialog questDialog = new QuestSingleNewDialog(getActivity());
        questDialog.setTitle("提示");
        questDialog.setMessage(msg);
        questDialog.setYesOnclickListener(new QuestSingleNewDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                questDialog.dismiss();

            }
        });
        questDialog.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view that the base class returns. The unbinder is kept
        // so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references when the view is destroyed. Calls that still reach these
        // fields after this point would see unbound views.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after coming back from a study or order screen, and
        // scrolls the page back to the top.
        mvpPresenter.studyList();
        scrollView.smoothScrollTo(0, 0);
    }
}
