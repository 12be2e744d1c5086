/*
 * Connects the five UnfinishListAdapter.ViewHolder fields to views in a row by id, and sets them
 * back to null on unbind.
 */
package com.ralbefen.ui.tab4.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class UnfinishListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UnfinishListAdapter.ViewHolder target;

    @UiThread
    public UnfinishListAdapter$ViewHolder_ViewBinding(UnfinishListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found or the view has another type; the quoted field
        // text is used in that error message.
        target.name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'name'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.ivTaskDelete = Utils.findRequiredViewAsType(source, R.id.iv_task_delete_icon, "field 'ivTaskDelete'", ImageView.class);
        target.ivTaskStartPause = Utils.findRequiredViewAsType(source, R.id.iv_task_start_pause_icon, "field 'ivTaskStartPause'", ImageView.class);
        target.rlFinshItem = Utils.findRequiredViewAsType(source, R.id.rl_finsh_item, "field 'rlFinshItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnfinishListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.status = null;
        target.ivTaskDelete = null;
        target.ivTaskStartPause = null;
        target.rlFinshItem = null;
    }
}
