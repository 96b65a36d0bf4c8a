package app.profile;

/** An event of a profile flag: its kind and the value that came with it (null when none). */
public class ProfileFlagValue extends core.Action {

    public ProfileFlagValue(ProfileFlag type, Object payload) {
        super((Enum) type, payload);
    }
}
