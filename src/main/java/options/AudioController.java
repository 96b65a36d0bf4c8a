package options;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Optional;

/** The sound option: the choice (a String) is saved to its storage and told to its observers. */
public class AudioController {
    public final OptionStorage storage;
    public final BehaviorSubject<Optional<Object>> updates = BehaviorSubject.create();

    public AudioController(OptionStorage storage) {
        this.storage = storage;
    }
}
