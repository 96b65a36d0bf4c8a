/*
 * Pre-draw listener that waits until the view has a positive measured height. It then sets the
 * view's height to 0 and starts a kind-0 ExpandCollapseAnimation that grows it back to the
 * measured height over the given duration.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

public final class PreDrawExpander implements ViewTreeObserver.OnPreDrawListener {

  public final View view;
  /**
   * Animation length in milliseconds, passed to setDuration.
   */
  public final int duration;

  public PreDrawExpander(View view, int duration) {
    this.view = view;
    this.duration = duration;
  }

  @Override
  public final boolean onPreDraw() {
    View view = this.view;
    int height = view.getLayoutParams().height;
    int measuredHeight = view.getMeasuredHeight();
    // Until the view is measured, returning true lets the frame draw; once it is measured, the
    // listener is removed so the expansion starts only once.
    if (measuredHeight > 0) {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
      Animation animation = new ExpandCollapseAnimation(this, height, measuredHeight, 0);
      view.getLayoutParams().height = 0;
      view.requestLayout();
      animation.setDuration(duration);
      view.startAnimation(animation);
      // Returning false cancels this frame, so the full-height view is not drawn before the
      // animation begins.
      return false;
    }
    return true;
  }

}
