/*
 * Shows the cash coupons that can be exchanged. initView gives the RecyclerView a vertical
 * LinearLayoutManager, and each couponList reply from the presenter wraps the entity's list in a
 * new ChageMoneyAdapter. That adapter replaces the one shown before.
 */
package com.ralbefen.ui.tab1.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.adapter.ChageMoneyAdapter;
import com.ralbefen.ui.tab1.bean.CouponListBean;
import com.ralbefen.ui.tab1.presenter.ChageCouponPresenter;
import com.ralbefen.ui.tab1.view.ChageCouponView;

import java.util.List;

/*
 *兑换现金券
 */
public class ChageCouponFragment extends MvpFragment<ChageCouponPresenter> implements ChageCouponView {
    /**
     * Must have its layout manager set in initView before an adapter arrives, or the RecyclerView
     * lays out no rows.
     */
    @BindView(R.id.rv_chage_coupon)
    RecyclerView rvChageCoupon;
    @BindView(R.id.tv_null)
    TextView tvNull;
    Unbinder unbinder;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.chage_coupon);
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChageCoupon.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected ChageCouponPresenter createPresenter() {
        return new ChageCouponPresenter(this);
    }

    @Override
    public void couponList(CouponListBean couponListBean) {
        // The entity is read directly, so the reply must carry one. An empty list gives an empty
        // RecyclerView; tv_null is not changed here and keeps the visibility set in the layout.
        List<CouponListBean.EntityBean.ListBean> list = couponListBean.getEntity().getList();
        ChageMoneyAdapter chageMoneyAdapter=new ChageMoneyAdapter(list);
        rvChageCoupon.setAdapter(chageMoneyAdapter);
    }
}
