/*
 * Lists the yhjlist entries of a DiscountBean in a vertical RecyclerView through
 * MyDiscountYhAdapter. The presenter request in setContentLayout leads to the
 * queryEducouponEffective callback, which builds the adapter, while initView only sets the layout
 * manager. The callback touches the bound views, so they must exist when the response arrives.
 */
package com.ralbefen.ui.tab4.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab4.adapter.MyDiscountYhAdapter;
import com.ralbefen.ui.tab4.bean.DiscountBean;
import com.ralbefen.ui.tab4.presenter.MyDiscountPresenter;
import com.ralbefen.ui.tab4.view.MyDiscountView;

public class MyDiscountYhFragment extends MvpFragment<MyDiscountPresenter> implements MyDiscountView {

    @BindView(R.id.rv_discount_list)
    RecyclerView rvDiscountList;
    @BindView(R.id.tv_null)
    TextView tvNull;
    private MyDiscountYhAdapter adapter;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.tab4_discount_list);
        mvpPresenter.queryEducouponEffective();
    }

    @Override
    public void initView(View view) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDiscountList.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected MyDiscountPresenter createPresenter() {
        return new MyDiscountPresenter(this);
    }

    @Override
    public void queryEducouponEffective(DiscountBean discountBean) {

        // getYhjlist() must not return null here, or this throws. An empty list makes tvNull
        // visible, and an adapter with no rows is still installed.
        if (discountBean.getYhjlist().size()==0){
            tvNull.setVisibility(View.VISIBLE);
        }
        // Each callback replaces the adapter with one built on the new list.
        adapter = new MyDiscountYhAdapter(discountBean.getYhjlist());
        rvDiscountList.setAdapter(adapter);
    }
}
