/*
 * Binds purchased-course rows (name, lesson count, a fixed expiry text, cover image and an
 * update-status label) and routes a tap through up to three network calls before any screen opens.
 * The tap first asks the server, through Retrofit, whether the order's agreement must be shown; if
 * so, the agreement screen opens. Otherwise a second call chooses between the in-app course
 * screens and a partner login. The partner login posts the stored user id with OkHttpUtils and
 * passes the returned URL and guid to the web view activity. Every row and callback shares the
 * Context and Intent fields, and the Context is only set in onCreateViewHolder.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab1.activity.AgreementActivity;
import com.ralbefen.ui.tab1.activity.CourseItemActivity;
import com.ralbefen.ui.tab1.activity.CourseStudyDetailActivity;
import com.ralbefen.ui.tab1.activity.YTWebViewActivity;
import com.ralbefen.ui.tab1.bean.CourseStudyBean2;
import com.ralbefen.ui.tab1.bean.IsShowProcotolBean;
import com.ralbefen.ui.tab1.bean.IsYingTengBean;
import com.ralbefen.utils.ButtonUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.utils.UserAgentUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseItemAdapter2 extends RecyclerView.Adapter<CourseItemAdapter2.CourseItemHolder> {

    /**
     * Kept by reference as passed in; every bind and every response callback reads rows from it by
     * index.
     */
    private List<CourseStudyBean2.EntityBean.CourseYearListBean.SubjectCourseListBean.CourselistBean> courselist;
    /**
     * Prefix joined to each item's filePath by plain string concatenation, both for the Glide load
     * and for the courseImg extra.
     */
    private String ficPath;
    /**
     * Taken from the parent in onCreateViewHolder; Glide, Intents and toasts in all callbacks use
     * it, because nothing else here supplies a Context.
     */
    private Context context;
    /**
     * One Intent slot shared by all branches; each branch assigns a fresh Intent just before
     * calling startActivity.
     */
    private Intent intent;
    private String subjectName;
    /**
     * Holds the latest isYingTeng response. The partner-login callback reads its own copy of the
     * response instead. One field serves every row, so it always holds the
     * most recent response.
     */
    private IsYingTengBean body;

    public CourseItemAdapter2(String ficPath, String subjectName, List<CourseStudyBean2.EntityBean.CourseYearListBean.SubjectCourseListBean.CourselistBean> courselist) {
        this.ficPath = ficPath;
        this.courselist = courselist;
        this.subjectName = subjectName;
    }

    @NonNull
    @Override
    public CourseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must run before binding, since onBindViewHolder and every click callback use this cached
        // Context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_teach_item, parent, false);
        return new CourseItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseItemHolder holder, @SuppressLint("RecyclerView") final int position) {
        final CourseStudyBean2.EntityBean.CourseYearListBean.SubjectCourseListBean.CourselistBean courselistBean = courselist.get(position);
        holder.titleCollect.setText(courselistBean.getName());
        // The lesson count is appended to a fixed prefix, and the expiry line below is the same
        // text for every row.
        holder.priceCollect.setText("课时：" + courselistBean.getLessionNum());
        holder.losttimeCollect.setText("过期时间：考试结束后一周");
        // With no filePath the ImageView is cleared, so a recycled row shows no image.
        if (courselistBean.getFilePath() != null && !courselistBean.getFilePath().equals("")) {
            // RoundedCorners rounds the loaded bitmap's corners with a radius of 10 pixels.
            Glide.with(context).load(ficPath + courselistBean.getFilePath()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.imageCourseCollect);
        } else {
            Glide.with(context).clear(holder.imageCourseCollect);
            holder.imageCourseCollect.setImageDrawable(null);
        }
        // Status 0, 1 and 2 each set the label. Any other status shows no text. In status 0,
        // days == -1 switches to the start month of liveBeginTime.
        holder.lessonCollect.setText("");
        // Example: status 0 with days 3 shows 更新状态:更新中(3天前). With days -1, liveBeginTime is passed
        // to Date and formatted as a two-digit month in the default time zone, so a March start
        // shows 更新状态:03月份开课.
        if (courselistBean.getStatus() == 0) {
            if (courselistBean.getDays() != -1) {
                holder.lessonCollect.setText("更新状态:更新中(" + courselistBean.getDays() + "天前)");
            } else {
                Date date =new Date(courselistBean.getLiveBeginTime());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月");
                holder.lessonCollect.setText("更新状态:" + simpleDateFormat.format(date) + "份开课");
            }
        }


        // Status 1 treats days == -1 as an open-ended 更新中... rather than a start month.
        if (courselistBean.getStatus() == 1) {
            if (courselistBean.getDays() == -1) {

                holder.lessonCollect.setText("更新状态:更新中...");
            } else {
                holder.lessonCollect.setText("更新状态:更新中(" + courselistBean.getDays() + "天前)");
            }
        }
        if (courselistBean.getStatus() == 2) {
            holder.lessonCollect.setText("更新状态:已更完");

        }
        // The listener captures the bound position and bean. Inside the callbacks it re-reads
        // courselist.get(position), so the item at that index when each response arrives supplies
        // the id, name and sellType.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Step one: the stored token and the row's trxorderId, as text, ask whether an
                // agreement must be accepted before the course opens.
                RetrofitUtils.getInstance().getServer().getIsShow(SPUtils.getInstance().getString("token"), String.valueOf(courselist.get(position).getTrxorderId())).enqueue(new Callback<IsShowProcotolBean>() {
                    @Override
                    public void onResponse(Call<IsShowProcotolBean> call, Response<IsShowProcotolBean> response) {
                        // The fast-click check runs when this first response arrives, not at tap
                        // time. When isFastClick() returns true, the chain stops and nothing
                        // opens.
                        if (!ButtonUtils.isFastClick()) {
                            // The course id as a string, used by the isYingTeng request and by
                            // both in-app course screens.
                            String id = courselist.get(position).getId()+"";

                            // A null body does nothing here. Both onFailure handlers show a toast.
                            if (response.body() != null) {
                                // When entity is true, only the agreement screen opens, with
                                // trxorderId alone; this tap does not open the course.
                                if(response.body().isEntity()){
                                    Log.i("logsssss", "onClick: "+response.body().isEntity());
                                    intent = new Intent(context, AgreementActivity.class);
                                    intent.putExtra("trxorderId", String.valueOf(courselist.get(position).getTrxorderId()));
                                    context.startActivity(intent);
                                }else {
                                    Log.i("logdddd", "onClick: "+response.body().isEntity());
                                    // Step two: the course id and sellType, both as strings,
                                    // decide between the in-app screens and the partner login.
                                    RetrofitUtils.getInstance().getServer().isYingTeng(id,courselist.get(position).getSellType()+"").enqueue(new Callback<IsYingTengBean>() {
                                        @Override
                                        public void onResponse(Call<IsYingTengBean> call, Response<IsYingTengBean> response) {
                                            body = response.body();
                                            final IsYingTengBean courseBody = body;
                                            if (body == null) {
                                                return;
                                            }
                                            if (body.isSuccess()) {
                                                // A null course otherId keeps the user in the app;
                                                // any other value goes through the partner login.
                                                // getCourse() is dereferenced directly, so a
                                                // successful body must contain a course.
                                                if (body.getCourse().getOtherId() == null) {
                                                    // A sellType of 1 opens CourseItemActivity with
                                                    // trxorderId. Any other value opens
                                                    // CourseStudyDetailActivity with the cover URL and
                                                    // with the subjectId taken from this response.
                                                    if (courselist.get(position).getSellType() == 1) {
                                                        intent = new Intent(context, CourseItemActivity.class);
                                                        intent.putExtra("courseId", id);
                                                        intent.putExtra("trxorderId", courselist.get(position).getTrxorderId()+"");
                                                        intent.putExtra("courseName", courselist.get(position).getName());
                                                    } else {
                                                        intent = new Intent(context, CourseStudyDetailActivity.class);
                                                        intent.putExtra("courseId", id);
                                                        intent.putExtra("courseName", courselist.get(position).getName());
                                                        intent.putExtra("courseImg", ficPath + courselistBean.getFilePath());
                                                        intent.putExtra("subjectId", body.getCourse().getSubject().getSubjectId());
                                                    }
                                                    context.startActivity(intent);
                                                } else {
                                                    // Step three: posts the stored userId as a form
                                                    // parameter, with the app's User-Agent header. The
                                                    // JSON reply must carry yt_index_url at the top
                                                    // level and guid under data.
                                                    OkHttpUtils.post()
                                                            .url("https://app.sample-host.example/app/yt/partnerlogin")
                                                            .addParams("username", SPUtils.getInstance().getString("userId"))
                                                            .addHeader("User-Agent", UserAgentUtils.getUserAgent())
                                                            .build()
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onError(Request request, Exception e) {
                                                                    // The error is logged and a toast shown; no screen opens.
                                                                    Log.e("ttt", request.toString());
                                                                    ToastUtils.showToast(context, "网络请求失败，请稍后重试");
                                                                }

                                                                @Override
                                                                public void onResponse(String response) {
                                                                    try {
                                                                        // A reply that is not JSON, or lacks either key,
                                                                        // throws JSONException. The exception is only
                                                                        // printed, so the tap ends without a screen or a
                                                                        // toast.
                                                                        JSONObject obj = new JSONObject(response);
                                                                        String ytIndexUrl = obj.getString("yt_index_url");
                                                                        String string = obj.getJSONObject("data").getString("guid");
                                                                        intent = new Intent(context, YTWebViewActivity.class);
                                                                        Bundle bundle = new Bundle();
                                                                        bundle.putString("token", string);
                                                                        bundle.putString("ytIndexUrl", ytIndexUrl);
                                                                        // appID, appName and appEName come from the course's
                                                                        // subject, while vn is the course's own otherId.
                                                                        bundle.putString("appID", courseBody.getCourse().getSubject().getOtherId());
                                                                        bundle.putString("appName", courseBody.getCourse().getSubject().getSubjectName());
                                                                        bundle.putString("appEName", courseBody.getCourse().getSubject().getOtherEnVar());
                                                                        bundle.putString("vn", courseBody.getCourse().getOtherId());
                                                                        // All partner values travel as one Bundle under the
                                                                        // params extra, not as separate Intent extras.
                                                                        intent.putExtra("params", bundle);
                                                                        context.startActivity(intent);

                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            });
                                                }
                                            } else {
                                                // A non-success response shows the server's own
                                                // message as the toast text.
                                                ToastUtils.showToast(context, body.getMessage());
                                            }

                                        }

                                        @Override
                                        public void onFailure(Call<IsYingTengBean> call, Throwable t) {
                                            ToastUtils.showToast(context, "网络请求失败，请稍后重试");
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<IsShowProcotolBean> call, Throwable t) {
                        ToastUtils.showToast(context, "网络请求失败，请稍后重试");
                    }
                });
            }
        });
    }

    private onClick onClick;

    @Override
    public int getItemCount() {
        // Reads the list's current size on each call, so changes to the list show only after the
        // owner notifies the adapter.
        return courselist.size();
    }

    public class CourseItemHolder extends RecyclerView.ViewHolder {

        private ImageView imageCourseCollect;
        private TextView titleCollect;
        private TextView priceCollect;
        private TextView lessonCollect;
        private TextView losttimeCollect;

        /**
         * Looks up the five views of note_teach_item once per holder, so binding does not repeat
         * findViewById.
         */
        public CourseItemHolder(View view) {
            super(view);
            imageCourseCollect = view.findViewById(R.id.image_courseCollect);
            titleCollect = view.findViewById(R.id.title_collect);
            priceCollect = view.findViewById(R.id.price_collect);
            lessonCollect = view.findViewById(R.id.lesson_collect);
            losttimeCollect = view.findViewById(R.id.losttime_collect);
        }
    }

    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Callback type taking an int id; a listener of this type is stored through setOnClick.
     */
    public interface onClick {
        void onclick(int id);
    }
}
