package app.session;

/** The services of the signed-in session that a screen reads (its wallet service). */
public final class SessionSource {
    public final Object walletService;

    public SessionSource(Object walletService) {
        this.walletService = walletService;
    }
}
