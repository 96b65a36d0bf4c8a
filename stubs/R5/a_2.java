// Stand-in for the Firebase Performance SDK's logger (AndroidLogger, renamed R5.a_2 in the first
// commit; Firebase is not served by the registry).
package R5;

/** The performance SDK's log. */
public final class a_2 {
}
