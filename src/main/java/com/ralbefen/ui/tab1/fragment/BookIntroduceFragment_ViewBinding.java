/*
 * Connects BookIntroduceFragment's bookDescribe field to the WebView with id book_describe inside
 * the given root view, and clears the field again in unbind, which may run only once.
 */
package com.ralbefen.ui.tab1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbefen.R;

public class BookIntroduceFragment_ViewBinding implements Unbinder {
  private BookIntroduceFragment target;

  @UiThread
  public BookIntroduceFragment_ViewBinding(BookIntroduceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a WebView, so the
    // layout must contain one.
    target.bookDescribe = Utils.findRequiredViewAsType(source, R.id.book_describe, "field 'bookDescribe'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above.
    this.target = null;

    target.bookDescribe = null;
  }
}
