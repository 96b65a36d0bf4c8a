package progress;

import texts.Texts;

import java.util.function.Supplier;

/** The texts of progress overlays: 0 while a coupon is activated, 1 while a payment is made. */
public final class ProgressMessages implements Supplier<String> {
    public final Texts texts;
    public final int kind;

    public ProgressMessages(Texts texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            case 0:
                return texts.couponProgressText();
            case 1:
                return texts.paymentProgressText();
            default:
                throw new IllegalStateException("ProgressMessages kind " + kind);
        }
    }
}
