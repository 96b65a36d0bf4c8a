package app.profile;

/** An event of a profile option: its kind and the value that came with it (null when none). */
public class ProfileOptionValue extends core.Action {

    public ProfileOptionValue(ProfileOption type, Object payload) {
        super((Enum) type, payload);
    }
}
