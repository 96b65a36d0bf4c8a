/*
 * Sets the screen's button according to a mode and, when cancelled, hands control to a follow-up
 * task.
 */
package app.presentation.state;

import app.workflow.StateTask;

public final class SwitchableTask extends StateTask {

    public final MapScreenController screen;
    public final StateTask nextTask;
    public final int mode;

    public SwitchableTask(MapScreenController screen, StateTask nextTask, int mode) {
        super(10);
        this.mode = mode;
        this.screen = screen;
        this.nextTask = nextTask;
    }

    @Override
    public final void execute() {
        // Mode 0 disables the button and shows the disabled label; any other mode enables it and
        // shows the enabled label.
        switch (mode) {
            case 0:
                ((MapScreenState) screen.model).view.setEnabled(false);
                ((MapScreenState) screen.model).view.setText(screen.resources.strings().disabledLabel());
                break;
            default:
                ((MapScreenState) screen.model).view.setEnabled(true);
                ((MapScreenState) screen.model).view.setText(screen.resources.strings().enabledLabel());
                break;
        }
    }

    @Override
    public final void onCancel() {
        // Whatever the mode, cancelling this task runs nextTask through the screen.
        switch (mode) {
            case 0:
                screen.runTask(nextTask);
                break;
            default:
                screen.runTask(nextTask);
                break;
        }
    }
}
