package passenger;

/** The router of the passenger's activities that takes the profile's events (ConsumerDispatcher 28). */
public interface ActivityRouter {
}
