/*
 * Lets a user report an error in one question: pick a kind from a radio group, describe it, and
 * submit. Submit sends the question id taken from the intent, the checked button's label text as
 * the type, and the trimmed description. The presenter answers through toErrorRecovery, which
 * finishes the screen on success or shows the server message.
 */
package com.ralbefen.ui.tab2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.presenter.ErrorRecoveryPresenter;
import com.ralbefen.ui.tab2.view.ErrorRecoveryView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

/**
 * 试题纠错: the question ("quesitonId") gets the chosen kind of error and the user's description.
 */
public class ErrorRecoveryActivity extends MvpActivity<ErrorRecoveryPresenter> implements ErrorRecoveryView {

    private RadioGroup rgType;
    private EditText etContent;
    /**
     * Read once in onCreate and reused for every submit from this screen.
     */
    private String questionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_recovery);
        // The extra key is spelled "quesitonId"; a caller using any other spelling leaves
        // questionId null.
        questionId = getIntent().getStringExtra("quesitonId");
        TitleBar title = (TitleBar) findViewById(R.id.title);
        title.setTitle("试题纠错");
        title.setBack(true);
        rgType = (RadioGroup) findViewById(R.id.rg_type);
        etContent = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only descriptions are refused before any request is made.
                String content = etContent.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.showToast(ErrorRecoveryActivity.this, "请描述错误内容");
                    return;
                }
                // The type sent is the button's visible label, not its id, so editing a label in
                // the layout changes what is submitted.
                RadioButton type = (RadioButton) findViewById(rgType.getCheckedRadioButtonId());
                mvpPresenter.toErrorRecovery(questionId, type.getText().toString(), content);
            }
        });
    }

    @Override
    protected ErrorRecoveryPresenter createPresenter() {
        return new ErrorRecoveryPresenter(this);
    }

    @Override
    public void toErrorRecovery(BaseBean bean) {
        // Success closes the form; on failure the text and selection stay for another try.
        if (bean.isSuccess()) {
            ToastUtils.showToast(this, "提交成功");
            finish();
        } else {
            ToastUtils.showToast(this, bean.getMessage());
        }
    }
}
