/*
 * Wires six views from the root view to the fragment's fields. Clicks on the point-detail,
 * point-all and button views all go to the one onViewClicked, which must tell them apart by the
 * view passed in. The constructor fails if any id is absent or mistyped. unbind nulls the fields
 * and detaches the listeners through the views kept in this class.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class ChageQuest1Fragment_ViewBinding implements Unbinder {
  private ChageQuest1Fragment target;

  /**
   * Held so unbind can detach the listener, which keeps a reference to the fragment until it is
   * removed.
   */
  private View txPointNumDetailView;

  private View tvPointAllView;

  private View tvBtnView;

  @UiThread
  public ChageQuest1Fragment_ViewBinding(final ChageQuest1Fragment target, View source) {
    this.target = target;

    View view;
    target.txPointNum = Utils.findRequiredViewAsType(source, R.id.tx_point_num, "field 'txPointNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_point_num_detail, "field 'txPointNumDetail' and method 'onViewClicked'");
    target.txPointNumDetail = Utils.castView(view, R.id.tx_point_num_detail, "field 'txPointNumDetail'", TextView.class);
    txPointNumDetailView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before clicks are re-enabled on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etChange = Utils.findRequiredViewAsType(source, R.id.et_change, "field 'etChange'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_point_all, "field 'tvPointAll' and method 'onViewClicked'");
    target.tvPointAll = Utils.castView(view, R.id.tv_point_all, "field 'tvPointAll'", TextView.class);
    tvPointAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurent = Utils.findRequiredViewAsType(source, R.id.tv_curent, "field 'tvCurent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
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
    ChageQuest1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw above instead of touching the
    // views again.
    this.target = null;

    target.txPointNum = null;
    target.txPointNumDetail = null;
    target.etChange = null;
    target.tvPointAll = null;
    target.tvCurent = null;
    target.tvBtn = null;

    // Removing each listener drops its captured fragment reference, so the view no longer leads
    // back to the fragment.
    txPointNumDetailView.setOnClickListener(null);
    txPointNumDetailView = null;
    tvPointAllView.setOnClickListener(null);
    tvPointAllView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
