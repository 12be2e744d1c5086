/*
 * Fills an AgreementDetailActivity's pdfView, the PDFView under the pdfView id, and its titleBar,
 * the TitleBar under the title id, from a root view; unbind clears both again. Both lookups are
 * required, so a layout that lacks either id, or holds the wrong type there, makes binding throw
 * IllegalStateException.
 */
package com.ralbefen.ui.tab4.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class AgreementDetailActivity_ViewBinding implements Unbinder {
  private AgreementDetailActivity target;

  @UiThread
  public AgreementDetailActivity_ViewBinding(AgreementDetailActivity target) {
    // The decor view is the search root, so call this only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementDetailActivity_ViewBinding(AgreementDetailActivity target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDetailActivity target = this.target;
    // The first unbind nulls this.target, so any repeat ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.titleBar = null;
  }
}
