package messagebar;

import java.util.function.Consumer;

/** Takes the message bar's visibility as it changes; the kind picks what is done with it. */
public final class VisibilityConsumer implements Consumer<Boolean> {
    private final int duration;
    private final int kind;
    private final MessageBarController controller;

    public VisibilityConsumer(int duration, int kind, MessageBarController controller) {
        this.duration = duration;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void accept(Boolean visible) {
        switch (kind) {
            case 0:
                // The controller follows whether its bar is on screen, and for how long it shows.
                controller.visible = visible;
                controller.duration = visible ? duration : 0;
                if (controller.visibilityListener != null) {
                    controller.visibilityListener.accept(visible);
                }
                return;
            default:
                throw new IllegalArgumentException("No visibility consumer of kind " + kind);
        }
    }
}
