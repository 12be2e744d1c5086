/*
 * Finds four views by id inside a given root view and stores them in the target's fields. unbind
 * nulls them, clears the target, and throws if run again. There is no constructor that takes only
 * the target, so the caller always supplies the root view to search.
 */
package com.ralbefen.ui.tab1.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class LiveTeachListAdapter_ViewBinding implements Unbinder {
  private LiveTeachListAdapter target;

  @UiThread
  public LiveTeachListAdapter_ViewBinding(LiveTeachListAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTeachListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeacher = null;
    target.tvName = null;
    target.tvSubject = null;
    target.tvStyle = null;
  }
}
