package builders;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list that is filled and then sealed: while mutable it takes adds, sets and removes; once
 * isReadOnly is set, every change throws. array would name the builder that a sub-list view
 * belongs to (such views may not be sealed); subList here gives the standard view, so every
 * ListBuilder stands on its own and array stays null.
 */
public final class ListBuilder extends AbstractList<Object> {
    /** The shared sealed empty list. */
    public static final ListBuilder EMPTY = new ListBuilder();

    static {
        EMPTY.isReadOnly = true;
    }

    public final ListBuilder array;
    private final ArrayList<Object> elements = new ArrayList<>();
    public boolean isReadOnly;
    public int length;

    public ListBuilder() {
        this.array = null;
    }

    /** Throws once the list is sealed. */
    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        elements.add(index, element);
        length = elements.size();
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        checkIsMutable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkIsMutable();
        Object removed = elements.remove(index);
        length = elements.size();
        modCount++;
        return removed;
    }
}
