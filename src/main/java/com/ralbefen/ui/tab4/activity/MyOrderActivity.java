/*
 * Lists the user's orders, which the presenter fetches page by page and which are then filtered on
 * the device by category (课程, 题库, 图书) and by pay state. Each onResume requests page 1, and the
 * presenter answers through myOrders or queryAppTkTrxorderById, which store the response in value
 * or valueBook. The chosen category lives in the text of flag and the pay state in the text of
 * tvPayFlag. setCheck writes both of these, and initData reads them back, filters the stored
 * response with forList or forList1, and rebuilds the adapter. Course pages are merged into value,
 * so each new filter sees every page loaded so far.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.adapter.MyOrderAdapter;
import com.ralbefen.ui.tab4.bean.MyOrder1Bean;
import com.ralbefen.ui.tab4.bean.MyOrderBean;
import com.ralbefen.ui.tab4.presenter.MyOrderPresenter;
import com.ralbefen.ui.tab4.view.MyOrderView;
import com.ralbefen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends MvpActivity<MyOrderPresenter> implements MyOrderView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.flag)
    TextView flag;
    @BindView(R.id.more_lin)
    LinearLayout moreLin;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_ebook)
    TextView tvEbook;
    @BindView(R.id.tv_pay_flag)
    TextView tvPayFlag;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rev_my_order)
    XRecyclerView revMyOrder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_order)
    RelativeLayout relOrder;
    @BindView(R.id.tv_null)
    TextView tvNull;
    private MyOrderAdapter myOrderAdapter;
    private String from = "课程";//用来判断数据来源
    private String pay = "1";//支付状态
    /**
     * Read from the intent in onCreate, with 5 if absent, and written into tvPayFlag, so it acts
     * as the pay filter until a pay tab is picked.
     */
    private int id;
    private String ficPath;
    /**
     * Holds the latest course response, which on later pages contains every page loaded so far.
     * initData does nothing but show a toast while this is null.
     */
    private MyOrderBean value;
    private MyOrder1Bean valueBook;
    private List<MyOrderBean.EntityBean> entity;
    private List<MyOrder1Bean.TrxorderListBean> entii;
    /**
     * Records the pay tab last chosen: all, pay or complete, set by setCheck codes 4 to 6. After
     * each course page, myOrders re-applies the matching tab.
     */
    private String all = "all";
    /**
     * The next course page to request. It is reset to 1 on resume and on pull refresh, increased
     * after each successful course response, and read by onLoadMore.
     */
    private int page = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_order);
        tvTitle.setText("我的订单");
        id = getIntent().getIntExtra("id", 5);
        tvPayFlag.setText(id + "");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page makes the next response replace value instead of being appended to it, so
        // returning to the screen reloads from the first page.
        page = 1;
        mvpPresenter.myOrders(0, "", page);
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    /**
     * Called from myOrders on every successful response, installing a fresh vertical layout
     * manager each time.
     */
    private void initView() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        revMyOrder.setLayoutManager(linearLayout);
    }


    /**
     * flag opens the category dropdown. Course, question bank and book pick a category, while all,
     * dis and pay pick the pay state, each of them through setCheck.
     */
    @OnClick({R.id.iv_back, R.id.flag, R.id.tv_course, R.id.tv_question, R.id.tv_ebook, R.id.tv_all, R.id.tv_dis, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.flag:
                moreLin.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_course:
                setCheck(1, "课程");
                break;
            case R.id.tv_question:
                setCheck(2, "题库");
                break;
            case R.id.tv_ebook:
                setCheck(3, "图书");
                break;
            case R.id.tv_all:
                setCheck(4, "");
                break;
            case R.id.tv_dis:
                setCheck(5, "");
                break;
            case R.id.tv_pay:
                setCheck(6, "");
                break;
        }
    }


    /**
     * Codes 1 to 3 write the category name into flag, highlight that category and close the
     * dropdown. Codes 4 to 6 write "1", "2" or "3" into tvPayFlag and set all. Both kinds end in
     * initData, which reads those view texts back, so the views themselves hold the filter state.
     */
    private void setCheck(int flag, String from) {
        if (flag == 1) {
            this.flag.setText(from);
            tvCourse.setTextColor(Color.parseColor("#01a267"));
            tvQuestion.setTextColor(Color.parseColor("#666666"));
            tvEbook.setTextColor(Color.parseColor("#666666"));
            moreLin.setVisibility(View.GONE);
        }
        if (flag == 2) {
            this.flag.setText(from);
            tvCourse.setTextColor(Color.parseColor("#666666"));
            tvQuestion.setTextColor(Color.parseColor("#01a267"));
            tvEbook.setTextColor(Color.parseColor("#666666"));
            moreLin.setVisibility(View.GONE);
        }
        if (flag == 3) {
            this.flag.setText(from);
            tvCourse.setTextColor(Color.parseColor("#666666"));
            tvQuestion.setTextColor(Color.parseColor("#666666"));
            tvEbook.setTextColor(Color.parseColor("#01a267"));
            moreLin.setVisibility(View.GONE);
        }
        if (flag == 4) {
            tvAll.setTextColor(Color.parseColor("#01a267"));
            tvDis.setTextColor(Color.parseColor("#666666"));
            tvPay.setTextColor(Color.parseColor("#666666"));
            tvPayFlag.setText("1");
            all = "all";
        }
        if (flag == 5) {
            tvAll.setTextColor(Color.parseColor("#666666"));
            tvDis.setTextColor(Color.parseColor("#01a267"));
            tvPay.setTextColor(Color.parseColor("#666666"));
            tvPayFlag.setText("2");
            all = "pay";
        }
        if (flag == 6) {
            tvAll.setTextColor(Color.parseColor("#666666"));
            tvDis.setTextColor(Color.parseColor("#666666"));
            tvPay.setTextColor(Color.parseColor("#01a267"));
            tvPayFlag.setText("3");
            all = "complete";
        }
        initData();
    }

    private void initData() {
        // Until the first course response arrives, taps only produce a loading toast.
        if (null == value) {
            ToastUtils.showToast(MyOrderActivity.this, "数据加载中，请稍后！");
            return;
        }

        // If no pay tab has been chosen yet, pay is the intent id. For example, the default 5
        // gives "5", which forList treats like "1" and so returns every kept order.
        from = flag.getText().toString();
        pay = tvPayFlag.getText().toString();
        ficPath = value.getFicPath();
        if (from.equals("课程")) {
            // entity is replaced by a newly built filtered list, so the adapter created below does
            // not share storage with value.
            entity = forList(value.getEntity(), pay, from);
            if (entity.size() == 0) {
                tvNull.setVisibility(View.VISIBLE);
            } else {
                tvNull.setVisibility(View.GONE);
            }
            myOrderAdapter = new MyOrderAdapter(entity, null, ficPath, 1);
            revMyOrder.setAdapter(myOrderAdapter);
            // 设置刷新样式
            revMyOrder.setLoadingMoreEnabled(true);
            revMyOrder.setPullRefreshEnabled(true);
            revMyOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
                // 刷新
                @Override
                public void onRefresh() {
                    page = 1;
                    mvpPresenter.myOrders(0, "", page);
                }

                // 加载
                @Override
                public void onLoadMore() {
                    // page has already been advanced by the last successful response, so this
                    // requests the following page.
                    mvpPresenter.myOrders(0, "", page);
                }
            });

        } else if (from.equals("图书")) {
            // Book orders are requested afresh as type 3, page 1, and are displayed by myOrders;
            // no adapter is built in this branch.
            mvpPresenter.myOrders(3, " ", 1);
        } else {
            // The question-bank path filters valueBook, which is set only after
            // queryAppTkTrxorderById has succeeded.
            entii = new ArrayList<>();
            entii = valueBook.getTrxorderList();
            entii = forList1(entii, from, pay);
            if (entii.size() == 0) {
                tvNull.setVisibility(View.VISIBLE);
            } else {
                tvNull.setVisibility(View.GONE);
            }
            myOrderAdapter = new MyOrderAdapter(null, entii, ficPath, 2);
            revMyOrder.setAdapter(myOrderAdapter);
        }
        // Item taps open order details, passing orderType as "flag" and orderId as "orderId".
        myOrderAdapter.setOnItemOnclickLisenter(new MyOrderAdapter.OnItemOnclickLisenter() {
            @Override
            public void onItemOnClickLiseter(int position, int orderType, String orderId) {
                startActivity(new Intent(MyOrderActivity.this, MyOrderDetailsActivity.class).putExtra("flag", orderType).putExtra("orderId", orderId));
            }
        });
    }

    /**
     * Keeps only question-bank orders whose tradecommoditytype is course. Status 0 goes to the
     * unpaid list and any other status to the paid list. pay "2" returns the unpaid list, "3" the
     * paid list, and any other value all of them. For any from other than 题库, all three lists stay
     * empty.
     */
    private List<MyOrder1Bean.TrxorderListBean> forList1(List<MyOrder1Bean.TrxorderListBean> entii, String from, String pay) {
        List<MyOrder1Bean.TrxorderListBean> entitys = new ArrayList<>();
        List<MyOrder1Bean.TrxorderListBean> entityAll = new ArrayList<>();
        List<MyOrder1Bean.TrxorderListBean> entityPays = new ArrayList<>();

        if (from.equals("题库")) {
            for (MyOrder1Bean.TrxorderListBean trxorderListBean : entii) {
                String tradecommoditytype = trxorderListBean.getTradecommoditytype();
                int status = trxorderListBean.getStatus();
                if (tradecommoditytype.equals("course")) {
                    entityAll.add(trxorderListBean);
                    if (status == 0) {
                        entitys.add(trxorderListBean);
                    } else {
                        entityPays.add(trxorderListBean);
                    }
                }


            }
        }
        if (pay.equals("2")) {
            return entitys;
        } else if (pay.equals("3")) {
            return entityPays;
        } else {
            return entityAll;
        }

    }

    /**
     * On a successful course load, this merges earlier pages, stores the result, rebuilds the list
     * through setCheck(1), closes the refresh or load-more spinner, advances page and re-applies
     * the current pay tab. A successful book load fills entityBeans instead. A failure shows the
     * message and closes whichever spinner is running.
     */
    @Override
    public void myOrders(MyOrderBean value) {
        if (value.isSuccess()) {
            // Earlier pages are put in front. For example, 10 stored orders plus a new page of 10
            // give 20, with the older ones first. On page 1 the response replaces everything.
            if (page > 1 && from.equals("课程")) {
                value.getEntity().addAll(0, this.value.getEntity());
            }
            this.value = value;
            ficPath = this.value.getFicPath();
            if (from.equals("课程")) {
                initView();
                setCheck(1, "课程");
                if (page == 1) {
                    // At this point entity is the filtered list just built by setCheck. It is
                    // cleared and refilled with the unfiltered page, and then the pay-tab branch
                    // below calls initData, which filters again and sets a new adapter.
                    entity.clear();
                    revMyOrder.refreshComplete();
                } else {
                    // The load-more footer closes after a fixed delay of 2000 ms, while a refresh
                    // closes at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            revMyOrder.loadMoreComplete();
                        }
                    }, 2000);
                }
                page++;
                entity.addAll(this.value.getEntity());
                myOrderAdapter.setFicPath(ficPath);
                myOrderAdapter.notifyDataSetChanged();
                if (all.equals("all")) {
                    tvAll.setTextColor(Color.parseColor("#01a267"));
                    tvDis.setTextColor(Color.parseColor("#666666"));
                    tvPay.setTextColor(Color.parseColor("#666666"));
                    tvPayFlag.setText("1");
                    initData();
                } else if (all.equals("pay")) {
                    tvAll.setTextColor(Color.parseColor("#666666"));
                    tvDis.setTextColor(Color.parseColor("#01a267"));
                    tvPay.setTextColor(Color.parseColor("#666666"));
                    tvPayFlag.setText("2");
                    initData();
                } else if (all.equals("complete")) {
                    tvAll.setTextColor(Color.parseColor("#666666"));
                    tvDis.setTextColor(Color.parseColor("#666666"));
                    tvPay.setTextColor(Color.parseColor("#01a267"));
                    tvPayFlag.setText("3");
                    initData();
                }
            } else if (from.equals("图书")) {
                initView();
                flag.setText("图书");
                tvCourse.setTextColor(Color.parseColor("#666666"));
                tvQuestion.setTextColor(Color.parseColor("#666666"));
                tvEbook.setTextColor(Color.parseColor("#01a267"));
                moreLin.setVisibility(View.GONE);
                Log.i("tagall", "myOrders: " + all);
                // With all, entityBeans is replaced by this response. With pay or complete, the
                // response is appended only when the kept list's first order has trxStatus 0 or 1
                // respectively; otherwise the list on screen stays as it was.
                if (all.equals("all")) {
                    entityBeans = new ArrayList<>();
                    entityBeans.addAll(value.getEntity());
                    myOrderAdapter = new MyOrderAdapter(entityBeans, null, ficPath, 1);
                    revMyOrder.setAdapter(myOrderAdapter);
                } else if (all.equals("pay")) {

                    if (entityBeans != null && !entityBeans.isEmpty() && entityBeans.get(0).getTrxStatus() == 0) {
                        entityBeans.addAll(value.getEntity());
                        myOrderAdapter = new MyOrderAdapter(entityBeans, null, ficPath, 1);
                        revMyOrder.setAdapter(myOrderAdapter);
                    }
                } else if (all.equals("complete")) {
                    if (entityBeans != null && !entityBeans.isEmpty() && entityBeans.get(0).getTrxStatus() == 1) {
                        entityBeans.addAll(value.getEntity());
                        myOrderAdapter = new MyOrderAdapter(entityBeans, null, ficPath, 1);
                        revMyOrder.setAdapter(myOrderAdapter);
                    }
                }

            }


        } else {
            // page tells which spinner is open: 1 means pull refresh or first load, and anything
            // above 1 means load more.
            ToastUtils.showToast(this, value.getMessage());
            if (page == 1) {
                revMyOrder.refreshComplete();
            } else {
                revMyOrder.loadMoreComplete();
            }
        }

    }

    /**
     * Book orders shown by the 图书 branch of myOrders. It stays null until that branch first runs
     * with all set to all.
     */
    private List<MyOrderBean.EntityBean> entityBeans;

    /**
     * Keeps orders that have at least one detail and splits them by the first detail's orderType,
     * where 3 means book and anything else means course. Status 0, 4, 5 or 6 goes to the unpaid
     * list, 1, 2 or 3 to the paid list, and every kept order to the all list. pay "2" returns the
     * unpaid list, "3" the paid list and any other value all of them. For example, an order with
     * status 7 appears only under all.
     */
    private List<MyOrderBean.EntityBean> forList(List<MyOrderBean.EntityBean> entity, String pay, String from) {
        List<MyOrderBean.EntityBean> entitys = new ArrayList<>();
        List<MyOrderBean.EntityBean> entityAll = new ArrayList<>();
        List<MyOrderBean.EntityBean> entityPays = new ArrayList<>();

        if (from.equals("课程")) {
            for (MyOrderBean.EntityBean trxorderListBean : entity) {
                if (trxorderListBean.getDetails().size() > 0) {
                    if (trxorderListBean.getDetails().get(0).getOrderType() != 3) {
                        entityAll.add(trxorderListBean);
                        int status = trxorderListBean.getTrxStatus();//status==1||status==2||status==3 已支付
                        if (status == 0 || status == 4 || status == 5 || status == 6) {
                            entitys.add(trxorderListBean);
                        }
                        if (status == 1 || status == 2 || status == 3) {
                            entityPays.add(trxorderListBean);
                        }
                    }
                }
            }
        }
        if (from.equals("图书")) {
            for (MyOrderBean.EntityBean trxorderListBean : entity) {
                if (trxorderListBean.getDetails().size() > 0) {
                    if (trxorderListBean.getDetails().get(0).getOrderType() == 3) {
                        entityAll.add(trxorderListBean);
                        int status = trxorderListBean.getTrxStatus();
                        if (status == 0 || status == 4 || status == 5 || status == 6) {
                            entitys.add(trxorderListBean);
                        }
                        if (status == 1 || status == 2 || status == 3) {
                            entityPays.add(trxorderListBean);
                        }
                    }
                }
            }
        }

        if (pay.equals("2")) {
            return entitys;
        } else if (pay.equals("3")) {
            return entityPays;
        } else {
            return entityAll;
        }

    }


    /**
     * Stores the question-bank response for initData's branch that is neither course nor book. On
     * failure, valueBook keeps whatever it held before.
     */
    @Override
    public void queryAppTkTrxorderById(MyOrder1Bean myOrder1Bean) {
        if (myOrder1Bean.getSuccess()) {
            valueBook = myOrder1Bean;
        } else {
            ToastUtils.showToast(this, myOrder1Bean.getMessage());
        }
    }
}
