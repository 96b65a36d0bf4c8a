package app.route;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;
import java.util.Optional;

/**
 * The stages of the order's route (the legs between its points) as the route service last gave
 * them; absent until it gave any.
 */
public final class RouteStages {
    private final BehaviorSubject<Optional<List>> stages = BehaviorSubject.createDefault(Optional.empty());

    /** Takes the stages the route service gave. */
    public void update(List current) {
        stages.onNext(Optional.ofNullable(current));
    }

    /** The stages of the route now, or empty when none were given yet. */
    public static Optional stagesOf(RouteStages route) {
        Optional<List> current = route.stages.getValue();
        return current == null ? Optional.empty() : current;
    }
}
