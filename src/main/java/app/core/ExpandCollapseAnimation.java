/*
 * Animation that changes a view's layout height on each frame. With kind 0 the target is a
 * PreDrawExpander, and the height grows from 0 toward startHeight, then snaps to endHeight on the
 * last frame. Any other kind treats the target as a View, shrinks it from startHeight to 0, then
 * sets it GONE with endHeight. cancel() in either mode jumps the height to endHeight.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandCollapseAnimation extends Animation {

  /**
   * 0 selects expanding with a PreDrawExpander target; every other value selects collapsing on a
   * plain View.
   */
  public final int kind;
  public final Object target;
  /**
   * Height written when the animation finishes or is cancelled; PreDrawExpander passes the view's
   * original layout-params height, so the view returns to its own sizing.
   */
  public final int endHeight;
  /**
   * Pixel height that expansion grows toward and collapse shrinks from; for expansion this is the
   * measured height.
   */
  public final int startHeight;

  public ExpandCollapseAnimation(Object target, int endHeight, int startHeight, int what) {
    this.kind = what;
    this.target = target;
    this.endHeight = endHeight;
    this.startHeight = startHeight;
  }

  @Override
  public final boolean willChangeBounds() {
    /* @formatter:off */
    switch (kind) {
      case 0: return true; // For pre-draw variant.
      default: return true;
    }
    /* @formatter:on */
  }

  @Override
  public final void applyTransformation(float interpolatedTime, Transformation t) {
    /* @formatter:off */
    switch (kind) {
      case 0:
        PreDrawExpander expander = (PreDrawExpander) target;
        if (interpolatedTime == 1f) {
          expander.view.getLayoutParams().height = endHeight;
        } else {
          // For example, startHeight 200 at interpolatedTime 0.25 gives a height of 50.
          expander.view.getLayoutParams().height = (int) (startHeight * interpolatedTime);
        }
        expander.view.requestLayout();
        break;
      default:
        View view = (View) target;
        if (interpolatedTime == 1f) {
          view.setVisibility(View.GONE);
          view.getLayoutParams().height = endHeight;
        } else {
          view.getLayoutParams().height =
              startHeight - (int) (startHeight * interpolatedTime);
          view.requestLayout();
        }
        break;
    }
    /* @formatter:on */
  }

  @Override
  public final void cancel() {
    /* @formatter:off */
    switch (kind) {
      // For pre-draw variant.
      case 0:
        super.cancel();
        ((PreDrawExpander) target).view.getLayoutParams().height = endHeight;
        break;
      default:
        super.cancel();
        ((View) target).getLayoutParams().height = endHeight;
        break;
    }
    /* @formatter:on */
  }

}
