/*
 * Copies four required views of a Tab2ItemAdapter row from the item view into the holder's fields,
 * namely the icon, the name, the description and the rvgp layout. Unbind sets them back to null.
 */
package com.ralbefen.ui.tab2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class Tab2ItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Tab2ItemAdapter.ViewHolder target;

  @UiThread
  public Tab2ItemAdapter$ViewHolder_ViewBinding(Tab2ItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'itemIcon'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemDescribe = Utils.findRequiredViewAsType(source, R.id.item_describe, "field 'itemDescribe'", TextView.class);
    // Each lookup throws if its id is missing or has another view type, and the quoted field name
    // goes into that error.
    target.rvgp = Utils.findRequiredViewAsType(source, R.id.rvgp, "field 'rvgp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2ItemAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIcon = null;
    target.itemName = null;
    target.itemDescribe = null;
    target.rvgp = null;
  }
}
