/*
 * Wires LoginCodeActivity to its layout. The constructor looks up each view by id and stores it in
 * the activity's @BindView fields. For the nine clickable ids, it also attaches a
 * DebouncingOnClickListener that calls target.onClick with the clicked view. Each clickable view
 * is kept in a private field so unbind can later detach its listener. unbind nulls the activity's
 * fields and listeners, and it may run only once.
 */
package com.ralbefen.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class LoginCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
     */
    private LoginCodeActivity target;

    /**
     * Clickable views held only so unbind can remove their listeners. login_activity_btn and
     * tv_back have no activity field, so two of these are their only references here.
     */
    private View view7f080327;
    private View view7f080367;
    private View view7f0802dc;
    private View view7f080363;
    private View view7f080235;
    private View view7f080212;
    private View view7f0801ba;
    private View view7f08034c;
    private View view7f080362;

    @UiThread
    public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
        // Uses the window's decor view as the search root, so the activity must have called
        // setContentView first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // quoted text only names the field in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
        target.loginUser = Utils.findRequiredViewAsType(source, R.id.login_user, "field 'loginUser'", EditText.class);
        target.loginPasswd = Utils.findRequiredViewAsType(source, R.id.login_passwd, "field 'loginPasswd'", EditText.class);
        // Each clickable view is looked up once, cast into the activity field, remembered for
        // unbind and given a listener, in that order.
        view = Utils.findRequiredView(source, R.id.tv_retrieve_code, "field 'tvRetrieveCode' and method 'onClick'");
        target.tvRetrieveCode = Utils.castView(view, R.id.tv_retrieve_code, "field 'tvRetrieveCode'", TextView.class);
        view7f080327 = view;
        // The debouncing listener suppresses rapid repeat clicks, then forwards to the activity's
        // single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onClick'");
        target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
        view7f080367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClick'");
        target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        view7f0802dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.log_about, "field 'logAbout' and method 'onClick'");
        target.logAbout = Utils.castView(view, R.id.log_about, "field 'logAbout'", TextView.class);
        view7f080362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_num, "field 'ivDeleteNum' and method 'onClick'");
        target.ivDeleteNum = Utils.castView(view, R.id.iv_delete_num, "field 'ivDeleteNum'", ImageView.class);
        view7f080235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chose, "field 'ivChose' and method 'onClick'");
        target.ivChose = Utils.castView(view, R.id.iv_chose, "field 'ivChose'", ImageView.class);
        view7f080212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chose, "field 'tvChose' and method 'onClick'");
        target.tvChose = Utils.castView(view, R.id.tv_chose, "field 'tvChose'", TextView.class);
        view7f08034c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound for its click only; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.login_activity_btn, "method 'onClick'");
        view7f0801ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        view7f080363 = view;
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
        LoginCodeActivity target = this.target;
        // A second unbind throws instead of silently running twice. target is cleared first so
        // that this check works.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.title = null;
        target.loginUser = null;
        target.loginPasswd = null;
        target.tvRetrieveCode = null;
        target.ivWeixin = null;
        target.ivQq = null;
        target.logAbout = null;
        target.ivDeleteNum = null;
        target.ivChose = null;
        target.tvChose = null;

        // Each listener is detached so it no longer reaches the activity through target.
        view7f080327.setOnClickListener(null);
        view7f080327 = null;
        view7f080367.setOnClickListener(null);
        view7f080367 = null;
        view7f0802dc.setOnClickListener(null);
        view7f0802dc = null;
        view7f080362.setOnClickListener(null);
        view7f080362 = null;
        view7f080235.setOnClickListener(null);
        view7f080235 = null;
        view7f080212.setOnClickListener(null);
        view7f080212 = null;
        view7f08034c.setOnClickListener(null);
        view7f08034c = null;
        view7f0801ba.setOnClickListener(null);
        view7f0801ba = null;
        view7f080363.setOnClickListener(null);
        view7f080363 = null;
    }
}
