package app.util;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Maps values by kind. Kind 10 is the row mapper of the address search list: it maps nothing yet,
 * as the presenter that hands the list its items (app.payment.AddressPresenter) is not in the
 * build. Kinds 14 to 17 read what a payment screen opened from the wallet top-up answered (a
 * Boolean, true when the user finished it; null when the screen closed without an answer):
 * 14 and 15 whether it was finished (the Pix and Fawry account screens), 16 the same as a present
 * Optional (the mobile-money account screen), 17 the answer as it is, empty for none (the top-up
 * itself).
 */
public final class ValueMapper implements Function {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14:
            case 15:
                return Boolean.TRUE.equals(value);
            case 16:
                return Optional.of(Boolean.TRUE.equals(value));
            case 17:
                return Optional.ofNullable((Boolean) value);
            default:
                throw new IllegalStateException("ValueMapper kind " + kind + " maps nothing");
        }
    }
}
