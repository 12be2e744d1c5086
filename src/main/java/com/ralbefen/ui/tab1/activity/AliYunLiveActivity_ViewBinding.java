/*
 * Looks up the five annotated views of AliYunLiveActivity by id under a root view, assigns them to
 * its fields, and sets those fields back to null on unbind.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;
import com.ralbefen.widget.aliyun.AliyunVodPlayerView;

public class AliYunLiveActivity_ViewBinding implements Unbinder {
    private AliYunLiveActivity target;

    @UiThread
    public AliYunLiveActivity_ViewBinding(AliYunLiveActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AliYunLiveActivity_ViewBinding(AliYunLiveActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted field name appears in that error.
        target.tabChart = Utils.findRequiredViewAsType(source, R.id.tab_chart, "field 'tabChart'", XTabLayout.class);
        target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager.class);
        target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view_ali, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
        target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AliYunLiveActivity target = this.target;
        // unbind works only once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabChart = null;
        target.vpChart = null;
        target.mAliyunVodPlayerView = null;
        target.title = null;
        target.space = null;
    }
}
