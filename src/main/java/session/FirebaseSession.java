package session;

/**
 * The signed-in session with the backend, and the texts it serves.
 */
public final class FirebaseSession {
    public final LabelSource labelSource;

    public FirebaseSession(LabelSource labelSource) {
        this.labelSource = labelSource;
    }
}
