/*
 * Binds the title bar and the single list of the subject children screen from a root view into the
 * activity's fields, and nulls them on unbind. Both lookups are required, so a missing id or a
 * wrong type fails at bind time.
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

public class SwitchMajorHomeTwoActivity_ViewBinding implements Unbinder {
    private SwitchMajorHomeTwoActivity target;

    @UiThread
    public SwitchMajorHomeTwoActivity_ViewBinding(SwitchMajorHomeTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwitchMajorHomeTwoActivity_ViewBinding(SwitchMajorHomeTwoActivity target, View source) {
        this.target = target;

        target.titleSwich = Utils.findRequiredViewAsType(source, R.id.title_swich, "field 'titleSwich'",
                TitleBar.class);
        target.leftListView1 = Utils.findRequiredViewAsType(source, R.id.left_listView1, "field 'leftListView1'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchMajorHomeTwoActivity target = this.target;
        // Calling unbind twice throws, since the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleSwich = null;
        target.leftListView1 = null;
    }
}
