package app.functions;

import domain.Payable;

import format.PriceFormatter;

import model.CardRef;

/**
 * A row of the wallets list: a merchant's wallet (its payment reference and token), one of its
 * balances (null for a wallet with none), whether it is one of the passenger's options, and how
 * its amounts are written (the zero amount shown when it has no balance).
 */
public final class WalletRow implements MessageDetails {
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

    /** The row's title: the wallet's name (its reference). */
    @Override
    public String getTitle() {
        return merchant != null ? merchant.value : null;
    }

    /** The row's subtitle: the amount it shows. */
    @Override
    public String getSubtitle() {
        return amountText();
    }

    /** A wallet among the passenger's options stands out. */
    @Override
    public boolean getHighlighted() {
        return selectable;
    }

    /** A wallet among the passenger's options can be topped up from its row. */
    @Override
    public boolean getActionVisible() {
        return selectable;
    }

    /** The row as one line of text: the wallet's name and its amount. */
    @Override
    public String toString() {
        return getTitle() + " " + getSubtitle();
    }
}
