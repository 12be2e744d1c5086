/*
 * Binds the three views of MyFxCourseActivity by id, failing at bind time if any is absent from
 * the layout, and clears them again on unbind; it sets no listeners.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class MyFxCourseActivity_ViewBinding implements Unbinder {
  private MyFxCourseActivity target;

  @UiThread
  public MyFxCourseActivity_ViewBinding(MyFxCourseActivity target) {
    // The decor view is the lookup root, so this only works after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFxCourseActivity_ViewBinding(MyFxCourseActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.revMyCollection = Utils.findRequiredViewAsType(source, R.id.rev_my_collection, "field 'revMyCollection'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFxCourseActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.revMyCollection = null;
    target.tvNull = null;
  }
}
