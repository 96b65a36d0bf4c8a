package util;

/** The context that address searches run in (the search's session); current() gives the one in use now. */
public interface SearchContext {
    Object current();
}
