/*
 * Shows the user's system messages as a paged, pull-to-refresh list, with a presenter doing the
 * fetching and sending results back through the SysMessageView callbacks. The activity owns
 * msglist, and SysMessageAdapter reads it directly, so every change to it is followed by
 * notifyDataSetChanged. The page field is shared by the request side (onResume, refresh, load
 * more) and by usermsgList, which advances it only after a non-empty page arrives. Tapping a row
 * asks the presenter to mark that message read and opens the detail screen with its id.
 */
package com.ralbefen.ui.tab3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab3.adapter.SysMessageAdapter;
import com.ralbefen.ui.tab3.bean.UsermsgBean;
import com.ralbefen.ui.tab3.presenter.SysMessagePresenter;
import com.ralbefen.ui.tab3.view.SysMessageView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SysMessageActivity extends MvpActivity<SysMessagePresenter> implements SysMessageView {

    @BindView(R.id.title)

    TitleBar title;
    @BindView(R.id.rev_my_collection)

    XRecyclerView revMyCollection;


    @BindView(R.id.tv_null)

    TextView tvNull;
    /**
     * Backing list handed to the adapter by reference; it is cleared and appended in place and
     * never replaced.
     */
    private List<UsermsgBean.ListBean> msglist;
    private SysMessageAdapter adapter;
    /**
     * Next page to request, starting at 1; when page is 1, the reply replaces the list instead of
     * being appended to it.
     */
    private int page =1;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab3_sysmesg);
        // Binding must run before title or the list view is touched, because it is what fills
        // those fields.
        ButterKnife.bind(this);
        title.setTitle("系统通知");
        title.setBack(true);
        // initView creates msglist and adapter, and onResume depends on both; onCreate always runs
        // before onResume.
        initView();

    }






    @Override

    protected void onResume() {
        super.onResume();
        // Each return to the screen starts again from an empty list and page 1, so the rows shown
        // are reloaded rather than kept.
        msglist.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        mvpPresenter.usermsgList(page);
    }

    private void initView() {
        msglist = new ArrayList<>();
        revMyCollection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SysMessageAdapter(msglist);
        revMyCollection.setAdapter(adapter);
        //设置是否可以上拉加载
        revMyCollection.setLoadingMoreEnabled(true);
        //设置是否可以下拉刷新
        revMyCollection.setPullRefreshEnabled(true);
//设置加载更多时候的样式
        revMyCollection.setLoadingMoreProgressStyle(20);

        revMyCollection.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets paging, so usermsgList will clear the list before adding the
                // reply.
                page=1;
                mvpPresenter.usermsgList(page);
            }

            @Override
            public void onLoadMore() {
                // No increment here: page already points at the next page to fetch, because
                // usermsgList raises it after each non-empty reply. For example, after pages 1 and
                // 2 have loaded, page is 3.
                mvpPresenter.usermsgList(page);
            }
        });

        adapter.setOnClickListener(new SysMessageAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The position indexes msglist directly, since the adapter shows that same list.
                UsermsgBean.ListBean bean = msglist.get(position);
                mvpPresenter.readSysMsg(bean.getId() + "", bean.getType() + "");
                Intent intent = new Intent(SysMessageActivity.this, InformationDetailActivity.class);
                intent.putExtra("id", bean.getId() + "");
                // SysMessageActivity sends "new" here, while NewsMessageAdapter sends "old" with
                // its ids to the same detail screen.
                intent.putExtra("type", "new");
                startActivity(intent);
            }
        });

    }

    @Override

    protected SysMessagePresenter createPresenter() {
        return new SysMessagePresenter(this);
    }

    @Override
    public void usermsgList(UsermsgBean bean) {
        // Replies that arrive after the activity has started finishing are dropped, so views that
        // are being torn down are not touched.
        if ( !isFinishing()){
            // A non-empty reply hides the empty-state text, stops whichever spinner started the
            // request, and then adds the entries.
            if (null!=bean&&bean.getList().size()>0){
                tvNull.setVisibility(View.GONE);
                // page == 1 means the request was a refresh or the first load, so the old rows are
                // dropped and the pull-refresh indicator is stopped; any later page stops the
                // load-more footer instead.
                if(page==1){
                    msglist.clear();
                    revMyCollection.refreshComplete();
                }else {
                    revMyCollection.loadMoreComplete();
                }
                // Page advances only on a non-empty reply. For example, page 1 returning 10 items
                // makes page 2, so the next load more asks for page 2. An empty reply leaves page
                // unchanged, so the next load more asks for the same page again.
                page++;
                msglist.addAll(bean.getList());
            }else {
                // An empty or null reply still stops the active indicator; on page 1 it also
                // empties the list.
                if(page==1){
                    msglist.clear();
                    revMyCollection.refreshComplete();
                }else {
                    revMyCollection.loadMoreComplete();
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Presenter reply for marking a message read; nothing on screen changes in response.
     */
    @Override
    public void readSysMsg(BaseBean bean) {
    }


}
