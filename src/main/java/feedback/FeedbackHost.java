package feedback;

/** The feedback details screen as its model sees it: a title, the message and the send button. */
public interface FeedbackHost {
}
