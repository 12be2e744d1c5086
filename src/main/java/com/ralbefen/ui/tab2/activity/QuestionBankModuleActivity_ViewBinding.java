/*
 * Links QuestionBankModuleActivity's annotated view fields to views found under a root view.
 * Clicks on tv_chose_type are routed to onViewClicked through a debouncing listener. unbind nulls
 * the fields and detaches that listener.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class QuestionBankModuleActivity_ViewBinding implements Unbinder {
  private QuestionBankModuleActivity target;

  private View view2131297680;

  @UiThread
  public QuestionBankModuleActivity_ViewBinding(QuestionBankModuleActivity target) {
    // With no root given, the activity window's decor view is used, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBankModuleActivity_ViewBinding(final QuestionBankModuleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has another type.
    target.moduleBack = Utils.findRequiredViewAsType(source, R.id.module_back, "field 'moduleBack'", ImageView.class);
    target.moduleTitle = Utils.findRequiredViewAsType(source, R.id.module_title, "field 'moduleTitle'", TextView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chose_type, "field 'tvChoseType' and method 'onViewClicked'");
    target.tvChoseType = Utils.castView(view, R.id.tv_chose_type, "field 'tvChoseType'", TextView.class);
    // The reference is kept so that unbind can remove the click listener later.
    view2131297680 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap opens only one
    // mode dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.exQuestList = Utils.findRequiredViewAsType(source, R.id.ex_quest_list, "field 'exQuestList'", ExpandableListView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", TextView.class);
    target.tvExprieDays = Utils.findRequiredViewAsType(source, R.id.exprieDays, "field 'tvExprieDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankModuleActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moduleBack = null;
    target.moduleTitle = null;
    target.relTop = null;
    target.tvChoseType = null;
    target.exQuestList = null;
    target.ivEmpty = null;
    target.tvExprieDays = null;

    // Removing the listener drops the listener's reference to the activity held by the view.
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
  }
}
