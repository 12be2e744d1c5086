/*
 * Redeems an exchange code. The pay button sends the text typed into card to the presenter's
 * bindCard. The bingStardCard callback then closes the screen on success or shows the server
 * message on failure.
 */
package com.ralbefen.ui.tab2.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.presenter.BuyQuestBankActPresenter;
import com.ralbefen.ui.tab2.view.BuyQuestBankActView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

/**
 * Reuses the purchase screen's presenter and view interface; only its bindCard call and
 * bingStardCard callback are used here.
 */
public class QuestExchangeActivity extends MvpActivity<BuyQuestBankActPresenter> implements BuyQuestBankActView {

    @BindView(R.id.tile_exchange)
    TitleBar tileExchange;
    @BindView(R.id.card)
    EditText card;
    @BindView(R.id.tv_pay_quest)
    TextView tvPayQuest;
    private String cardNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchage_pay);
        initView();
    }

    @Override
    protected BuyQuestBankActPresenter createPresenter() {
        return new BuyQuestBankActPresenter(this);
    }

    private void initView() {
        tileExchange.setTitle("兑换码支付");
        tileExchange.setBack(true);
        tvPayQuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent as typed, so an empty field still reaches bindCard.
                cardNumber = card.getText().toString();
                mvpPresenter.bindCard(cardNumber);
            }
        });
    }

    @Override
    public void bingStardCard(BaseBean bean) {
        // Only success finishes; on failure the screen stays open so the code can be corrected and
        // sent again.
        if (bean.isSuccess()){
            ToastUtils.showToast(this,"激活成功");
            finish();
        }else {
            ToastUtils.showToast(this,bean.getMessage());
        }
    }
}
