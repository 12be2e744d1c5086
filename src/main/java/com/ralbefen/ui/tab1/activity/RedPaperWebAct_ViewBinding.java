/*
 * Looks up the WebView with id web_red under a root view and assigns it to the activity's webRed
 * field, and unbind drops both the field and the activity reference. The lookup is a required one,
 * so a missing or wrongly typed view fails when binding rather than later.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class RedPaperWebAct_ViewBinding implements Unbinder {
    private RedPaperWebAct target;

    @UiThread
    public RedPaperWebAct_ViewBinding(RedPaperWebAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPaperWebAct_ViewBinding(RedPaperWebAct target, View source) {
        this.target = target;

        target.webRed = Utils.findRequiredViewAsType(source, R.id.web_red, "field 'webRed'",
                WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPaperWebAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webRed = null;
    }
}
