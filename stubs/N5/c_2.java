// Stand-in for com.google.firebase.perf.FirebasePerformance (renamed N5.c_2 in the first commit;
// Firebase is not served by the registry): the performance monitoring component of the app.
package N5;

/** The app's performance monitoring component; d is its logger. */
public final class c_2 {
    public static final R5.a_2 d = new R5.a_2();
}
