package app.util;

/**
 * The row mapper of the address search list (kind 10). It maps nothing yet: the presenter that
 * hands the list its items (app.payment.AddressPresenter) is not in the build.
 */
public final class ValueMapper {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }
}
