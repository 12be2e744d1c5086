/*
 * Shows the user's account change history as a list. onCreate inflates the layout and binds the
 * views, then calls initView, which sets up the title bar and asks the presenter to load the
 * history. The presenter answers through accounthistoryByUserId, which either fills the list or
 * shows the empty-state text.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.adapter.AccountChangeAdapter;
import com.ralbefen.ui.tab4.bean.AccountHistoryBean;
import com.ralbefen.ui.tab4.presenter.AccountChangePresent;
import com.ralbefen.ui.tab4.view.AccountChangeView;
import com.ralbefen.widget.TitleBar;

import java.util.List;

/**
 * 账户变动
 */
public class AccountChangeActivity extends MvpActivity<AccountChangePresent> implements AccountChangeView {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.lv_change)
    ListView lvChange;
    @BindView(R.id.tv_null)
    TextView tvCenter;

    private AccountChangeAdapter accountChangeAdapter;
    private List<AccountHistoryBean.ListtAccounthistoryBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_activity_account_change);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected AccountChangePresent createPresenter() {
        return new AccountChangePresent(this);
    }

    private void initView() {
        title.setTitle("账户变动");
        title.setBack(true);
        // The request is sent only after ButterKnife.bind has run in onCreate, so the callback can
        // rely on lvChange and tvCenter being set.
        mvpPresenter.accounthistoryByUserId();
    }

    @Override
    public void accounthistoryByUserId(AccountHistoryBean accountHistoryBean) {
        List<AccountHistoryBean.ListtAccounthistoryBean> listAccountbalance = accountHistoryBean.getListtAccounthistory();
        // A null or empty list counts as no history. The empty-state text is shown and no adapter
        // is set, so any adapter set by an earlier call stays on the list.
        if (listAccountbalance != null && listAccountbalance.size() > 0) {
            tvCenter.setVisibility(View.GONE);
            lvChange.setAdapter(new AccountChangeAdapter(listAccountbalance, this));
        } else {
            tvCenter.setVisibility(View.VISIBLE);
        }

    }
}
