/*
 * Walks the user down a chain of area levels, one instance of this activity per level, and ends at
 * AddAddressActivity with the chosen names and ids. Each instance reads its inputs from the
 * launching Intent: its parent area id, its depth ("from"), the name text so far and the ids
 * picked so far. It then fetches the child areas for that parent and shows them in the list. A
 * pick at depth 0 or 1 starts the next instance with the picked area as parent. A pick at depth 2,
 * or a level whose fetch returns no areas, hands the accumulated name and ids to
 * AddAddressActivity.
 */
package com.ralbefen.ui.tab4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.ui.tab4.adapter.AreaNameAdapter;
import com.ralbefen.ui.tab4.bean.AreaNameEntity;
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

public class SelectAdrActivity extends BaseActivity {

    @BindView(R.id.setting_title)
    TitleBar settingTitle;
    @BindView(R.id.listView)
    ListView listView;

    private Intent intent;
    /**
     * id is the parent area whose children are listed, 0 when no "id" extra was passed; from is
     * the depth, 0 for the first level.
     */
    private int id, from;
    private int num;
    private List<AreaNameEntity> list;
    private AreaNameAdapter adapter;
    private String name;
    /**
     * Ids of the areas picked at earlier levels, in pick order; never null once onCreate has run.
     */
    private ArrayList<Integer> iList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab4_activity_select_address);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        from = getIntent().getIntExtra("from", 0);
        num = getIntent().getIntExtra("num", 0);
        name = getIntent().getStringExtra("name");
        iList = getIntent().getIntegerArrayListExtra("ids");
        // The first level is started without an "ids" extra, so it begins from an empty list.
        if (iList == null) {
            iList = new ArrayList<>();
        }
        initView();
        initData();
    }

    private void initView() {
        settingTitle.setTitle("地址选择");
        settingTitle.setBack(true);
    }

    private void initData() {
        list = new ArrayList<>();
        adapter = new AreaNameAdapter(list, this);
        listView.setAdapter(adapter);
        // The adapter is attached to the still-empty list first; getData fills that same list
        // later and then notifies the adapter.
        getData();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each pick hands on this level's ids plus its own, so a pick after coming back
                // replaces the earlier one.
                ArrayList<Integer> ids = new ArrayList<>(iList);
                ids.add(list.get(position).getId());
                // Depths 0 and 1 open another level and depth 2 finishes, so a start at depth 0
                // takes three picks: 0 → 1 → 2 → AddAddressActivity.
                if (from < 2) {
                    Intent intent = new Intent(SelectAdrActivity.this, SelectAdrActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("from", from + 1);
                    // On the first level name is usually absent; treating it as empty makes a
                    // first pick of area A give " A", with a leading space, and a second pick of B
                    // give " A B".
                    if (name == null) {
                        name = "";
                    }
                    intent.putExtra("name", name + " " + list.get(position).getAreaName());
                    intent.putIntegerArrayListExtra("ids", ids);
                    startActivity(intent);
                } else {
                    intent = new Intent(SelectAdrActivity.this, AddAddressActivity.class);
                    intent.putExtra("name", name + " " + list.get(position).getAreaName());
                    intent.putIntegerArrayListExtra("ids", ids);
                    startActivity(intent);
                }
            }
        });

    }
    private void getData() {

        String url = null;
        // With no parent id, the top level is fetched as the children of pid 1.
        if (id == 0) {
            url = "http://app.training.example/app/tk/getArea?pid=1";
        } else {
            url = "http://app.training.example/app/tk/getArea?pid=" + id;
        }
        OkHttpUtils.get()
                .url(url)
                .addHeader("User-Agent", UserAgentUtils.getUserAgent())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("ts", "getArea failed", e);
                        Toast.makeText(SelectAdrActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.e("ts", response);
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing "listExamCity" key or a missing field in an entry throws
                            // JSONException, which is caught below and only printed.
                            JSONArray listExamCity = jsonObject.getJSONArray("listExamCity");
                            for (int i = 0; i < listExamCity.length(); i++) {
                                AreaNameEntity entity = new AreaNameEntity();
                                JSONObject object = listExamCity.getJSONObject(i);
                                entity.setId(object.getInt("id"));
                                entity.setAreaName(object.getString("areaName"));
                                list.add(entity);
                            }
                            // An area with no children ends the chain here: AddAddressActivity
                            // gets the name and ids this level received, so the pick made on the
                            // previous level is the final one.
                            if (listExamCity.length()==0){
                                intent = new Intent(SelectAdrActivity.this, AddAddressActivity.class);
                                intent.putExtra("name", name);
                                intent.putIntegerArrayListExtra("ids", iList);
                                startActivity(intent);
                            }
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
