/*
 * Looks up four views in a QuestFragment's layout in the constructor and stores them on the
 * fragment: the send container, the send button, the list and the text input. unbind clears the
 * same four fields.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class QuestFragment_ViewBinding implements Unbinder {
  private QuestFragment target;

  @UiThread
  public QuestFragment_ViewBinding(QuestFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is absent from source or has a different view type, so
    // the layout must hold all four views.
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", TextView.class);
    target.rvDiss = Utils.findRequiredViewAsType(source, R.id.rv_diss, "field 'rvDiss'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSend = null;
    target.btnSend = null;
    target.rvDiss = null;
    target.etContent = null;
  }
}
