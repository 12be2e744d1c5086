/*
 * Lists the subjects of one ListSubjectBean. Each row's text goes into one of six text views
 * chosen by flag, and the other five are hidden. Flag 1 shows the abstract subject name; flags 0,
 * 2, 3, 4 and 5 show the subject name. A tap logs an analytics event and then either opens
 * SwitchMajorHomeTwoActivity with the subject, when it has children, or makes it the current
 * subject. In that case it stores the id and name in shared preferences, posts a MessageSubject on
 * the default EventBus and, when a token is stored, sends the choice to the server and finishes
 * the hosting activity on success.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab1.activity.SwitchMajorHomeTwoActivity;
import com.ralbefen.ui.tab1.bean.MajorBean1;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwichMajorLeftHomeAdapter extends RecyclerView.Adapter<SwichMajorLeftHomeAdapter.SwichMajorLeftHolder> {
    private MajorBean1 bean;
    private MajorBean1.ListSubjectBean majorBean;
    private Context context;
    private Intent intent;
    /**
     * Picks which of the six text views shows the row. For a value outside 0..5, the visibilities
     * and texts stay as the inflated or recycled view had them.
     */
    private int flag;
    /**
     * Recreated on every tap, but posted only when the tapped subject has no children.
     */
    private MessageSubject messageEvent;

    public SwichMajorLeftHomeAdapter(MajorBean1 bean, MajorBean1.ListSubjectBean majorBean, int flag) {
        this.bean = bean;
        this.majorBean = majorBean;
        this.flag = flag;
    }

    @NonNull
    @Override
    public SwichMajorLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is used later by the click handler for analytics, starting the
        // activity, toasts and finishing.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_switch_home, parent, false);
        return new SwichMajorLeftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SwichMajorLeftHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each branch shows exactly one view and hides the other five. Only the flag 1 branch
        // reads the abstract name instead of the subject name.
        if (flag == 0) {
            holder.tvMajor1.setVisibility(View.VISIBLE);
            holder.tvMajor2.setVisibility(View.GONE);
            holder.tvMajor3.setVisibility(View.GONE);
            holder.tvMajor4.setVisibility(View.GONE);
            holder.tvMajor6.setVisibility(View.GONE);
            holder.tvMajor5.setVisibility(View.GONE);
            holder.tvMajor1.setText(majorBean.getSubjects().get(position).getSubjectName());
        }
        if (flag == 1) {
            holder.tvMajor1.setVisibility(View.GONE);
            holder.tvMajor2.setVisibility(View.VISIBLE);
            holder.tvMajor3.setVisibility(View.GONE);
            holder.tvMajor4.setVisibility(View.GONE);
            holder.tvMajor6.setVisibility(View.GONE);
            holder.tvMajor5.setVisibility(View.GONE);
            holder.tvMajor2.setText(majorBean.getSubjects().get(position).getAbstractSubjectName());
        }
        if (flag == 2) {
            holder.tvMajor1.setVisibility(View.GONE);
            holder.tvMajor2.setVisibility(View.GONE);
            holder.tvMajor3.setVisibility(View.VISIBLE);
            holder.tvMajor4.setVisibility(View.GONE);
            holder.tvMajor6.setVisibility(View.GONE);
            holder.tvMajor5.setVisibility(View.GONE);
            holder.tvMajor3.setText(majorBean.getSubjects().get(position).getSubjectName());
        }
        if (flag == 3) {
            holder.tvMajor1.setVisibility(View.GONE);
            holder.tvMajor2.setVisibility(View.GONE);
            holder.tvMajor3.setVisibility(View.GONE);
            holder.tvMajor5.setVisibility(View.GONE);
            holder.tvMajor6.setVisibility(View.GONE);
            holder.tvMajor4.setVisibility(View.VISIBLE);
            holder.tvMajor4.setText(majorBean.getSubjects().get(position).getSubjectName());
        }
        if (flag == 4) {
            holder.tvMajor1.setVisibility(View.GONE);
            holder.tvMajor2.setVisibility(View.GONE);
            holder.tvMajor3.setVisibility(View.GONE);
            holder.tvMajor4.setVisibility(View.GONE);
            holder.tvMajor6.setVisibility(View.GONE);
            holder.tvMajor5.setVisibility(View.VISIBLE);
            holder.tvMajor5.setText(majorBean.getSubjects().get(position).getSubjectName());
        }
        if (flag == 5) {
            holder.tvMajor1.setVisibility(View.GONE);
            holder.tvMajor2.setVisibility(View.GONE);
            holder.tvMajor3.setVisibility(View.GONE);
            holder.tvMajor4.setVisibility(View.GONE);
            holder.tvMajor5.setVisibility(View.GONE);
            holder.tvMajor6.setVisibility(View.VISIBLE);
            holder.tvMajor6.setText(majorBean.getSubjects().get(position).getSubjectName());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String,String> map = new HashMap<>();
                // The analytics map holds one entry per tap, with the subject id as the key and
                // its name as the value.
                map.put(majorBean.getSubjects().get(position).getId(),majorBean.getSubjects().get(position).getSubjectName());
                MobclickAgent.onEvent(context, "click_each_subject",map);
                messageEvent = new MessageSubject();
                // A subject with children opens a second-level screen. The bundle carries the
                // flag, the row position and the serializable subject bean. Only childless
                // subjects reach the branch below, which makes the subject current.
                if (majorBean.getSubjects().get(position).getChildren().size() > 0) {
                    Intent intent = new Intent(context, SwitchMajorHomeTwoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", flag);
                    bundle.putInt("position", position);
                    bundle.putSerializable("bean", majorBean.getSubjects().get(position));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    // The choice is stored locally and broadcast before any network call, so it
                    // takes effect even when the user is not logged in or the request fails.
                    SPUtils.getInstance().put("subjectId", majorBean.getSubjects().get(position).getId());
                    SPUtils.getInstance().put("subjectName", majorBean.getSubjects().get(position).getSubjectName());
                    messageEvent.setCourse(majorBean.getSubjects().get(position).getId());
                    EventBus.getDefault().post(messageEvent);
                    // A missing or empty token counts as not logged in; in that case only the
                    // local store and the event happen.
                    if (!(SPUtils.getInstance().getString("token") == null || "".equals(SPUtils.getInstance().getString("token")))) {
                        //已登录，就要修改科目
                        ApiService apiService = RetrofitUtils.getInstance().getServer();
                        apiService.updateMajorHome(SPUtils.getInstance().getString("userId"), majorBean.getSubjects().get(position).getId()).enqueue(new Callback<BaseBean>() {
                            @Override
                            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                // With Retrofit, a response without a body, such as an HTTP error
                                // status, gives null here and is ignored silently.
                                BaseBean bean = response.body();
                                if (bean == null) {
                                    return;
                                }
                                if (bean.isSuccess()) {
                                    ToastUtils.showToast(context,bean.getMessage());
                                    // The context was taken from the parent view. It is finished
                                    // only when it is an Activity; otherwise the toast is the only
                                    // feedback.
                                    if (Activity.class.isInstance(context)) {
                                        ((Activity) context).finish();
                                    }
                                }else {
                                    LogUtils.i(bean.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseBean> call, Throwable t) {
                                // On network failure the handler only logs; the local selection
                                // already stored and posted stays in place.
                                LogUtils.i("失败");
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per subject in the group given to the constructor.
        return majorBean.getSubjects().size();
    }

    public class SwichMajorLeftHolder extends RecyclerView.ViewHolder {
        /**
         * Six alternative text views; onBindViewHolder decides from flag which one is shown.
         */
        private TextView tvMajor1, tvMajor2, tvMajor3, tvMajor4, tvMajor5, tvMajor6;

        public SwichMajorLeftHolder(View itemView) {
            super(itemView);
            tvMajor1 = (TextView) itemView.findViewById(R.id.tv_major1);
            tvMajor2 = (TextView) itemView.findViewById(R.id.tv_major2);
            tvMajor3 = (TextView) itemView.findViewById(R.id.tv_major3);
            tvMajor4 = (TextView) itemView.findViewById(R.id.tv_major4);
            tvMajor5 = (TextView) itemView.findViewById(R.id.tv_major5);
            tvMajor6 = (TextView) itemView.findViewById(R.id.tv_major6);
        }
    }


}
