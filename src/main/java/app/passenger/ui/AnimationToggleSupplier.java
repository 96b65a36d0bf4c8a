/*
 * Zero-argument callback that runs the holder's fade animation forward for index 0 and backward
 * for any other index, returning Unit in both cases.
 */
package app.passenger.ui;

import app.function.FunctionBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationToggleSupplier extends FunctionBase implements Function0 {
    public final int toggleIndex;
    public final MapItemViewHolder animator;

    public AnimationToggleSupplier(MapItemViewHolder mapItemViewHolder, int i) {
        super(0);
        toggleIndex = i;
        animator = mapItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The animator is read from the holder at call time, so if fadeAnimator is replaced, the
        // new one is played.
        switch (toggleIndex) {
            case 0:
                this.animator.fadeAnimator.start();
                return Unit.INSTANCE;
            default:
                this.animator.fadeAnimator.reverse();
                return Unit.INSTANCE;
        }
    }
}
