package messaging;

import app.core2.TagLogger;

/**
 * Sends and receives the app's messages; failures in handling one are logged here.
 */
public final class MessageRepository {
    public final TagLogger logger = TagLogger.forClass(MessageRepository.class);

    /** Logs that handling the message failed, with the cause. */
    public void onFailure(Object message, Throwable error) {
        logger.error("Failed to handle message " + message, error);
    }
}
