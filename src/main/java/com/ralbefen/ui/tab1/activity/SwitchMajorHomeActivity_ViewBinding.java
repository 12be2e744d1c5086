/*
 * Binds the title bar and the six title-and-grid pairs of the module screen from a root view into
 * the activity's fields, and unbind sets every one of them back to null. Each lookup is required,
 * so a layout that lacks one of the thirteen ids, or holds a view of another type there, fails
 * while binding.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class SwitchMajorHomeActivity_ViewBinding implements Unbinder {
    private SwitchMajorHomeActivity target;

    @UiThread
    public SwitchMajorHomeActivity_ViewBinding(SwitchMajorHomeActivity target) {
        // The decor view is used as the root, so the activity's content view must be in place
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwitchMajorHomeActivity_ViewBinding(SwitchMajorHomeActivity target, View source) {
        // The target is kept only so that unbind can reach its fields later.
        this.target = target;

        // The quoted field name is what the error message reports if this lookup fails.
        target.titleSwich = Utils.findRequiredViewAsType(source, R.id.title_swich, "field 'titleSwich'",
                TitleBar.class);
        target.tvModule1 = Utils.findRequiredViewAsType(source, R.id.tv_module_1, "field 'tvModule1'",
                TextView.class);
        target.leftListView1 = Utils.findRequiredViewAsType(source, R.id.left_listView1, "field 'leftListView1'",
                RecyclerView.class);
        target.tvModule2 = Utils.findRequiredViewAsType(source, R.id.tv_module_2, "field 'tvModule2'",
                TextView.class);
        target.leftListView2 = Utils.findRequiredViewAsType(source, R.id.left_listView2, "field 'leftListView2'",
                RecyclerView.class);
        target.tvModule3 = Utils.findRequiredViewAsType(source, R.id.tv_module_3, "field 'tvModule3'",
                TextView.class);
        target.leftListView3 = Utils.findRequiredViewAsType(source, R.id.left_listView3, "field 'leftListView3'",
                RecyclerView.class);
        target.tvModule4 = Utils.findRequiredViewAsType(source, R.id.tv_module_4, "field 'tvModule4'",
                TextView.class);
        target.leftListView4 = Utils.findRequiredViewAsType(source, R.id.left_listView4, "field 'leftListView4'",
                RecyclerView.class);
        target.tvModule5 = Utils.findRequiredViewAsType(source, R.id.tv_module_5, "field 'tvModule5'",
                TextView.class);
        target.leftListView5 = Utils.findRequiredViewAsType(source, R.id.left_listView5, "field 'leftListView5'",
                RecyclerView.class);
        target.tvModule6 = Utils.findRequiredViewAsType(source, R.id.tv_module_6, "field 'tvModule6'",
                TextView.class);
        target.leftListView6 = Utils.findRequiredViewAsType(source, R.id.left_listView6, "field 'leftListView6'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchMajorHomeActivity target = this.target;
        // A second unbind throws, because the first call has already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the views be released with the activity, and any use of them
        // after unbind meets null.
        target.titleSwich = null;
        target.tvModule1 = null;
        target.leftListView1 = null;
        target.tvModule2 = null;
        target.leftListView2 = null;
        target.tvModule3 = null;
        target.leftListView3 = null;
        target.tvModule4 = null;
        target.leftListView4 = null;
        target.tvModule5 = null;
        target.leftListView5 = null;
        target.tvModule6 = null;
        target.leftListView6 = null;
    }
}
