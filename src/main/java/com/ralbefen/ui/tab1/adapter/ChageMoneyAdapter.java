/*
 * Shows each coupon list entry's amount as a whole number of points. Tapping a row opens a
 * CenterDialog with that amount, and when the dialog's change action fires, the adapter asks the
 * server to exchange a coupon code. The list passed in is read on every bind. The parent's Context
 * is captured when holders are created and is later used for the dialog and for every result
 * toast. The user learns the outcome only through toasts: success, the server's message, or a
 * generic failure.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab1.bean.CouponListBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CenterDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChageMoneyAdapter extends RecyclerView.Adapter<ChageMoneyAdapter.VH> {

    /**
     * Held by reference, not copied: getItemCount and every bind read it directly, so a caller
     * that changes it must notify the adapter.
     */
    private List<CouponListBean.EntityBean.ListBean> list;

    private OnClickListener onClickListener;
    private Context context;

    public interface OnClickListener {
        void onClick(int position);
    }

    public ChageMoneyAdapter(List<CouponListBean.EntityBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for the click handlers, which run later outside any creation call; RecyclerView
        // creates a holder before binding it, so this is set before any handler can run.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.exchage_money_item, parent, false);
        return new VH(v);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(VH holder, @SuppressLint("RecyclerView") final int position) {
        // If the amount has a fraction, the cast drops it: 50.7 shows as "50" and "50积分". The
        // dialog below gets the uncast value as text.
        int score = (int) list.get(position).getAmount();
        holder.tvCoupon.setText("" + score);
        holder.tvCoupon1.setText(score + "积分");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; position is the value captured when this row
                // was bound.
                final CenterDialog centerDialog = new CenterDialog(context, "" + list.get(position).getAmount());
                centerDialog.show();

                centerDialog.setOnChangeClick(new CenterDialog.OnChangeClick() {
                    @Override
                    public void changeClick() {
                        // Sends the id saved under "userId" and the fixed argument "1". enqueue
                        // runs the call in the background, and Retrofit on Android delivers the
                        // callback on the main thread, so the toasts are shown there.
                        RetrofitUtils.getInstance().getServer().exchangeCouponCode(SPUtils.getInstance().getString("userId"), "1").enqueue(new Callback<BaseBean>() {
                            @Override
                            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                // Retrofit gives a null body for non-success HTTP statuses, so
                                // that case is reported as a failure before isSuccess is read.
                                BaseBean resposne = response.body();
                                if (resposne == null) {
                                    ToastUtils.showToast(context, "兑换失败");
                                    return;
                                }
                                if (resposne.isSuccess()) {
                                    ToastUtils.showToast(context, "兑换成功");
                                } else {
                                    // The server's message is shown unchanged when it reports that
                                    // the exchange did not succeed.
                                    ToastUtils.showToast(context, resposne.getMessage());
                                }
                            }

                            // A network failure is reported to the user with a toast.
                            @Override
                            public void onFailure(Call<BaseBean> call, Throwable t) {
                                ToastUtils.showToast(context, "兑换失败");
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * Caches the two text views that onBindViewHolder fills; they are looked up once per inflated
     * row.
     */
    class VH extends RecyclerView.ViewHolder {


        private TextView tvPro;
        private TextView tvCoupon;
        private TextView tvCoupon1;


        public VH(View itemView) {
            super(itemView);

            tvCoupon = (TextView) itemView.findViewById(R.id.tv_coupon);
            tvCoupon1 = (TextView) itemView.findViewById(R.id.tv_coupon_1);
        }
    }


}
