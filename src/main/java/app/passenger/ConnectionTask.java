package app.passenger;

/** Makes the passenger's connection to the backend. */
public interface ConnectionTask {
    void connect();
}
