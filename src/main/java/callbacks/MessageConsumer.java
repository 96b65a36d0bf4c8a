package callbacks;

/** Takes the messages of a stream one at a time. */
public interface MessageConsumer {
    void accept(Object message);
}
