/*
 * Tips screen with two actions: the back icon closes it, and the button opens MySimulationActivity
 * with the paperId extra this screen was started with.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;

public class SimulationTipsActivity extends BaseActivity {
    @BindView(R.id.iv_simulation_back)
    ImageView ivSimulationBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.btn_simulation_userinfo)
    Button btnSimulationUserinfo;
    /**
     * The empty default is replaced in onCreate. getStringExtra gives null when the launching
     * intent has no paperId, and that null is passed on unchanged.
     */
    private String paperId="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation_tips);
        paperId = getIntent().getStringExtra("paperId");

        // Binding must come after setContentView, because the annotated fields are looked up in
        // the layout that was just set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_simulation_back, R.id.btn_simulation_userinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_simulation_back:
                finish();
                break;
            case R.id.btn_simulation_userinfo:
                startActivity(new Intent(this, MySimulationActivity.class).putExtra("paperId", paperId));
                break;
        }
    }
}
