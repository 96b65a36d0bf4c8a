package app.functions;

import domain.Payable;

import format.PriceFormatter;

import model.CardRef;

/**
 * A row of the wallets list: a merchant's wallet (its payment reference and token), one of its
 * balances (null for a wallet with none), whether it is one of the passenger's options, and how
 * its amounts are written (the zero amount shown when it has no balance).
 */
public final class WalletRow {
    public final CardRef merchant;
    public final String token;
    public final Payable balance;
    public final boolean selectable;
    public final PriceFormatter formatter;
    public final String zeroAmount;

    public WalletRow(CardRef merchant, String token, Payable balance, boolean selectable, PriceFormatter formatter, String zeroAmount) {
        this.merchant = merchant;
        this.token = token;
        this.balance = balance;
        this.selectable = selectable;
        this.formatter = formatter;
        this.zeroAmount = zeroAmount;
    }

    /** The amount the row shows: its balance written out, else the zero amount. */
    public String amountText() {
        return balance == null ? zeroAmount : formatter.format(balance);
    }
}
