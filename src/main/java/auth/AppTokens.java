package auth;

/** The tokens that the app's requests are signed with: the access token and the one that renews it. */
public final class AppTokens {
    public final String accessToken;
    public final String refreshToken;

    public AppTokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
