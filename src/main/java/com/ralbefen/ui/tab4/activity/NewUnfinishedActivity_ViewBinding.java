/*
 * Binds the views of NewUnfinishedActivity's layout into its fields and routes clicks on the start
 * and delete rows to the activity's onClick, then undoes both in unbind. The one-argument
 * constructor searches under the window's decor view, so the activity's content view must already
 * be set. Each lookup throws if its id is absent or the view has another type. The two clickable
 * rows are also kept in fields of the binding so that unbind can detach their listeners after the
 * target's fields are cleared.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class NewUnfinishedActivity_ViewBinding implements Unbinder {
  private NewUnfinishedActivity target;

  private View view7f09038f;

  private View view7f09036c;

  @UiThread
  public NewUnfinishedActivity_ViewBinding(NewUnfinishedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUnfinishedActivity_ViewBinding(final NewUnfinishedActivity target, View source) {
    this.target = target;

    View view;
    target.undownloadListEmpty = Utils.findRequiredViewAsType(source, R.id.undownloadList_empty, "field 'undownloadListEmpty'", ImageView.class);
    target.rvFinish = Utils.findRequiredViewAsType(source, R.id.undownloadList, "field 'rvFinish'", ExpandableListView.class);
    target.titleDownLoad = Utils.findRequiredViewAsType(source, R.id.title_down_load, "field 'titleDownLoad'", TitleBar.class);
    // The row is fetched as a plain View first because the same reference fills llStart and
    // receives the listener; the description string names both uses for the error raised on a
    // missing id.
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onClick'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    view7f09038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view under R.id.ll_all_delete goes into the field named llPause; both rows share the
    // target's single onClick, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_all_delete, "field 'llPause' and method 'onClick'");
    target.llPause = Utils.castView(view, R.id.ll_all_delete, "field 'llPause'", LinearLayout.class);
    view7f09036c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllStartPause = Utils.findRequiredViewAsType(source, R.id.tv_all_start_pause, "field 'tvAllStartPause'", TextView.class);
    target.ivStartPauseIcon = Utils.findRequiredViewAsType(source, R.id.iv_start_pause_icon, "field 'ivStartPauseIcon'", ImageView.class);
    target.ivDeleteIcon = Utils.findRequiredViewAsType(source, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
    target.tabLoad = Utils.findRequiredViewAsType(source, R.id.tab_load, "field 'tabLoad'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUnfinishedActivity target = this.target;
    // A second unbind fails here instead of reaching the already nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.undownloadListEmpty = null;
    target.rvFinish = null;
    target.titleDownLoad = null;
    target.llStart = null;
    target.llPause = null;
    target.tvAllStartPause = null;
    target.ivStartPauseIcon = null;
    target.ivDeleteIcon = null;
    target.tabLoad = null;

    // Listeners are detached through the binding's own references, which stay valid after the
    // target's fields have been nulled.
    view7f09038f.setOnClickListener(null);
    view7f09038f = null;
    view7f09036c.setOnClickListener(null);
    view7f09036c = null;
  }
}
