package events;

/**
 * An event of the phone-code search list: its type and the value that came with it.
 */
public class CompanyListAction<T> extends core.Action {

    public CompanyListAction(CompanyListType type, T payload) {
        super(type, payload);
    }
}
