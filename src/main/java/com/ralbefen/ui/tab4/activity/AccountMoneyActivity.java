/*
 * Lets the user top up cash. A grid offers preset amounts, an edit box takes a custom amount, and
 * tvMoneys shows the amount that will be charged. The grid tap listener and the text watcher
 * recompute that amount with the same rule. The recharge button opens a dialog whose two choices
 * each start a payment activity carrying the shown amount.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab1.activity.AliPayActivity;
import com.ralbefen.ui.tab1.activity.WeiPayActivity;
import com.ralbefen.ui.tab4.adapter.GridAdapter;
import com.ralbefen.widget.CustomDialog;
import com.ralbefen.widget.TitleBar;

/**
 * 账户充值
 */
public class AccountMoneyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    TitleBar title;

    private TextView tvMoneys;
    private EditText etPay;
    private Button btnRecharge;
    private Intent intent;
    private CustomDialog customDialog;
    private SharedPreferences sp;
    private String nameid;
    private GridView gvList;
    /**
     * Preset amounts shown in the grid; the first entry is the default selection and is shown in
     * tvMoneys on start.
     */
    private String[] appList = {"100", "200", "500", "800", "1000", "5000"};
    private GridAdapter adapter;
    /**
     * The currently chosen preset, used whenever the custom entry is empty or starts with 0.
     */
    private String selectNum;
    String ordernum, orderprice, orderdesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_activity_account_money);
        initView();
        initData();
    }

    private void initView() {
        etPay = (EditText) findViewById(R.id.et_must);
        tvMoneys = (TextView) findViewById(R.id.tv_moneys);
        btnRecharge = (Button) findViewById(R.id.btn_recharge);
        btnRecharge.setOnClickListener(this);
        gvList = (GridView) findViewById(R.id.gv_list);
        title.setTitle("现金充值");
        title.setBack(true);
    }

    private void initData() {
        adapter = new GridAdapter(getApplicationContext(), appList);
        gvList.setAdapter(adapter);
        selectNum = appList[0];
        tvMoneys.setText(selectNum);
        gvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectNum = appList[i];
                // The custom text wins over the preset unless it is empty or has a leading 0, and
                // a custom value below 100 is raised to 100. For example, typing 50 shows 100,
                // typing 2500 shows 2500, and typing 0500 falls back to the tapped preset.
                if (TextUtils.isEmpty(etPay.getText()) || etPay.getText().toString().substring(0,1).equals("0")) {
                    tvMoneys.setText(selectNum);
                } else if (etPay.getText().length() > 3 || Integer.parseInt(etPay.getText().toString()) >= 100) {
                    tvMoneys.setText(etPay.getText().toString());
                } else {
                    tvMoneys.setText("100");
                }
                // Passes the tapped position to the adapter and refreshes the grid so it redraws
                // with that position.
                adapter.setSeclection(i);
                adapter.notifyDataSetChanged();
            }
        });
        etPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Applies the same rule as the grid listener on every edit, so the shown amount
                // follows the text as it is typed.
                if (TextUtils.isEmpty(etPay.getText()) || etPay.getText().toString().substring(0,1).equals("0")) {
                    tvMoneys.setText(selectNum);
                } else {
                    if (etPay.getText().length() > 3 || Integer.parseInt(etPay.getText().toString())>=100){
                        tvMoneys.setText(etPay.getText());
                    } else {
                        tvMoneys.setText("100");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                // A new dialog and a new listener are created on every tap of the recharge button.
                customDialog = new CustomDialog(AccountMoneyActivity.this, "请选择支付方式", "支付宝", "微信");
                customDialog.show();
                customDialog.setOnAlogClick(new CustomDialog.OnAlogClick() {
                    @Override
                    public void onAlogClickRight() {
                        intent = new Intent(AccountMoneyActivity.this, AliPayActivity.class);
                        intent.putExtra("from","account");
                        // The amount is read from tvMoneys at tap time, so it is whatever the
                        // selection rule last displayed. It is passed as entityId, with from set
                        // to account.
                        intent.putExtra("entityId", tvMoneys.getText().toString());
                        startActivity(intent);
                        customDialog.dismiss();
                    }

                    @Override
                    public void onAlogClickLeft() {
                        // The left choice opens WeiPayActivity with the same extras as the right
                        // choice.
                        intent = new Intent(AccountMoneyActivity.this, WeiPayActivity.class);
                        intent.putExtra("from","account");
                        intent.putExtra("entityId", tvMoneys.getText().toString());
                        startActivity(intent);
                        customDialog.dismiss();
                    }
                });
                break;
        }
    }
}
