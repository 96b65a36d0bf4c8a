/*
 * Maps transition enum values to enter and exit animation resource ids, and starts a height
 * expansion on a view. Both lookups switch on the enum's ordinal and return 0 for any ordinal
 * outside 0 to 3. expandView cancels any running animation, then registers a PreDrawExpander,
 * which waits for a measured height and starts an ExpandCollapseAnimation.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import app.core2.TagLogger;

import app.transition.TransitionAnim;

public abstract class AnimationHelper {

  public static final TagLogger LOG = TagLogger.forClass(AnimationHelper.class);

  /**
   * Ordinals 0 to 3 each return a fixed resource; every other ordinal returns 0, and ordinals 4
   * and 6 also log a warning.
   */
  public static int getEnterAnimRes(TransitionAnim anim) {
    int ordinal = anim.ordinal();
    switch (ordinal) {
      case 0:
        return 2130771984;
      case 1:
        return 2130771983;
      case 2:
        return 2130771982;
      case 3:
        return 2130771988;
      default:
        // Ordinals 4 and 6 are the system default animations.
        if (ordinal == 4 || ordinal == 6) {
          LOG.warning("Trying get res for DEFAULT_SYSTEM animation.");
        }
        return 0;
    }
  }

  /**
   * Uses the same ordinal scheme as getEnterAnimRes, with a separate resource for each of ordinals
   * 0 to 3.
   */
  public static int getExitAnimRes(TransitionAnim anim) {
    int ordinal = anim.ordinal();
    switch (ordinal) {
      case 0:
        return 2130771986;
      case 1:
        return 2130771987;
      case 2:
        return 2130771988;
      case 3:
        return 2130771985;
      default:
        if (ordinal == 4 || ordinal == 6) {
          LOG.warning("Trying get res for DEFAULT_SYSTEM animation.");
        }
        return 0;
    }
  }

  public static void expandView(final View v, int duration) {
    Animation a = v.getAnimation();
    // Cancelling a running ExpandCollapseAnimation first resets its view's height to that
    // animation's end height.
    if (a != null) {
      a.cancel();
    }
    ViewTreeObserver observer = v.getViewTreeObserver();

    // Expand on the pre-draw event, when the view's height is already measured.
    PreDrawExpander preDraw = new PreDrawExpander(v, duration);
    observer.addOnPreDrawListener(preDraw);
    // Making the view visible lets it be measured, so the pre-draw listener later sees a positive
    // measured height.
    v.setVisibility(View.VISIBLE);
  }

}
