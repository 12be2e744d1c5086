/*
 * Shows the referees tied to the logged-in user: it hands an empty list to a RefereeAdapter, then
 * fetches the referee list from the server once and fills that list in place. The list object is
 * shared between the adapter and the network callback. The callback appends to the same list the
 * view already displays and then tells the adapter to redraw. The empty layout stays visible until
 * at least one entry arrives.
 */
package com.ralbefen.ui.tab4.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab4.adapter.RefereeAdapter;
import com.ralbefen.ui.tab4.bean.RefereeEntity;
import com.ralbefen.ui.tab4.view.ListViewForScrollView;
import com.ralbefen.utils.UserAgentUtils;
import com.ralbefen.widget.TitleBar;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeRecommendPersonActivity extends BaseActivity {

    private TitleBar title;
    private RelativeLayout empty;
    private ListViewForScrollView myListView;
    private RefereeAdapter adapter;
    /**
     * Created in initData and passed to the adapter by reference; entries are only ever appended
     * to it.
     */
    private List<RefereeEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_be_recommend_person);
        initView();
        initData();
    }

    private void initView() {
        title = (TitleBar) findViewById(R.id.title);
        title.setBack(true);
        empty = (RelativeLayout) findViewById(R.id.empty);
        myListView = (ListViewForScrollView) findViewById(R.id.person_list);
    }

    private void initData() {
        title.setTitle("被推荐人列表");
        // The list view shows this layout whenever the adapter reports no items, including while
        // the request is pending or after it fails.
        myListView.setEmptyView(empty);
        list = new ArrayList<>();
        adapter = new RefereeAdapter(this,list);
        myListView.setAdapter(adapter);
        // Runs after the adapter is attached, so the response can be shown with a single notify.
        getData();
    }

    private void getData() {
        // The user id comes from the stored preferences saved elsewhere; the request carries a
        // custom User-Agent header.
        OkHttpUtils.get().url("http://app.medschool.example/app/showRefereeList")
                .addParams("AppGradeCardUserId", SPUtils.getInstance().getString("userId"))
                .addHeader("User-Agent", UserAgentUtils.getUserAgent())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ts", "showRefereeList failed", e);
                Toast.makeText(BeRecommendPersonActivity.this, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s) {
                try {
                    Log.e("ts",s);
                    JSONObject jsonObject = new JSONObject(s);
                    // A missing "refereelist" key throws here and falls to the catch, so nothing
                    // is added and the empty view remains.
                    JSONArray jsonArray = jsonObject.getJSONArray("refereelist");
                    for (int i = 0; i<jsonArray.length();i++){
                        JSONObject item = jsonArray.getJSONObject(i);
                        RefereeEntity entity = new RefereeEntity();
                        // Both keys are required. If any item lacks one, the loop stops and items
                        // added before it stay in the list, but the notify below is skipped, so
                        // the view is not told about them.
                        entity.setCardNumber(item.getString("cardNumber"));
                        entity.setUserName(item.getString("userName"));
                        list.add(entity);
                    }
                    // Needed because the adapter holds the same list object; without it the
                    // appended rows would not be drawn.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
