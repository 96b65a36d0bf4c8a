package pickup;

/** The form for the details of the pickup point: the entrance and a comment for the driver. */
public final class PickupDetailsForm {
    public final Field entrance = new Field();
    public final Field comment = new Field();

    /** One field of the form. */
    public static final class Field {
        public final State state = new State();
    }

    /** What a field holds: its text, null while it is empty. */
    public static final class State {
        public Object value;
    }
}
