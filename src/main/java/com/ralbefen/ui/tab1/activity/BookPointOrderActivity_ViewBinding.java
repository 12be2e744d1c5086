/*
 * Connects BookPointOrderActivity's annotated fields and click handler to the views of an inflated
 * layout, and undoes that in unbind. The constructor looks up each id under a root view, assigns
 * the result to the activity's package-private field and attaches one click listener per row; both
 * listeners forward to the activity's onClick. unbind must come after construction and may run
 * only once: it clears the fields and detaches the listeners it attached.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class BookPointOrderActivity_ViewBinding implements Unbinder {
    private BookPointOrderActivity target;

    /**
     * Keeps the rl_name view so that unbind can detach its listener after the activity's field has
     * been nulled.
     */
    private View view2131297259;
    private View view2131297214;

    @UiThread
    public BookPointOrderActivity_ViewBinding(BookPointOrderActivity target) {
        // Uses the window's decor view as the search root, so every id must be present in the
        // layout set by setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookPointOrderActivity_ViewBinding(final BookPointOrderActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw with the quoted field description when an id is missing
        // or has the wrong type, so a layout change fails at bind time rather than later.
        target.titlePay1 = Utils.findRequiredViewAsType(source, R.id.title_pay1, "field 'titlePay1'", TitleBar.class);
        target.bookDetail = Utils.findRequiredViewAsType(source, R.id.book_detail, "field 'bookDetail'", TextView.class);
        target.rexiaoImage02 = Utils.findRequiredViewAsType(source, R.id.rexiao_image02, "field 'rexiaoImage02'", ImageView.class);
        target.rexiaoTitle = Utils.findRequiredViewAsType(source, R.id.rexiao_title, "field 'rexiaoTitle'", TextView.class);
        target.bookDetailPrice = Utils.findRequiredViewAsType(source, R.id.book_detail_price, "field 'bookDetailPrice'", TextView.class);
        target.rexiao02 = Utils.findRequiredViewAsType(source, R.id.rexiao02, "field 'rexiao02'", RelativeLayout.class);
        target.orderAddressReceiver = Utils.findRequiredViewAsType(source, R.id.order_address_receiver, "field 'orderAddressReceiver'", TextView.class);
        target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
        target.productDesc = Utils.findRequiredViewAsType(source, R.id.product_desc, "field 'productDesc'", TextView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
        // The clickable rows are found as plain views first, because the same view both fills the
        // field and receives the listener.
        view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onClick'");
        target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        view2131297259 = view;
        // The debouncing listener drops repeated taps that come in before it re-enables, so a
        // double tap opens AddressManageActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        view2131297214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookPointOrderActivity target = this.target;
        // target is nulled first, so a second unbind call is caught here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the activity from holding views after unbinding.
        target.titlePay1 = null;
        target.bookDetail = null;
        target.rexiaoImage02 = null;
        target.rexiaoTitle = null;
        target.bookDetailPrice = null;
        target.rexiao02 = null;
        target.orderAddressReceiver = null;
        target.orderAddress = null;
        target.productDesc = null;
        target.account = null;
        target.llAccount = null;
        target.pay = null;
        target.rlName = null;
        target.rlAddress = null;

        // The listeners capture target, so they are removed to drop that reference held by the
        // views.
        view2131297259.setOnClickListener(null);
        view2131297259 = null;
        view2131297214.setOnClickListener(null);
        view2131297214 = null;
    }
}
