package datasource;

import chat.GatewayStore;

/** Where the data of the passenger's stored cards is kept: the merchants' gateways by card ({@link #dao}). */
public final class CardStore {
    public final GatewayStore dao;

    public CardStore(GatewayStore dao) {
        this.dao = dao;
    }
}
