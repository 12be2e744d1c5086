/*
 * Shows one book, whose id arrives as the "bookId" extra. It lets the user add the book to the
 * cart or buy it right away. The presenter is asked for the book on creation and again on every
 * resume, so the first appearance sends two requests. Each bookInfo result stores the text for the
 * two tabs, logs an analytics event, loads the cover, and calls initView, which rebuilds the tab
 * pages and click listeners. Both cart buttons send the same add-to-cart request. The
 * openCartAfterAdd flag, set just before the request, decides whether the addCart result opens the
 * cart or shows a toast.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.adapter.HomePagerAdapter;
import com.ralbefen.ui.tab1.bean.BookInfoBean;
import com.ralbefen.ui.tab1.fragment.BookIntroduceFragment;
import com.ralbefen.ui.tab1.fragment.BookListFragment;
import com.ralbefen.ui.tab1.presenter.BookDetailPrenter;
import com.ralbefen.ui.tab1.view.BookDitailView;
import com.ralbefen.ui.tab4.activity.AddressManageActivity;
import com.ralbefen.ui.tab4.activity.CartDetailActivity;
import com.ralbefen.ui.tab4.bean.ShopCartBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookDetailActivity extends MvpActivity<BookDetailPrenter> implements BookDitailView {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tab_book)
    XTabLayout tabBook;
    @BindView(R.id.vp_book)
    ViewPager vpBook;
    @BindView(R.id.add_cart)
    Button addCart;
    @BindView(R.id.buy_now)
    Button buyNow;

    /**
     * Filled by bookInfo before initView passes it to the introduction tab.
     */
    private String bookInfo;
    /**
     * Filled by bookInfo before initView passes it to the contents tab.
     */
    private String directory;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    private HomePagerAdapter contentAdapter;
    private String bookId;
    private String bookName;
    private Intent intent;
    private double price;
    private String imgUrl;
    private String ficPath;
    /**
     * One timestamp is shared by both cart buttons. If buy is tapped at 5000 ms and add-to-cart at
     * 5600 ms, the gap is 600 ms, below 1000, so the second tap is ignored.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔
    private long lastClickTime = 0;
    /**
     * Read and then reset in addCart, so it must be set before each addCart request goes out.
     */
    private boolean openCartAfterAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book1_detail);
        // Must run before the title bar is used here, because the bound fields are null until
        // then.
        ButterKnife.bind(this);
        title.setBack(true);
        title.setTitle("精品图书");
        title.setTitleRight("管理地址");
        bookId = getIntent().getStringExtra("bookId");
        // The result comes back through bookInfo, which builds the rest of the screen.
        mvpPresenter.bookInfo(bookId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this repeats the request on first show and
        // reloads the book whenever the user returns.
        mvpPresenter.bookInfo(bookId);
    }

    @Override
    protected BookDetailPrenter createPresenter() {
        return new BookDetailPrenter(this);
    }

    private void initView() {
        // New lists and a new adapter are built on each bookInfo result, so a reload replaces the
        // tab pages instead of adding to them.
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabIndicators.add("图书介绍");
        tabIndicators.add("图书目录");
        BookIntroduceFragment fragment = new BookIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bookInfo", bookInfo);
        fragment.setArguments(bundle);
        tabFragments.add(fragment);
        BookListFragment fragment1 = new BookListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("directory", directory);
        fragment1.setArguments(bundle1);
        tabFragments.add(fragment1);

        tabBook.setTabTextColors(ContextCompat.getColor(this, R.color.title), ContextCompat.getColor(this, R.color.status_green));//点击后的字体颜色选择
        tabBook.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.status_green));//线条颜色选择
        contentAdapter = new HomePagerAdapter(getSupportFragmentManager(), this, tabFragments, tabIndicators);
        vpBook.setAdapter(contentAdapter);
        // Tab titles come from tabIndicators through the pager adapter, in the same order as
        // tabFragments.
        tabBook.setupWithViewPager(vpBook);

        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    // An empty stored token means no login, since SPUtils returns an empty string
                    // for a missing key.
                    if (!SPUtils.getInstance().getString("token").isEmpty()){
                        // bookId is parsed as an int here, so a non-numeric id throws
                        // NumberFormatException. The cart opens in addCart once the add succeeds.
                        openCartAfterAdd = true;
                        mvpPresenter.addCart(Integer.parseInt(bookId),3,1);
                    }else {
                        Intent intent = new Intent(BookDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                    // The timestamp is updated on both paths, so a tap that only opened the login
                    // screen also starts the one-second wait.
                    lastClickTime = System.currentTimeMillis();
                }
            }
        });
        title.setOnRightclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Managing addresses needs a login; without a token the user is sent to the login
                // screen.
                if (!SPUtils.getInstance().getString("token").isEmpty()){
                    Intent intent = new Intent(BookDetailActivity.this, AddressManageActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(BookDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    if (!SPUtils.getInstance().getString("token").isEmpty()) {
                        // The server result arrives later in addCart, which tells the user.
                        openCartAfterAdd = false;
                        // The arguments match the buy-now request, so the only difference between
                        // the buttons is the flag.
                        mvpPresenter.addCart(Integer.parseInt(bookId),3,1);
                    }else {
                        Intent intent = new Intent(BookDetailActivity.this,LoginActivity.class);
                        startActivity(intent);
                    }
                    lastClickTime = System.currentTimeMillis();
                }
            }
        });
    }


    @Override
    public void bookInfo(BookInfoBean bookInfoBean) {
        // A response without a book leaves the tabs and buttons unset and only shows an error
        // toast.
        if (bookInfoBean.getBook() != null) {
            bookInfo = bookInfoBean.getBook().getBookInfo();
            directory = bookInfoBean.getBook().getDirectory();
            bookName = bookInfoBean.getBook().getBookName();
            Map<String, String> map = new HashMap<String, String>();
            // The analytics event records the book id as the key and the book name as the value.
            map.put(bookId, bookName);
            MobclickAgent.onEvent(this,"click_each_book",map);
            // The cover URL is the server's image path prefix joined to the book's image name.
            imgUrl = bookInfoBean.getImageZipPath() +bookInfoBean.getBook().getBookImg();
            price = bookInfoBean.getBook().getNowPrice();
            Glide.with(this)
                    .load(bookInfoBean.getImageZipPath() + bookInfoBean.getBook().getBookImg())
                    .into(ivDetail);
            initView();
        } else {
            ToastUtils.showToast(this, "加载出错");
        }
    }

    @Override
    public void addCart(ShopCartBean shopCartBean) {
        if (shopCartBean.isSuccess()){
            shopCartBean.getShopList();
            // true only when the request came from the buy-now button.
            if (openCartAfterAdd) {
                startActivity(new Intent(this, CartDetailActivity.class));
            } else {
                ToastUtils.showToast(this, "已加入购物车");
            }
        } else {
            ToastUtils.showToast(this, "加入购物车失败");
        }
        // The reset means a result that arrives without a fresh flag defaults to the toast.
        openCartAfterAdd = false;
    }
}
