/*
 * Wallet payment details (wallet id, payment option, amount, order id and order key) held in final
 * fields on a WalletModel built from the given entry.
 */
package app.wallet;

import base.WalletModel;

import billing.PaymentOption;

import wallets.WalletEntry;

public final class WalletRequest extends WalletModel {
    public final String amount;
    public final String orderId;
    public final String orderKey;
    public final PaymentOption paymentType;
    public final String walletId;

    public WalletRequest(WalletEntry WalletRef, String walletId, PaymentOption paymentType, String amount, String orderId, String orderKey) {
        // The entry goes only to the WalletModel constructor; this class keeps no reference of its
        // own.
        super(WalletRef);
        this.walletId = walletId;
        this.paymentType = paymentType;
        this.amount = amount;
        this.orderId = orderId;
        this.orderKey = orderKey;
    }
}
