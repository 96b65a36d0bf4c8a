package app.signin;

import io.reactivex.rxjava3.core.Observable;

/**
 * A step's timer: the ticks that the step counts its countdown with, and the kind of the timer
 * (the number that the step switches on).
 */
public final class TimerStepTask extends StepTask {
    public final Object step;
    public final Observable<Long> ticks;
    public final int kind;

    public TimerStepTask(Object step, Observable<Long> ticks, int kind) {
        this.step = step;
        this.ticks = ticks;
        this.kind = kind;
    }
}
