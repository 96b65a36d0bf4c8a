package feedback;

import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.LinkedHashSet;

/**
 * What a feedback element owns (ConsumerDispatcher names it FeedbackHost, a name that
 * {@link FeedbackHost} takes for the feedback screen): the clicks it takes, its listeners and its
 * current value (null while none).
 */
public class FeedbackOwner {
    public final PublishSubject<Object> clicks = PublishSubject.create();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
    public Object currentValue;
}
