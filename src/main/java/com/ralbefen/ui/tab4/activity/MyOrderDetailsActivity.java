/*
 * Shows the details of one order. getIntentData reads "flag" and "orderId" from the launching
 * intent. It asks the presenter for a course/book order when flag is 1 and for a question-bank
 * order otherwise, and it always also requests logistics. The presenter answers through
 * setCourseOrderDetalis, setQuestionOrderDetails and setLogisticsDetails, which fill the bound
 * views. Item rows are built by getCommodityView, which stores the row's child views in shared
 * fields that setCourseOrBookData or setQuestionData then fill. setLogisticsDetails stores the
 * tracking number and list adapter that the freight popup reads later.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.adapter.LogisticsAdapter;
import com.ralbefen.ui.tab4.bean.LogisticsBean;
import com.ralbefen.ui.tab4.bean.MyOrderDetailsBean;
import com.ralbefen.ui.tab4.bean.MyOrderDetailsBean1;
import com.ralbefen.ui.tab4.presenter.MyOrderDetailsPresenter;
import com.ralbefen.ui.tab4.view.MyOrderDetailsView;
import com.ralbefen.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * MVP view for the order detail screen. Every value shown comes from presenter callbacks; the
 * activity only maps codes to labels and arranges views.
 */
public class MyOrderDetailsActivity extends MvpActivity<MyOrderDetailsPresenter> implements MyOrderDetailsView {
    @BindView(R.id.tv_order_details_surplus_price)
    TextView tvOrderDetailsSurplusPrice;
    @BindView(R.id.ll_surplus)
    LinearLayout llSurplus;
    @BindView(R.id.ll_order_detail_message)
    LinearLayout llOrderDetailMessage;
    @BindView(R.id.ll_order_detail_address)
    RelativeLayout llOrderDetailAddress;
    @BindView(R.id.ll_order_details)
    LinearLayout llOrderDetails;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_freight)
    LinearLayout LlFreight;
    /**
     * Set once from the intent. The value 1 selects the course/book request and filler; any other
     * value, including the default 0, selects the question-bank path both here and in
     * getCommodityView.
     */
    private int flag = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Shared formatter for order creation times, giving minute precision, for example "2000-01-31
     * 14:05".
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * 课程订单编号
     */
    @BindView(R.id.tv_order_details_id)
    TextView tvOrderDetailsId;
    /**
     * 下单时间
     */
    @BindView(R.id.tv_order_details_time)
    TextView tvOrderDetailsTime;
    /**
     * 支付方式
     */
    @BindView(R.id.tv_order_details_style)
    TextView tvOrderDetailsStyle;
    /**
     * 订单状态
     */
    @BindView(R.id.tv_order_details_status)
    TextView tvOrderDetailsStatus;
    /**
     * 商品
     */
    @BindView(R.id.iv_order_details_icon)
    ImageView ivOrderDetailsIcon;
    /**
     * These five fields point into the most recently inflated item row. Each getCommodityView call
     * overwrites them, so they are only meaningful while that call fills its own row.
     */
    private ImageView mIvOrderDetailsIcon;
    private TextView mTvOrderDetailsName;
    private TextView mTvOrderDetailsNum;
    private TextView mTvOrderDetailsPrice;
    private TextView mTvOrderDetailsClassHour;
    /**
     * 收货人信息
     */
    @BindView(R.id.tv_order_details_user_name)
    TextView tvOrderDetailsUserName;
    @BindView(R.id.tv_order_details_user_phone)
    TextView tvOrderDetailsUserPhone;
    @BindView(R.id.tv_order_details_user_address)
    TextView tvOrderDetailsUserAddress;

    /**
     * Replaced in getIntentData by the intent extra, which is null when the launching intent did
     * not supply it.
     */
    private String orderId = "";
    @BindView(R.id.tv_order_details_freight_number_copy)
    TextView tvOrderDetailsTotalNumberCopy;
    /**
     * 金额
     */
    @BindView(R.id.tv_order_details_total_price)
    TextView tvOrderDetailsTotalPrice;
    @BindView(R.id.tv_order_details_freight_price)
    TextView tvOrderDetailsFreightPrice;
    @BindView(R.id.tv_order_details_discount_price)
    TextView tvOrderDetailsDiscountPrice;
    @BindView(R.id.tv_order_details_pay_price)
    TextView tvOrderDetailsPayPrice;
    @BindView(R.id.ll_order_details_freight_number)
    LinearLayout llOrderDetailsFreightNumber;

    /**
     * Kept so setCourseOrBookData can prefix item image paths with the response's getImagePath().
     */
    private MyOrderDetailsBean courseOrderDetalis;
    private MyOrderDetailsBean.OrderBean orderBean;

    /**
     * Set only by a successful logistics callback. It is handed to the adapter shown in the
     * freight popup.
     */
    private List<LogisticsBean.AddresslistBean> addresslist;

    @BindView(R.id.rel_order)
    RelativeLayout relOrder;

    private MyOrderDetailsBean.BookFreightBean bookFreightBean;
    @BindView(R.id.tv_order_details_freight_number)
    TextView tvOrderDetailsFreightNumber;
    @BindView(R.id.tv_order_details_freight_look)
    TextView tvOrderDetailsFreightLook;
    /**
     * Tracking number from the logistics response. It stays null until that callback succeeds, and
     * the popup title and its copy button both read it.
     */
    private String freightnum;
    private LogisticsAdapter logisticsAdapter;
    private ListView lv_freight;
    private RecyclerView rv_freight;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before getIntentData starts the requests, because the resulting
        // callbacks write into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_order_details);
        ButterKnife.bind(this);
        getIntentData();
        initView();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is coloured white to match the page header.
        ImmersionBar.with(this).statusBarColor(R.color.white).init();
    }

    private void getIntentData() {
        // A missing extra yields 0 and therefore the question-bank request.
        flag = getIntent().getIntExtra("flag", 0);
        orderId = getIntent().getStringExtra("orderId");
        Log.i("TAGflag", "getIntentData: "+flag);
        if (flag == 1) {
            mvpPresenter.setCourseOrderDetalis(orderId);

        }else{
            mvpPresenter.setQuestionOrderDetalis(orderId);
        }
        // The logistics request is sent for every order type, independent of the branch above.
        mvpPresenter.setLogodticsDetails(orderId);
    }

    @Override
    protected MyOrderDetailsPresenter createPresenter() {
        return new MyOrderDetailsPresenter(this);
    }

    private void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setCourseOrderDetalis(MyOrderDetailsBean courseOrderDetalis) {
        this.courseOrderDetalis = courseOrderDetalis;
        // On failure only a toast with the server message is shown, and no view is filled.
        if (courseOrderDetalis.isSuccess()) {
            orderBean = courseOrderDetalis.getOrder();
            //订单编号
            tvOrderDetailsId.setText(orderBean.getOutTradeNo());
            //下单时间
            tvOrderDetailsTime.setText(simpleDateFormat.format(orderBean.getCreateTime()));
            //支付方式
            tvOrderDetailsStyle.setText(getPayType(orderBean.getPayType()));
            //状态
            tvOrderDetailsStatus.setText(getOrderStatus(orderBean.getTrxStatus()));

            //待支付
            if (orderBean.getTrxStatus() == 0) {
                // For status 0 the paid amount is replaced by a placeholder, and the remaining
                // amount row is revealed with getSurplusAmount.
                tvOrderDetailsPayPrice.setText("¥ -- ");
                llSurplus.setVisibility(View.VISIBLE);
                tvOrderDetailsSurplusPrice.setText("¥" + orderBean.getSurplusAmount());
            } else {
                tvOrderDetailsPayPrice.setText("¥ " + orderBean.getAmount());
            }
            //已取消
            if (orderBean.getTrxStatus() == 2) {
                // This check runs after the one above, so a status 2 order overwrites the amount
                // written in that else branch. Both the paid and the discount fields end as
                // placeholders.
                tvOrderDetailsPayPrice.setText("¥ -- ");
                tvOrderDetailsDiscountPrice.setText("¥ -- ");
            } else {
                tvOrderDetailsDiscountPrice.setText("¥ " + orderBean.getCouponAmount());
            }
            //商品
            if (orderBean.getDetails() != null && orderBean.getDetails().size() > 0) {
                llOrderDetails.setVisibility(View.VISIBLE);
                for (int i = 0; i < orderBean.getDetails().size(); i++) {
                    if (orderBean.getDetails().get(i).getCourse() != null) {
                        llOrderDetailMessage.addView(getCommodityView(orderBean.getDetails().get(i), null, 1));
                    }
                    if (orderBean.getDetails().get(i).getBook() != null) {
                        llOrderDetailMessage.addView(getCommodityView(orderBean.getDetails().get(i), null, 2));
                    }
                }
            } else {
                llOrderDetails.setVisibility(View.GONE);
            }
            //收货人信息
            if (orderBean.getAddress() != null) {
                llOrderDetailAddress.setVisibility(View.VISIBLE);
                MyOrderDetailsBean.OrderBean.AddressBean address = orderBean.getAddress();
                tvOrderDetailsUserName.setText(address.getRecName());
                tvOrderDetailsUserPhone.setText(address.getMobile());
                // The regional prefix and street address are joined with no separator.
                tvOrderDetailsUserAddress.setText(address.getRegionalprefix() + address.getAddress());
            } else {
                llOrderDetailAddress.setVisibility(View.GONE);
            }

            //商品总价
            tvOrderDetailsTotalPrice.setText("¥ " + orderBean.getOrderAmount());
            Log.i("tagOrderAmount", "setCourseOrderDetalis:商品总价 " + orderBean.getOrderAmount());
            // When book freight exists, the total written just above is replaced by order amount
            // minus express price. For example, 120.0 − 10.0 is shown as "¥110.0", without the
            // space used elsewhere.
            if (courseOrderDetalis.getBookFreight() != null) {
                bookFreightBean = courseOrderDetalis.getBookFreight();
                Log.i("kuaidi", "setCourseOrderDetalis: 快递运费"+bookFreightBean.getExpressPrice());
                tvOrderDetailsFreightPrice.setText("¥ " + bookFreightBean.getExpressPrice());
                double v = orderBean.getOrderAmount() - courseOrderDetalis.getBookFreight().getExpressPrice();
                tvOrderDetailsTotalPrice.setText("¥" + v);
                // The tracking row and its "look" button appear only when the freight carries an
                // express number. Without freight data their visibility is left as the layout
                // defines it.
                if (bookFreightBean.getExpressNumber()!=null) {
                    llOrderDetailsFreightNumber.setVisibility(View.VISIBLE);
                    tvOrderDetailsFreightLook.setVisibility(View.VISIBLE);
                    tvOrderDetailsFreightNumber.setText(""+bookFreightBean.getExpressNumber());
                }else{
                    llOrderDetailsFreightNumber.setVisibility(View.GONE);
                    tvOrderDetailsFreightLook.setVisibility(View.GONE);
                }
            }


            // Registered only on a successful course response. It copies whatever text the
            // tracking number view currently shows, using the text-only ClipboardManager.setText.
            tvOrderDetailsTotalNumberCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager systemService = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    systemService.setText(tvOrderDetailsFreightNumber.getText());
                    ToastUtils.showToast(MyOrderDetailsActivity.this, "复制成功");

                }
            });
            // Each tap inflates a new popup sized 900×1300 pixels, centred over the freight row,
            // and dims the activity window to half opacity. The list uses logisticsAdapter from
            // setLogisticsDetails, so its contents depend on that callback having succeeded before
            // the tap.
            tvOrderDetailsFreightLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = LayoutInflater.from(MyOrderDetailsActivity.this).inflate(R.layout.pop_window, null);
                    final PopupWindow popupWindow = new PopupWindow(view, 900, 1300);
                    popupWindow.setTouchable(true);
                    popupWindow.setFocusable(true);
                    // Together with the transparent background drawable, this lets a tap outside
                    // close the popup, which also runs the dismiss listener below.
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popupWindow.showAtLocation(LlFreight, Gravity.CENTER, 0, 0);
                    backgroundAlpha(0.5f);
                    ImageView imgfreightnumberback = view.findViewById(R.id.img_freight_number_back);
                    TextView tvPopFreightNumber = view.findViewById(R.id.tv_pop_freight_number);
                    TextView tvPopFreightNumberCopy = view.findViewById(R.id.tv_background_pop_copy);

                    lv_freight = (ListView) view.findViewById(R.id.lv_freight);
                    lv_freight.setAdapter(logisticsAdapter);
                    tvPopFreightNumber.setText("快递单号："+freightnum);
                    tvPopFreightNumberCopy.setVisibility(View.VISIBLE);

                    tvPopFreightNumberCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager systemService = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                            // This copy reads freightnum from the logistics response rather than
                            // the text view on the main page.
                            systemService.setText(freightnum);
                            ToastUtils.showToast(MyOrderDetailsActivity.this, "复制成功");
                        }
                    });

                    imgfreightnumberback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();

                        }
                    });
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Restores full opacity on every dismissal path: the back icon, an
                            // outside tap or the back key.
                            backgroundAlpha(1f);
                        }
                    });

                }
            });

        } else {
            ToastUtils.showToast(this, courseOrderDetalis.getMessage());
        }
    }

    /**
     * 背景变暗
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. The popup passes 0.5 to dim the page
        // behind it and 1 to undo that.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    @Override
    public void setQuestionOrderDetails(MyOrderDetailsBean1 questionOrderDetails) {

        // A failed question-bank response leaves the screen as inflated, with no message.
        if (questionOrderDetails.isSuccess()) {
            MyOrderDetailsBean1.TrxorderBean trxorder = questionOrderDetails.getTrxorder();
            //订单编号
            tvOrderDetailsId.setText(trxorder.getOutTradeNo());
            //下单时间
            tvOrderDetailsTime.setText(simpleDateFormat.format(trxorder.getCreateTime()));
            //支付方式
            tvOrderDetailsStyle.setText(getPayType(trxorder.getPayType()));
            //订单状态
            tvOrderDetailsStatus.setText(getOrderStatus(trxorder.getTrxStatus()));
            //待支付
            if (trxorder.getTrxStatus() == 0) {

                // Only the remaining amount row is revealed here; its amount text is left as the
                // layout provides it.
                llSurplus.setVisibility(View.VISIBLE);
            }
            //商品
            if (trxorder.getTrxorderDetail() != null) {
                llOrderDetails.setVisibility(View.VISIBLE);
                //适用题库的view
                llOrderDetails.addView(getCommodityView(null, trxorder, 0));
            } else {
                llOrderDetails.setVisibility(View.GONE);
            }
            //总价
            tvOrderDetailsTotalPrice.setText("¥ " + trxorder.getOrderAmount());
            //运费
            tvOrderDetailsFreightPrice.setText("¥ 0");
            //优惠券
            tvOrderDetailsDiscountPrice.setText("¥ " + trxorder.getCouponAmount());

        }
    }

    @Override
    public void setLogisticsDetails(LogisticsBean logisticsDetails) {
        //快递
       if (logisticsDetails.isSuccess()) {
           // Only a successful response replaces the list, number and adapter. A failure leaves
           // them as before, null on first load.
           addresslist = logisticsDetails.getAddresslist();
           Log.i("TAG", "wuliu setLogisticsDetails: "+logisticsDetails.getMessage()+logisticsDetails.getAddresslist());
           freightnum = logisticsDetails.getNum();
           logisticsAdapter = new LogisticsAdapter(this, addresslist);
       }
    }

    /**
     * Inflates one item row and caches its child views in the m* fields. It then fills the row
     * from the activity-level flag: for 1 it calls setCourseOrBookData with type (1 course, 2
     * book), otherwise setQuestionData. Callers pass null for whichever bean the active path does
     * not read.
     */
    private View getCommodityView(MyOrderDetailsBean.OrderBean.DetailsBean detailsBean, MyOrderDetailsBean1.TrxorderBean trxOrderBean, int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab4_my_order_details_item, null);

        mIvOrderDetailsIcon = view.findViewById(R.id.iv_order_details_icon);
        mTvOrderDetailsName = view.findViewById(R.id.tv_order_details_name);
        mTvOrderDetailsClassHour = view.findViewById(R.id.tv_order_details_class_hour);
        mTvOrderDetailsNum = view.findViewById(R.id.tv_order_details_num);
        mTvOrderDetailsPrice = view.findViewById(R.id.tv_order_details_price);
        if (flag == 1) {
            setCourseOrBookData(detailsBean, type);
        } else {
            setQuestionData(trxOrderBean);
        }

        return view;
    }

    /**
     * The parameter flag shadows the field: here 1 means a course row and any other value a book
     * row. The cover URL is the response image base path concatenated with the item's relative
     * path. It is loaded with 10 px rounded corners and uses one drawable for both placeholder and
     * error.
     */
    private void setCourseOrBookData(MyOrderDetailsBean.OrderBean.DetailsBean detailsBean, int flag) {
        RequestOptions options = new RequestOptions();
        options = RequestOptions.bitmapTransform(new RoundedCorners(10))
                .placeholder(R.mipmap.examplehead06)
                .error(R.mipmap.examplehead06);

        if (flag == 1) {
            MyOrderDetailsBean.OrderBean.DetailsBean.CourseBean course = detailsBean.getCourse();
            Glide.with(this).load(courseOrderDetalis.getImagePath() + course.getMobileLogo()).apply(options).into(mIvOrderDetailsIcon);
            // The quantity is shown as "x N" from the detail's buy count, for example "x 2".
            mTvOrderDetailsNum.setText("x " + detailsBean.getBuyNum());
            mTvOrderDetailsName.setText(course.getName());
            mTvOrderDetailsPrice.setText("¥ " + course.getCurrentPrice());
            // A course row shows its lesson count, for example 12 becomes "12 课时". The book branch
            // hides this view instead.
            mTvOrderDetailsClassHour.setText(course.getLessionNum() + " 课时");
        } else {
            MyOrderDetailsBean.OrderBean.DetailsBean.BookBean book = detailsBean.getBook();
            Glide.with(this).load(courseOrderDetalis.getImagePath() + book.getBookImg()).apply(options).into(mIvOrderDetailsIcon);
            mTvOrderDetailsNum.setText("x " + detailsBean.getBuyNum());
            mTvOrderDetailsName.setText(book.getBookName());
            // A book row shows its current price with a promotional label instead of the plain
            // price format used for courses.
            mTvOrderDetailsPrice.setText("优惠价：¥" + book.getNowPrice());
            mTvOrderDetailsClassHour.setVisibility(View.GONE);
        }

    }

    /**
     * A question-bank row shows the major name and the whole order amount as its price. No image
     * is loaded, so the icon keeps its layout default, and the quantity text is not set.
     */
    private void setQuestionData(MyOrderDetailsBean1.TrxorderBean trxOrderBean) {
        MyOrderDetailsBean1.TrxorderBean.TrxorderDetailBean trxorderDetail = trxOrderBean.getTrxorderDetail();
        mTvOrderDetailsName.setText(trxorderDetail.getMajorName());
        mTvOrderDetailsPrice.setText("¥ " + trxOrderBean.getOrderAmount());
        mTvOrderDetailsClassHour.setVisibility(View.GONE);
    }

    /**
     * Maps transaction status codes 0 to 10 to display labels. Any other code yields an empty
     * string, so the status field appears blank.
     */
    private String getOrderStatus(int trxStatus) {
        String status = "";
        // Codes 0 and 2 also drive the amount handling in setCourseOrderDetalis, and code 0 drives
        // the remaining amount row in setQuestionOrderDetails.
        switch (trxStatus) {
            case 0:
                status = "未支付";
                break;
            case 1:
                status = "已支付";
                break;
            case 2:
                status = "已取消";
                break;
            case 3:
                status = "已退费";
                break;
            case 4:
                status = "教师选课未支付";
                break;
            case 5:
                status = "未交尾款";
                break;
            case 6:
                status = "课程升级";
                break;
            case 7:
                status = "教师选课已退费";
                break;
            case 8:
                status = "报单开课已交押金未交尾款";
                break;
            case 9:
                status = "报单开课已退费";
                break;
            case 10:
                status = "考后补费";
                break;

        }
        return status;
    }

    /**
     * Maps payment type codes 0 to 6 to display labels. Any other code yields an empty string,
     * leaving the payment method blank.
     */
    private String getPayType(int payType) {
        String type = "";
        // Both order types share this table, so a code must mean the same in course and
        // question-bank responses.
        switch (payType) {
            case 0:
                type = "支付宝";
                break;
            case 1:
                type = "微信";
                break;
            case 2:
                type = "网银";
                break;
            case 3:
                type = "赠送";
                break;
            case 4:
                type = "教师选课";
                break;
            case 5:
                type = "账户";
                break;
            case 6:
                type = "报单开课";
                break;
        }
        return type;
    }

}
