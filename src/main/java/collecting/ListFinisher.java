package collecting;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Finishes a collected list; the kind picks how.
 */
public final class ListFinisher implements Function {
    public final int kind;

    public ListFinisher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object list) {
        switch (kind) {
            default:
                // Kind 8: the collected list is handed out read-only.
                return Collections.unmodifiableList((List) list);
        }
    }
}
