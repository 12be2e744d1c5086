/*
 * Fills three view fields of QuestExchangeActivity (a TitleBar, an EditText and a TextView) in the
 * constructor and nulls them in unbind. No click handlers are attached, so the binding holds no
 * view references of its own.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class QuestExchangeActivity_ViewBinding implements Unbinder {
  private QuestExchangeActivity target;

  @UiThread
  public QuestExchangeActivity_ViewBinding(QuestExchangeActivity target) {
    // Searches the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestExchangeActivity_ViewBinding(QuestExchangeActivity target, View source) {
    this.target = target;

    target.tileExchange = Utils.findRequiredViewAsType(source, R.id.tile_exchange, "field 'tileExchange'", TitleBar.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", EditText.class);
    target.tvPayQuest = Utils.findRequiredViewAsType(source, R.id.tv_pay_quest, "field 'tvPayQuest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestExchangeActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tileExchange = null;
    target.card = null;
    target.tvPayQuest = null;
  }
}
