/*
 * Lists books that can be exchanged for points. Layout setup reads the subject id (default "4")
 * and user id from shared preferences and asks the presenter for both the point balance and the
 * book list, whose replies arrive through getUserInfo and showBookList in either order. Books
 * whose ids appear in the reply's order list get type 0 before the list goes to ChageBookAdapter
 * with the picture path and balance. Whichever reply comes second builds the adapter with both
 * pieces of data, so the final adapter always sees the real balance.
 */
package com.ralbefen.ui.tab1.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpFragment;
import com.ralbefen.ui.tab1.adapter.ChageBookAdapter;
import com.ralbefen.ui.tab1.bean.ShowBookListBean;
import com.ralbefen.ui.tab1.presenter.ChageBookPresenter;
import com.ralbefen.ui.tab1.view.ChageBookView;
import com.ralbefen.ui.tab4.bean.Tab4Bean;
import com.ralbefen.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class ChageBookFragment extends MvpFragment<ChageBookPresenter> implements ChageBookView {
    Unbinder unbinder;
    @BindView(R.id.rv_chage_book)
    RecyclerView rvChageBook;
    @BindView(R.id.tv_null)
    TextView tvNull;
    /**
     * Point balance from the last user-info reply; stays 0 until one arrives.
     */
    private int point;
    /**
     * Set only after a successful, non-empty list has been shown, so getUserInfo knows whether
     * there is a list to rebuild; stays null otherwise.
     */
    private ShowBookListBean shownBookList;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.exchage_book);
        String subjectId = SPUtils.getInstance().getString("subjectId", "4");
        // No default is given for the user id, so the stored value is passed as SPUtils returns it
        // when the key is absent.
        String userId = SPUtils.getInstance().getString("userId");
        // Both requests go out together. point stays 0 until getUserInfo runs, and the adapter
        // is rebuilt with the new point if the book list arrived first.
        mvpPresenter.getuserInfo();
        mvpPresenter.showBookList(subjectId, userId);

    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChageBook.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected ChageBookPresenter createPresenter() {
        return new ChageBookPresenter(this);
    }

    @Override
    public void showBookList(ShowBookListBean showBookListBean) {

        EventBus.getDefault().unregister(this);
        if (showBookListBean.getSuccess()) {
            tvNull.setVisibility(View.GONE);
            List<ShowBookListBean.BookListBean> bookList = showBookListBean.getBookList();
            List<Integer> bookorder = showBookListBean.getBookorder();
            // A null or empty list shows the tv_null placeholder instead; the adapter and
            // shownBookList keep their earlier values.
            if (bookList != null && bookList.size() > 0) {
                if (bookorder != null && bookorder.size() > 0) {
                    // Every book id is compared with every ordered id, n times m checks in all.
                    // Example: books [3, 5, 8] with order [5] set type 0 on book 5 only; books 3
                    // and 8 keep the type the bean already had.
                    for (ShowBookListBean.BookListBean bookListBean : bookList) {
                        for (Integer integer : bookorder) {
                            if (bookListBean.getBookId() == integer) {
                                bookListBean.setBookType(0);
                            }
                        }
                    }
                }
                rvChageBook.setAdapter(new ChageBookAdapter(bookList, showBookListBean.getFicPath(), point));
                shownBookList = showBookListBean;
            } else {
                tvNull.setVisibility(View.VISIBLE);
            }
        } else {
            // On a failed reply only a toast appears; the list and placeholder stay as they were.
            ToastUtils.showToast(getContext(), "数据加载错误");
        }
    }

    @Override
    public void getUserInfo(Tab4Bean tab4Bean) {
        point = tab4Bean.getAppUser().getIntegral();
        // If the list came first, the adapter is rebuilt with the new balance; if not,
        // showBookList will read point when it runs.
        if (shownBookList != null) {
            rvChageBook.setAdapter(new ChageBookAdapter(shownBookList.getBookList(), shownBookList.getFicPath(), point));
        }
    }
}
