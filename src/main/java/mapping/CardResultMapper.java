package mapping;

import io.reactivex.rxjava3.functions.Function;

import wallet.VerificationCodePresenter;

/**
 * Maps a screen that a launcher opened to its answer, by kind: 13 whether the code was retyped
 * right on the verification-code screen.
 */
public final class CardResultMapper implements Function<Object, Object> {
    public final int kind;

    public CardResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        switch (kind) {
            case 13:
                return ((VerificationCodePresenter) screen).verified;
            default:
                throw new IllegalStateException("CardResultMapper kind " + kind);
        }
    }
}
