/*
 * Binds QuestAnswerActivity's views with ButterKnife. The constructor looks up each required view
 * in the source hierarchy and stores it in the activity's fields. Clicks on the back icon, the ask
 * text and the into text all go to the single onViewClicked method. The three clickable views are
 * also kept here so that unbind can detach their listeners. After the one allowed unbind call, the
 * target's bound fields are null.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class QuestAnswerActivity_ViewBinding implements Unbinder {
    private QuestAnswerActivity target;
    private View view2131296740;
    private View view2131297649;
    private View view2131297767;

    /**
     * Uses the window's decor view as the source, so the ids are searched across the whole
     * activity layout.
     */
    @UiThread
    public QuestAnswerActivity_ViewBinding(QuestAnswerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws if its id is missing, so the layout must contain all five
     * views before this runs.
     */
    @UiThread
    public QuestAnswerActivity_ViewBinding(final QuestAnswerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_miss, "field 'ivBackMiss' and method 'onViewClicked'");
        target.ivBackMiss = Utils.castView(view, R.id.iv_back_miss, "field 'ivBackMiss'", ImageView.class);
        view2131296740 = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
        target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        view2131297649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_into, "field 'tvInto' and method 'onViewClicked'");
        target.tvInto = Utils.castView(view, R.id.tv_into, "field 'tvInto'", TextView.class);
        view2131297767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tab layout and pager get no click handlers, so no extra reference to them is kept
        // for unbind.
        target.tabMiss = Utils.findRequiredViewAsType(source, R.id.tab_miss, "field 'tabMiss'", TabLayout.class);
        target.vpMiss = Utils.findRequiredViewAsType(source, R.id.vp_miss, "field 'vpMiss'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestAnswerActivity target = this.target;
        // A second unbind call finds target already null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackMiss = null;
        target.tvAsk = null;
        target.tvInto = null;
        target.tabMiss = null;
        target.vpMiss = null;

        // Removing the listeners drops the anonymous listener objects, each of which holds the
        // activity.
        view2131296740.setOnClickListener(null);
        view2131296740 = null;
        view2131297649.setOnClickListener(null);
        view2131297649 = null;
        view2131297767.setOnClickListener(null);
        view2131297767 = null;
    }
}
