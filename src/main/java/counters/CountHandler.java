package counters;

import collect.LogCollector;

import java.util.function.Consumer;

/**
 * Takes the count read from a log entry's name; the kind picks what is done with it.
 */
public final class CountHandler implements Consumer<Integer> {
    private final LogCollector collector;
    private final Integer count;
    private final String name;
    private final int kind;

    public CountHandler(LogCollector collector, Integer count, String name, int kind) {
        this.collector = collector;
        this.count = count;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void accept(Integer parsed) {
        switch (kind) {
            case 1:
                // The entry goes to the collector with both counts.
                collector.collect(name, count, parsed);
                return;
            default:
                throw new IllegalArgumentException("No count handler of kind " + kind);
        }
    }
}
