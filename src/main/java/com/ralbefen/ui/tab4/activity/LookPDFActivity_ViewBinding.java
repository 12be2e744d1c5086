/*
 * Fills a LookPDFActivity's titleBar from R.id.title and its pdfView from the pdfView id, and
 * unbind clears both. The title is looked up first, so if the PDFView is missing, titleBar is
 * already assigned when the exception is thrown.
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

public class LookPDFActivity_ViewBinding implements Unbinder {
  private LookPDFActivity target;

  @UiThread
  public LookPDFActivity_ViewBinding(LookPDFActivity target) {
    // The root is the decor view, so this constructor needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPDFActivity_ViewBinding(LookPDFActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPDFActivity target = this.target;
    // The first unbind leaves this.target null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pdfView = null;
  }
}
