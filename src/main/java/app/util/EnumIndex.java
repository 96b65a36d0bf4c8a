package app.util;

import java.util.AbstractList;

/**
 * The values of an enum in declaration order, as a read-only list: position i holds the value
 * whose ordinal is i.
 */
public final class EnumIndex<E extends Enum<E>> extends AbstractList<E> {
    private final E[] values;

    EnumIndex(E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public int indexOf(Object value) {
        return value instanceof Enum<?> e && e.ordinal() < values.length && values[e.ordinal()] == e
                ? e.ordinal() : -1;
    }

    @Override
    public boolean contains(Object value) {
        return indexOf(value) >= 0;
    }
}
