package flows;

/**
 * An event of a bottom sheet: its type and the value that came with it.
 */
public class SheetAction<T> extends core.Action {

    public SheetAction(SheetType type, T payload) {
        super(type, payload);
    }
}
