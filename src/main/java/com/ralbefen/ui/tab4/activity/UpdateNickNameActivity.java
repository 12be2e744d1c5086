/*
 * Lets the user edit one profile text field in a single EditText and save it through
 * ReturnPresenter. The "flag" intent extra picks the field. initView shows the current value
 * passed in the matching extra and wires the title bar's right "保存" action to call updateUserinfo.
 * That call fills only the chosen field's argument and passes null for the other three. The
 * presenter answers through the ReturnView callback updateUserinfo, which closes the screen with
 * SettingsUserInfoActivity.UPDATE_USER_resultCode on success.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.bean.ReturnBean;
import com.ralbefen.ui.tab4.presenter.ReturnPresenter;
import com.ralbefen.ui.tab4.view.ReturnView;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;

public class UpdateNickNameActivity extends MvpActivity<ReturnPresenter> implements ReturnView {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.et_name)
    EditText etName;

    @Override
    protected ReturnPresenter createPresenter() {
        return new ReturnPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up in the content view, so setContentView has to run
        // first, and initView relies on the bound fields.
        setContentView(R.layout.tab4_user_info_update);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        /*修改界面标题*/
        String flag = getIntent().getStringExtra("flag");
        title.setBack(true);
        title.setTitleRight("保存");
        /*flag为"昵称"进入修改界面*/
        if (flag.equals("修改昵称")) {
            title.setTitle(flag);
            String nickName = getIntent().getStringExtra("nickName");
            etName.setText(nickName);
            tvUpdate.setText("昵    称 : ");
            //点击 “保存” 更新用户信息 : 昵称
            title.setOnRightclickListener(new View.OnClickListener() {
                // Captured after setText above, this is the EditText's live Editable, so
                // toString() at click time returns whatever the user has typed since.
                Editable text = etName.getText();

                @Override
                public void onClick(View v) {
                    // Only the nickname branch rejects empty input; the other three send the text
                    // as it is, empty included.
                    if (etName.getText().toString().equals("")){
                        ToastUtils.showToast(UpdateNickNameActivity.this,"昵称不能为空");
                    }else {
                        // The nickname goes in the third argument; each branch fills a different
                        // position (office first, real name second, company fourth).
                        mvpPresenter.updateUserinfo(null, null, text.toString(), null);
                    }

                }
            });
        }
        /*flag为"用户真实姓名"进入修改界面*/
        if (flag.equals("真实姓名")) {
            title.setTitle(flag);
            String realName = getIntent().getStringExtra("realName");
            tvUpdate.setText(flag + " : ");
            etName.setText(realName);
            //点击 “保存” 更新用户信息 : 真实姓名
            title.setOnRightclickListener(new View.OnClickListener() {
                Editable text = etName.getText();

                @Override
                public void onClick(View v) {
                    mvpPresenter.updateUserinfo(null, text.toString(), null, null);
                }
            });
        }
        /*flag为"用户工作单位"进入修改界面*/
        if (flag.equals("工作单位")) {
            title.setTitle(flag);
            String office = getIntent().getStringExtra("office");
            tvUpdate.setText(flag + " : ");
            etName.setText(office);
            //点击 “保存” 更新用户信息 : 工作单位
            title.setOnRightclickListener(new View.OnClickListener() {
                Editable text = etName.getText();

                @Override
                public void onClick(View v) {
                    mvpPresenter.updateUserinfo(text.toString(), null, null, null);
                }
            });
        }
        /*flag为"用户所属科室"进入修改界面*/
        if (flag.equals("所属科室")) {
            title.setTitle(flag);
            String company = getIntent().getStringExtra("company");
            tvUpdate.setText(flag + " : ");
            etName.setText(company);
            //点击 “保存” 更新用户信息 : 所属科室
            title.setOnRightclickListener(new View.OnClickListener() {
                Editable text = etName.getText();

                @Override
                public void onClick(View v) {
                    mvpPresenter.updateUserinfo(null, null, null, text.toString());
                }
            });
        }
    }

    /**
     * Called by ReturnPresenter with the save result; on success the result code is handed back to
     * the starting activity before finish(), and on failure the screen stays open so the user can
     * try again.
     */
    @Override
    public void updateUserinfo(ReturnBean returnBean) {
        /*修改成功，结束此Activity*/
        if (returnBean.isSuccess()) {
            ToastUtils.showToast(UpdateNickNameActivity.this, "修改成功");
            setResult(SettingsUserInfoActivity.UPDATE_USER_resultCode);
            finish();
        } else {
            /*修改失败提示*/
            ToastUtils.showToast(UpdateNickNameActivity.this, "修改失败");
        }

    }
}
