/*
 * Shows a RecyclerView of orders in one of two modes fixed by flag at construction: flag 1 binds
 * course orders from list and flag 2 binds account orders from entii, with getItemCount using the
 * matching list size. onBindViewHolder maps each order's numeric status to a label and sets the
 * visibility of the time text and the pay and cancel buttons. Pay opens Main2Activity for course
 * orders, or a dialog that starts a payment activity for account orders. Cancel posts the saved
 * token and order id to the server and, on success, sets the status to 2 and redraws. Row taps go
 * to the listener from setOnItemOnclickLisenter.
 */
package com.ralbefen.ui.tab4.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.ralbefen.ui.tab1.activity.AliPayActivity;
import com.ralbefen.ui.tab1.activity.Main2Activity;
import com.ralbefen.ui.tab1.activity.WeiPayActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.MyOrder1Bean;
import com.ralbefen.ui.tab4.bean.MyOrderBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.VH> {
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind; Glide, the
     * intents and the toasts all use it.
     */
    private Context mContext;
    /**
     * Renders epoch milliseconds as year-month-day hour:minute in the device's default time zone;
     * it is only used while binding, on the main thread.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Course orders; only read when flag is 1.
     */
    private List<MyOrderBean.EntityBean> list;
    /**
     * Prefix joined to the relative image paths from the beans to build the Glide source; a new
     * value from setFicPath only applies to rows bound after the call.
     */
    private String ficPath;
    /**
     * Holds the dialog from the latest pay click so its own callbacks can dismiss it.
     */
    private CustomDialog customDialog;
    private Intent intent;
    private String orderID = "";
    /**
     * Called on every row tap without a null check, so it must be set before the list can be
     * tapped.
     */
    private OnItemOnclickLisenter onItemOnclickLisenter;
    /**
     * 1 selects course orders from list and 2 selects account orders from entii; for any other
     * value getItemCount counts entii but onBindViewHolder binds nothing.
     */
    private int flag;
    /**
     * Account orders; read when flag is 2, and by getItemCount whenever flag is not 1.
     */
    private List<MyOrder1Bean.TrxorderListBean> entii;
    /**
     * These three are overwritten on each flag-2 bind with the values of the row bound last;
     * orderType is always "2" and is passed to the payment activities.
     */
    private String orderNos;
    private String courseName;
    private String orderType;

    /**
     * Both lists are kept by reference; only the one chosen by flag is read, so the other may be
     * null.
     */
    public MyOrderAdapter(List<MyOrderBean.EntityBean> list, List<MyOrder1Bean.TrxorderListBean> entii, String ficPath, int flag) {
        this.list = list;
        this.ficPath = ficPath;
        this.flag = flag;
        this.entii = entii;
    }

    public void setFicPath(String ficPath) {
        this.ficPath = ficPath;
    }

    public void setOnItemOnclickLisenter(OnItemOnclickLisenter onItemOnclickLisenter) {
        this.onItemOnclickLisenter = onItemOnclickLisenter;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        mContext = viewGroup.getContext();
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tab4_myorder_list_item, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, @SuppressLint("RecyclerView") int position) {
        orderID = "";
        if (flag == 1) {
            /**
             * 课程订单
             */
        final MyOrderBean.EntityBean entii = list.get(position);
        List<MyOrderBean.EntityBean.DetailsBean> details = entii.getDetails();
        // details must hold at least one entry; the first entry supplies the name, the expiry time
        // and the image.
        vh.orderName.setText(details.get(0).getCourseName());

        vh.orderNumber.setText("订单号：" + entii.getOutTradeNo());
        // Course rows always show an empty price.
        vh.orderPrice.setText("");
        int trxStatus = entii.getTrxStatus();
        Date date = new Date();
        // Uses the pay time if it is positive, else the creation time; for example payTime 0 with
        // a creation time set shows the creation time.
        if (entii.getPayTime() > 0) {
            date.setTime(entii.getPayTime());
        } else {
            date.setTime(entii.getCreateTime());
        }

        // Each listed branch sets the visibility of the time text and both buttons, because
        // holders are recycled and would otherwise keep the previous row's state.
        switch (trxStatus) {
            case 0:
            case 4:
                vh.orderStatus.setText("未支付");
                //判断课程到期时间
                if (details.get(0).getLoseTime() != null) {
                    Date loseDate = new Date(details.get(0).getLoseTime());
                    Date date1 = new Date();
                    if (date1.after(loseDate)) {
                        vh.orderStatus.setText("已过期");
                        vh.orderTime.setVisibility(View.VISIBLE);
                        vh.orderBuy.setVisibility(View.GONE);
                        vh.orderCancelBuy.setVisibility(View.GONE);

                        vh.orderTime.setText("创建时间:  " + simpleDateFormat.format(date));
                    } else {
                        vh.orderTime.setVisibility(View.GONE);
                        vh.orderBuy.setVisibility(View.VISIBLE);
                        vh.orderCancelBuy.setVisibility(View.VISIBLE);
                    }
                } else {
                    vh.orderTime.setVisibility(View.GONE);
                    vh.orderBuy.setVisibility(View.VISIBLE);
                    vh.orderCancelBuy.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                vh.orderStatus.setText("已支付");
                vh.orderTime.setVisibility(View.VISIBLE);
                vh.orderBuy.setVisibility(View.GONE);
                vh.orderCancelBuy.setVisibility(View.GONE);
                String str1 = "下单时间:  " + simpleDateFormat.format(date);
                vh.orderTime.setText(str1);
                break;
            case 2:
                vh.orderStatus.setText("已取消");
                vh.orderTime.setVisibility(View.VISIBLE);
                vh.orderBuy.setVisibility(View.GONE);
                vh.orderCancelBuy.setVisibility(View.GONE);
                String str2 = "下单时间:  " + simpleDateFormat.format(date);
                vh.orderTime.setText(str2);
                break;
            case 3:
            case 7:
            case 9:
                vh.orderStatus.setText("已退费");
                vh.orderTime.setVisibility(View.VISIBLE);
                vh.orderBuy.setVisibility(View.GONE);
                vh.orderCancelBuy.setVisibility(View.GONE);
                String str3 = "下单时间:  " + simpleDateFormat.format(date);
                vh.orderTime.setText(str3);
                break;
            case 5:
            case 8:
                vh.orderStatus.setText("未交尾款");
                vh.orderTime.setVisibility(View.VISIBLE);
                vh.orderBuy.setVisibility(View.GONE);
                vh.orderCancelBuy.setVisibility(View.GONE);
                String str4 = "下单时间:  " + simpleDateFormat.format(date);
                vh.orderTime.setText(str4);
                break;
            case 6:
                vh.orderStatus.setText("课程升级");
                vh.orderTime.setVisibility(View.VISIBLE);
                vh.orderBuy.setVisibility(View.GONE);
                vh.orderCancelBuy.setVisibility(View.GONE);
                String str5 = "下单时间:  " + simpleDateFormat.format(date);
                vh.orderTime.setText(str5);
                break;
            case 10:
                vh.orderStatus.setText("考后补费");
                vh.orderTime.setVisibility(View.VISIBLE);
                vh.orderBuy.setVisibility(View.GONE);
                vh.orderCancelBuy.setVisibility(View.GONE);
                String str6 = "下单时间:  " + simpleDateFormat.format(date);
                vh.orderTime.setText(str6);
                break;
            // Unlisted codes show the time view and hide both buttons, but set neither the status
            // text nor the time text.
            default:
                vh.orderTime.setVisibility(View.VISIBLE);
                vh.orderBuy.setVisibility(View.GONE);
                vh.orderCancelBuy.setVisibility(View.GONE);
                break;
        }

        //把课程的缩略图放在订单上
        Glide.with(mContext).clear(vh.orderLogo);
        // The course logo loads without changes; the book cover below loads with 10-pixel rounded
        // corners. If both exist, the later book request into the same view replaces the course
        // one.
        if (details.get(0).getCourse() != null) {
            String mobileLogo = details.get(0).getCourse().getMobileLogo();
            if (mobileLogo != null && !mobileLogo.equals("")) {
                Glide.with(mContext)
                        .load(ficPath + mobileLogo)
                        .into(vh.orderLogo);
            }
        }
        //把书的封面放在订单上
        if (details.get(0).getBook() != null) {
            String mobileLogo = details.get(0).getBook().getBookImg();
            if (mobileLogo != null && !mobileLogo.equals("")) {
                Glide.with(mContext)
                        .load(ficPath + mobileLogo)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into(vh.orderLogo);
            }
        }

        // Course payment opens Main2Activity with the order id as the string extra "orderId".
        vh.orderBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, Main2Activity.class);
                String id = Integer.toString(entii.getId());
                intent.putExtra("orderId", id);
                Log.i("tagid", "onClick: " + entii.getId());
                mContext.startActivity(intent);
            }
        });
        /**
         * 取消订单
         */
        vh.orderCancelBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored token and the order id. The request runs on an IO thread and
                // the result is handled on the main thread, so the toasts and the redraw can touch
                // views.
                RetrofitUtils.getInstance().getServer().setOrderToCancel(SPUtils.getInstance().getString("token"), entii.getId() + "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<BaseBean>() {
                            @Override
                            public void onNext(BaseBean value) {
                                if (value.isSuccess()) {
                                    // Setting status 2 locally makes the rebind show the cancelled
                                    // branch without fetching the list again; notifyDataSetChanged
                                    // redraws every row.
                                    entii.setTrxStatus(2);
                                    notifyDataSetChanged();
                                    ToastUtils.showToast(mContext, "取消订单成功");
                                } else {
                                    ToastUtils.showToast(mContext, "取消订单失败");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network or parse failures give the same failure toast as a
                                // response that reports no success.
                                ToastUtils.showToast(mContext, "取消订单失败");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnclickLisenter.onItemOnClickLiseter(position, flag, entii.getId() + "");
            }
        });
        }

        // Runs as a separate check, so a flag of neither 1 nor 2 leaves the row as it was.
        if (flag == 2) {
            /**
             * 账户订单
             */
            final MyOrder1Bean.TrxorderListBean entii = this.entii.get(position);
            orderNos = entii.getOuttradeno();
            courseName = entii.getDescription();
            orderType = "2";
            /**
             * 判断账户的状态
             */
            switch (entii.getStatus()) {
                case 0:
                    vh.orderStatus.setText("未支付");
                    vh.orderTime.setVisibility(View.GONE);
                    vh.orderBuy.setVisibility(View.VISIBLE);
                    vh.orderCancelBuy.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    vh.orderStatus.setText("已支付");
                    vh.orderTime.setVisibility(View.VISIBLE);
                    vh.orderBuy.setVisibility(View.GONE);
                    vh.orderCancelBuy.setVisibility(View.GONE);
                    Date date = new Date(entii.getCreatetime());
                    Date date1 = new Date(entii.getLoseTime());
                    String str1 = "创建时间:  " + simpleDateFormat.format(date);
                    vh.orderTime.setText(str1);
                    break;
                case 2:
                    vh.orderStatus.setText("已取消");
                    vh.orderTime.setVisibility(View.VISIBLE);
                    vh.orderBuy.setVisibility(View.GONE);
                    vh.orderCancelBuy.setVisibility(View.GONE);
                    Date date2 = new Date(entii.getCreatetime());
                    String str2 = "下单时间:  " + simpleDateFormat.format(date2);
                    vh.orderTime.setText(str2);
                    break;
            }

            // The order number and description are set after the switch, for every status.
            vh.orderNumber.setText("订单号：" + entii.getOuttradeno());
            vh.orderName.setText(entii.getDescription());
            vh.orderBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each click; its two callbacks below start the
                    // chosen payment screen and then dismiss it.
                    customDialog = new CustomDialog(mContext, "请选择支付方式", "支付宝", "微信");
                    customDialog.show();
                    /**
                     * 弹出支付宝和微信来选择哪个来支付订单
                     */
                    customDialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                        @Override
                        public void onAlogClickRight() {
                            intent = new Intent(mContext, AliPayActivity.class);
                            intent.putExtra("from", "order");
                            intent.putExtra("orderNos", entii.getOuttradeno());
                            intent.putExtra("courseName", entii.getDescription());
                            intent.putExtra("orderType", orderType);
                            mContext.startActivity(intent);
                            customDialog.dismiss();

                        }

                        @Override
                        public void onAlogClickLeft() {
                            intent = new Intent(mContext, WeiPayActivity.class);
                            intent.putExtra("from", "order");
                            intent.putExtra("orderNos", entii.getOuttradeno());
                            intent.putExtra("courseName", entii.getDescription());
                            intent.putExtra("orderType", orderType);
                            mContext.startActivity(intent);
                            customDialog.dismiss();

                        }
                    });
                }
            });
            vh.orderCancelBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Account orders use the setToOrderCancel endpoint rather than the one for
                    // course orders; on success the local status is set to 2 so the cancelled
                    // branch is shown.
                    RetrofitUtils.getInstance().getServer().setToOrderCancel(SPUtils.getInstance().getString("token"), entii.getId() + "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<BaseBean>() {
                                @Override
                                public void onNext(BaseBean value) {
                                    if (value.isSuccess()) {
                                        entii.setStatus(2);
                                        notifyDataSetChanged();
                                        ToastUtils.showToast(mContext, "取消订单成功");
                                    } else {
                                        ToastUtils.showToast(mContext, "取消订单失败");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtils.showToast(mContext, "取消订单失败");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnclickLisenter.onItemOnClickLiseter(position, flag, entii.getId() + "");
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // Counts list only for flag 1; every other flag counts entii, which must then be non-null.
        if (flag == 1) {
            return list.size();
        }
        return this.entii.size();
    }


    /**
     * Looks up the row's views once when the holder is created, so binds do not search the layout
     * again.
     */
    public class VH extends RecyclerView.ViewHolder {
        ImageView orderLogo;
        TextView orderName, orderPrice, orderNumber, orderStatus, orderTime, orderBuy, orderCancelBuy;

        public VH(View itemView) {
            super(itemView);
            orderNumber = itemView.findViewById(R.id.order_number);
            orderStatus = itemView.findViewById(R.id.order_status);
            orderLogo = itemView.findViewById(R.id.order_logo);
            orderName = itemView.findViewById(R.id.order_name);
            orderPrice = itemView.findViewById(R.id.order_price);
            orderTime = itemView.findViewById(R.id.order_time);
            orderBuy = itemView.findViewById(R.id.order_buy);
            orderCancelBuy = itemView.findViewById(R.id.cancel_order_buy);
        }
    }

    /**
     * Receives the tapped position, the adapter's flag and the order id as a string, so one
     * handler can serve both modes.
     */
    public interface OnItemOnclickLisenter {
        void onItemOnClickLiseter(int position, int flag, String id);
    }
}
