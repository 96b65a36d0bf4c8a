/*
 * An empty interface that the stub classes in this package implement as a shared type.
 */
package app.payment.card;

public interface MarkerType {
}
