/*
 * Binds the title bar, the three input views and the submit button of SimulationUserInfoActivity
 * to its fields, and sends submit clicks to onViewClicked. unbind reverses this exactly once: it
 * clears the fields, detaches the button listener, and throws if it is called again.
 */
package com.ralbefen.ui.tab2.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbefen.R;
import com.ralbefen.widget.TitleBar;

public class SimulationUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind nulls it so that a repeated unbind can be detected.
   */
  private SimulationUserInfoActivity target;

  /**
   * Submit button, kept only so that unbind can remove its click listener.
   */
  private View view2131296428;

  @UiThread
  public SimulationUserInfoActivity_ViewBinding(SimulationUserInfoActivity target) {
    // Searches the whole activity window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationUserInfoActivity_ViewBinding(final SimulationUserInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleQuestList = Utils.findRequiredViewAsType(source, R.id.title_quest_list, "field 'titleQuestList'", TitleBar.class);
    target.edInputName = Utils.findRequiredViewAsType(source, R.id.ed_input_name, "field 'edInputName'", EditText.class);
    // Bound as TextView to match the type of the activity's field, and any view of that type
    // passes the check.
    target.edInputPhone = Utils.findRequiredViewAsType(source, R.id.ed_input_phone, "field 'edInputPhone'", TextView.class);
    target.edInputCompany = Utils.findRequiredViewAsType(source, R.id.ed_input_company, "field 'edInputCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_simulation_userinfo, "field 'btnSimulationUserinfo' and method 'onViewClicked'");
    target.btnSimulationUserinfo = Utils.castView(view, R.id.btn_simulation_userinfo, "field 'btnSimulationUserinfo'", Button.class);
    view2131296428 = view;
    // Drops clicks that repeat in quick succession, so one fast double tap submits only once.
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
    SimulationUserInfoActivity target = this.target;
    // A second call finds target null and throws instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleQuestList = null;
    target.edInputName = null;
    target.edInputPhone = null;
    target.edInputCompany = null;
    target.btnSimulationUserinfo = null;

    // Detaching the listener releases its captured reference to the activity.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
  }
}
