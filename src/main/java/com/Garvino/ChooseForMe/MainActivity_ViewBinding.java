/*
 * Connects MainActivity's two buttons to its Rand and AddList methods, finding them under the
 * source view, which is the window's decor view by default. DebouncingOnClickListener filters out
 * rapid repeat clicks. Each found view is kept so unbind can detach its listener.
 */
package com.Garvino.ChooseForMe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Holds the btnRandNbr view so unbind can remove its listener.
   */
  private View view2131230771;

  /**
   * Holds the btnAddList view for the same reason.
   */
  private View view2131230770;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnRandNbr, "method 'Rand'");
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Rand(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddList, "method 'AddList'");
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.AddList(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
  }
}
