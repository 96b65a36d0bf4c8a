package sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Data that arrives per card: the raw stream, the mapper that turns each raw item into a
 * {@link pairs.RefPair} of the card and its data, and the subject that names a card whose data
 * changed (account.sync.SubjectBinder connects all three to a SecondaryStore).
 */
public final class MappedSource {
    public final Observable upstream;
    public final Function mapper;
    public final PublishSubject changes = PublishSubject.create();

    public MappedSource(Observable upstream, Function mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }
}
