/*
 * Re-enables the screen's button and sets its enabled label, undoing the disabling done by
 * DelayedStartTask or by SwitchableTask in mode 0.
 */
package app.presentation.state;

import app.workflow.StateTask;

public final class EnableAndShowTask extends StateTask {

    public final MapScreenController screen;

    public EnableAndShowTask(MapScreenController screen) {
        super(10);
        this.screen = screen;
    }

    @Override
    public final void execute() {
        ((MapScreenState) screen.model).view.setEnabled(true);
        ((MapScreenState) screen.model).view.setText(screen.resources.strings().enabledLabel());
    }
}
