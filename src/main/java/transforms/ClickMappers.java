package transforms;

import java.util.function.Function;

/**
 * Maps a list's clicks to the payload of the event they send, chosen by kind: 14 passes the trips
 * list's "show more" click on as it is (the event carries nothing the presenter reads).
 */
public final class ClickMappers implements Function {
    public final int kind;

    public ClickMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object click) {
        if (kind != 14) {
            throw new IllegalStateException("ClickMappers kind " + kind);
        }
        return click;
    }
}
