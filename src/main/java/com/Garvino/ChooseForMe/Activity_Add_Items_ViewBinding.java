/*
 * Connects the add-items screen to its layout. The constructor finds the title field and the add
 * button under the given root view and routes button clicks to Additem. unbind drops those
 * references again. The one-argument constructor uses the activity window's decor view as the
 * root.
 */
package com.Garvino.ChooseForMe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Activity_Add_Items_ViewBinding implements Unbinder {
  private Activity_Add_Items target;

  private View view2131230769;

  @UiThread
  public Activity_Add_Items_ViewBinding(Activity_Add_Items target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Add_Items_ViewBinding(final Activity_Add_Items target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, so a wrong layout fails at bind
    // time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'Additem'");
    // Kept so unbind can remove the click listener.
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Additem(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Add_Items target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131230769.setOnClickListener(null);
    view2131230769 = null;
  }
}
