package model;

import protocol.OpaqueMessage;

/**
 * The create-order request (message 917) that carries the order the passenger made. The first
 * commit shows no field numbers for it, so it is written with its type id only (see
 * OpaqueMessage).
 */
public final class CreateOrderBody extends OpaqueMessage {
    public static final int TYPE_ID = 917;

    public OrderRequest request;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
