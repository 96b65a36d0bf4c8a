package common;

/** A presenter that sends its screen commands with their payload (a waypoint screen's point state ...). */
public interface StateHandler {

    void send(Enum<?> command, Object payload);
}
