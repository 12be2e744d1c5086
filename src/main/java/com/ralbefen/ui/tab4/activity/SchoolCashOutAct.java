/*
 * Shows the cash-out screen from the cash_out layout, with a title bar reading 我要提现, a back arrow
 * and a right-hand 明细 label that gets a click listener.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

public class SchoolCashOutAct extends BaseActivity {
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.title_cash_out)
    TitleBar titleCashOut;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView so the title bar view exists in the window.
        setContentView(R.layout.cash_out);
        initView();
    }

    private void initView() {
        titleCashOut.setTitle("我要提现");
        titleCashOut.setBack(true);
        titleCashOut.setTitleRight("明细");
        titleCashOut.setOnRightclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
