package app.orders;

/** What the user filled in for a request to submit: its entity, route, options and comment. */
public final class SubmitDetails {
    public final Object entity;
    public final Object destination;
    public final Object origin;
    public final Object options;
    public final String comment;

    public SubmitDetails(Object entity, Object destination, Object origin, Object options, String comment) {
        this.entity = entity;
        this.destination = destination;
        this.origin = origin;
        this.options = options;
        this.comment = comment;
    }
}
