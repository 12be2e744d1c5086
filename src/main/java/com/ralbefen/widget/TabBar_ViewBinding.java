/*
 * Binds a TabBar's child views to its fields and routes tab clicks to it. The constructor looks up
 * each required view by id inside the source view. It assigns the image and text view of each of
 * the five tabs. For each of the five tab containers, it stores the view both on the target and in
 * a local field, and attaches a listener that calls target.onClick. unbind reverses all of this
 * and may run only once.
 */
package com.ralbefen.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class TabBar_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private TabBar target;

  /**
   * The clickable containers are kept here as well, so unbind can still remove their listeners
   * after the target's fields have been nulled.
   */
  private View llTab1Clickable;
  private View llTab2Clickable;
  private View llTab3Clickable;
  private View llTab4Clickable;
  private View llTab5Clickable;

  /**
   * With a single argument, the TabBar acts both as the target and as the root view, so ids are
   * looked up among its own children.
   */
  @UiThread
  public TabBar_ViewBinding(TabBar target) {
    this(target, target);
  }

  @UiThread
  public TabBar_ViewBinding(final TabBar target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error message.
    target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.ivTab5 = Utils.findRequiredViewAsType(source, R.id.iv_tab5, "field 'ivTab5'", ImageView.class);
    target.tvTab5 = Utils.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tvTab5'", TextView.class);
    target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.ivTab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'ivTab4'", ImageView.class);
    target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    // Each tab container is found once as a plain View, then cast for the field. Its description
    // names both the field and onClick, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onClick'");
    target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    llTab1Clickable = view;
    // Butterknife's DebouncingOnClickListener ignores a second click that arrives before the first
    // has been handled. All five tabs share target.onClick, which must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onClick'");
    target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
    llTab2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onClick'");
    target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
    llTab3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onClick'");
    target.llTab4 = Utils.castView(view, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
    llTab4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab5, "field 'llTab5' and method 'onClick'");
    target.llTab5 = Utils.castView(view, R.id.ll_tab5, "field 'llTab5'", LinearLayout.class);
    llTab5Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'ivTab3'", ImageView.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabBar target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the TabBar's references to its child views.
    target.ivTab1 = null;
    target.tvTab1 = null;
    target.ivTab5 = null;
    target.tvTab5 = null;
    target.ivTab2 = null;
    target.tvTab2 = null;
    target.ivTab4 = null;
    target.tvTab4 = null;
    target.llTab1 = null;
    target.llTab2 = null;
    target.llTab3 = null;
    target.llTab4 = null;
    target.llTab5 = null;
    target.ivTab3 = null;
    target.tvTab3 = null;

    // Removing each listener cuts the link from the view back to the target, which the anonymous
    // listener captured.
    llTab1Clickable.setOnClickListener(null);
    llTab1Clickable = null;
    llTab2Clickable.setOnClickListener(null);
    llTab2Clickable = null;
    llTab3Clickable.setOnClickListener(null);
    llTab3Clickable = null;
    llTab4Clickable.setOnClickListener(null);
    llTab4Clickable = null;
    llTab5Clickable.setOnClickListener(null);
    llTab5Clickable = null;
  }
}
