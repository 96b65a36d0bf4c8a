package events;

/**
 * An event from the companies dialog.
 */
public class CompaniesAction<T> extends core.Action {

    public CompaniesAction(CompaniesType type, T payload) {
        super(type, payload);
    }
}
