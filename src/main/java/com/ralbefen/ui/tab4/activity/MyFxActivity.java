/*
 * Shows a summary of order count, current amount, total amount and balance, and routes to the
 * related detail pages. The presenter is asked for the summary from initView during onCreate and
 * again on each onResume. It reports back through queryFxMy, which fills the counters and keeps
 * the balance for the cash-out page. The click handler maps each bound view to one destination,
 * and the back icon closes the page.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.bean.MyFxBean;
import com.ralbefen.ui.tab4.presenter.MyFxActivityPresenter;
import com.ralbefen.ui.tab4.view.MyFxActivityView;
import com.ralbefen.utils.ToastUtils;

public class MyFxActivity extends MvpActivity<MyFxActivityPresenter> implements MyFxActivityView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_fx_result)
    TextView tvFxResult;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_fx_flag)
    TextView tvFxFlag;
    @BindView(R.id.tv_fx_money)
    TextView tvFxMoney;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.tv_fx_course)
    TextView tvFxCourse;
    private Intent intent;
    /**
     * Null until a successful query. The cash-out page receives whatever value is held when the
     * cash text is tapped, including null.
     */
    private Double money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_fx);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvpPresenter.queryFxMy();
    }

    @Override
    protected MyFxActivityPresenter createPresenter() {
        return new MyFxActivityPresenter(this);
    }

    private void initView() {

        mvpPresenter.queryFxMy();
    }

    @OnClick({R.id.iv_back, R.id.tv_fx_result, R.id.tv_fx_flag, R.id.tv_cash, R.id.tv_flag, R.id.tv_fx_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fx_result:
                intent = new Intent(this, MyFxResultActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_fx_flag:
                intent = new Intent(this, MyFxOrderFlagActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_cash:
                intent = new Intent(this, MyFxCashActivity.class);
                // A Double object resolves to the Serializable overload of putExtra.
                intent.putExtra("money", money);
                startActivity(intent);
                break;
            case R.id.tv_flag:
                intent = new Intent(this, MyFxFlagActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_fx_course:
                intent = new Intent(this, MyFxCourseActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void queryFxMy(MyFxBean myFxBean) {
        // On failure the fields keep their earlier values, including money, and only a toast is
        // shown.
        if (myFxBean.isSuccess()) {
            // The value is kept as a number for the cash-out page, while the same value is shown
            // below with a ¥ prefix.
            money = myFxBean.getFxUser().getMoney();
            tv1.setText(myFxBean.getCurOrderNum() + "");
            tv3.setText(myFxBean.getCurMoney() + "");
            tv5.setText(myFxBean.getAllMoney() + "");
            tvFxMoney.setText("¥ " + myFxBean.getFxUser().getMoney());
        } else {
            ToastUtils.showToast( MyFxActivity.this, "请求错误,稍后重试");
        }
    }
}
