/*
 * Collects name, phone and company for the mock exam. The fields are prefilled from values saved
 * in shared preferences, and the presenter sends them on. The presenter's result comes back
 * through setSimulationUserInf. Only a successful result opens SimulationQuestListActivity and
 * closes this form. The type extra decides whether that quiz screen also receives random mode and
 * the paper id.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab2.presenter.SimulationUserInfoPresent;
import com.ralbefen.ui.tab2.view.SimulationUserInfoView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.widget.TitleBar;

public class SimulationUserInfoActivity extends MvpActivity<SimulationUserInfoPresent> implements SimulationUserInfoView {
    @BindView(R.id.title_quest_list)
    TitleBar titleQuestList;
    @BindView(R.id.ed_input_name)
    EditText edInputName;
    @BindView(R.id.ed_input_phone)
    TextView edInputPhone;
    @BindView(R.id.ed_input_company)
    EditText edInputCompany;
    @BindView(R.id.btn_simulation_userinfo)
    Button btnSimulationUserinfo;
    /**
     * Read from the launching intent. Only the exact value random changes where
     * setSimulationUserInf sends the user, and a null from a missing extra acts like any other
     * value.
     */
    private String type="";
    private String paperId="";

    @Override
    protected SimulationUserInfoPresent createPresenter() {
        return new SimulationUserInfoPresent(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation_userinfo);
        type = getIntent().getStringExtra("type");
        paperId = getIntent().getStringExtra("paperId");
        titleQuestList.setTitle("模考大赛");

        // SPUtils returns an empty string for a key that was never saved, so a missing value
        // leaves its field blank.
        edInputPhone.setText(SPUtils.getInstance().getString("phone"));
        edInputName.setText(SPUtils.getInstance().getString("userName"));
        edInputCompany.setText(SPUtils.getInstance().getString("companyName"));

    }

    @OnClick(R.id.btn_simulation_userinfo)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_simulation_userinfo:
                // Trimmed text from all three fields goes to the presenter, and the result arrives
                // later through setSimulationUserInf.
                mvpPresenter.setSimulationUserInfo(edInputName.getText().toString().trim(),
                        edInputPhone.getText().toString().trim(),
                        edInputCompany.getText().toString().trim());
                break;
        }
    }

    @Override
    public void setSimulationUserInf(BaseBean baseBean) {
        // On failure nothing happens here: the form stays open with its values, so the user can
        // submit again.
        if (baseBean.isSuccess()) {
            if ("random".equals(type)) {
                startActivity(new Intent(SimulationUserInfoActivity.this, SimulationQuestListActivity.class)
                        .putExtra("type", "random")
                        .putExtra("paperId",paperId));
            } else {
                // Without random, the quiz screen gets no extras at all, not even paperId.
                startActivity(new Intent(SimulationUserInfoActivity.this, SimulationQuestListActivity.class));
            }
            // Finishing takes the form off the back stack, so pressing back on the quiz screen
            // does not return here.
            finish();
        }
    }
}
