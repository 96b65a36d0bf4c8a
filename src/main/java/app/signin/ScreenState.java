package app.signin;

import sync.SyncRepository;

/**
 * The screen of a sign-in step (SignInStep): the repository it syncs, its progress indicator and
 * up to three inputs.
 */
public class ScreenState {
    /** A progress indicator: shown or not. */
    public static class Progress {
        public boolean visible;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    /** An input of the screen: what was typed, null when empty. */
    public static class Input {
        public String value;

        /** Empties the input. */
        public void reset() {
            value = null;
        }
    }

    public final SyncRepository repository;
    public final Progress progress = new Progress();
    public final Input primaryInput = new Input();
    public final Input secondaryInput = new Input();
    public final Input tertiaryInput = new Input();

    public ScreenState(SyncRepository repository) {
        this.repository = repository;
    }
}
