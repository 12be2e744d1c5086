/*
 * Confirms an order for one item before payment. initView reads the item's name, price, id, source
 * ("from") and image from the Intent and shows them. It shows the quantity row only for "book"
 * orders and sets the total as price times quantity, rounded to cents. Buy-now sends non-book
 * orders straight to NewPayActivity along with the coupon numbers. For book orders it first asks
 * the presenter for shipping addresses, and queryAllShippingaddress moves on only when at least
 * one exists. onActivityResult stores the coupon numbers, and the other UserInfoView callbacks do
 * nothing.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab4.activity.AddressManageActivity;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.HeadPathBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;
import com.ralbefen.ui.tab4.bean.UserInfoBean;
import com.ralbefen.ui.tab4.presenter.UserInfoPresenter;
import com.ralbefen.ui.tab4.view.UserInfoView;
import com.ralbefen.widget.TitleBar;

public class OrderConfirmActivity extends MvpActivity<UserInfoPresenter> implements UserInfoView {


    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.rl_name2)
    RelativeLayout rlName2;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rexiao_image02)
    ImageView rexiaoImage02;
    @BindView(R.id.rexiao_title02)
    TextView rexiaoTitle02;
    @BindView(R.id.rexiao_price02)
    TextView rexiaoPrice02;
    @BindView(R.id.tv_tv1)
    TextView tvTv1;
    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.image_2)
    ImageView image2;
    @BindView(R.id.rexiao_title_num)
    RelativeLayout rexiaoTitleNum;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_price_2)
    TextView tvPrice2;
    @BindView(R.id.buy_now)
    Button buyNow;
    @BindView(R.id.rexiao02)
    RelativeLayout rexiao02;

    /**
     * Reused for each screen this activity starts.
     */
    private Intent intent;
    private String  entityId, entityName, from,imgUrl,price;

    /**
     * Set only in onActivityResult and passed on as "couponZk" and "couponXj" on the non-book
     * path; null until then.
     */
    private String no,no1;

    /**
     * Quantity; starts at 1, and the minus button never takes it below 1.
     */
    private int num=1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_confirm);
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .init();
    }
    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    private void initView() {
        title.setBack(true);
        title.setTitle("订单确认");
        // Local variable, separate from the intent field used for launching.
        Intent intent = getIntent();
        entityName = intent.getStringExtra("entityName");
        price=intent.getStringExtra("price");
        entityId = intent.getStringExtra("entityId");
        from = intent.getStringExtra("from");
        imgUrl = intent.getStringExtra("imgUrl");
        rexiaoTitle02.setText(entityName);
        rexiaoPrice02.setText("￥"+price);
        Glide.with(this).load(imgUrl).into(rexiaoImage02);
        // "from" has to be present here, and only "book" shows the quantity controls.
        if (from.equals("book")) {
            rexiaoTitleNum.setVisibility(View.VISIBLE);
        }else  {
            rexiaoTitleNum.setVisibility(View.GONE);
        }

        // Total = round(price × num × 100) / 100 as a double. Example: price "19.9", num 3 gives
        // 5969.99…, rounded to 5970, shown as "￥59.7"; the double drops the trailing zero.
        tvPrice2.setText("￥"+ (double) ((Math.round(Double.parseDouble(price.trim())*num*100))) / 100);



    }

    @OnClick({R.id.buy_now, R.id.image_1, R.id.image_2,R.id.rl_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy_now:
                // Book orders wait for the address query; payment opens from
                // queryAllShippingaddress.
                if (from.equals("book")) {
                    //图书订单先查询收货地址
                    mvpPresenter.queryAllShippingaddress();
                } else {
                    intent = new Intent(this, NewPayActivity.class);
                    intent.putExtra("from", from);
                    intent.putExtra("entityId", entityId);
                    intent.putExtra("entityName", entityName);
                    intent.putExtra("couponZk",no);
                    intent.putExtra("couponXj",no1);
                    intent.putExtra("num",""+num);
                    // The total text includes the "￥" sign.
                    intent.putExtra("tvPrice2", tvPrice2.getText().toString());
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.rl_address:
                // Opened without asking for a result, so nothing here changes when it returns.
                intent = new Intent(this, AddressManageActivity.class);
                startActivity(intent);
                break;
            case R.id.image_1:
                    // At 1 the count stays put, but the total is still recomputed.
                    if (num>1){
                        num--;
                        tvNum.setText(""+num);
                    }
                tvPrice2.setText("￥"+ (double) ((Math.round(Double.parseDouble(price.trim())*num*100))) / 100);

                break;
            case R.id.image_2:
                // No upper limit on the quantity.
                num++;
                tvNum.setText(""+num);
                tvPrice2.setText("￥"+ (double) ((Math.round(Double.parseDouble(price.trim())*num*100))) / 100);
                break;
        }
    }


    @Override
    public void getHeadPath(HeadPathBean headPathBean) {

    }

    @Override
    public void upLoadHead(BaseBean baseBean) {
    }

    @Override
    public void bindingWeiXin(BaseBean baseBean) {

    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void queryAllShippingaddress(QueryAllShippingaddressBean queryAllShippingaddressBean) {
        // With a null or empty address list nothing happens and the user stays on this screen.
        // Unlike the non-book path, no coupon numbers are sent.
        if (queryAllShippingaddressBean.getListUserShippingAddress() != null && queryAllShippingaddressBean.getListUserShippingAddress().size() > 0) {
            intent = new Intent(this, NewPayActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("entityId", entityId);
            intent.putExtra("entityName", entityName);
            intent.putExtra("num",""+num);
            intent.putExtra("tvPrice2",tvPrice2.getText().toString());
            startActivity(intent);
            finish();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 is handled. A "coupon1" value containing "折"
        // stores "no" in no, and any other stores it in no1.
        if (resultCode == 2 && requestCode == 1) {
            if (data.getStringExtra("coupon1").contains("折")){
                no =data.getStringExtra("no");
            }else {
                no1=data.getStringExtra("no");
            }
        }
    }
}
