package ids;

import domain.Tariff;

import java.util.function.Function;

/** Gives the id that an item is told apart by; the kind says which item: 7 a tariff (its code). */
public final class IdFunction implements Function<Object, Object> {
    public final int kind;

    public IdFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 7:
                return ((Tariff) item).code;
            default:
                throw new IllegalStateException("IdFunction kind " + kind);
        }
    }
}
