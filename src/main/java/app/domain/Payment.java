package app.domain;

import java.util.List;

/**
 * A payment and the extensions attached to it (objects of any type, such as a Coordinator).
 */
public final class Payment {
    public final List<Object> extensions;

    public Payment(List<Object> extensions) {
        this.extensions = extensions;
    }
}
