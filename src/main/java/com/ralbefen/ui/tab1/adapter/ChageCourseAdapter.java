/*
 * Shows courses that can be bought with points and runs the exchange on the server from a
 * confirmation dialog. Each row shows the course name, logo and an HTML line with the point cost
 * in red, followed by the original price. Tapping the exchange button opens a dialog; its left
 * action sends the stored token and the course id through the Retrofit service without blocking.
 * The reply leads to one of: a success dialog with an analytics event, a tail-payment dialog, a
 * zero-points dialog, or an error toast.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab1.bean.CourseListBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.ChangeQuestDialog;
import com.ralbefen.widget.ChangeQuestDialog2;
import com.ralbefen.widget.CustomDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChageCourseAdapter extends RecyclerView.Adapter<ChageCourseAdapter.VH> {

    private Context context;
    /**
     * These adapter-level fields are filled only by ChageCourseAdapter_ViewBinding when it is
     * built with a view. Rows are drawn through VH instead.
     */
    @BindView(R.id.rexiao02)
    RelativeLayout rexiao02;
    @BindView(R.id.rexiao_image02)
    ImageView rexiaoImage02;
    @BindView(R.id.rexiao_point02)
    TextView rexiaoPoint02;
    @BindView(R.id.rexiao_price02)
    TextView rexiaoPrice02;
    @BindView(R.id.rexiao_title02)
    TextView rexiaoTitle02;
    @BindView(R.id.tv_go_sign)
    Button tvGoSign;
    private List<CourseListBean.EntityBean> courseList;
    private String ficPath;
    private int point;

    public ChageCourseAdapter(List<CourseListBean.EntityBean> courseList, String ficPath, int point) {
        this.courseList = courseList;
        this.ficPath = ficPath;
        this.point = point;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captures the parent's context, which the image load, the dialogs, the toasts and the
        // analytics call all use.
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.exchage_course_item, parent, false);
        return new VH(inflate);
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, @SuppressLint("RecyclerView") final int position) {

        // Declared final so the handler could read it, but the handler still looks up the id in
        // courseList by position.
        final CourseListBean.EntityBean courseListBean = courseList.get(position);
        holder.rexiaoTitle02.setText(courseListBean.getName());
        // The logo URL is loaded as it is, with no ficPath prefix.
        Glide.with(context).load(courseListBean.getMobileLogo()).into(holder.rexiaoImage02);

        // Html.fromHtml renders the font tag, so only the points part is red. A current price of
        // 12.9 gives 需120积分 in red, followed by 原价: ¥12.9.
        String zhe = "<font color='#FF0000'>" + "需" + (int)courseListBean.getCurrentPrice() * 10 + "积分</font>    " + "原价: " + "¥" + courseListBean.getCurrentPrice();
        holder.rexiaoPoint02.setText(Html.fromHtml(zhe));

        holder.tvGoSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The message asks the user to confirm that points are taken as a deposit. The
                // exchange starts only from the left callback.
                CustomDialog dialog = new CustomDialog(context, "积分作为定金被扣除,确定兑换? ", "取消", "确定");
                dialog.show();
                dialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                    @Override
                    public void onAlogClickRight() {
                        // The right action only closes the dialog and sends no request.
                        dialog.dismiss();
                    }

                    @Override
                    public void onAlogClickLeft() {
                        // The dialog closes before the request runs, so the result comes back as a
                        // new dialog or a toast.
                        dialog.dismiss();
                        // The token is read from SharedPreferences at click time, and the course
                        // id is sent as a string.
                        RetrofitUtils.getInstance().getServer().exchangeCourse(SPUtils.getInstance().getString("token"), courseList.get(position).getId() + "")
                                .enqueue(new Callback<BaseBean>() {
                                    @Override
                                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                        BaseBean body = response.body();
                                        // Retrofit gives a null body for unsuccessful HTTP
                                        // responses, and that case is shown as a generic system
                                        // error.
                                        if (body == null) {
                                            ToastUtils.showToast(context, "系统错误,稍后再试");
                                            return;
                                        }
                                        if (body.isSuccess()) {
                                            // The analytics event is recorded only on success,
                                            // before the confirmation dialog opens.
                                            MobclickAgent.onEvent(context, "point_change_coupon");
                                            ChangeQuestDialog question = new ChangeQuestDialog(context);
                                            // The transparent window background lets the dialog's
                                            // own layout shape show without the default frame.
                                            question.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                            question.show();

                                        } else {
                                            //errortype 0:积分不足 2:当前积分为0
                                            if (body.getErrortype() == 0) {
                                                // Error type 0 means not enough points. The
                                                // tail-money value is divided by ten before it goes
                                                // into the message about the remaining payment.
                                                ChangeQuestDialog2 question2 = new ChangeQuestDialog2(context, "当前积分不足，需补交" + body.getTailmoney() / 10 + "元尾款方可兑换成功，工作人员将尽快与您联系，请保持手机通畅.");
                                                question2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                question2.show();
                                            } else if (body.getErrortype() == 2) {
                                                // Error type 2 means a balance of zero, and the
                                                // message points the user to inviting others to earn
                                                // points.
                                                ChangeQuestDialog2 question2 = new ChangeQuestDialog2(context, "当前积分为0,不可兑换,快去邀请同伴获取积分");
                                                question2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                question2.show();


                                            } else {
                                                // Any other error type, including 1, falls back to
                                                // the generic toast.
                                                ToastUtils.showToast(context, "系统错误,稍后再试");
                                            }
                                        }
                                    }

                                    // A network failure shows a toast to the user.
                                    @Override
                                    public void onFailure(Call<BaseBean> call, Throwable t) {
                                        // The same generic toast as for an unreadable body, so the
                                        // user cannot tell a network failure from a server error.
                                        ToastUtils.showToast(context, "系统错误,稍后再试");
                                    }
                                });
                    }
                });
            }
        });
    }

    /**
     * Holds the button, logo, title and points views of one row. These, not the adapter's
     * annotated fields, are what binding writes to.
     */
    class VH extends RecyclerView.ViewHolder {
        private Button tvGoSign;
        private ImageView rexiaoImage02;
        TextView rexiaoTitle02;
        TextView rexiaoPoint02;

        public VH(View rootView) {
            super(rootView);
            tvGoSign = (Button) rootView.findViewById(R.id.tv_go_sign);
            rexiaoImage02 = (ImageView) rootView.findViewById(R.id.rexiao_image02);
            rexiaoTitle02 = (TextView) rootView.findViewById(R.id.rexiao_title02);
            rexiaoPoint02 = (TextView) rootView.findViewById(R.id.rexiao_point02);
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    private OnClickListener listener;
}
