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
                // The bar's controller hears that the bar has come, and for how long, or gone.
                controller.onVisibilityChanged(visible, duration);
                return;
            default:
                throw new IllegalArgumentException("No visibility consumer of kind " + kind);
        }
    }
}
