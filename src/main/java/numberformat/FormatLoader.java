package numberformat;

import formatting.Tracer;

import java.util.function.Function;

/**
 * Builds the decimal format of a formatter for a (min, max) fraction digits key.
 */
public final class FormatLoader implements Function<Coordinator, FormatHolder> {
    public final LocaleNumberFormatter owner;

    public FormatLoader(LocaleNumberFormatter owner) {
        this.owner = owner;
    }

    @Override
    public FormatHolder apply(Coordinator key) {
        return Tracer.createFormat(FormatStyle.DECIMAL, owner.settings, key.min, key.max, false);
    }
}
