/*
 * Shows a paged vertical book list with pull-to-refresh, load-more and a cart button. Pages are
 * requested through the presenter, and booklist puts each reply into entity, the one list the
 * adapter holds. page is the next page to fetch: booklist raises it only after a non-empty reply,
 * and onRefresh resets it to 1. A MessageSubject event starts a refresh. The cart button opens the
 * cart or the login screen, depending on whether a token is stored, and ignores taps within a
 * second of the last handled one.
 */
package com.ralbefen.ui.tab1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.adapter.BookListAdapter;
import com.ralbefen.ui.tab1.bean.BookListBean;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab1.presenter.HighBookPresent;
import com.ralbefen.ui.tab1.view.HighBookView;
import com.ralbefen.ui.tab4.activity.CartDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 高清书
 */

public class HighBookFragment extends MvpFragment<HighBookPresent> implements HighBookView {

  @BindView(R.id.rv_free)
  XRecyclerView rvBook;

  @BindView(R.id.tv_null)
  TextView tvNull;

  @BindView(R.id.btn_cart)
  ImageButton BtnCart;

  private BookListAdapter adapter;
  /**
   * Next page to request. After page 1 arrives with books it becomes 2, and load-more then asks
   * for 2.
   */
  private int page = 1;
  private List<BookListBean.BooklistBean> entity;
  private long lastClickTime = 0;
  private static final int FAST_CLICK_DELAY_TIME = 1000; //快速点击间隔
  private static final String TAG = "HighBookFragment";

  @Override
  public void setContentLayout(Bundle savedInstanceState) {
    setContentView(R.layout.free_course);
    EventBus.getDefault().register(this);
    mvpPresenter.freeList(page);

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setData1(MessageSubject event){
    // Starts the list's own refresh from the top, as a pull-down does.
    rvBook.refresh();
  }

  @Override
  public void initView(View view) {
    entity = new ArrayList<>();
    adapter = new BookListAdapter(entity);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    rvBook.setLayoutManager(linearLayoutManager);
    rvBook.setAdapter(adapter);

    rvBook.setLoadingMoreEnabled(true);
    rvBook.setPullRefreshEnabled(true);

    rvBook.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        page = 1;
        mvpPresenter.freeList(page);

      }

      @Override
      public void onLoadMore() {
        // Asks for the current page without changing it, because booklist advances page once a
        // page arrives.
        mvpPresenter.freeList(page);

      }
    });

    BtnCart.setOnClickListener(new View.OnClickListener() {//设置监听事件
      @Override
      public void onClick(View view) {


        // Ignores taps less than 1000 ms after the last handled one. The initial 0 lets the first
        // tap through.
        if ((System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME)) {
          // An empty stored token sends the user to login instead of the cart.
          if (!SPUtils.getInstance().getString("token").isEmpty()) {
            Intent intent = new Intent(getContext(), CartDetailActivity.class);
            startActivity(intent);
          } else {
            Intent intent1 = new Intent(getContext(), LoginActivity.class);
            startActivity(intent1);
          }
          lastClickTime = System.currentTimeMillis();
        }
      }
    });
  }

  @Override
  protected HighBookPresent createPresenter() {
    return new HighBookPresent(this);
  }

  @Override
  public void booklist(BookListBean bean) {
    if (bean != null && bean.getBooklist().size() > 0) {
      // The image path is updated only when a page has books.
      adapter.setPath(bean.getImageZipPath());
      tvNull.setVisibility(View.GONE);
      // page 1 here means a refresh reply, so the old items are cleared first.
      if (page == 1) {
        entity.clear();
        rvBook.refreshComplete();
      } else {
        rvBook.loadMoreComplete();
      }
      // Raised after the page-1 check, so that check refers to the page just received.
      page++;
      entity.addAll(bean.getBooklist());
    } else {
      // For a null bean or an empty page, page is not raised, so the next load-more asks for the
      // same page again. On page 1 the list is emptied and the empty view shown.
      if (page == 1) {
        entity.clear();
        rvBook.refreshComplete();
        tvNull.setVisibility(View.VISIBLE);
      } else {
        rvBook.loadMoreComplete();//数据加载完毕
      }
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistered here to match the register call in setContentLayout.
    EventBus.getDefault().unregister(this);
  }
}
