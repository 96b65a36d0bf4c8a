package app.profile;

/**
 * An event of a profile flag: its ProfileFlag and the value it carries.
 */
public final class ProfileFlagValue extends core.Action {

    public ProfileFlagValue(ProfileFlag type, Object payload) {
        super(type, payload);
    }
}
