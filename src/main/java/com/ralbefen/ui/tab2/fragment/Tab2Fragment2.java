/*
 * Shows the question-bank tab for the user's current major. Each time the fragment resumes, it
 * asks the presenter for that data, and the answer arrives in getQuestionNew. That method fills
 * the header text, a vertical list of sub-entries, a top banner and an optional middle banner, and
 * stores majorId, gpktId and errorId. The click handler then opens practice, test, purchase and
 * major-switch screens, passing those stored ids and a "joint" string that selects the mode. When
 * the response fails, the user is sent to major selection if a token is stored and to login
 * otherwise.
 */
package com.ralbefen.ui.tab2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.login.activity.OneLoginActivity;
import com.ralbefen.ui.tab1.activity.NKWebviewActivity;
import com.ralbefen.ui.tab1.activity.NewTkActivity;
import com.ralbefen.ui.tab1.activity.NewTkActivity2;
import com.ralbefen.ui.tab1.activity.SwitchMajorActivity;
import com.ralbefen.ui.tab1.activity.SwitchMajorHomeActivity2;
import com.ralbefen.ui.tab2.activity.BuyQuestBankAct;
import com.ralbefen.ui.tab2.activity.MoldActivity;
import com.ralbefen.ui.tab2.activity.StageTestActivity;
import com.ralbefen.ui.tab2.adapter.Tab2ItemNewAdapter;
import com.ralbefen.ui.tab2.bean.QuestionNewBean;
import com.ralbefen.ui.tab2.presenter.Tab2newPresent;
import com.ralbefen.ui.tab2.view.Tab2newView;
import com.ralbefen.utils.StringUtils;
import com.ralbefen.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class Tab2Fragment2 extends MvpFragment<Tab2newPresent> implements Tab2newView {
    @BindView(R.id.iv_buy)
    ImageView ivBuy;
    @BindView(R.id.tv_chose_quest)
    TextView tvChoseQuest;
    @BindView(R.id.rl_quest)
    RelativeLayout rlQuest;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_test_mold)
    TextView tvTestMold;
    @BindView(R.id.tv_test_stage)
    TextView tvTestStage;
    @BindView(R.id.tv_daily_practice)
    TextView tvDailyPractice;
    @BindView(R.id.tv_test_errors)
    TextView tvTestErrors;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.tv_test_collection)
    TextView tvTestCollection;
    @BindView(R.id.tv_set_volume)
    TextView tvSetVolume;
    @BindView(R.id.img_change)
    ImageView imgChange;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.img_centers)
    ImageView imgCenter;
    /**
     * Set from each successful response; it stays 0 until then, so a click before the first answer
     * passes 0.
     */
    private int majorId;
    /**
     * Parent id of the response's LiNianMajorVO; only the report button sends it.
     */
    private int errorId;
    /**
     * Starts as the text "null" and is replaced by the LiNianMajorVO id; the report button sends
     * it as a String under "majorId", while other buttons send the int majorId under that key.
     */
    private String gpktId = "null";
    private String joint;
    /**
     * Reused by every list-item click; each click overwrites it with a new Intent before starting.
     */
    private Intent intent;
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_tab2_fragment2);

    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is requested on every resume, so the header, list and banners are rebuilt
        // whenever the fragment returns to the foreground, for example after a screen started from
        // here is closed.
        mvpPresenter.QuestionNew();
    }

    /**
     * Ids in this list without a matching case below are ignored.
     */
    @OnClick({R.id.img_change, R.id.ll_change, R.id.tv_test_stage, R.id.iv_buy, R.id.tv_test_mold, R.id.tv_daily_practice, R.id.tv_test_errors, R.id.tv_test_collection, R.id.tv_notes, R.id.tv_report, R.id.tv_set_volume})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_buy: {
                Intent intent = new Intent(getContext(), BuyQuestBankAct.class);
                // Passes the major name currently shown in the header, which comes from the last
                // successful response.
                intent.putExtra("tvChoseQuest", tvChoseQuest.getText().toString());
                startActivity(intent);
                break;
            }
            case R.id.ll_change: {
                Intent intent = new Intent(getContext(), SwitchMajorActivity.class);
                // "quest_bank" tells the switch screen which caller opened it.
                intent.putExtra("major", "quest_bank");
                startActivity(intent);
                break;
            }
            case R.id.tv_test_mold: {
                Intent intent = new Intent(getContext(), MoldActivity.class);
                intent.putExtra("majorId", majorId);
                startActivity(intent);
                break;
            }
            case R.id.tv_test_stage: {
                Intent intent = new Intent(getContext(), StageTestActivity.class);
                intent.putExtra("majorId", majorId);
                startActivity(intent);
                break;
            }
            case R.id.tv_daily_practice: {
                // The five NewTkActivity cases differ only in the joint value, for example
                // "wrongQuestion" for the error book, and all pass the int majorId.
                Intent intent = new Intent(getContext(), NewTkActivity.class);
                intent.putExtra("joint", "dailyPractice");
                intent.putExtra("majorId", majorId);
                startActivity(intent);
                break;
            }
            case R.id.tv_test_errors: {
                Intent intent = new Intent(getContext(), NewTkActivity.class);
                intent.putExtra("joint", "wrongQuestion");
                intent.putExtra("majorId", majorId);
                startActivity(intent);
                break;
            }
            case R.id.tv_notes: {
                Intent intent = new Intent(getContext(), NewTkActivity.class);
                intent.putExtra("joint", "myNote");
                intent.putExtra("majorId", majorId);
                startActivity(intent);
                break;
            }
            case R.id.tv_test_collection: {
                Intent intent = new Intent(getContext(), NewTkActivity.class);
                intent.putExtra("joint", "myCollection");
                intent.putExtra("majorId", majorId);
                startActivity(intent);
                break;
            }
            case R.id.tv_set_volume: {
                Intent intent = new Intent(getContext(), NewTkActivity.class);
                intent.putExtra("joint", "lessontest");
                intent.putExtra("majorId", majorId);
                startActivity(intent);
                break;
            }
            case R.id.tv_report: {
                // Unlike the other buttons, this one opens NewTkActivity2 and uses the LiNian ids,
                // with gpktId as majorId and its parent id as errorId.
                Intent intent = new Intent(getContext(), NewTkActivity2.class);
                intent.putExtra("joint", "historyQuestion");
                intent.putExtra("majorId", gpktId);
                intent.putExtra("errorId", errorId);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Creates a WeChat API instance for the app id and sends a request that opens the given mini
     * program at its index page.
     */
    private void openMiniProgramInWeChat() {
        IWXAPI api;
        //实例化对象
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // 小程序的原始ID
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // 拉起的小程序的path
        req.path = "/pages/index/index";
        // 拉起的小程序的类型，0 为正式版
        req.miniprogramType = 0;
        //发送参数
        api.sendReq(req);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow the base class call, because ButterKnife looks up the @BindView ids
        // inside the root view it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the unbinder throws if it is called twice, so this must
        // run exactly once per onCreateView.
        unbinder.unbind();
    }

    @Override
    public void getQuestionNew(QuestionNewBean questionNewBean) {
        if (questionNewBean.isSuccess()) {
            majorId = questionNewBean.getMajorId();
            tvChoseQuest.setText(questionNewBean.getMajorName());
            // A new layout manager and a new adapter are set on every successful response, so each
            // resume rebuilds the list from scratch.
            rvTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            final Tab2ItemNewAdapter tab2ItemAdapter = new Tab2ItemNewAdapter(questionNewBean.getMajorList());
            rvTab.setAdapter(tab2ItemAdapter);
            tab2ItemAdapter.setItemOnClikListener(new Tab2ItemNewAdapter.ItemOnClikListener() {
                @Override
                public void setItemOnClikListener(View view, int position) {
                    intent = new Intent(getContext(), NewTkActivity.class);
                    // The leading character of the routing path is dropped, for example "/myNote"
                    // becomes "myNote"; an empty path sends an empty joint.
                    if (!StringUtils.isEmpty(questionNewBean.getMajorList().get(position).getRoutingPath())) {
                        intent.putExtra("joint", questionNewBean.getMajorList().get(position).getRoutingPath().substring(1));
                    } else {
                        intent.putExtra("joint", "");
                    }
                    // The item's own id goes out as majorId and the fragment's current majorId
                    // goes out as errorId.
                    intent.putExtra("majorId", questionNewBean.getMajorList().get(position).getId());
                    intent.putExtra("errorId", majorId);
                    startActivity(intent);
                }
            });
            // Image URLs are the file base path plus a relative path; RoundedCorners(5) rounds the
            // top banner with a 5-pixel radius.
            Glide.with(this).load(questionNewBean.getFicPath() + questionNewBean.getTopPictureUrlV2()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(imgTop);
            // The middle banner is shown only when the response has a picture for it, and tapping
            // it opens the linked page in the web view screen.
            if (!StringUtils.isEmpty(questionNewBean.getMiddlePictureUrl())) {
                imgCenter.setVisibility(View.VISIBLE);
                Glide.with(this).load(questionNewBean.getFicPath() + questionNewBean.getMiddlePictureUrl()).into(imgCenter);
                imgCenter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), NKWebviewActivity.class);
                        intent.putExtra("url", questionNewBean.getMiddlePictureUrlLink());
                        startActivity(intent);
                    }
                });
            } else {
                imgCenter.setVisibility(View.GONE);
            }
            // Stored only for the report button.
            gpktId = questionNewBean.getLiNianMajorVO().getId();
            errorId = questionNewBean.getLiNianMajorVO().getParentid();
            Log.i("TAG", "getQuestionNew: "+questionNewBean.getFicPath() + questionNewBean.getMiddlePictureUrl());
        }else if (questionNewBean.getMessage().equals("未选择专业")){
            // A stored token means the user is logged in, so they only need to pick a major;
            // without a token, they go to login.
            if (!SPUtils.getInstance().getString("token").isEmpty()){
                Intent intent = new Intent(mContext, SwitchMajorHomeActivity2.class);
                intent.putExtra("major", "home");
                startActivity(intent);
            }else {
                ToastUtils.showToast(mContext, questionNewBean.getMessage());
                startActivity(new Intent(mContext, OneLoginActivity.class));
            }
        } else {
            // Any other failed response shows its message and sends the user to login.
            ToastUtils.showToast(mContext, questionNewBean.getMessage());
            startActivity(new Intent(mContext, OneLoginActivity.class));
        }
    }

    @Override
    protected Tab2newPresent createPresenter() {
        // The presenter receives this fragment as its view and calls getQuestionNew with each
        // result.
        return new Tab2newPresent(this);
    }

}
