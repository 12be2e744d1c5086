/*
 * Connects a Tab4Fragment to its layout. The constructor finds each required view by id and stores
 * typed references in the fragment's fields, and it gives sixteen clickable views a debouncing
 * listener that forwards to target.onViewClicked. unbind reverses this: it nulls the fragment's
 * fields, removes every listener and drops the kept views, and it may be called only once.
 */
package com.ralbefen.ui.tab4.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null afterwards marks the binding as
   * already released.
   */
  private Tab4Fragment target;

  /**
   * Each of these View fields keeps a clickable view itself, so unbind can still remove its
   * listener after the fragment's fields are nulled.
   */
  private View imgHeadView;

  private View imgSettingView;

  private View tvOrderView;

  private View tvOrderDisView;

  private View tvOrderPayView;

  private View relMyCollectionView;

  private View relMyAccountView;

  private View relMyDownloadView;

  private View relMyCartView;

  private View relDiscountView;

  private View relOpinionView;

  private View relFapiaoView;

  private View relAboutUsView;

  private View relAgreementView;

  private View tv_order_teacherView;

  /**
   * rel_my_question has only this reference and no field on the fragment.
   */
  private View relMyQuestionView;

  /**
   * Must run on the UI thread. A missing id or a wrong type throws IllegalStateException here, and
   * the quoted description names the field and the method.
   */
  @UiThread
  public Tab4Fragment_ViewBinding(final Tab4Fragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment's field, saved into the
    // matching View field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    // Debouncing drops rapid repeat taps, so one double tap does not run onViewClicked twice. The
    // listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, passing the clicked view, which is the only
        // argument that varies between them.
        target.onViewClicked(p0);
      }
    });
    // tvName is bound without a listener, so it has no View field here and unbind only nulls it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    // Cast to ImageView; castView throws if the layout declares another type for img_setting.
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llHear likewise gets no listener and is only assigned and later nulled.
    target.llHear = Utils.findRequiredViewAsType(source, R.id.ll_hear, "field 'llHear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_dis, "field 'tvOrderDis' and method 'onViewClicked'");
    // tv_order_dis is cast to RelativeLayout, not TextView, so the fragment field must have that
    // type.
    target.tvOrderDis = Utils.castView(view, R.id.tv_order_dis, "field 'tvOrderDis'", RelativeLayout.class);
    tvOrderDisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onViewClicked'");
    // Cast to TextView, like tvOrder and tv_order_teacher.
    target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    tvOrderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_collection, "field 'relMyCollection' and method 'onViewClicked'");
    // From here to rel_agreement, each clickable row is cast to RelativeLayout.
    target.relMyCollection = Utils.castView(view, R.id.rel_my_collection, "field 'relMyCollection'", RelativeLayout.class);
    relMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_account, "field 'relMyAccount' and method 'onViewClicked'");
    target.relMyAccount = Utils.castView(view, R.id.rel_my_account, "field 'relMyAccount'", RelativeLayout.class);
    relMyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_download, "field 'relMyDownload' and method 'onViewClicked'");
    target.relMyDownload = Utils.castView(view, R.id.rel_my_download, "field 'relMyDownload'", RelativeLayout.class);
    relMyDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_cart, "field 'relMyCart' and method 'onViewClicked'");
    target.relMyCart = Utils.castView(view, R.id.rel_my_cart, "field 'relMyCart'", RelativeLayout.class);
    relMyCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_discount, "field 'relDiscount' and method 'onViewClicked'");
    target.relDiscount = Utils.castView(view, R.id.rel_discount, "field 'relDiscount'", RelativeLayout.class);
    relDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_opinion, "field 'relOpinion' and method 'onViewClicked'");
    target.relOpinion = Utils.castView(view, R.id.rel_opinion, "field 'relOpinion'", RelativeLayout.class);
    relOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_fapiao, "field 'relFapiao' and method 'onViewClicked'");
    target.relFapiao = Utils.castView(view, R.id.rel_fapiao, "field 'relFapiao'", RelativeLayout.class);
    relFapiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_about_us, "field 'relAboutUs' and method 'onViewClicked'");
    target.relAboutUs = Utils.castView(view, R.id.rel_about_us, "field 'relAboutUs'", RelativeLayout.class);
    relAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_agreement, "field 'relAgreement' and method 'onViewClicked'");
    target.relAgreement = Utils.castView(view, R.id.rel_agreement, "field 'relAgreement'", RelativeLayout.class);
    relAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_teacher, "field 'tv_order_teacher' and method 'onViewClicked'");
    target.tv_order_teacher = Utils.castView(view, R.id.tv_order_teacher, "field 'tv_order_teacher'", TextView.class);
    tv_order_teacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached: there is no fragment field, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.rel_my_question, "method 'onViewClicked'");
    relMyQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the views and listeners; it must come after the constructor and runs once per
   * binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    Tab4Fragment target = this.target;
    // A second call finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected even if the fragment outlives
    // its layout.
    target.imgHead = null;
    target.tvName = null;
    target.imgSetting = null;
    target.llHear = null;
    target.tvOrder = null;
    target.tvOrderDis = null;
    target.tvOrderPay = null;
    target.relMyCollection = null;
    target.relMyAccount = null;
    target.relMyDownload = null;
    target.relMyCart = null;
    target.relDiscount = null;
    target.relOpinion = null;
    target.relFapiao = null;
    target.relAboutUs = null;
    target.relAgreement = null;
    target.tv_order_teacher = null;

    // Each listener is removed before its view reference is dropped; otherwise the view would keep
    // holding a listener that captures target.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvOrderDisView.setOnClickListener(null);
    tvOrderDisView = null;
    tvOrderPayView.setOnClickListener(null);
    tvOrderPayView = null;
    relMyCollectionView.setOnClickListener(null);
    relMyCollectionView = null;
    relMyAccountView.setOnClickListener(null);
    relMyAccountView = null;
    relMyDownloadView.setOnClickListener(null);
    relMyDownloadView = null;
    relMyCartView.setOnClickListener(null);
    relMyCartView = null;
    relDiscountView.setOnClickListener(null);
    relDiscountView = null;
    relOpinionView.setOnClickListener(null);
    relOpinionView = null;
    relFapiaoView.setOnClickListener(null);
    relFapiaoView = null;
    relAboutUsView.setOnClickListener(null);
    relAboutUsView = null;
    relAgreementView.setOnClickListener(null);
    relAgreementView = null;
    tv_order_teacherView.setOnClickListener(null);
    tv_order_teacherView = null;
    // relMyQuestionView has no fragment field to null, only its listener to remove.
    relMyQuestionView.setOnClickListener(null);
    relMyQuestionView = null;
  }
}
