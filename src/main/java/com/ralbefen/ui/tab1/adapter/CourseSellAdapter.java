/*
 * Binds each course entry of a list to a card that shows the name, the lesson count, a fixed
 * expiry text, a cover image and an update-status line, and opens the course when the card is
 * tapped. A tap first asks the server, through the Retrofit service, how to open the course,
 * sending its id and sell type. If the returned course has no otherId, CourseStudyDetailActivity
 * starts. Otherwise a partner-login post is made with the stored userId, and the index URL and
 * guid it returns go with subject fields to YTWebViewActivity. Both branches assign the shared
 * intent field just before starting their activity.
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
import com.ralbefen.ui.tab1.activity.CourseStudyDetailActivity;
import com.ralbefen.ui.tab1.activity.YTWebViewActivity;
import com.ralbefen.ui.tab1.bean.CourseSellBean;
import com.ralbefen.ui.tab1.bean.IsYingTengBean;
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

public class CourseSellAdapter extends RecyclerView.Adapter<CourseSellAdapter.VH> {
    private Context context;
    private List<CourseSellBean.EntityBean.CourseListBean> courselist;
    /**
     * Prefix put in front of each relative file path to build full image URLs, both for loading
     * the cover and for the courseImg extra.
     */
    private String ficPath;
    /**
     * Reused for every navigation and assigned inside the network callbacks, so it holds whichever
     * intent was built most recently.
     */
    private Intent intent;

    /**
     * The list is kept by reference, so getItemCount and each bind read whatever it holds when the
     * RecyclerView asks; whoever changes it must call the notify methods.
     */
    public CourseSellAdapter(Context context, String filePath, List<CourseSellBean.EntityBean.CourseListBean> courselist) {
        this.context = context;
        this.ficPath = filePath;
        this.courselist = courselist;
    }

    @Override
    public int getItemCount() {
        return courselist.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false applies the layout params of
        // item_course_sell and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_course_sell, viewGroup, false);
        return new CourseSellAdapter.VH(view);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull VH vh, final int position) {
        final CourseSellBean.EntityBean.CourseListBean courselistBean = courselist.get(position);
        //标题
        vh.titleCollect.setText(courselistBean.getName());
        //课时
        vh.priceCollect.setText("课时：" + courselistBean.getLessionNum());
        //过期时间
        vh.losttimeCollect.setText("过期时间：考试结束后一周");
        //图片
        if (courselistBean.getFilePath() != null && !courselistBean.getFilePath().equals("")) {
            // The URL is ficPath followed by the item's path, and the image is drawn with corners
            // rounded at radius 10.
            Glide.with(context).load(ficPath + courselistBean.getFilePath())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(vh.imageCourseCollect);
        } else {
            // A recycled holder could still show the cover of the item it last held, so any
            // pending Glide request is cleared and the drawable is removed.
            Glide.with(context).clear(vh.imageCourseCollect);
            vh.imageCourseCollect.setImageDrawable(null);
        }
        // Only status 0, 1 and 2 set lessonCollect. Any other value shows no text.
        vh.lessonCollect.setText("");
        // Clearing the text first means a recycled row never keeps the previous course's status
        // when the new status matches none of the branches.
        int status = courselistBean.getStatus();
        if (status == 0) {
            // For status 0, a days value other than -1 is shown as a count, e.g. 3 gives
            // "更新状态:更新中(3天前)"; -1 shows the month of getLiveBeginTime instead, read as epoch
            // milliseconds by Date.
            int days = courselistBean.getDays();
            if (days != -1) {
                vh.lessonCollect.setText("更新状态:更新中(" + days + "天前)");
            } else {
                Date date = new Date(courselistBean.getLiveBeginTime());
                // The pattern gives a two-digit month, so a begin time in March reads
                // "更新状态:03月份开课".
                SimpleDateFormat format = new SimpleDateFormat("MM月");
                vh.lessonCollect.setText("更新状态:" + format.format(date) + "份开课");
            }
        }
        //上新时间
        if (status == 1) {
            // For status 1, -1 shows an open-ended "更新中..." in place of a day count.
            if (courselistBean.getDays() == -1) {
                vh.lessonCollect.setText("更新状态:更新中...");
            } else {
                vh.lessonCollect.setText("更新状态:更新中(" + courselistBean.getDays() + "天前)");
            }
        }
        //上新到位
        if (status == 2) {
            vh.lessonCollect.setText("更新状态:已更完");
        }
        // A new listener replaces the one from the row's previous item on every bind. It reads
        // courselist again at the captured position when tapped, not at the time of binding.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending "" turns the id into the String that both the request and the courseId
                // extra take.
                final String id = courselist.get(position).getId() + "";
                //判断是否是视讯还是游腾
                RetrofitUtils.getInstance().getServer().isYingTeng(id, courselist.get(position).getSellType() + "")
                        .enqueue(new Callback<IsYingTengBean>() {
                                     @Override
                                     public void onResponse(Call<IsYingTengBean> call, Response<IsYingTengBean> response) {
                                         // The callback runs once the check finishes; body is used
                                         // here and again inside the nested login callback.
                                         IsYingTengBean body = response.body();
                                         // A null body ends silently. onFailure below shows a
                                         // toast instead.
                                         if (body == null) return;
                                         // When success is false, the server's message is shown as
                                         // a toast and nothing opens.
                                         if (body.isSuccess()) {
                                             String otherId = body.getCourse().getOtherId();
                                             // Only a null otherId picks the in-app detail screen;
                                             // any non-null value, even an empty string, takes the
                                             // partner-login path.
                                             if (otherId == null) {
                                                 //视讯
                                                 intent = new Intent(context, CourseStudyDetailActivity.class);
                                                 intent.putExtra("courseId", id);
                                                 intent.putExtra("courseName", courselist.get(position).getName());
                                                 // courseImg is built the same way as the cover URL,
                                                 // from ficPath and the bound item's path.
                                                 intent.putExtra("courseImg", ficPath + courselistBean.getFilePath());
                                                 // subjectId comes from the server response, not from
                                                 // the list item.
                                                 intent.putExtra("subjectId", body.getCourse().getSubject().getSubjectId());
                                                 context.startActivity(intent);
                                             } else {
                                                 //游腾
                                                 OkHttpUtils.post()//
                                                         .url("https://app.training.example/app/yt/partnerlogin")//
                                                         .addParams("username", SPUtils.getInstance().getString("userId"))//
                                                         .addHeader("User-Agent", UserAgentUtils.getUserAgent())
                                                         .build()//
                                                         .execute(new StringCallback() {
                                                             // A failed login request is logged and the user
                                                             // is shown a toast.
                                                             @Override
                                                             public void onError(Request request, Exception e) {
                                                                 // The failed request is logged under the tag "ttt"
                                                                 // before the toast.
                                                                 Log.e("ttt", request.toString());
                                                                 ToastUtils.showToast(context, "网络请求失败，请稍后重试");
                                                             }

                                                             @Override
                                                             public void onResponse(String response) {
                                                                 // The reply must be JSON with a top-level
                                                                 // yt_index_url string and a data object that holds
                                                                 // guid. If either is missing or the text is not
                                                                 // JSON, a JSONException is thrown, its stack trace
                                                                 // is printed and no screen opens.
                                                                 try {
                                                                     JSONObject jsonObject = new JSONObject(response);
                                                                     //URl
                                                                     String ytIndexUrl = jsonObject.getString("yt_index_url");
                                                                     //guid
                                                                     String guid = jsonObject.getJSONObject("data").getString("guid");
                                                                     // YTWebViewActivity receives all values in one
                                                                     // Bundle under the "params" extra, not as separate
                                                                     // extras.
                                                                     intent = new Intent(context, YTWebViewActivity.class);
                                                                     Bundle bundle = new Bundle();
                                                                     bundle.putString("token", guid);
                                                                     bundle.putString("ytIndexUrl", ytIndexUrl);
                                                                     //游腾科目传参
                                                                     bundle.putString("appID", body.getCourse().getSubject().getOtherId());
                                                                     bundle.putString("appName", body.getCourse().getSubject().getSubjectName());
                                                                     bundle.putString("appEName", body.getCourse().getSubject().getOtherEnVar());
                                                                     //游腾科目里面的具体课程传参
                                                                     bundle.putString("vn", body.getCourse().getOtherId());
                                                                     intent.putExtra("params", bundle);
                                                                     context.startActivity(intent);
                                                                 } catch (JSONException e) {
                                                                     e.printStackTrace();
                                                                 }
                                                             }
                                                         });
                                             }
                                         } else {
                                             ToastUtils.showToast(context, body.getMessage());
                                         }
                                     }

                                     @Override
                                     public void onFailure(Call<IsYingTengBean> call, Throwable t) {
                                         // A transport failure of the type check ends here with a
                                         // generic toast and no navigation.
                                         ToastUtils.showToast(context, "网络请求失败，请稍后重试");
                                     }
                                 }
                        );
            }
        });
    }

    /**
     * Holds the five views looked up once per inflated row, so binding does not call findViewById
     * again.
     */
    class VH extends RecyclerView.ViewHolder {
        private TextView titleCollect;
        private TextView priceCollect;
        private TextView lessonCollect;
        private TextView losttimeCollect;
        private ImageView imageCourseCollect;

        VH(@NonNull View itemView) {
            super(itemView);
            imageCourseCollect = itemView.findViewById(R.id.image_courseCollect);
            titleCollect = itemView.findViewById(R.id.title_collect);
            priceCollect = itemView.findViewById(R.id.price_collect);
            lessonCollect = itemView.findViewById(R.id.lesson_collect);
            losttimeCollect = itemView.findViewById(R.id.losttime_collect);
        }
    }
}
