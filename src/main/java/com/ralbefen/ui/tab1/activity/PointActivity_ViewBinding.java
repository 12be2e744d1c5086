/*
 * Binds a PointActivity's back image to a field, attaches listeners to eight views that all
 * forward to onViewClicked, and gathers nine TextViews into the mTextList field. Seven of the
 * clickable views have no field of their own: the binding keeps them only to remove listeners on
 * unbind, and they are also elements of mTextList. Construction must follow setContentView, any
 * missing or mistyped view throws, and unbind can run only once.
 */
package com.ralbefen.ui.tab1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class PointActivity_ViewBinding implements Unbinder {
  private PointActivity target;

  /**
   * Apart from mIvBackView, each view held here has no activity field, so unbind finds them only
   * through these references.
   */
  private View mIvBackView;

  private View tvGoExchangeView;

  private View tvGoSignView;

  private View tvGoShareView;

  private View tvGoUserinfoView;

  private View tvGoKechengView;

  private View tvGoZuotiView;

  private View tvRightView;

  @UiThread
  public PointActivity_ViewBinding(PointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointActivity_ViewBinding(final PointActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // With no field to fill, the description names only the method, so a missing tv_go_exchange
    // reports that onViewClicked needed it.
    view = Utils.findRequiredView(source, R.id.tv_go_exchange, "method 'onViewClicked'");
    tvGoExchangeView = view;
    // All eight listeners call one onViewClicked with the tapped view, so it must branch on the
    // id, for example tv_go_sign versus tv_right.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_sign, "method 'onViewClicked'");
    tvGoSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_share, "method 'onViewClicked'");
    tvGoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_userinfo, "method 'onViewClicked'");
    tvGoUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_kecheng, "method 'onViewClicked'");
    tvGoKechengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_zuoti, "method 'onViewClicked'");
    tvGoZuotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // List positions follow this argument order: 0 tv_title, 1 tv_right, 2 tx_point_num, then
    // tv_go_exchange, tv_go_sign, tv_go_share, tv_go_userinfo, tv_go_kecheng and tv_go_zuoti at 3
    // to 8, so reordering the ids shifts every later index. These lookups find the same views that
    // got listeners above, so seven list items are clickable.
    target.mTextList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tx_point_num, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_go_exchange, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_go_sign, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_go_share, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_go_userinfo, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_go_kecheng, "field 'mTextList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_go_zuoti, "field 'mTextList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so a second unbind throws at the check above.
    this.target = null;

    target.mIvBack = null;
    // Nulling mTextList drops the activity's list; the TextViews inside are left as they are.
    target.mTextList = null;

    // Listener removal goes through the eight held views, because only mIvBack had a field, and it
    // is now null.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    tvGoExchangeView.setOnClickListener(null);
    tvGoExchangeView = null;
    tvGoSignView.setOnClickListener(null);
    tvGoSignView = null;
    tvGoShareView.setOnClickListener(null);
    tvGoShareView = null;
    tvGoUserinfoView.setOnClickListener(null);
    tvGoUserinfoView = null;
    tvGoKechengView.setOnClickListener(null);
    tvGoKechengView = null;
    tvGoZuotiView.setOnClickListener(null);
    tvGoZuotiView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
