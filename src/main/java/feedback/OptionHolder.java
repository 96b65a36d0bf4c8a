package feedback;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Optional;
import options.OptionStorage;

/** An option of the feedback: the choice is saved to its storage and told to its observers. */
public class OptionHolder<T> {
    public final OptionStorage storage;
    public final BehaviorSubject<Optional<? extends T>> updates = BehaviorSubject.create();

    public OptionHolder(OptionStorage storage) {
        this.storage = storage;
    }
}
