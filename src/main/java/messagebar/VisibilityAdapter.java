package messagebar;

/** Tells a visibility consumer of a change of the bar; the kind picks which. */
public final class VisibilityAdapter implements Runnable {
    private final VisibilityConsumer consumer;
    private final int kind;

    public VisibilityAdapter(VisibilityConsumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // The bar is on screen.
                consumer.accept(true);
                return;
            case 3:
                // The bar has gone.
                consumer.accept(false);
                return;
            default:
                throw new IllegalArgumentException("No visibility adapter of kind " + kind);
        }
    }
}
