/*
 * ButterKnife binding that ButterKnife.bind(RandomPaperActivity) uses to fill the activity's six
 * @BindView fields from its view tree and to clear them again on unbind.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class RandomPaperActivity_ViewBinding implements Unbinder {
  private RandomPaperActivity target;

  @UiThread
  public RandomPaperActivity_ViewBinding(RandomPaperActivity target) {
    // Looks the views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomPaperActivity_ViewBinding(RandomPaperActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.randomTopBg = Utils.findRequiredViewAsType(source, R.id.random_top_bg, "field 'randomTopBg'", ImageView.class);
    target.rvFree = Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rvFree'", XRecyclerView.class);
    target.ivRandomCenter = Utils.findRequiredViewAsType(source, R.id.iv_random_center, "field 'ivRandomCenter'", ImageView.class);
    target.llRandomCenter = Utils.findRequiredViewAsType(source, R.id.ll_random_center, "field 'llRandomCenter'", RelativeLayout.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomPaperActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.title = null;
    target.randomTopBg = null;
    target.rvFree = null;
    target.ivRandomCenter = null;
    target.llRandomCenter = null;
    target.describeTv = null;
  }
}
