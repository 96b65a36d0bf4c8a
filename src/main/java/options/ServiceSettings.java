package options;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Optional;

/** The service settings option: the choice is saved to its storage and told to its observers (empty when cleared). */
public class ServiceSettings {
    public final OptionStorage storage;
    public final BehaviorSubject<Optional<Object>> updates = BehaviorSubject.create();

    public ServiceSettings(OptionStorage storage) {
        this.storage = storage;
    }
}
