/*
 * Shows the "my alumni card" home screen: a nine-tile grid whose click handler opens a screen
 * chosen by tile position, plus three labels filled from a card summary request. onCreate binds
 * the views, initView wires the grid listener, and initData builds the tile lists, sets the
 * adapter and starts getData. getData runs asynchronously and writes integral and userName, which
 * the tile at position 4 later forwards. It also saves card state through SPUtils shared
 * preferences, or it replaces this screen with a prompt screen when the user has no card.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.main.MainActivity;
import com.ralbefen.ui.tab4.adapter.HomeGuideAdapter;
import com.ralbefen.ui.tab4.view.LineGridView;
import com.ralbefen.widget.TitleBar;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolCardHomeActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills this field, so it stays null until setContentView and
     * bind have both run, and initView depends on that order.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private TitleBar title;
    private LineGridView school_card_home_gridView;
    private HomeGuideAdapter adapter;
    private TextView school_home_integal;
    private TextView school_home_referee;
    private TextView school_home_cash;
    //导航的名字
    private List<String> nameList;
    /**
     * Icon resource for each tile, parallel to nameList: index i of both lists describes grid
     * position i. Both lists must be edited together with the position switch in initView, or a
     * tile will show one label but open another screen.
     */
    private List<Integer> resIdList;
    /**
     * Points value forwarded to IntegralCashActivity. It stays "0", and userName stays null, until
     * getData gets a response with HaveGradeCard 1, so tapping tile 4 before that sends "0" and a
     * null name.
     */
    private String integral = "0";
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_card_home);
        // bind must follow setContentView so the layout's title_bar exists, and it must come
        // before initView, which dereferences titleBar.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        school_card_home_gridView = findViewById(R.id.school_card_home_gridView);
        titleBar.setTitle("我的校友卡");
        titleBar.setBack(true);
        school_home_integal = findViewById(R.id.school_home_integal);
        school_home_referee = findViewById(R.id.school_home_referee);
        school_home_cash = findViewById(R.id.school_home_cash);
        // Dispatch uses the position only, so the order of tiles in initData decides the target.
        // For example, tapping the fifth tile, at position 4, opens IntegralCashActivity. A
        // position without a case does nothing.
        school_card_home_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0:
                        //校友卡办理
                        Intent intent0=new Intent(SchoolCardHomeActivity.this,BundleSchoolCardActivity.class);
                        startActivity(intent0);
                        break;
                    case 1:
                        //校友卡绑定
                        Intent intent=new Intent(SchoolCardHomeActivity.this,AttachSchoolCardActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        //个人信息
                        Intent intent1 = new Intent(SchoolCardHomeActivity.this, SchoolPersonInfoActivity.class);
                        startActivity(intent1);
                        break;
                    case 3:
                        //获取金币
                        Intent intent2 = new Intent(SchoolCardHomeActivity.this, GetMoneyActivity.class);
                        intent2.putExtra("from",0);
                        startActivity(intent2);
                        break;
                    case 4:
                        //金币兑现
                        Intent intent3 = new Intent(SchoolCardHomeActivity.this, IntegralCashActivity.class);
                        // Both extras carry the values last written by getData, not the text shown
                        // on the labels at the time of the tap.
                        intent3.putExtra("integral", integral);
                        intent3.putExtra("userName", userName);
                        startActivity(intent3);
                        break;
                    case 5:
                        //我的校友卡
                        Intent intent4 = new Intent(SchoolCardHomeActivity.this, MySchoolCardActivity.class);
                        startActivity(intent4);
                        break;
                    case 6:
                        //购买课程
                        Intent intent5 = new Intent(SchoolCardHomeActivity.this, MainActivity.class);
                        startActivity(intent5);
                        break;
                    case 7:
                        //被推荐人
                        Intent intent6 = new Intent(SchoolCardHomeActivity.this, BeRecommendPersonActivity.class);
                        startActivity(intent6);
                        break;
                    case 8:
                        //推荐人校友卡
                        Intent intent7=new Intent(SchoolCardHomeActivity.this, RecommenderPersonActivity.class);
                        startActivity(intent7);
                        break;
                }
            }
        });

    }

    private void initData() {
        nameList = new ArrayList<String>();
        nameList.add("办理校友卡");
        nameList.add("绑定校友卡");
        nameList.add("个人信息");
        nameList.add("获取金币");
        nameList.add("金币兑现");
        nameList.add("我的校友卡");
        nameList.add("购买课程");
        nameList.add("被推荐人信息");
        nameList.add("推荐人校友卡");

        resIdList = new ArrayList<Integer>();
        resIdList.add(R.mipmap.school_card_handle);
        resIdList.add(R.mipmap.school_card_attach);
        resIdList.add(R.mipmap.school_card_person);
        resIdList.add(R.mipmap.school_card_integer);
        resIdList.add(R.mipmap.school_card_exchange);
        resIdList.add(R.mipmap.school_card_mycard);
        resIdList.add(R.mipmap.school_card_buy);
        resIdList.add(R.mipmap.school_card_recommoned);
        resIdList.add(R.mipmap.school_card_commoned);
        adapter = new HomeGuideAdapter(nameList, this, resIdList,2);
        school_card_home_gridView.setAdapter(adapter);
        // Started after the adapter is set, so the grid can be used while the request is in
        // flight. The labels keep their layout text until a response with HaveGradeCard 1 arrives.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the card summary. HaveGradeCard 0 clears isBing and replaces this screen with
     * SchoolCardHomeDialogActivity. HaveGradeCard 1 fills the labels and stores phone, isBing and
     * the card number. Any other value changes nothing, and a failed request shows a short message.
     */
    private void getData() {
        // The request is keyed by the userId stored in SPUtils. execute returns at once, and
        // onError or onResponse runs later.
        OkHttpUtils
                .get()
                .url("https://app.medcourse.example/app/indexGradeCard")
                .addParams("AppGradeCardUserId", SPUtils.getInstance().getString("userId"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(SchoolCardHomeActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // getInt and getJSONObject throw JSONException when the key is
                            // missing, which jumps to the catch and leaves the labels and stored
                            // values unchanged.
                            int haveGradeCard = object.getInt("HaveGradeCard");
                            JSONObject userSign = object.getJSONObject("userSign");
                            // The value is discarded, but the call still requires userSign to
                            // contain mobile. Without it, the JSONException aborts before either
                            // branch runs.
                            userSign.getString("mobile");
                            if (haveGradeCard == 0) {
                                SPUtils.getInstance().put("isBing", false);
                                Intent intent = new Intent(SchoolCardHomeActivity.this, SchoolCardHomeDialogActivity.class);
                                startActivity(intent);
                                // finish removes this screen, so navigating back from the prompt
                                // screen does not return here.
                                finish();
                            } else if (haveGradeCard == 1) {
                                String refereeNum = object.getString("refereeNum");
                                JSONObject gradeCard = object.getJSONObject("gradeCard");
                                // Kept in fields as well as shown, because the grid tile at
                                // position 4 forwards them later.
                                integral = gradeCard.getString("integral");
                                userName = gradeCard.getString("userName");
                                school_home_integal.setText("积分：" + integral);
                                school_home_referee.setText("推荐人数：" + refereeNum);
                                // The cash label shows the same integral value as the points
                                // label. For example, integral "120" gives 积分：120 and 可兑现金：120.
                                school_home_cash.setText("可兑现金：" + integral);
                                // Storage starts only after the labels are set. If gradeCard lacks
                                // phone, the labels update but the exception skips every put, so
                                // isBing and caraNum keep their earlier values.
                                SPUtils.getInstance().put("phone", gradeCard.getString("phone"));
                                SPUtils.getInstance().put("isBing", true);
                                SPUtils.getInstance().put("caraNum",gradeCard.getString("cardNumber"));
                            }
                        } catch (JSONException e) {
                            // Parse errors are only logged. The user sees no message, unlike a
                            // network failure, which shows a toast.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
