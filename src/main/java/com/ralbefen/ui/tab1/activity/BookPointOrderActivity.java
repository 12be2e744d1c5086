/*
 * Shows a book that the user exchanges for points, plus the user's default shipping address, and
 * submits the exchange. The presenter calls made from initView and onResume answer asynchronously
 * through bookInfo, queryAllShippingaddress and exchangeBook, which fill the bound views. The
 * bookId extra read in onCreate must be set before initView runs, because it is sent unchanged
 * with both the detail request and the exchange request. A successful exchange posts an EventBus
 * event, opens PointChageActivity and closes this screen.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.bean.BookInfoBean;
import com.ralbefen.ui.tab1.bean.MessageSubject;
import com.ralbefen.ui.tab1.presenter.BookPointOrderPresenter;
import com.ralbefen.ui.tab1.view.BookPointOrderView;
import com.ralbefen.ui.tab4.activity.AddressManageActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.TitleBar;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class BookPointOrderActivity extends MvpActivity<BookPointOrderPresenter> implements BookPointOrderView {


    @BindView(R.id.title_pay1)
    TitleBar titlePay1;
    @BindView(R.id.book_detail)
    TextView bookDetail;
    @BindView(R.id.rexiao_image02)
    ImageView rexiaoImage02;
    @BindView(R.id.rexiao_title)
    TextView rexiaoTitle;
    @BindView(R.id.book_detail_price)
    TextView bookDetailPrice;
    @BindView(R.id.rexiao02)
    RelativeLayout rexiao02;
    @BindView(R.id.order_address_receiver)
    TextView orderAddressReceiver;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.product_desc)
    TextView productDesc;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    /**
     * Taken from the "bookId" extra, and null when the launching intent lacks it. Used for both
     * the detail query and the exchange.
     */
    private String bookId;
    /**
     * Created once in initView. The same empty MessageSubject instance is posted on every
     * successful exchange, so subscribers learn only that an exchange happened.
     */
    private MessageSubject messageEvent;
    /**
     * Used only by onClick. onCreate reads the launch intent into a local of the same name
     * instead.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_point_pay);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries again on every resume, so an address changed in AddressManageActivity shows here
        // on return. On first launch this adds to the query already made in initView.
        mvpPresenter.queryAllShippingaddress();
    }

    private void initView() {
        titlePay1.setTitle("图书兑换");
        titlePay1.setBack(true);
        messageEvent = new MessageSubject();
        // Both requests are sent before the click listener exists. Their answers may arrive in
        // either order, because each result method fills only its own views.
        mvpPresenter.bookInfo(bookId);
        mvpPresenter.queryAllShippingaddress();
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives in exchangeBook. Nothing here disables the button while a
                // request is pending.
                mvpPresenter.exchangeBook(bookId);
            }
        });

    }

    @Override
    protected BookPointOrderPresenter createPresenter() {
        return new BookPointOrderPresenter(this);
    }

    @OnClick({R.id.rl_name, R.id.rl_address})
    public void onClick(View view) {
        // rl_address falls through to rl_name, so tapping either the name row or the address row
        // opens the same address manager.
        switch (view.getId()) {
            case R.id.rl_address:
            case R.id.rl_name:
                intent = new Intent(this, AddressManageActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void bookInfo(BookInfoBean bookInfoBean) {
        BookInfoBean.BookBean book = bookInfoBean.getBook();
        // The views keep their layout defaults when the response carries no book.
        if (book == null) {
            return;
        }
        String imageZipPath = bookInfoBean.getImageZipPath();
        rexiaoTitle.setText(book.getBookName());
        bookDetailPrice.setText("原价：¥" + book.getPrice());
        // Points are the price times 10.0, so the result is a double. For example, a price of 25
        // displays as "消耗积分250.0".
        account.setText("消耗积分" + book.getPrice() * 10.0);

        // The image URL is the response's imageZipPath joined directly to the book's image path,
        // with no separator added. The image is loaded with corners rounded by 10 px.
        Glide.with(this)
                .load(imageZipPath + book.getBookImg())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(rexiaoImage02);
    }

    @Override
    public void queryAllShippingaddress(QueryAllShippingaddressBean queryAllShippingaddressBean) {
        if (queryAllShippingaddressBean.getSuccess()) {
            for (QueryAllShippingaddressBean.ListUserShippingAddressBean listUserShippingAddressBean : queryAllShippingaddressBean.getListUserShippingAddress()) {
                // Only entries with status 1 are shown. If several match, the last one in list
                // order wins. If none match, the two address views keep their previous text.
                if (listUserShippingAddressBean.getStatus() == 1) {
                    orderAddressReceiver.setText(listUserShippingAddressBean.getRecName());
                    orderAddress.setText(listUserShippingAddressBean.getAddress());
                }
            }
        } else {
            // On failure the server's message is shown as a toast, and the address views are left
            // unchanged.
            ToastUtils.showToast(this, queryAllShippingaddressBean.getMessage());
        }
    }

    @Override
    public void exchangeBook(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            //友盟统计
            MobclickAgent.onEvent(this, "point_change_book");
            ToastUtils.showToast(BookPointOrderActivity.this, "兑换成功,请等待工作人员联系确认信息后可发货");
            // Posted before this activity finishes, so any subscriber that is registered receives
            // it while this screen still exists.
            EventBus.getDefault().post(messageEvent);
            startActivity(new Intent(BookPointOrderActivity.this, PointChageActivity.class));
            // Closing here removes the order screen, so navigating back from PointChageActivity
            // does not return to it.
            finish();
        } else {
            ToastUtils.showToast(BookPointOrderActivity.this, "兑换失败");
        }
    }
}
