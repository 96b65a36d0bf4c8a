package companies;

/**
 * The app-update check's outcome: the target and the update's details.
 */
public class UpdateRoute extends core.Action {

    public UpdateRoute(UpdateTarget target, Object update) {
        super(target, update);
    }
}
