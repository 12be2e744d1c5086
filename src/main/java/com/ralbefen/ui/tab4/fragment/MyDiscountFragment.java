/*
 * Shows the zkjlist entries of a DiscountBean in a vertical RecyclerView. setContentLayout asks
 * the MyDiscountPresenter from createPresenter for data, initView sets the layout manager, and the
 * presenter's queryEducouponEffective callback builds the adapter. Because that callback uses the
 * bound views, they must be bound before the response arrives.
 */
package com.ralbefen.ui.tab4.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab4.adapter.MyDiscountAdapter;
import com.ralbefen.ui.tab4.bean.DiscountBean;
import com.ralbefen.ui.tab4.presenter.MyDiscountPresenter;
import com.ralbefen.ui.tab4.view.MyDiscountView;

public class MyDiscountFragment extends MvpFragment<MyDiscountPresenter> implements MyDiscountView{

    @BindView(R.id.rv_discount_list)
    RecyclerView rvDiscountList;
    @BindView(R.id.tv_null)
    TextView tvNull;
    private MyDiscountAdapter adapter;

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
        // getZkjlist() must not return null here, or this throws. An empty list makes tvNull
        // visible, and the adapter is still installed with no rows.
        if (discountBean.getZkjlist().size()==0){
            Log.i("tag", "queryEducouponEffective: "+discountBean.getZkjlist());
            tvNull.setVisibility(View.VISIBLE);
        }
        // A new adapter replaces the previous one on every callback.
        adapter = new MyDiscountAdapter(discountBean.getZkjlist());
        rvDiscountList.setAdapter(adapter);

    }
}
