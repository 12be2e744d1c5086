/*
 * Drives the buy-question-bank screen. It shows the major passed in, opens one of two payment
 * screens, or activates a typed card code through the presenter. Both payment screens get the same
 * extra, from="question", and this activity does not wait for their result. The card path trims
 * the input and refuses an empty one. The presenter then answers through bingStardCard, which
 * closes the screen on success or shows the server's message.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.activity.AliPayActivity;
import com.ralbefen.ui.tab1.activity.WeiPayActivity;
import com.ralbefen.ui.tab2.presenter.BuyQuestBankActPresenter;
import com.ralbefen.ui.tab2.view.BuyQuestBankActView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

/**
 * 购买题库: shows the major ("tvChoseQuest"), pays through AliPayActivity / WeiPayActivity (from
 * "question"), or activates a card code (app/tk/bingStardCard).
 */
public class BuyQuestBankAct extends MvpActivity<BuyQuestBankActPresenter> implements BuyQuestBankActView, View.OnClickListener {

    private TitleBar title;
    /**
     * Shows the major name passed in by the caller; it is set once in onCreate and never changed
     * here.
     */
    private TextView tvMajor;
    /**
     * Holds the activation code the user types; it is read only when the bind-card button is
     * tapped.
     */
    private EditText etCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_quest_bank);
        title = (TitleBar) findViewById(R.id.title);
        tvMajor = (TextView) findViewById(R.id.tv_major);
        etCard = (EditText) findViewById(R.id.et_card);
        title.setTitle("购买题库");
        title.setBack(true);
        // A missing extra gives null, which the TextView shows as empty text.
        tvMajor.setText(getIntent().getStringExtra("tvChoseQuest"));
        findViewById(R.id.tv_alipay).setOnClickListener(this);
        findViewById(R.id.tv_weipay).setOnClickListener(this);
        findViewById(R.id.tv_bind_card).setOnClickListener(this);
    }

    @Override
    protected BuyQuestBankActPresenter createPresenter() {
        return new BuyQuestBankActPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_alipay:
                // Starts payment and leaves this screen open; nothing here listens for the payment
                // outcome.
                startActivity(new Intent(this, AliPayActivity.class).putExtra("from", "question"));
                break;
            case R.id.tv_weipay:
                startActivity(new Intent(this, WeiPayActivity.class).putExtra("from", "question"));
                break;
            case R.id.tv_bind_card:
                // Trimming makes a code of only spaces count as empty, and the trimmed value is
                // what gets sent.
                String card = etCard.getText().toString().trim();
                if (card.isEmpty()) {
                    ToastUtils.showToast(this, "请输入激活码");
                    return;
                }
                mvpPresenter.bindCard(card);
                break;
        }
    }

    @Override
    public void bingStardCard(BaseBean bean) {
        // Success closes the screen. Otherwise the server message is shown and the code stays in
        // the field for another try.
        if (bean.isSuccess()) {
            ToastUtils.showToast(this, "激活成功");
            finish();
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }
}
