/*
 * A single test that reports whether a given string matches.
 */
package app.payment.card;

public interface PatternMatcher {
    boolean matches(String str);
}
