package model;

/**
 * The order the passenger is putting together, before it is sent.
 */
public final class OrderRequest {
}
