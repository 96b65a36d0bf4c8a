package api;

/**
 * The app's backend service as its clients hold it; the message client (messaging.MessageClient)
 * is the implementation that the event streams cast it to.
 */
public interface ServiceApi {
}
