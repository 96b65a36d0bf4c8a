package cancellation;

import strings.AppStrings;

import java.util.function.Supplier;

/** The texts of progress overlays: 0 while an order is cancelled, 1 while the cards load. */
public final class ProgressTexts implements Supplier<String> {
    public final AppStrings strings;
    public final int kind;

    public ProgressTexts(AppStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            case 0:
                return strings.cancellingOrderText();
            case 1:
                return strings.loadingCardsText();
            default:
                throw new IllegalStateException("ProgressTexts kind " + kind);
        }
    }
}
