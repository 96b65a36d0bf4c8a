package ordering;

import java.util.ArrayList;

/** Puts the server url records to resolve in the order they are tried. */
public interface UrlOrderStrategy {
    void apply(ArrayList records);
}
