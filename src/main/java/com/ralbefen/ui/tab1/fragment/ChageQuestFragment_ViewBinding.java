/*
 * Connects the fragment's grid, text input and three clickable text views to its fields by id.
 * Clicks from tv_go_change, go_quest_bank and tv_point all go to the single onViewClicked, which
 * receives the clicked view. A missing or mistyped view makes the constructor throw. unbind clears
 * the fields and removes the listeners, and it may run only once.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class ChageQuestFragment_ViewBinding implements Unbinder {
  private ChageQuestFragment target;

  private View tvGoChangeView;

  private View goQuestBankView;

  private View tvPointView;

  @UiThread
  public ChageQuestFragment_ViewBinding(final ChageQuestFragment target, View source) {
    this.target = target;

    View view;
    // gvDay and etMust get no listener, so unbind only nulls them.
    target.gvDay = Utils.findRequiredViewAsType(source, R.id.gv_day, "field 'gvDay'", GridView.class);
    target.etMust = Utils.findRequiredViewAsType(source, R.id.et_must, "field 'etMust'", EditText.class);
    // The lookup and the cast are split so the raw view can be kept for listener removal as well
    // as typed for the field.
    view = Utils.findRequiredView(source, R.id.tv_go_change, "field 'tvGoChange' and method 'onViewClicked'");
    target.tvGoChange = Utils.castView(view, R.id.tv_go_change, "field 'tvGoChange'", TextView.class);
    tvGoChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_quest_bank, "field 'goQuestBank' and method 'onViewClicked'");
    target.goQuestBank = Utils.castView(view, R.id.go_quest_bank, "field 'goQuestBank'", TextView.class);
    goQuestBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint' and method 'onViewClicked'");
    target.tvPoint = Utils.castView(view, R.id.tv_point, "field 'tvPoint'", TextView.class);
    tvPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChageQuestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first means any later unbind throws instead of reaching the already-null
    // view fields below.
    this.target = null;

    target.gvDay = null;
    target.etMust = null;
    target.tvGoChange = null;
    target.goQuestBank = null;
    target.tvPoint = null;

    tvGoChangeView.setOnClickListener(null);
    tvGoChangeView = null;
    goQuestBankView.setOnClickListener(null);
    goQuestBankView = null;
    tvPointView.setOnClickListener(null);
    tvPointView = null;
  }
}
