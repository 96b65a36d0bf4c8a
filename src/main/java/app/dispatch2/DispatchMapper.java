package app.dispatch2;

import domain.Currency;
import domain.Payable;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import model.CardRef;

/**
 * Picks one wallet's amount out of the amounts by wallet that a store gives: kind 16 the top-up
 * limit (from app.card.CardStore), kind 17 the balance (from the wallet client of a
 * BalanceUseCase). The result is empty when the wallet has no amount, or one in another currency
 * than the one asked for (a null currency takes any).
 */
public final class DispatchMapper implements Function {
    public final Object owner;
    public final CardRef wallet;
    public final Currency currency;
    public final int kind;

    public DispatchMapper(Object owner, CardRef wallet, Currency currency, int kind) {
        this.owner = owner;
        this.wallet = wallet;
        this.currency = currency;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 16:
            case 17: {
                Payable amount = (Payable) ((Map) value).get(wallet);
                if (amount == null || (currency != null && amount.currency != null
                        && !Objects.equals(currency.code, amount.currency.code))) {
                    return Optional.empty();
                }
                return Optional.of(amount);
            }
            default:
                throw new IllegalStateException("DispatchMapper kind " + kind);
        }
    }
}
