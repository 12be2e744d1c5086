/*
 * Shows the alumni card screen with masked placeholder balance, card number and holder, a list
 * backed by SchoolCardAdapter, and links to the explanation, apply, earn and cash-out screens.
 * initView uses the @BindView fields straight after setContentView, so they must be bound by then.
 * An apply-for-card dialog is shown each time the screen is created.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab4.adapter.SchoolCardAdapter;
import com.ralbefen.widget.CustomDialog;
import com.ralbefen.widget.TitleBar;

/**
 *  校友卡
 */
public class SchoolCardActivity extends BaseActivity {

    @BindView(R.id.title_school)
    TitleBar titleSchool;
    @BindView(R.id.tv_money_tatol)
    TextView tvMoneyTatol;
    @BindView(R.id.tv_make_money)
    TextView tvMakeMoney;
    @BindView(R.id.tv_cash_out)
    TextView tvCashOut;
    @BindView(R.id.xrv_list)
    XRecyclerView xrvList;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;

    private SchoolCardAdapter cardAdapter;
    /**
     * One Intent field is shared by every navigation handler; each overwrites it just before
     * starting its activity.
     */
    private Intent intent;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_card);
        initView();
    }

    private void initView() {
        titleSchool.setTitle("我的校友卡");
        titleSchool.setBack(true);
        titleSchool.setTitleRight("须知");
        // Vertical and not reversed, so list items stack top to bottom.
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL,false);
        cardAdapter = new SchoolCardAdapter();
        xrvList.setLayoutManager(manager);
        xrvList.setAdapter(cardAdapter);
        titleSchool.setOnRightclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(SchoolCardActivity.this, ExplainActivity.class);
                startActivity(intent);
            }
        });
        // Fixed masks stand in for the balance and card details, and the cash-out label becomes a
        // prompt to apply for a card.
        tvMoneyTatol.setText("××××××");
        tvCashOut.setText("办卡>>");
        tvCardNo.setText("卡号：××××××××××××");
        tvCardName.setText("持卡人：××××××");
        // Title first, then the left and right button labels; only the right button, "办卡", opens
        // ApplyCardActivity.
        final CustomDialog dialog = new CustomDialog(this, "我要办校友卡", "办卡", "放弃");
        dialog.show();
        dialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
            @Override
            public void onAlogClickLeft() {

            }

            @Override
            public void onAlogClickRight() {
                intent = new Intent(SchoolCardActivity.this,ApplyCardActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Both ids route here and the id picks the destination; tv_cash_out opens SchoolCashOutAct
     * whatever label initView gave it.
     */
    @OnClick({R.id.tv_make_money, R.id.tv_cash_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_make_money:
                intent = new Intent(SchoolCardActivity.this, SchoolMakeMoneyAct.class);
                startActivity(intent);
                break;
            case R.id.tv_cash_out:
                intent = new Intent(SchoolCardActivity.this, SchoolCashOutAct.class);
                startActivity(intent);
                break;
        }
    }
}
