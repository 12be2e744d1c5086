/*
 * Collects free-text feedback. A watcher keeps a character counter next to the input, and tapping
 * confirm sends the text to the presenter's feedbackAdd. The presenter reports back through
 * feedbackAdd(FeedBackAddBean), which on success shows the server's message and closes the screen.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.bean.FeedBackAddBean;
import com.ralbefen.ui.tab4.presenter.MyOpinionPresenter;
import com.ralbefen.ui.tab4.view.MyOpinionView;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

public class MyOpinionActivity extends MvpActivity<MyOpinionPresenter> implements MyOpinionView {
    @BindView(R.id.title_feek_back)
    TitleBar titleFeekBack;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_feed_back);
        initView();
    }

    @Override
    protected MyOpinionPresenter createPresenter() {
        return new MyOpinionPresenter(this);
    }

    private void initView() {
        titleFeekBack.setBack(true);
        titleFeekBack.setTitle("意见反馈");

        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the typed length and then what remains of 200. For example, 30
                // characters give "30/170", and 210 characters give "210/-10", since nothing here
                // caps the input.
                int i = 200 - editable.length();
                tvFeedback.setText(editable.length() + "/" + i);
            }
        });
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The text is sent exactly as typed, including empty input, with no check made
                // here.
                String feedback = etFeedback.getText().toString();
                 mvpPresenter.feedbackAdd(feedback);
                break;
        }
    }

    @Override
    public void feedbackAdd(FeedBackAddBean feedBackAddBean) {
        // On failure nothing is shown, and the screen stays open with the text still in place.
        if (feedBackAddBean.isSuccess()) {
            ToastUtils.showToast(this, feedBackAddBean.getMessage());
            finish();
        }

    }
}
