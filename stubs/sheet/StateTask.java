// Stand-in for Material's side sheet settle task (a lambda of SideSheetBehavior, not served here).
package sheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Moves a laid-out side sheet to the state it was asked for. */
public final class StateTask implements Runnable {
    public final int state;
    public final int kind;
    public final SideSheetBehavior behavior;

    public StateTask(int state, int kind, SideSheetBehavior behavior) {
        this.state = state;
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        behavior.t(state);
    }
}
