package app.profile;

/**
 * An event of a profile option: its ProfileOption and the value it carries.
 */
public final class ProfileOptionValue extends core.Action {

    public ProfileOptionValue(ProfileOption type, Object payload) {
        super(type, payload);
    }
}
