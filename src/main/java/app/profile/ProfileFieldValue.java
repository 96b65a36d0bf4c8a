package app.profile;

/** An event of a profile field: its kind and the value that came with it (null when none). */
public class ProfileFieldValue extends core.Action {

    public ProfileFieldValue(ProfileField type, Object payload) {
        super((Enum) type, payload);
    }
}
