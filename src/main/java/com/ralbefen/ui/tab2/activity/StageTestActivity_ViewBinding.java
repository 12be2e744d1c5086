/*
 * Connects eight clickable views of StageTestActivity's layout to the activity's single onClick
 * handler, and later detaches them. Construction looks up each view by id under a root view,
 * stores it in its own field and installs a listener that passes the clicked view to
 * target.onClick, so the activity must tell the views apart by id. unbind may run only once, after
 * construction; it drops the target and clears every listener and field.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class StageTestActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the clicks; unbind sets it to null, which also marks the binding as
     * cleared.
     */
    private StageTestActivity target;

    /**
     * Each of these fields keeps one bound view so that unbind can remove its listener later.
     */
    private View view2131296738;
    private View view2131297636;
    private View view2131297712;
    private View view2131297811;
    private View view2131297638;
    private View view2131298066;
    private View view2131297836;
    private View view2131296604;

    @UiThread
    public StageTestActivity_ViewBinding(StageTestActivity target) {
        // Uses the window's decor view as the search root, so all eight ids must exist somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StageTestActivity_ViewBinding(final StageTestActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is missing, and the quoted
        // text names the binding in that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296738 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
        view2131297636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day, "method 'onClick'");
        view2131297712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mou, "method 'onClick'");
        view2131297811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_type, "method 'onClick'");
        view2131297638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yes_type, "method 'onClick'");
        view2131298066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_type, "method 'onClick'");
        view2131297836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.flag, "method 'onClick'");
        view2131296604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call fails here, so callers must unbind exactly once, before the views are
        // discarded.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener releases the anonymous listener that holds the final target, so
        // the views no longer keep the activity reachable.
        view2131296738.setOnClickListener(null);
        view2131296738 = null;
        view2131297636.setOnClickListener(null);
        view2131297636 = null;
        view2131297712.setOnClickListener(null);
        view2131297712 = null;
        view2131297811.setOnClickListener(null);
        view2131297811 = null;
        view2131297638.setOnClickListener(null);
        view2131297638 = null;
        view2131298066.setOnClickListener(null);
        view2131298066 = null;
        view2131297836.setOnClickListener(null);
        view2131297836 = null;
        view2131296604.setOnClickListener(null);
        view2131296604 = null;
    }
}
