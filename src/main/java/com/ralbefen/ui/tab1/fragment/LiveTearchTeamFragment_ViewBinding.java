/*
 * Binds the teacher list RecyclerView and the iv_empty view to the fragment's fields and clears
 * both on unbind. iv_empty is looked up as a TextView, so the layout's view with that id must be a
 * TextView or the constructor throws.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class LiveTearchTeamFragment_ViewBinding implements Unbinder {
  private LiveTearchTeamFragment target;

  @UiThread
  public LiveTearchTeamFragment_ViewBinding(LiveTearchTeamFragment target, View source) {
    this.target = target;

    target.rvTeacherList = Utils.findRequiredViewAsType(source, R.id.rv_teacher_list, "field 'rvTeacherList'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTearchTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws IllegalStateException.
    this.target = null;

    target.rvTeacherList = null;
    target.ivEmpty = null;
  }
}
