/*
 * Two merge modes a DNS-over-HTTPS URL record can carry.
 */
package app.dns.server;

public enum DohMergeType {
    DEFAULT,
    SUBNET_ONLY;
}
