/*
 * Lists the user's shipping addresses and lets a tap make one of them the default. The list is
 * requested in every onResume, so it reloads whenever the screen returns to the front, including
 * after AddAddressActivity closes. queryAllShippingaddress builds a fresh adapter for each
 * successful reply. setUpDefaultAddress asks for the list again after a successful change, so the
 * list is rebuilt from the server's reply.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.adapter.AddressManageAdapter;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;
import com.ralbefen.ui.tab4.presenter.QueryAllShippingaddressPresent;
import com.ralbefen.ui.tab4.view.QueryAllShippingaddressView;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

import java.util.List;

/**
 * 地址管理
 */
public class AddressManageActivity extends MvpActivity<QueryAllShippingaddressPresent> implements QueryAllShippingaddressView {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rev_my_collection)
    RecyclerView revMyCollection;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private List<QueryAllShippingaddressBean.ListUserShippingAddressBean> listUserShippingAddress;
    private AddressManageAdapter addressManageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_activity_address_manage);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate means an address saved on another screen shows up
        // when this one resumes.
        mvpPresenter.queryAllShippingaddress();
    }

    private void initView() {
        title.setTitle("地址管理");
        title.setBack(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        revMyCollection.setLayoutManager(manager);
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                Intent intent = new Intent(this,AddAddressActivity.class);
                // An aid of -1 puts AddAddressActivity in new-address mode, with empty fields and
                // a save through onSave.
                intent.putExtra("aid",-1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected QueryAllShippingaddressPresent createPresenter() {
        return new QueryAllShippingaddressPresent(this);
    }


    @Override
    public void queryAllShippingaddress(final QueryAllShippingaddressBean value) {
        if (value.getSuccess()) {
            listUserShippingAddress = value.getListUserShippingAddress();
            // A new adapter replaces the old one on each successful load instead of updating it in
            // place.
            addressManageAdapter = new AddressManageAdapter(listUserShippingAddress);
            revMyCollection.setAdapter(addressManageAdapter);
            addressManageAdapter.setOnItemClickListener(new AddressManageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The id is read from the bean captured for this load, which holds the same
                    // list the adapter displays, so positions line up.
                    int id = value.getListUserShippingAddress().get(position).getId();
                    // The id is sent as a string, and the result comes back through
                    // setUpDefaultAddress.
                    mvpPresenter.setUpDefaultAddress(id+"");
                }
            });
        } else {
            ToastUtils.showToast(this, value.getMessage());
        }
    }

    @Override
    public void setUpDefaultAddress(QueryAllShippingaddressBean queryAllShippingaddressBean) {
        if (queryAllShippingaddressBean.getSuccess()) {
            ToastUtils.showToast(this, queryAllShippingaddressBean.getMessage());
            // Only a successful change triggers a reload; on failure the current list stays as it
            // is.
            mvpPresenter.queryAllShippingaddress();
        } else {
            ToastUtils.showToast(this, queryAllShippingaddressBean.getMessage());
        }
    }
}
