/*
 * Runs a cash-out form. The balance passed in by the launching Intent caps the amount. A text
 * watcher on etName decides whether the submitting button pay2 or pay1, which has no click handler
 * here, is shown. A bottom popup sets the account type. Tapping pay2 checks that a type was chosen
 * and an account was typed, then hands amount, type and account to the presenter, and
 * commitMyFxCash shows the reply. The fields money, inputMoney, cardType and accountCode are the
 * state these handlers share.
 */
package com.ralbefen.ui.tab4.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.presenter.MyFxCashPresenter;
import com.ralbefen.ui.tab4.view.MyFxCashView;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyFxCashActivity extends MvpActivity<MyFxCashPresenter> implements MyFxCashView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.view_33)
    View view33;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.et_account_type)
    TextView etAccountType;
    @BindView(R.id.ll_account_type)
    LinearLayout llAccountType;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tv_account_code)
    TextView tvAccountCode;
    @BindView(R.id.et_account_code)
    EditText etAccountCode;
    @BindView(R.id.ll_account_code)
    LinearLayout llAccountCode;
    @BindView(R.id.view_22)
    View view22;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.rl_acount_money)
    RelativeLayout rlAcountMoney;
    @BindView(R.id.pay_1)
    TextView pay1;
    @BindView(R.id.pay_2)
    TextView pay2;
    @BindView(R.id.tv_pay_all)
    TextView tvPayAll;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Balance read once in onCreate; the watcher compares each typed amount against it, and
     * tvPayAll copies it into the amount field.
     */
    private Double money;
    /**
     * Last amount parsed by the watcher; null until numeric text is first typed, and it keeps its
     * old value when later text fails to parse.
     */
    private Double inputMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_my_fx_cash);
        ButterKnife.bind(this);
        // A missing extra yields 0, and with a zero balance no amount passes the upper-bound
        // check, so the watcher never shows pay2.
        money = getIntent().getDoubleExtra("money", 0);
        // Concatenating a Double prints Java's decimal form, e.g. 12.5 shows as ￥12.5 and 100 as
        // ￥100.0.
        tvMoney.setText("可提现余额￥" + money);
        // Must follow ButterKnife.bind, because initView uses the bound title, etName and
        // tvPayAll.
        initView();
    }

    @Override
    protected MyFxCashPresenter createPresenter() {
        return new MyFxCashPresenter(this);
    }

    private void initView() {
        title.setTitle("提现");
        title.setBack(true);
        // Only afterTextChanged acts; it reruns the visibility check on every edit, including the
        // setText done by tvPayAll.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This local shadows the balance field, which is why the bound check below reads
                // MyFxCashActivity.this.money.
                String money = etName.getText().toString();
                // Exactly one of pay1 and pay2 is visible after every edit. Only pay2 submits, and
                // it appears only for a number above zero and no larger than the balance; empty or non-numeric
                // text falls back to pay1.
                if (money.length() > 0) {
                    if (isNumber(money)) {
                        // isNumber already accepted the text, so every form it lets through, such
                        // as "12." or "0.5", parses here.
                        inputMoney = Double.parseDouble(money);
                        // With a balance of 50, "50" shows pay2, "50.01" shows pay1, and "-3"
                        // passes isNumber but fails the greater-than-zero test.
                        if (inputMoney > 0 && inputMoney <= MyFxCashActivity.this.money) {
                            pay2.setVisibility(View.VISIBLE);
                            pay1.setVisibility(View.GONE);
                        } else {
                            pay2.setVisibility(View.GONE);
                            pay1.setVisibility(View.VISIBLE);
                        }
                    } else {
                        pay2.setVisibility(View.GONE);
                        pay1.setVisibility(View.VISIBLE);
                    }
                } else {
                    pay2.setVisibility(View.GONE);
                    pay1.setVisibility(View.VISIBLE);
                }
            }
        });
        tvPayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the full balance as text, e.g. 12.5 becomes "12.5"; the watcher then
                // handles it like typed input and, for a positive balance, shows pay2.
                etName.setText("" + money);
            }
        });
    }

    /**
     * 判断是否是数字
     */
    public static boolean isNumber(String str) {
        // Optional minus, then an integer without a leading zero: "12" and "-7" match, "012" and
        // "0" do not.
        String reg = "^-?[1-9]\\d*$";
        Pattern p1 = Pattern.compile(reg);
        Matcher m1 = p1.matcher(str);
        boolean b1 = m1.find();
        // Decimals and zero: "12.", "12.5", "0.05", "0.50", "0.00", ".0" and "0" match, while
        // ".5", "1e3" and "1,000" match neither pattern.
        String reg1 = "^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$";
        Pattern p = Pattern.compile(reg1);
        Matcher m = p.matcher(str);
        boolean b2 = m.find();
        // Both patterns are anchored with ^ and $, so find() here amounts to a whole-string match,
        // and either one is enough.
        return (b1 || b2);
    }

    /**
     * 3 is the unset value: the popup only assigns 0, 1 or 2, and the pay_2 branch refuses to
     * submit while it is still 3.
     */
    private int cardType = 3;
    private String accountCode;

    @OnClick({R.id.et_account_type, R.id.pay_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //微信0，支付宝1，银行卡2
            case R.id.et_account_type:
                showPop();
                break;
            case R.id.pay_2:
                if (cardType == 3) {
                    ToastUtils.showToast(this, "请选择支付类型");
                } else {
                    accountCode = etAccountCode.getText().toString();
                    // The raw text is compared, so only a completely empty field is refused.
                    if (accountCode.equals("")) {
                        ToastUtils.showToast(this, "请输入账号");
                    } else {
                        // Values go as strings, e.g. amount 12.5 and type 1 become "12.5" and "1";
                        // the reply is handled by commitMyFxCash.
                        mvpPresenter.commitMyFxCash(inputMoney + "", cardType + "", accountCode);
                    }
                }
                break;
        }
    }

    // 关闭popupWindow
    public void closePopupWindow() {
        // dismiss fires the OnDismissListener set in showPop, which restores full window opacity.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Current popup, replaced on each showPop and set to null by closePopupWindow.
     */
    private PopupWindow pop;

    private void showPop() {
        // A fresh popup view is inflated on every tap of the account type field.
        View popView = View.inflate(this, R.layout.fx_pop_phone, null);
        TextView tv_camera = (TextView) popView.findViewById(R.id.tv_camera);
        TextView tv_album = (TextView) popView.findViewById(R.id.tv_album);
        TextView tv_camera_1 = (TextView) popView.findViewById(R.id.tv_camera_1);
        TextView tv_cancel = (TextView) popView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable together with setOutsideTouchable lets a tap outside close the
        // popup, and setFocusable lets it take focus so the back key closes it too.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half opacity while the popup is up; the dismiss listener resets it
        // to 1 however the popup closes.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Full-width popup anchored to the bottom of the window.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener popWindowListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_cancel has no case, so it only closes the popup and leaves cardType and the
                // shown label as they were.
                switch (v.getId()) {
                    case R.id.tv_album:
                        cardType = 1;
                        etAccountType.setText("支付宝");
                        break;
                    case R.id.tv_camera:
                        cardType = 0;
                        etAccountType.setText("微信");
                        break;
                    case R.id.tv_camera_1:
                        cardType = 2;
                        etAccountType.setText("银行卡");
                        break;
                }
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(popWindowListener);
        tv_camera.setOnClickListener(popWindowListener);
        tv_camera_1.setOnClickListener(popWindowListener);
        tv_cancel.setOnClickListener(popWindowListener);
    }

    @Override
    public void commitMyFxCash(BaseBean bean) {
        // The server message is shown either way; only success closes the screen, so after a
        // failure the typed amount and account remain for another try.
        if (bean.isSuccess()) {
            ToastUtils.showToast(this, bean.getMessage());
            finish();
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }
}
