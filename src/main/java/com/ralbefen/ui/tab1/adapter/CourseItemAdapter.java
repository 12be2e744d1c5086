/*
 * Shows purchased courses as RecyclerView rows and, on tap, opens a course screen after a chain of
 * network checks. Binding fills in the name, lesson count, a fixed expiry text, a rounded cover
 * image and an update-status line derived from status, days and live start time. A tap first asks
 * the server, with the stored token and the row's order id, whether an agreement must be shown.
 * Type 1 adapters then check the course with isYingTeng and open one of two Q&A screens. Other
 * types either open the agreement screen or run the same check and open a course screen, or do a
 * partner login and open a web view. The context captured when holders are created and the shared
 * intent and body fields are used across all these callbacks.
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
import com.ralbefen.ui.tab1.activity.AskActivity;
import com.ralbefen.ui.tab1.activity.AskChoseActivity;
import com.ralbefen.ui.tab1.activity.CourseItemActivity;
import com.ralbefen.ui.tab1.activity.CourseStudyDetailActivity;
import com.ralbefen.ui.tab1.activity.YTWebViewActivity;
import com.ralbefen.ui.tab1.bean.CourseStudyBean;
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

public class CourseItemAdapter extends RecyclerView.Adapter<CourseItemAdapter.CourseItemHolder>{
    private Context context;
    /**
     * Prefix joined to each item's filePath to build both the cover image URL and the courseImg
     * extra.
     */
    private String ficPath;
    private List<CourseStudyBean.EntityBean.CourseMapBean.CourselistBean> courselist;
    private onClick onClick;
    /**
     * 1 sends taps to the Q&A screens; any other value goes through the agreement check and then
     * to the course screens.
     */
    private int type;
    private String subjectName;
    /**
     * One intent field is shared by every callback, and each of them overwrites it before starting
     * its activity.
     */
    private Intent intent;
    private IsYingTengBean body;


    /**
     * Context is not passed in; it is taken from the parent in onCreateViewHolder, which
     * RecyclerView always calls before any bind.
     */
    public CourseItemAdapter(
            String ficPath, String subjectName, List<CourseStudyBean.EntityBean.CourseMapBean.CourselistBean> courselist,int type) {
        this.ficPath = ficPath;
        this.courselist = courselist;
        this.type = type;
        this.subjectName=subjectName;
    }

    @NonNull
    @Override
    public CourseItemAdapter.CourseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the context later used for Glide, toasts and startActivity in every click
        // callback.
        context = parent.getContext();
        // Inflating with the parent but attachToRoot false gives the row RecyclerView layout
        // params without adding it to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_teach_item,parent,false);

        return new CourseItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseItemHolder holder, @SuppressLint("RecyclerView") final int position) {
        CourseStudyBean.EntityBean.CourseMapBean.CourselistBean courselistBean = courselist.get(position);
            holder.titleCollect.setText(courselistBean.getName());
            holder.priceCollect.setText("课时："+courselistBean.getLessionNum());
            holder.losttimeCollect.setText("过期时间：考试结束后一周");
            // A null or empty path clears the image view, so a recycled holder never keeps the
            // cover of the row it showed before.
            if (courselistBean.getFilePath()!=null&&!courselistBean.getFilePath().equals("")){
                Glide.with(context)
                        .load(ficPath+courselistBean.getFilePath())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into(holder.imageCourseCollect);
            } else {
                Glide.with(context).clear(holder.imageCourseCollect);
            }
            // Status 0 shows days when days is not -1. Otherwise it shows the live start month if
            // a time is set. Statuses other than 0, 1 and 2 show no text.
            holder.lessonCollect.setText("");
            // Because the text was blanked just above, a status 0 item with days equal to -1 and
            // no live start time also shows nothing.
            if (courselistBean.getStatus()==0){
                if (courselistBean.getDays()!=-1){
                    //-1表示更新中，有值代表已经更新了
                    holder.lessonCollect.setText("更新状态:更新中("+courselistBean.getDays()+"天前)");
                } else if (courselistBean.getLiveBeginTime()!=null){
                    // The start time is read as epoch milliseconds and formatted with the device's
                    // default time zone, so a March start shows as "更新状态:03月份开课".
                    Date date=new Date(courselistBean.getLiveBeginTime().longValue());
                    SimpleDateFormat sim=new SimpleDateFormat("MM月");
                    holder.lessonCollect.setText("更新状态:"+sim.format(date)+"份开课");
                }

            }
            // The three status checks are separate ifs, but a status can match only one of them,
            // so at most one text is set.
            if (courselistBean.getStatus()==1){
                //-1表示更新中，有值代表已经更新了
                if (courselistBean.getDays()==-1){
                    holder.lessonCollect.setText("更新状态:更新中...");
                }else {
                    holder.lessonCollect.setText("更新状态:更新中("+courselistBean.getDays()+"天前)");
                }
            }
            if (courselistBean.getStatus()==2){
                holder.lessonCollect.setText("更新状态:已更完");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // The request goes out on every tap; the fast-click check is applied only
                    // after its response arrives.
                    RetrofitUtils.getInstance().getServer().getIsShow(SPUtils.getInstance().getString("token"),courselist.get(position).getTrxorderId()).enqueue(new Callback<IsShowProcotolBean>() {
                        @Override
                        public void onResponse(Call<IsShowProcotolBean> call, Response<IsShowProcotolBean> response) {
                            // When isFastClick reports true the response is dropped and nothing
                            // opens.
                            if (!ButtonUtils.isFastClick()) {
                                String id = courselist.get(position).getId();
                                // For type 1 the agreement response is never inspected; only
                                // isYingTeng decides which screen opens.
                                if (type==1){
                                    RetrofitUtils.getInstance().getServer().isYingTeng(id,""+courselist.get(position).getSellType()).enqueue(new Callback<IsYingTengBean>() {
                                        @Override
                                        public void onResponse(Call<IsYingTengBean> call, Response<IsYingTengBean> response) {
                                            // Kept in a field, which a newer click's response
                                            // overwrites; the partner-login callback below reads
                                            // its own copy.
                                            if (response.body() == null) return;
                                            body = response.body();
                                            if (body.isSuccess()){
                                                // Without an otherId the chooser screen gets the
                                                // course id; with one, AskActivity gets subType 1,
                                                // the subject name and empty id, courseId and
                                                // childId extras.
                                                if (body.getCourse().getOtherId()==null){//没有赢腾的id
                                                    intent = new Intent(context, AskChoseActivity.class);//没有跳转到问答界面
                                                    intent.putExtra("courseId",id);
                                                    intent.putExtra("subjectName", subjectName);
                                                } else {
                                                    intent = new Intent(context, AskActivity.class);//跳转到赢腾问答
                                                    intent.putExtra("id","");
                                                    intent.putExtra("subType",1);
                                                    intent.putExtra("courseId","");
                                                    intent.putExtra("childId","");
                                                    intent.putExtra("name", subjectName);//科目名称
                                                }
                                                // A failed check (isSuccess false) skips this and
                                                // shows the server's message instead.
                                                context.startActivity(intent);//跳转页面
                                            }else {
                                                ToastUtils.showToast(context,body.getMessage());
                                            }
                                        }

                                        // Network failures show a toast and no screen opens.
                                        @Override
                                        public void onFailure(Call<IsYingTengBean> call, Throwable t) {
                                            ToastUtils.showToast(context, "网络请求失败，请稍后重试");
                                        }
                                    });
                                }else {
                                    // An empty agreement response ends here silently, with no
                                    // toast and no screen.
                                    if (response.body() == null) return;
                                    // A true entity flag means the agreement must be shown first,
                                    // so the course check is skipped and only the order id is
                                    // passed on.
                                    if (response.body().isEntity()){
                                        Log.i("logsssss", "onClick: "+response.body().isEntity());
                                        intent = new Intent(context, AgreementActivity.class);
                                        intent.putExtra("trxorderId", courselist.get(position).getTrxorderId());
                                        context.startActivity(intent);
                                    }else {
                                        Log.i("logdddd", "onClick: "+response.body().isEntity());
                                        RetrofitUtils.getInstance().getServer().isYingTeng(id,""+courselist.get(position).getSellType()).enqueue(new Callback<IsYingTengBean>() {
                                            @Override
                                            public void onResponse(Call<IsYingTengBean> call, Response<IsYingTengBean> response) {
                                                if (response.body() == null) return;
                                                body = response.body();
                                                final IsYingTengBean courseBody = body;
                                                if (body.isSuccess()){
                                                    if (body.getCourse().getOtherId()==null){//没有赢腾的id
                                                        // Sell type 1 opens CourseItemActivity with course
                                                        // and order ids; every other sell type opens the
                                                        // study detail screen with name, cover URL and
                                                        // subject id.
                                                        if (courselist.get(position).getSellType()==1){
                                                            intent = new Intent(context, CourseItemActivity.class);
                                                            intent.putExtra("courseId",id);
                                                            intent.putExtra("trxorderId",""+courselist.get(position).getTrxorderId());//订单ID
                                                        }else {
                                                            intent = new Intent(context, CourseStudyDetailActivity.class);
                                                            intent.putExtra("courseId",id);
                                                            intent.putExtra("courseName",courselist.get(position).getName());//课程名字
                                                            // This uses the item captured at bind time, while
                                                            // the other extras re-read the list at the same
                                                            // position.
                                                            intent.putExtra("courseImg",ficPath+courselistBean.getFilePath());//课程图片地址
                                                            intent.putExtra("subjectId",body.getCourse().getSubject().getSubjectId());//科目ID
                                                        }
                                                        context.startActivity(intent);
                                                    } else {
                                                        // Courses with an otherId need a partner login
                                                        // first: the stored userId is posted as username
                                                        // with the app's user agent.
                                                        OkHttpUtils.post()
                                                                .url("https://app.example/app/yt/partnerlogin")
                                                                .addParams("username", SPUtils.getInstance().getString("userId"))
                                                                .addHeader("User-Agent", UserAgentUtils.getUserAgent())
                                                                .build().execute(new StringCallback() {
                                                            @Override
                                                            public void onError(Request call, Exception e) {
                                                                Log.e("ttt",call.toString());
                                                                ToastUtils.showToast(context, "网络请求失败，请稍后重试");
                                                            }

                                                            @Override
                                                            public void onResponse(String s) {
                                                                try {
                                                                    JSONObject jsonObject = new JSONObject(s);
                                                                    // The reply must hold a top-level yt_index_url
                                                                    // string and a data object with a guid; if either is
                                                                    // missing a JSONException is printed and no screen
                                                                    // or toast appears.
                                                                    String ytIndexUrl = jsonObject.getString("yt_index_url");
                                                                    JSONObject object = jsonObject.getJSONObject("data");
                                                                    String token = object.getString("guid");
                                                                    intent = new Intent(context, YTWebViewActivity.class);
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString("token",token);
                                                                    bundle.putString("ytIndexUrl",ytIndexUrl);
                                                                    // The app id, subject names, English name and course
                                                                    // otherId all come from courseBody.
                                                                    bundle.putString("appID",courseBody.getCourse().getSubject().getOtherId());
                                                                    bundle.putString("appName",courseBody.getCourse().getSubject().getSubjectName());//科目名称
                                                                    bundle.putString("appEName",courseBody.getCourse().getSubject().getOtherEnVar());//赢腾的appEname
                                                                    bundle.putString("vn",courseBody.getCourse().getOtherId());//赢腾wid
                                                                    // Every value travels as one nested Bundle under the
                                                                    // params extra rather than as separate extras.
                                                                    intent.putExtra("params",bundle);
                                                                    context.startActivity(intent);
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }

                                                            }
                                                        });
                                                    }
                                                }else {
                                                    ToastUtils.showToast(context,body.getMessage());
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<IsYingTengBean> call, Throwable t) {
                                                // As with the type 1 branch, a network failure here
                                                // shows a toast and leaves the user on the list.
                                                ToastUtils.showToast(context, "网络请求失败，请稍后重试");
                                            }
                                        });

                                    }
                                }

                            }
                        }

                        // If the agreement check fails, a toast is shown and no screen opens.
                        @Override
                        public void onFailure(Call<IsShowProcotolBean> call, Throwable t) {
                            ToastUtils.showToast(context, "网络请求失败，请稍后重试");
                        }
                    });

                }
            });
    }

    public void setOnClick(CourseItemAdapter.onClick onclick){
        this.onClick = onclick;
    }

    @Override
    public int getItemCount() {
        // One row per course; a null list would fail here, since the constructor does not check
        // it.
        return courselist.size();
    }

    /**
     * Looks up its five views once when created, so each bind only sets their contents.
     */
    public class CourseItemHolder extends RecyclerView.ViewHolder{

        private ImageView imageCourseCollect;
        private TextView titleCollect;
        private TextView priceCollect;
        private TextView lessonCollect;
        private TextView losttimeCollect;
        public CourseItemHolder(View itemView) {
            super(itemView);
            imageCourseCollect = itemView.findViewById(R.id.image_courseCollect);
            titleCollect = itemView.findViewById(R.id.title_collect);
            priceCollect = itemView.findViewById(R.id.price_collect);
            lessonCollect = itemView.findViewById(R.id.lesson_collect);
            losttimeCollect = itemView.findViewById(R.id.losttime_collect);
        }
    }

    public interface onClick{
        void onclick(int position);
    }
}
