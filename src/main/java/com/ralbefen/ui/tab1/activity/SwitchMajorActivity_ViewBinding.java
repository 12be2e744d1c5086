/*
 * Binds the title bar and the two RecyclerViews of the major selection screen from a root view
 * into the activity's fields, and clears them again on unbind. Each lookup is required, so a
 * missing id or a wrong view type fails as soon as the binding is created.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class SwitchMajorActivity_ViewBinding implements Unbinder {
    private SwitchMajorActivity target;

    @UiThread
    public SwitchMajorActivity_ViewBinding(SwitchMajorActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwitchMajorActivity_ViewBinding(SwitchMajorActivity target, View source) {
        this.target = target;

        target.titleSwich = Utils.findRequiredViewAsType(source, R.id.title_swich, "field 'titleSwich'",
                TitleBar.class);
        target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_listView, "field 'leftListView'",
                RecyclerView.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_listView, "field 'rightListView'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchMajorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleSwich = null;
        target.leftListView = null;
        target.rightListView = null;
    }
}
