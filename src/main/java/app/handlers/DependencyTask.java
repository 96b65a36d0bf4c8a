package app.handlers;

import dependencies.DependencyEvent;
import screens.ScreenController;

/**
 * Runs on the screen controller's handler: kind 1 hands the controller a dependency that has become
 * available.
 */
public final class DependencyTask implements Runnable {
    public final ScreenController controller;
    public final DependencyEvent event;
    public final int kind;

    public DependencyTask(ScreenController controller, DependencyEvent event, int kind) {
        this.controller = controller;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> controller.dependencies.put(event.name, event.dependency);
            default -> throw new IllegalStateException("DependencyTask kind " + kind);
        }
    }
}
