/*
 * Renders the subjects of one ListSubjectBean as colored buttons, using the group's text and
 * background colors. A tap is handled like the six-view subject list: an analytics event, then
 * either opening SwitchMajorHomeTwoActivity for a subject with children, or storing and
 * broadcasting the choice and, when logged in, uploading it. Two contexts are held. The one passed
 * to the constructor only converts dp to pixels. The parent view's context, captured in
 * onCreateViewHolder, drives analytics, navigation, toasts and finishing the activity.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.network.ApiService;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab1.activity.SwitchMajorHomeTwoActivity;
import com.ralbefen.ui.tab1.bean.MajorBean1;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.DensityUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CustomButton;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwichMajorLeftHomeAdapter3 extends RecyclerView.Adapter<SwichMajorLeftHomeAdapter3.SwichMajorLeftHolder> {
    private MajorBean1.ListSubjectBean majorBean;
    private MessageSubject messageEvent;
    private Context mContext;
    Context context;

    public SwichMajorLeftHomeAdapter3(Context context, MajorBean1.ListSubjectBean majorBean) {
        this.majorBean = majorBean;
        this.mContext = context;
    }

    @NonNull
    @Override
    public SwichMajorLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_switch_home3, parent, false);
        return new SwichMajorLeftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SwichMajorLeftHolder holder, @SuppressLint("RecyclerView") int position) {
        MajorBean1.ListSubjectBean.SubjectsBean majorBean1 = majorBean.getSubjects().get(position);
        // Only the specialty "卫生资格" shows the abstract subject name; every other group shows the
        // subject name.
        if (majorBean.getSpecialty().equals("卫生资格")) {
            holder.tvMajor.setText(majorBean1.getAbstractSubjectName());
        } else {
            holder.tvMajor.setText(majorBean1.getSubjectName());
        }
        //未选中的背景色 字体颜色
        holder.tvMajor.setTextColor(Color.parseColor("#" + majorBean.getZtColor()));
        // The text color above and the background here are both built by prefixing '#' to bean
        // values, so the bean has to hold hex color digits or Color.parseColor throws
        // IllegalArgumentException. The same background value is passed for both color arguments.
        holder.tvMajor.setBackGroundColorInt("#" + majorBean.getBgColor(), "#" + majorBean.getBgColor(), DensityUtils.dp2px(mContext, 300), false);
        holder.tvMajor.setOnClickListener(view -> {

            Map<String, String> map = new HashMap<>();
            map.put(majorBean.getSubjects().get(position).getId(), majorBean.getSubjects().get(position).getSubjectName());
            MobclickAgent.onEvent(context, "click_each_subject", map);
            messageEvent = new MessageSubject();
            if (majorBean.getSubjects().get(position).getChildren().size() > 0) {
                Intent intent = new Intent(context, SwitchMajorHomeTwoActivity.class);
                Bundle bundle = new Bundle();
                // The flag is fixed at 0 here, whereas the six-view list forwards its own flag.
                bundle.putInt("flag", 0);
                bundle.putInt("position", position);
                bundle.putSerializable("bean", majorBean.getSubjects().get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                // The choice is stored and broadcast before the network call, so it applies even
                // when the user is logged out or the request fails.
                SPUtils.getInstance().put("subjectId", majorBean.getSubjects().get(position).getId());
                SPUtils.getInstance().put("subjectName", majorBean.getSubjects().get(position).getSubjectName());
                messageEvent.setCourse(majorBean.getSubjects().get(position).getId());
                EventBus.getDefault().post(messageEvent);
                // A missing or empty token counts as logged out, and then the server is not
                // updated.
                if (!(SPUtils.getInstance().getString("token") == null || "".equals(SPUtils.getInstance().getString("token")))) {
                    //已登录，就要修改科目
                    ApiService apiService = RetrofitUtils.getInstance().getServer();
                    apiService.updateMajorHome(SPUtils.getInstance().getString("userId"), majorBean.getSubjects().get(position).getId()).enqueue(new Callback<BaseBean>() {
                        @Override
                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                            // A response without a body, such as an HTTP error status, is ignored
                            // silently.
                            BaseBean bean = response.body();
                            if (bean == null) {
                                return;
                            }
                            if (bean.isSuccess()) {
                                ToastUtils.showToast(context, bean.getMessage());
                                // The context comes from the parent view; the screen is closed
                                // only when that context is an Activity.
                                if (Activity.class.isInstance(context)) {
                                    ((Activity) context).finish();
                                }
                            } else {
                                LogUtils.i(bean.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseBean> call, Throwable t) {
                            // On failure the handler only logs, and the locally stored selection
                            // remains.
                            LogUtils.i("失败");
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One button per subject in this group.
        return majorBean.getSubjects().size();
    }

    public class SwichMajorLeftHolder extends RecyclerView.ViewHolder {
        private CustomButton tvMajor;

        public SwichMajorLeftHolder(View itemView) {
            super(itemView);
            tvMajor = (CustomButton) itemView.findViewById(R.id.tv_major);
        }
    }


}
