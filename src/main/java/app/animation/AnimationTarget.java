package app.animation;

import android.view.View;

/** Is told when the animations of a set run on their views. */
public interface AnimationTarget {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
