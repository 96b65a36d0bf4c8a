package dispatch;

import io.reactivex.rxjava3.functions.Function;

/**
 * Reads the flag of a gateway account's status as the wallet screen checks it: 18 (Fawry), 21
 * (mobile money) and 26 (Pix) all take whether the account is complete.
 */
public final class StatusFlagFunction implements Function {
    public final int kind;

    public StatusFlagFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object status) {
        switch (kind) {
            default:
                return Boolean.TRUE.equals(status);
        }
    }
}
