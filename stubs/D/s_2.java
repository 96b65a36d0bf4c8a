// Stand-in for the Facebook SDK's access-token refresh result (AccessTokenManager.RefreshResult,
// renamed D.s_2 in the first commit; the SDK is not served by the registry).
package D;

/** What a token refresh answered: the new token and its expiry figures. */
public final class s_2 {
    /** The new access token. */
    public String c;
    /** When the token expires, in seconds since the epoch. */
    public int a_4;
    /** How many seconds the token stays valid. */
    public int b;
    /** When the data access expires, in seconds since the epoch. */
    public long d;
    /** The graph domain the token belongs to, or null. */
    public String e;
}
