/*
 * Connects the random-number screen to its layout. Both number fields are found under the root
 * view and assigned to the activity. Clicks on the draw button go to submit through a listener
 * that ignores rapid repeats. unbind clears the fields and the listener, and it throws if called
 * twice.
 */
package com.Garvino.ChooseForMe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Activity_Random_Number_ViewBinding implements Unbinder {
  private Activity_Random_Number target;

  private View view2131230771;

  @UiThread
  public Activity_Random_Number_ViewBinding(Activity_Random_Number target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Random_Number_ViewBinding(final Activity_Random_Number target, View source) {
    this.target = target;

    View view;
    // Both field lookups must succeed before the button is wired, so a missing id aborts binding
    // early.
    target.Et_Between = Utils.findRequiredViewAsType(source, R.id.etBetween, "field 'Et_Between'", EditText.class);
    target.Et_And = Utils.findRequiredViewAsType(source, R.id.etAnd, "field 'Et_And'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRandNbr, "method 'submit'");
    // Held only so unbind can detach the click listener.
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Random_Number target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Et_Between = null;
    target.Et_And = null;

    view2131230771.setOnClickListener(null);
    view2131230771 = null;
  }
}
