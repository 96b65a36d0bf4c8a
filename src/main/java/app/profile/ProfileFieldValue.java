package app.profile;

/**
 * An event of a profile field: its ProfileField and the value it carries.
 */
public final class ProfileFieldValue extends core.Action {

    public ProfileFieldValue(ProfileField type, Object payload) {
        super(type, payload);
    }
}
