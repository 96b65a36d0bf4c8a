/*
 * Global-layout listener that runs an action once, on the first layout pass where the condition
 * holds for the view, then unregisters itself. Until then it stays registered and is checked on
 * every layout pass.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import layout.ViewCondition;

import app.messagebar.MessageBarHideRunnable;

import java.util.function.Predicate;

public final class OnLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {

  public final Predicate<View> condition;
  public final Runnable action;
  public final View view;

  public OnLayoutAction(ViewCondition condition, View view, MessageBarHideRunnable action) {
    this.condition = condition;
    this.view = view;
    this.action = action;
  }

  @Override
  public final void onGlobalLayout() {
    if (condition.test(view)) {
      ViewTreeObserver observer = view.getViewTreeObserver();
      // A ViewTreeObserver that is no longer alive throws when modified, so removal is skipped,
      // but the action still runs.
      if (observer.isAlive()) {
        observer.removeOnGlobalLayoutListener(this);
      }
      action.run();
    }
  }

}
