// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (renamed
// b6.e_2 in the first commit; firebase-config is not served by the registry): a fetch refused
// because fetches came too often.
package b6;

/** A fetch refused until the throttle ends (milliseconds since the epoch). */
public class e_2 extends Exception {
    public final long throttleEndTimeMillis;

    public e_2(String message, long throttleEndTimeMillis) {
        super(message);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
