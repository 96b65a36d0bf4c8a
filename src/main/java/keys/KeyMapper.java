package keys;

/**
 * A click listener of a screen's button; kind 8 takes the clicks on the round button of the card
 * history screen itself, which do nothing (only its icon acts), so they don't reach the views
 * under it.
 */
public final class KeyMapper implements Runnable {
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                return;
            default:
                throw new IllegalStateException("No click listener of kind " + kind);
        }
    }
}
