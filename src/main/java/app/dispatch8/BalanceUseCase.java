package app.dispatch8;

import app.client.Client;

/**
 * Reads the wallet balances through the backend's wallet client ({@code service}).
 */
public final class BalanceUseCase {
    public final Client service;

    public BalanceUseCase(Client service) {
        this.service = service;
    }
}
