package functions;

import app.payment3.CardFormPresenter;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Maps a value for a screen's presenter; kind 22 cuts the typed CVV to the card brand's length. */
public final class ScreenFunction implements Function {
    public final Object owner;
    public final int kind;

    public ScreenFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            default:
                int max = ((CardFormPresenter) owner).cardNumberMaxLength;
                return ((Optional) obj).map(value -> {
                    String cvv = (String) value;
                    return max > 0 && cvv.length() > max ? cvv.substring(0, max) : cvv;
                });
        }
    }
}
