package passenger;

/** Told the current value of the passenger host it listens to. */
public interface PassengerListener {
    void onValue(Object value);
}
