package companies;

/**
 * The sign-in's next step: the target and, for a picked profile, the profile's id.
 */
public class AuthRoute extends core.Action {

    public AuthRoute(AuthTarget target, String profileId) {
        super(target, profileId);
    }
}
