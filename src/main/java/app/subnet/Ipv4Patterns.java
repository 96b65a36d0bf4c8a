package app.subnet;

import java.util.regex.Pattern;

/**
 * The text form of an IPv4 subnet: an address, optionally followed by "/" and a prefix length or
 * a range of prefix lengths ("10.0.0.0/8", "10.0.0.0/8-16"). Group 1 is the address, group 3 the
 * prefix part.
 */
public final class Ipv4Patterns {
    public static final Pattern pattern =
            Pattern.compile("((?:\\d{1,3}\\.){3}\\d{1,3})(/(\\d{1,2}(?:-\\d{1,2})?))?");

    private Ipv4Patterns() {
    }
}
