/*
 * Confirmation dialog asking whether to spend the given price in points on an exchange. The price
 * is kept from the constructor and written into the message once onCreate has inflated the layout.
 * The cancel view only dismisses, while the confirm view calls OnChangeClick first and then
 * dismisses.
 */
package com.ralbefen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralbefen.R;

public class CenterDialog extends Dialog implements View.OnClickListener {

    private TextView mTitleView;
    private TextView mContentView;
    private TextView mNegativeView;
    private TextView positiveView;
    private OnChangeClick changeClick;
    private Context context;
    private String price;

    public CenterDialog(Context context, String price) {
        super(context);
        this.price=price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after this call, so initView cannot run any earlier, for example
        // from the constructor.
        setContentView(R.layout.center_dialog);
        initView();
    }

    private void initView() {
        mTitleView = (TextView) findViewById(R.id.titleView);
        mContentView = (TextView) findViewById(R.id.contentView);
        mNegativeView = (TextView) findViewById(R.id.negativeView);
        positiveView = (TextView) findViewById(R.id.positiveView);
        mNegativeView.setOnClickListener(this);
        positiveView = (TextView) findViewById(R.id.positiveView);
        positiveView.setOnClickListener(this);
        // The price string is inserted as given, so a price of 50 gives 确定消耗50积分进行兑换?
        mContentView.setText("确定消耗"+price+"积分进行兑换?");
    }


    public interface OnChangeClick {
        void changeClick();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.negativeView:
                this.dismiss();
                break;
            case R.id.positiveView:
                // Called without a null check, so setOnChangeClick must be called before the
                // confirm view is tapped; the callback runs before the dialog is dismissed.
                changeClick.changeClick();
                this.dismiss();
                break;
        }

    }

    public void setOnChangeClick(OnChangeClick changeClick) {
        this.changeClick = changeClick;
    }
}
