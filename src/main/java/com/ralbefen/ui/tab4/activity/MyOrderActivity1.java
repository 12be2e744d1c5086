/*
 * Shows the user's orders in a pull-to-refresh list with two filter rows: a category row (course,
 * question bank, book) and a payment row (all, unpaid, paid). Course and book page through the
 * presenter's myOrders request, and the response callback appends into the shared entity list. The
 * question-bank category instead uses the whole list from queryAppTkTrxorderById, cached in
 * valueBook and filtered locally by forList1. setCheck records the chosen filter in type, status,
 * pay and from and builds a new adapter each time, so initView must run after every setAdapter to
 * attach the item click listener.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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

public class MyOrderActivity1 extends MvpActivity<MyOrderPresenter> implements MyOrderView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_ebook)
    TextView tvEbook;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rev_my_order)
    XRecyclerView revMyOrder;
    @BindView(R.id.tv_pay_flag)
    TextView tvPayFlag;
    @BindView(R.id.flag)
    TextView flag;
    @BindView(R.id.more_lin)
    LinearLayout moreLin;
    @BindView(R.id.rel_order)
    RelativeLayout relOrder;
    @BindView(R.id.tv_null)
    TextView tvNull;

    private MyOrderAdapter myOrderAdapter;
    /**
     * The list the mode-1 adapter displays; myOrders clears and appends into this exact instance,
     * so setCheck always replaces it together with the adapter.
     */
    private List<MyOrderBean.EntityBean> entity;
    private List<MyOrderBean.EntityBean> entityBeans;
    /**
     * Chooses the data path: the question-bank label means local filtering of valueBook, any other
     * label means paged server requests.
     */
    private String from = "课程";
    /**
     * Local filter code read by forList1: "1" all, "2" unpaid, "3" paid; setCheck always sets it
     * together with status.
     */
    private String pay = "1";
    /**
     * Server-side filter sent to myOrders: empty for all, "0" unpaid, "1" paid.
     */
    private String status = "";
    /**
     * Next page to request; myOrders increments it after each page that exists, so once page 1 has
     * loaded it holds 2.
     */
    private int page = 1;
    /**
     * Null until the first myOrders response, so adapters built earlier get null and the page-1
     * response pushes the value in through setFicPath.
     */
    private String ficPath;
    /**
     * Category code for myOrders: 0 for course, 3 for both question bank and book.
     */
    private int type =0 ;
    private int id;
    private MyOrderBean value;
    private  List<MyOrder1Bean.TrxorderListBean> entii;
    /**
     * Last successful question-bank response; while it is null, setCheck filters an empty list and
     * shows the empty view.
     */
    private MyOrder1Bean valueBook;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_order);
        ButterKnife.bind(this);
        tvTitle.setText("我的订单");
        entity = new ArrayList<>();
        // Mode 1 reads the first list; the question-bank path uses mode 2 with the second list.
        myOrderAdapter = new MyOrderAdapter(entity, null, ficPath, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        revMyOrder.setLayoutManager(linearLayoutManager);
        revMyOrder.setAdapter(myOrderAdapter);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes the next myOrders response replace the list rather than
        // append, so returning from order details reloads the current filter from the start.
        page = 1;
        mvpPresenter.myOrders(type,status, page);
        // Refreshes the question-bank cache; its callback re-runs setCheck(2) only while that
        // category is selected.
        mvpPresenter. queryAppTkTrxorderById();
    }

    @OnClick({R.id.iv_back, R.id.tv_course, R.id.tv_ebook, R.id.tv_all, R.id.tv_dis, R.id.tv_pay, R.id.tv_question,R.id.flag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flag:
                // Only opens the category dropdown; picking a category in setCheck hides it again.
                moreLin.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                finish();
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
     * Values 1 to 3 pick a category and label flag with s; values 4 to 6 pick a payment filter,
     * ignore s and keep the current category. For example, tapping paid (6) sets pay "3" and
     * status "1", then reloads the course or book list or refilters the question-bank cache.
     */
    private void setCheck(int i, String s) {
        if (i == 1) {
            flag.setText(s);
            tvCourse.setTextColor(Color.parseColor("#01a267"));
            tvQuestion.setTextColor(Color.parseColor("#666666"));
            tvEbook.setTextColor(Color.parseColor("#666666"));
            moreLin.setVisibility(View.GONE);
            type = 0;
            from = "课程";
        }
        if (i == 2) {
            flag.setText(s);
            tvCourse.setTextColor(Color.parseColor("#666666"));
            tvQuestion.setTextColor(Color.parseColor("#01a267"));
            tvEbook.setTextColor(Color.parseColor("#666666"));
            moreLin.setVisibility(View.GONE);
            type = 3;
            from = "题库";
        }
        if (i == 3) {
            flag.setText(s);
            tvCourse.setTextColor(Color.parseColor("#666666"));
            tvQuestion.setTextColor(Color.parseColor("#666666"));
            tvEbook.setTextColor(Color.parseColor("#01a267"));
            moreLin.setVisibility(View.GONE);
            // Book shares type 3 with question bank; only from tells them apart, and book goes
            // through the server path below.
            type = 3;
            from = "图书";
        }
        if (i == 4) {
            tvAll.setTextColor(Color.parseColor("#01a267"));
            tvDis.setTextColor(Color.parseColor("#666666"));
            tvPay.setTextColor(Color.parseColor("#666666"));
            pay = "1";
            status = "";

        }
        if (i == 5) {
            tvAll.setTextColor(Color.parseColor("#666666"));
            tvDis.setTextColor(Color.parseColor("#01a267"));
            tvPay.setTextColor(Color.parseColor("#666666"));
            pay = "2";
            status = "0";

        }
        if (i == 6) {
            tvAll.setTextColor(Color.parseColor("#666666"));
            tvDis.setTextColor(Color.parseColor("#666666"));
            tvPay.setTextColor(Color.parseColor("#01a267"));
            pay = "3";
            status = "1";

        }
        page = 1;
        // No request here; the cached list is filtered and shown at once.
        if (from.equals("题库")) {
                entii = new ArrayList<>();
                if (valueBook != null) {
                    entii = valueBook.getTrxorderList();
                }
                 entii = forList1(entii, from, pay);
            if (entii.size() == 0) {
                tvNull.setVisibility(View.VISIBLE);
            } else {
                tvNull.setVisibility(View.GONE);
            }
            myOrderAdapter = new MyOrderAdapter(null, entii, ficPath, 2);
            revMyOrder.setAdapter(myOrderAdapter);
            initView();
        } else if (!from.equals("题库")) {
            // The request is async, so its response lands in the new entity list created just
            // below; with page at 1 it clears that list before adding.
            mvpPresenter.myOrders(type,status, page);
            entity = new ArrayList<>();
            myOrderAdapter = new MyOrderAdapter(entity, null, ficPath, 1);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            revMyOrder.setLayoutManager(linearLayoutManager);
            revMyOrder.setAdapter(myOrderAdapter);
            initView();
        }

    }

    // Filters the question-bank orders by payment state: "2" unpaid, "3" paid, otherwise all
    private List<MyOrder1Bean.TrxorderListBean> forList1(List<MyOrder1Bean.TrxorderListBean> list1, String target, String status) {
        List<MyOrder1Bean.TrxorderListBean> all = new ArrayList<>();
        List<MyOrder1Bean.TrxorderListBean> dis = new ArrayList<>();
        List<MyOrder1Bean.TrxorderListBean> pay = new ArrayList<>();
        // Only entries whose commodity type is "course" are kept, split into status 0 (unpaid) and
        // any other status (paid). For statuses 0, 1, 2: pay "2" returns one item, "3" returns
        // two, anything else returns three. Any other target returns an empty list.
        if (target.equals("题库")) {
            for (int i = 0; i < list1.size(); i++) {
                String tradecommoditytype = list1.get(i).getTradecommoditytype();
                int status1 = list1.get(i).getStatus();
                if (tradecommoditytype.equals("course")) {
                    all.add(list1.get(i));
                    if (status1 == 0) {
                        dis.add(list1.get(i));
                    } else {
                        pay.add(list1.get(i));
                    }
                }
            }
        }
        if (status.equals("2")) {
            return dis;
        }
       else if (status.equals("3")) {
            return pay;
        }
       else
        {
            return all;
        }
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    private void initView() {
        revMyOrder.setLoadingMoreEnabled(true);
        revMyOrder.setPullRefreshEnabled(true);
        revMyOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the response replaces the list instead of appending.
                page = 1;
                // The question-bank list is not paged, so refresh and load-more both refetch it
                // whole, and the callback rebuilds the view.
                if (from.equals("题库")){
                  mvpPresenter.queryAppTkTrxorderById();
                }else {
                    mvpPresenter.myOrders(type,status, page);
                }
            }

            @Override
            public void onLoadMore() {
                if (from.equals("题库")){
                  mvpPresenter.queryAppTkTrxorderById();
                }else {
                    // Sends the page myOrders already advanced to, i.e. the next unseen one.
                    mvpPresenter.myOrders(type,status, page);
                }


            }
        });
        myOrderAdapter.setOnItemOnclickLisenter(new MyOrderAdapter.OnItemOnclickLisenter() {
            @Override
            public void onItemOnClickLiseter(int position, int type, String orderId) {
                // This type is the adapter's per-item value and shadows the category field; it is
                // passed on as the "flag" extra.
                startActivity(new Intent(MyOrderActivity1.this, MyOrderDetailsActivity.class).putExtra("flag", type).putExtra("orderId", orderId));
            }
        });
    }


    @Override
    public void myOrders(MyOrderBean value) {
        ficPath = value.getFicPath();
        int pageCount = value.getPageCount();
        // Page beyond pageCount means nothing more to fetch. With pageCount 3, after the third
        // page page is 4, so the next load-more only toasts. With pageCount 0, even page 1 lands
        // here, clearing the list and showing the empty view.
        if (page > pageCount) {
            tvNull.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
            if (page == 1) {
                entity.clear();
                myOrderAdapter.notifyDataSetChanged();
                // Only a page-1 request comes from a refresh, so only then is the refresh
                // indicator stopped; load-more is closed in both cases.
                revMyOrder.refreshComplete();
            }
            ToastUtils.showToast(this, "没有更多订单");
            revMyOrder.loadMoreComplete();
        } else {
            if (page == 1) {
                myOrderAdapter.setFicPath(ficPath);
                entity.clear();
                revMyOrder.refreshComplete();
            } else {
                revMyOrder.loadMoreComplete();
            }
            // Advanced only when a page arrived, so a failed or empty fetch retries the same page.
            page++;
            entity.addAll(value.getEntity());
            myOrderAdapter.notifyDataSetChanged();
            tvNull.setVisibility(View.GONE);
        }

    }

    @Override
    public void queryAppTkTrxorderById(MyOrder1Bean value) {
       // A failed response keeps the previous cache; on success, setCheck rebuilds the
       // question-bank list with the current pay filter.
       if (value.getSuccess()){
            valueBook = value;
            if (from.equals("题库")) {
                setCheck(2, "题库");
            }
        }else {
                    ToastUtils.showToast(this,value.getMessage());
        }
        // Both indicators are stopped because either refresh or load-more may have triggered this
        // request.
        revMyOrder.refreshComplete();
        revMyOrder.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
