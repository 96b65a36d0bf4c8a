package controls;

import elements.ScreenModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import utils.Pair;

/**
 * A progress overlay that reports how the work it showed ended: when it is hidden after a
 * {@link #show} with a result id, a pair of that id and TRUE is sent on {@link #results()};
 * {@link #cancel} sends the id with FALSE.
 */
public class ResultProgressControl extends ProgressControl {
    private final PublishSubject<Pair> results = PublishSubject.create();

    public ResultProgressControl(ScreenModel model) {
        super(model);
    }

    public PublishSubject<Pair> results() {
        return results;
    }

    @Override
    public void hide() {
        Integer id = resultId;
        resultId = null;
        super.hide();
        if (id != null) {
            results.onNext(new Pair(id, Boolean.TRUE));
        }
    }

    /** The work was given up: hides the overlay and reports the id with FALSE. */
    public void cancel() {
        Integer id = resultId;
        resultId = null;
        super.hide();
        if (id != null) {
            results.onNext(new Pair(id, Boolean.FALSE));
        }
    }
}
