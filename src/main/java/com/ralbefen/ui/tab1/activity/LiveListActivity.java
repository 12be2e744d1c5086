/*
 * Shows a list of live sessions for the stored subject and phone number. The presenter is asked
 * for the list with the "subjectId" preference, default "4", and the "phone" preference, and it
 * answers through liveList. That request is sent from initView during onCreate and again in
 * onResume, so the first launch sends two. liveList passes the raw list through
 * Utils.getTabLivtList and shows either the result or the empty text.
 */
package com.ralbefen.ui.tab1.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.LiveListListAdapter;
import com.ralbefen.ui.tab1.bean.LiveListBean;
import com.ralbefen.ui.tab1.presenter.LiveListPrenster;
import com.ralbefen.ui.tab1.view.LiveListView;
import com.ralbefen.utils.Utils;
import com.ralbefen.widget.TitleBar;

import java.util.List;

public class LiveListActivity extends MvpActivity<LiveListPrenster> implements LiveListView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rev_my_collection)
    RecyclerView revMyCollection;
    @BindView(R.id.tv_null)
    TextView tvNull;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_list);
        initView();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Repeating the request here refreshes the list whenever the screen returns to the
        // foreground.
        mvpPresenter.liveList(SPUtils.getInstance().getString("subjectId","4"), SPUtils.getInstance().getString("phone"));
        String phone =SPUtils.getInstance().getString("phone");

    }



    private void initView() {
        title.setTitle("直播列表");
        title.setBack(true);


        // A vertical linear layout must be set before the adapter can lay out any rows.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        revMyCollection.setLayoutManager(linearLayoutManager2);
        mvpPresenter.liveList(SPUtils.getInstance().getString("subjectId","4"), SPUtils.getInstance().getString("phone"));

    }

    @Override
    protected LiveListPrenster createPresenter() {
        return new LiveListPrenster(this);
    }

    @Override
    public void liveList(LiveListBean livetbean) {
       // Only what Utils.getTabLivtList returns is displayed, and the adapter also receives the
       // bean's ficPath.
       List<LiveListBean.LivtListBean> list=Utils.getTabLivtList(livetbean.getLivtList());
        // A non-empty list gets a new adapter and hides tvNull. An empty one makes tvNull visible and
        // removes any earlier adapter.
        if (list.size()>0){
            LiveListListAdapter adapter=new LiveListListAdapter(list,livetbean.getFicPath());
            revMyCollection.setAdapter(adapter);
            tvNull.setVisibility(View.GONE);
        }else{
            revMyCollection.setAdapter(null);
            tvNull.setVisibility(View.VISIBLE);
        }

    }
}
