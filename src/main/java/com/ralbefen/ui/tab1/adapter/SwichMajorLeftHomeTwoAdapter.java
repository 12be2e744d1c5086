/*
 * Binds a list of second-level subject entries to rows that each show a subject name, and turns a
 * row tap into a subject switch. A tap first saves the chosen subject id and name to the default
 * shared preferences and posts a MessageSubject carrying that id on the default EventBus. When a
 * non-empty token is stored, it then asks the server to update the user's major and, on success,
 * shows the server message and opens MainActivity.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.tab1.bean.MajorBean1;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//第一次点击左侧切换专业二级分类的适配器
public class SwichMajorLeftHomeTwoAdapter extends RecyclerView.Adapter<SwichMajorLeftHomeTwoAdapter.SwichMajorLeftHolder> {

    /**
     * Backing list given by the caller and read at bind and click time; it must not be null, since
     * getItemCount calls size() on it.
     */
    private List<MajorBean1.ListSubjectBean.SubjectsBean.ChildrenBean> majorBean;
    private Context context;

    public SwichMajorLeftHomeTwoAdapter(List<MajorBean1.ListSubjectBean.SubjectsBean.ChildrenBean> majorBean) {
        this.majorBean = majorBean;
    }

    @NonNull
    @Override
    public SwichMajorLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the network callback below, which needs a context to show a toast and start
        // MainActivity; it holds the context of the last parent that created a holder.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.left_switch_home_two, parent, false);
        return new SwichMajorLeftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SwichMajorLeftHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvMajor3.setText    (majorBean.get(position).getSubjectName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageSubject messageSubject=new MessageSubject();
                // The id and name are written before the event is posted, so a handler of the
                // event can already read them from the default preferences.
                SPUtils.getInstance().put("subjectId",majorBean.get(position).getId());
                SPUtils.getInstance().put("subjectName",majorBean.get(position).getSubjectName());
                messageSubject.setCourse(majorBean.get(position).getId());
                EventBus.getDefault().post(messageSubject);

                // The server call runs only when a token is stored and non-empty; without one the
                // switch stays limited to the saved preferences and the posted event.
                if (SPUtils.getInstance().getString("token")!=null&&!"".equals(SPUtils.getInstance().getString("token"))){
                    //调用接口请求数据
                    RetrofitUtils.getInstance().getServer().updateMajorHome(SPUtils.getInstance().getString("userId"),majorBean.get(position).getId())
                            .enqueue(new Callback<BaseBean>() {
                                @Override
                                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                    // A missing body, as Retrofit gives for a non-2xx response,
                                    // ends the callback without any message.
                                    BaseBean bean=response.body();
                                    if (bean==null){
                                        return;
                                    }
                                    if (bean.isSuccess()){
                                        ToastUtils.showToast(context,bean.getMessage());
                                        // On success MainActivity is started with extras quest "0"
                                        // and course "1"; an unsuccessful result is only logged,
                                        // and onFailure does nothing.
                                        Intent intent = new Intent(context, MainActivity.class);
                                        intent.putExtra("quest","0");
                                        intent.putExtra("course","1");
                                        context.startActivity(intent);
                                    }else {
                                        LogUtils.i(bean.getMessage());
                                    }
                                }
                                @Override
                                public void onFailure(Call<BaseBean> call, Throwable t) {

                                }
                            });
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows no rows.
        return majorBean.size();
    }

    public class SwichMajorLeftHolder extends RecyclerView.ViewHolder {
        private TextView tvMajor3;

        public SwichMajorLeftHolder(View itemView) {
            super(itemView);
            tvMajor3 = itemView.findViewById(R.id.tv_major3);
        }
    }
}
