package services;

import api.WalletTariffStatus;

import java.util.function.Function;

/**
 * Reads a tariff of a wallet check ({@link WalletTariffStatus}), by kind: 20 its tariff id, 21 its
 * price (to find the cheapest), 22 the top-up that covers it.
 */
public final class ServiceFunction implements Function {
    public final int kind;

    public ServiceFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        WalletTariffStatus status = (WalletTariffStatus) item;
        switch (kind) {
            case 20:
                return status.tariff;
            case 21:
                return status.amount;
            case 22:
                return status.topUp;
            default:
                throw new IllegalStateException("ServiceFunction kind " + kind);
        }
    }
}
