// Stand-in for Facebook's CodelessManager session check (com.facebook.appevents.codeless.CodelessManager,
// renamed m2.d_2 in the first commit; facebook-core is served, but the flag is private there): whether
// a check of the device's codeless session is running.
package m2;

/** The codeless manager's session check. */
public final class d_2 {
    public static final d_2 a = new d_2();
    /** Whether a check of the codeless session is running; set before the check starts. */
    public static volatile boolean h;

    private d_2() {
    }
}
