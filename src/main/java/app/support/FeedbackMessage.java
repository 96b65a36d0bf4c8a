package app.support;

import presentation.Command;

/** A command to the feedback screen: a {@link FeedbackCommand} and its payload. */
public final class FeedbackMessage extends Command {

    public FeedbackMessage(FeedbackCommand type, Object payload) {
        super(type, payload);
    }
}
