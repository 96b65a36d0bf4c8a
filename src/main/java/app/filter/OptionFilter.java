package app.filter;

import java.util.List;

/** A filter of orders by their options: the option types selected. */
public interface OptionFilter {
    /** Selects the option types, replacing the selection before. */
    void select(List<?> types);
}
