package dialogs;

import app.handlers.BasePresenter;
import app.presenter.NavTarget;

import io.reactivex.rxjava3.functions.Function;

/**
 * Gives what a screen opened for its result answered, from its presenter once it has finished, by
 * kind: 13 where the cancel-order screen sends the trip on (its navTarget: PICKUP_LOCATION when
 * the pickup is to be chosen again, BACK when it was left without one); 17 the add-promo
 * screen's answer (app.factory.AppInfoFunction 17: the trip it confirmed, as an Optional).
 */
public final class DialogResultMapper implements Function<Object, Object> {
    public final int kind;

    public DialogResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        switch (kind) {
            case 13: {
                NavTarget target = ((BasePresenter) screen).navTarget;
                return target != null ? target : NavTarget.BACK;
            }
            case 17:
                // The add-promo screen (DialogSpec 17, the trip summary step) answers as in AppInfoFunction 17.
                return new app.factory.AppInfoFunction(17).apply(screen);
            default:
                throw new IllegalStateException("No dialog result of kind " + kind);
        }
    }
}
