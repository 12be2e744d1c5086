/*
 * Fills a SelectAdrActivity's title bar and list view fields from its layout, and clears them
 * again on unbind; neither view gets a click listener here.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class SelectAdrActivity_ViewBinding implements Unbinder {
  private SelectAdrActivity target;

  @UiThread
  public SelectAdrActivity_ViewBinding(SelectAdrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAdrActivity_ViewBinding(SelectAdrActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type, so the layout and the field must change together.
    target.settingTitle = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'settingTitle'", TitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAdrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingTitle = null;
    target.listView = null;
  }
}
