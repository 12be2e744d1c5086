/*
 * Wires RegistActivity to its layout. Fifteen view ids are looked up and stored in the activity's
 * fields. Five of them (tv_retrieve_code, tv_about, tv_regist, iv_chose, tv_chose) also get a
 * DebouncingOnClickListener that forwards to target.onClick. Those five views are held in private
 * fields so unbind can remove their listeners; unbind then clears every field and can be called
 * only once.
 */
package com.ralbefen.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.CustomButton;
import com.ralbefen.widget.TitleBar;

public class RegistActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    private RegistActivity target;

    /**
     * The five clickable views, kept only so unbind can detach their listeners.
     */
    private View view7f080328;
    private View view7f080356;
    private View view7f080360;
    private View view7f080212;
    private View view7f08034c;

    @UiThread
    public RegistActivity_ViewBinding(RegistActivity target) {
        // Searches the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistActivity_ViewBinding(final RegistActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type makes findRequiredViewAsType throw, with the quoted
        // field name in the message.
        target.titleRegist = Utils.findRequiredViewAsType(source, R.id.title_regist, "field 'titleRegist'", TitleBar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etRePass = Utils.findRequiredViewAsType(source, R.id.et_re_pass, "field 'etRePass'", EditText.class);
        // The field etCode is filled from the id et_re_code. Because the names differ, a rename on
        // either side must keep this pairing.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_re_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_retrieve_code, "field 'tvRetrieveCode' and method 'onClick'");
        target.tvRetrieveCode = Utils.castView(view, R.id.tv_retrieve_code, "field 'tvRetrieveCode'", TextView.class);
        view7f080328 = view;
        // All five listeners call the same onClick, and the activity tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
        target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
        view7f080356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain lookups with no listener sit between the clickable ones. The order only decides
        // which missing view is reported first, since the first throw stops the constructor.
        target.lerAbout = Utils.findRequiredViewAsType(source, R.id.ler_about, "field 'lerAbout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onClick'");
        target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
        view7f080360 = view;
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
        // The three CustomButton views and tvPsdr are bound without listeners, so they have no
        // private field and nothing to detach.
        target.psdBtn1 = Utils.findRequiredViewAsType(source, R.id.psd_btn1, "field 'psdBtn1'", CustomButton.class);
        target.psdBtn2 = Utils.findRequiredViewAsType(source, R.id.psd_btn2, "field 'psdBtn2'", CustomButton.class);
        target.psdBtn3 = Utils.findRequiredViewAsType(source, R.id.psd_btn3, "field 'psdBtn3'", CustomButton.class);
        target.tvPsdr = Utils.findRequiredViewAsType(source, R.id.tv_psd_r, "field 'tvPsdr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistActivity target = this.target;
        // Throws on a second call. target is nulled first so this check catches any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fifteen fields are cleared, including those that never had a listener.
        target.titleRegist = null;
        target.etPhone = null;
        target.etPassword = null;
        target.etRePass = null;
        target.etCode = null;
        target.tvRetrieveCode = null;
        target.tvAbout = null;
        target.lerAbout = null;
        target.tvRegist = null;
        target.ivChose = null;
        target.tvChose = null;
        target.psdBtn1 = null;
        target.psdBtn2 = null;
        target.psdBtn3 = null;
        target.tvPsdr = null;

        // Removes each of the five listeners so none keeps the activity reachable through target.
        view7f080328.setOnClickListener(null);
        view7f080328 = null;
        view7f080356.setOnClickListener(null);
        view7f080356 = null;
        view7f080360.setOnClickListener(null);
        view7f080360 = null;
        view7f080212.setOnClickListener(null);
        view7f080212 = null;
        view7f08034c.setOnClickListener(null);
        view7f08034c = null;
    }
}
